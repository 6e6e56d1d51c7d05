/*
 * Feeds a list view from an array of reservations using the fila_reservacion row layout, filling
 * in the weekday, date, time, name and party of each entry; the position is both the index and the
 * item id.
 */
package mx.com.torderio.app.mimomento_torderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class MisReservacionesAdapter extends BaseAdapter {

	Context context;
	Reservacion[] data;

	/**
	 * Shared by all instances and replaced by each constructor call.
	 */
	private static LayoutInflater inflater = null;

	public MisReservacionesAdapter(Context context, Reservacion[] data) {
		this.context = context;
		this.data = data;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Only the row view is reused; its children are found again on every call.
		if (vi == null)
			vi = inflater.inflate(R.layout.fila_reservacion, null);
		LinearLayout ll_detalle_reservacion = (LinearLayout) vi
				.findViewById(R.id.ll_detalle_reservacion);
		// The detail layout carries its reservation as its tag, letting a handler on that view
		// read the record directly.
		ll_detalle_reservacion.setTag(data[position]);
		TextView tv_dia_semana_reservacion = (TextView) vi
				.findViewById(R.id.tv_dia_semana_reservacion);
		TextView tv_fecha_reservacion = (TextView) vi
				.findViewById(R.id.tv_fecha_reservacion);
		TextView tv_hora_reservacion = (TextView) vi
				.findViewById(R.id.tv_hora_reservacion);
		TextView tv_nombre_reservacion = (TextView) vi
				.findViewById(R.id.tv_nombre_reservacion);
		TextView tv_sesion_reservacion = (TextView) vi
				.findViewById(R.id.tv_sesion_reservacion);

		// Misc turns the date string into the weekday label.
		tv_dia_semana_reservacion.setText(Misc.getDayOfWeek(data[position]
				.getFecha()));
		tv_fecha_reservacion.setText(data[position].getFecha());
		tv_hora_reservacion.setText(data[position].getHora());
		tv_nombre_reservacion
				.setText(data[position].getNombre());
		tv_sesion_reservacion
				.setText(data[position].getFiesta());

		return vi;
	}
}
