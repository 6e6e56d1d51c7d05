package mx.com.torderio.app.mimomento_torderio.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

/**
 * Date picker opened on today. The chosen date goes to the activity, which must implement
 * DatePickerDialog.OnDateSetListener. Bounds set before show() limit the dates offered.
 */
public class DatePickerFragment extends DialogFragment {

	private long minDate = 0;
	private long maxDate = 0;

	public void setMinDate(long minDate) {
		this.minDate = minDate;
	}

	public void setMaxDate(long maxDate) {
		this.maxDate = maxDate;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();
		DatePickerDialog dialog = new DatePickerDialog(getActivity(),
				(DatePickerDialog.OnDateSetListener) getActivity(),
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		if (minDate != 0)
			dialog.getDatePicker().setMinDate(minDate);
		if (maxDate != 0)
			dialog.getDatePicker().setMaxDate(maxDate);
		return dialog;
	}
}
