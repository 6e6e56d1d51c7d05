/*
 * Holds one reservation as plain fields, filled through a constructor or setters, and offers
 * isValid to test six of those fields with ValidateUtil.isValid before the reservation is used.
 * toString yields only the name, so wherever the object is turned into text, only the name
 * appears.
 */
package mx.com.torderio.app.mimomento_torderio.model;

import mx.com.torderio.app.mimomento_torderio.util.ValidateUtil;

public class Reservacion {
    private int mNum_Reservacion;
    private String mNombre;
    private String mFecha;
    private String mHora;
    private String mLugar;
    private String mTelefono;
    private String mMail;
    private String mSesion;
    private String mFiesta;
    private String mPremio;
    private String mCumpleanhos;
    private double mMonto;

    /**
     * Leaves every String field null and the number and amount at zero until setters fill them.
     */
    public Reservacion() {}

    /**
     * Sets only the name and a number of 0. Every other field keeps its default: null for Strings
     * and 0.0 for the amount.
     */
    public Reservacion(String nombre)
    {
        mNombre = nombre;
        mNum_Reservacion = 0;
    }

    /**
     * Copies each argument into its field in parameter order. No check is made here; validity is
     * tested only by isValid.
     */
    public Reservacion(int Num_Reservacion,String Nombre,String Fecha,String Hora,
                       String Lugar,String Telefono,String Mail,String Sesion,
                       String Fiesta,String Premio,String Cumpleanhos, double Monto)
    {
        mNum_Reservacion = Num_Reservacion;
        mNombre = Nombre;
        mFecha = Fecha;
        mHora = Hora;
        mLugar = Lugar;
        mTelefono = Telefono;
        mMail = Mail;
        mSesion = Sesion;
        mFiesta = Fiesta;
        mPremio = Premio;
        mCumpleanhos = Cumpleanhos;
        mMonto = Monto;
    }


    public double getMonto() {
        return mMonto;
    }
    public void setMonto(double monto) {
        mMonto = monto;
    }
    public int getNum_Reservacion() {
        return mNum_Reservacion;
    }
    public void setNum_Reservacion(int num_Reservacion) {
        mNum_Reservacion = num_Reservacion;
    }
    public String getNombre() {return mNombre;}
    public void setNombre(String nombre) {mNombre = nombre;}
    public String getFecha() {
        return mFecha;
    }
    public void setFecha(String fecha) {
        mFecha = fecha;
    }
    public String getHora() {
        return mHora;
    }
    public void setHora(String hora) {
        mHora = hora;
    }
    public String getLugar() {
        return mLugar;
    }
    public void setLugar(String lugar) {
        mLugar = lugar;
    }
    public String getTelefono() {
        return mTelefono;
    }
    public void setTelefono(String telefono) {
        mTelefono = telefono;
    }
    public String getMail() {
        return mMail;
    }
    public void setMail(String mail) {
        mMail = mail;
    }

    public String getSesion() {
        return mSesion;
    }

    public void setSesion(String sesion) {
        mSesion = sesion;
    }

    public String getFiesta() {
        return mFiesta;
    }

    public void setFiesta(String fiesta) {
        mFiesta = fiesta;
    }

    public String getPremio() {
        return mPremio;
    }

    public void setPremio(String premio) {
        mPremio = premio;
    }

    public String getCumpleanhos() {
        return mCumpleanhos;
    }

    public void setCumpleanhos(String cumpleanhos) {
        mCumpleanhos = cumpleanhos;
    }

    /**
     * Returns the name alone, so the result is null when no name has been set.
     */
    @Override
    public String toString() {
        return mNombre;
    }

    /**
     * All six checks run even after one fails, and any failure makes the result false, so the
     * result equals an AND of the six tests. mMail, mSesion, mFiesta, mPremio, mMonto and the
     * number are never checked.
     */
    public boolean isValid()
    {
        boolean toRet = true;
        if(!ValidateUtil.isValid(mNombre))
            toRet = false;
        if(!ValidateUtil.isValid(mFecha))
            toRet = false;
        if(!ValidateUtil.isValid(mHora))
            toRet = false;
        if(!ValidateUtil.isValid(mCumpleanhos))
            toRet = false;
        if(!ValidateUtil.isValid(mLugar))
            toRet = false;
        if(!ValidateUtil.isValid(mTelefono))
            toRet = false;

        return toRet;
    }
}
