/*
 * Holds a notification type: a number, a message and an int plazo. GestorNotificaciones reads each
 * type, passes getPlazo with the reservation date to Misc.sumarRestarDiasFecha to get a
 * notification date, and stores that date under getNum_Tipo_Notificacion. A plazo of 0 therefore
 * gives a notification date equal to the reservation date, whatever Misc adds or subtracts.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Tipo_Notificacion {
    private int mNum_Tipo_Notificacion;
    private String mMensaje;
    private int mPlazo;

    public Tipo_Notificacion() {}

    public Tipo_Notificacion(int Num_Tipo_Notificacion, String Mensaje, int Plazo)
    {
        mNum_Tipo_Notificacion = Num_Tipo_Notificacion;
        mMensaje = Mensaje;
        mPlazo = Plazo;
    }

    public int getNum_Tipo_Notificacion() {
        return mNum_Tipo_Notificacion;
    }

    public void setNum_Tipo_Notificacion(int num_Tipo_Notificacion) {
        mNum_Tipo_Notificacion = num_Tipo_Notificacion;
    }

    public String getMensaje() {
        return mMensaje;
    }

    public void setMensaje(String mensaje) {
        mMensaje = mensaje;
    }

    public int getPlazo() {
        return mPlazo;
    }

    public void setPlazo(int plazo) {
        mPlazo = plazo;
    }
}
