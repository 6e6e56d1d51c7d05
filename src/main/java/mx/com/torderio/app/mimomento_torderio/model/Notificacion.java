/*
 * Plain data holder for one notification: its number, a type number, the reservation it belongs
 * to, a date and a launched flag. Every field, the date included, is a plain int, and values are
 * copied in and out without checks.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Notificacion {

	//FIELDS
	private int mNum_Notificacion;
	private int mNum_Tipo_Notificacion;
	private int mNum_Reservacion;
	/**
	 * An int here, unlike the "dd/MM/yyyy" strings handled in Misc, so it cannot be passed to
	 * those String helpers as it is.
	 */
	private int mFecha;
	/**
	 * An int flag rather than a boolean; nothing in this class limits it to 0 or 1.
	 */
	private int mLanzada;
	
	public Notificacion() {
	}
	
	public Notificacion(int Num_Notificacion, int Num_Tipo_Notificacion, int Num_Reservacion, int Fecha, int Lanzada) {
		mNum_Notificacion = Num_Notificacion;
		mNum_Tipo_Notificacion = Num_Tipo_Notificacion;
		mNum_Reservacion = Num_Reservacion;
		mFecha = Fecha;
		mLanzada = Lanzada;
	}

	public int getNum_Notificacion() {
		return mNum_Notificacion;
	}

	public void setNum_Notificacion(int Num_Notificacion) {
		mNum_Notificacion = Num_Notificacion;
	}

	public int getNum_Tipo_Notificacion() {
		return mNum_Tipo_Notificacion;
	}

	public void setNum_Tipo_Notificacion(int Num_Tipo_Notificacion) {
		mNum_Tipo_Notificacion = Num_Tipo_Notificacion;
	}

	public int getNum_Reservacion() {
		return mNum_Reservacion;
	}

	public void setNum_Reservacion(int Num_Reservacion) {
		mNum_Reservacion = Num_Reservacion;
	}

	public int getFecha() {
		return mFecha;
	}

	public void setFecha(int Fecha) {
		mFecha = Fecha;
	}

	public int getLanzada() {
		return mLanzada;
	}

	public void setLanzada(int Lanzada) {
		mLanzada = Lanzada;
	}
	
}
