/*
 * Pairs an int number with a session text, set through the constructor or setters with no checks.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Sesion {
    private int mNum_Sesion;
    private String mSesion;

    /**
     * Leaves the number at 0 and the text null.
     */
    public Sesion() {}

    public Sesion(int Num_Sesion, String Sesion)
    {
        mNum_Sesion = Num_Sesion;
        mSesion = Sesion;
    }

    public int getNum_Sesion() {
        return mNum_Sesion;
    }

    public void setNum_Sesion(int num_Sesion) {
        mNum_Sesion = num_Sesion;
    }

    public String getSesion() {
        return mSesion;
    }

    public void setSesion(String sesion) {
        mSesion = sesion;
    }
}
