/*
 * Plain data holder for one attendee of a reservation: its own number, the owning reservation's
 * number, name, phone, mail and an amount. Values are copied in and out without checks, and
 * VentasDAO adds getMonto of every attendee of a reservation to its sales total.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Asistente {
	
	//FIELDS
	private int mNum_Asistente;
	private int mNum_Reservacion;
	private String mNombre;
	private String mTelefono;
	private String mMail;
	/**
	 * A double, so sums of amounts are subject to binary floating-point rounding.
	 */
	private double mMonto;

	public Asistente() {
	}
	
	public Asistente(int Num_Asistente, int Num_Reservacion, String Nombre, String Telefono, String Mail, double Monto) {
		mNum_Asistente = Num_Asistente;
		mNum_Reservacion = Num_Reservacion;
		mNombre = Nombre;
		mTelefono = Telefono;
		mMail = Mail;
		mMonto = Monto;
	}
	
	public double getMonto() {
		return mMonto;
	}

	public void setMonto(double Monto) {
		mMonto = Monto;
	}

	public int getNum_Reservacion() {
		return mNum_Reservacion;
	}

	public void setNum_Reservacion(int Num_Reservacion) {
		mNum_Reservacion = Num_Reservacion;
	}

	public int getNum_Asistente() {
		return mNum_Asistente;
	}

	public void setNum_Asistente(int Num_Asistente) {
		mNum_Asistente = Num_Asistente;
	}

	public String getNombre() {
		return mNombre;
	}

	public void setNombre(String Nombre) {
		mNombre = Nombre;
	}

	public String getTelefono() {
		return mTelefono;
	}

	public void setTelefono(String Telefono) {
		mTelefono = Telefono;
	}

	public String getMail() {
		return mMail;
	}

	public void setMail(String Mail) {
		mMail = Mail;
	}

	@Override
	public String toString() {
		// Prints both numbers first as (attendee:reservation), then each field, with "$" after the
		// amount, for example "(3:7), Nombre:..., Monto:150.0$".
		return "(" + mNum_Asistente + ":" + mNum_Reservacion + "), Nombre:" + mNombre + ", Telefono:" + mTelefono + ", Mail:" + mMail + ", Monto:" + mMonto + "$";
	}
	
}
