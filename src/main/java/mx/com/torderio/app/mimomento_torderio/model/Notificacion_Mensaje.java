/*
 * Plain data holder pairing a notification number and a notification type number with its message
 * text. Both constructors and all accessors only copy values.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Notificacion_Mensaje {
	
	//FIELDS
	private int mNum_Notificacion;
	private int mNum_Tipo_Notificacion;
	/**
	 * Stored exactly as given; nothing in this class unescapes or trims it.
	 */
	private String mMensaje;
	
	public Notificacion_Mensaje() {
	}
	
	public Notificacion_Mensaje(int Num_Notificacion, int Num_Tipo_Notificacion, String Mensaje) {
		mNum_Notificacion = Num_Notificacion;
		mNum_Tipo_Notificacion = Num_Tipo_Notificacion;
		mMensaje = Mensaje;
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

	public String getMensaje() {
		return mMensaje;
	}

	public void setMensaje(String Mensaje) {
		mMensaje = Mensaje;
	}
	
}
