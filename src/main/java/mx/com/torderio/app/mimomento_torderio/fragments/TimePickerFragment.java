package mx.com.torderio.app.mimomento_torderio.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;

import java.util.Calendar;

/**
 * 24-hour time picker opened on the current time. The chosen time goes to the activity, which
 * must implement TimePickerDialog.OnTimeSetListener.
 */
public class TimePickerFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Calendar c = Calendar.getInstance();
		return new TimePickerDialog(getActivity(),
				(TimePickerDialog.OnTimeSetListener) getActivity(),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
	}
}
