/*
 * Lists attendees with an editable amount each, writing every valid edit back into the attendee
 * and reporting it to an optional listener. The text watcher of a recycled row is swapped on each
 * bind, so edits always reach the attendee at the row's current position.
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.util.DecimalUtil;

public class AsistentesMontoAdapter extends BaseAdapter {

	Context context;
	List<Asistente> data;
	/**
	 * May be null, in which case changes are stored without any notice.
	 */
	private final OnDataChanguedListener listener;
	private DecimalFormat df;

	private static LayoutInflater inflater = null;
	
	public interface OnDataChanguedListener {
		void onDataChangued(Asistente asist);
	}

	/**
	 * Keeps the current watcher so that the next bind can detach it.
	 */
	private class PlaceHolder {
		TextView nombre;
		EditText monto;
		TextWatcher montoWatcher;
	}

	public AsistentesMontoAdapter(Context context, List<Asistente> data, OnDataChanguedListener listener) {
		this.context = context;
		this.data = data;
		this.listener = listener;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		df = new DecimalFormat("#,##0.00");
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		PlaceHolder ph = null;
		if (vi == null){
			ph = new PlaceHolder();
			vi = inflater.inflate(R.layout.fila_monto_asistentes, null);
			ph.nombre = (TextView) vi.findViewById(R.id.tv_nombre_monto_asistente);
			ph.monto = (EditText) vi.findViewById(R.id.edit_monto_asistente);
			vi.setTag(ph);
		}
		else
			ph = (PlaceHolder) vi.getTag();
		
		// Attendees with a number of zero or less show in black, others in grey.
		if(data.get(position).getNum_Asistente()<=0)
			ph.nombre.setTextColor(context.getResources().getColor(R.color.negro));
		else
			ph.nombre.setTextColor(context.getResources().getColor(R.color.gris));
		
		// a recycled row still carries the watcher bound to its previous position
		if(ph.montoWatcher != null)
			ph.monto.removeTextChangedListener(ph.montoWatcher);
		
		ph.nombre.setText(data.get(position).getNombre());
		// The field is filled before the new watcher is attached, so showing the stored amount
		// neither writes it back nor calls the listener.
		ph.monto.setText(DecimalUtil.getStringwithOutDolar(data.get(position).getMonto()));
		Log.i("getView", "Asistente:"+data.get(position).toString());
		
		final EditText montoVIew = ph.monto;
		ph.montoWatcher = new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence cs, int arg1,
					int arg2, int arg3) {
				// ignore
			}

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// Any keystroke clears an error left by a previous failed parse.
				montoVIew.setError(null);
			}

			@Override
			public void afterTextChanged(Editable cs) {
				 
				try {					
					double newMonto = DecimalUtil.getDoubleFromStringWithOutDolar(cs.toString());
					
					// Only a changed value is stored and reported, so retyping the same amount
					// causes no callback.
					if(newMonto != data.get(position).getMonto() ){
						data.get(position).setMonto(newMonto );					
	
						if(listener != null)
							listener.onDataChangued(data.get(position));
					}
				} catch (ParseException e) {				
					// On unreadable text the stored amount keeps its last valid value.
					montoVIew.setError("Formato inadecuado. introduzca un numero con o sin decimales"); 		
				}
							
				
			}
		};
		ph.monto.addTextChangedListener(ph.montoWatcher);

		return vi;
	}
}
