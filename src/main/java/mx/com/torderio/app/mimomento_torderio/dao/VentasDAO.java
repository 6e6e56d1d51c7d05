/*
 * Totals sales for a host over a date range: each reservation returned by ReservacionDAO adds its
 * own Monto plus the Monto of each of its attendees, fetched through AsistenteDAO.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.Context;
import android.util.Log;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class VentasDAO {
	
	private Context mContext;

	public VentasDAO(Context context) {
		mContext = context;
	}
	
	public double getTotalVentas(String anfitriona, String desde, String hasta) {
		double toRet = 0.0;
		ReservacionDAO rDao = new ReservacionDAO(mContext);
		List<Reservacion> reservaciones = rDao.getReservacionesBetweenDates(anfitriona, desde, hasta);
		Log.i("VentasDao", "getTotalVentas->Size:"+reservaciones.size());
		// An empty reservation list leaves the total at 0.0; a reservation of 100 with two
		// attendees of 50 each adds 200.
		for(Reservacion r : reservaciones) {
			toRet += r.getMonto();
			AsistenteDAO aDao = new AsistenteDAO(mContext);
			List<Asistente> asistentes = aDao.getAsistentesByReservacion(r);
			for(Asistente a : asistentes) {
				toRet += a.getMonto();
			}
		}
		
		return toRet;
	}

}
