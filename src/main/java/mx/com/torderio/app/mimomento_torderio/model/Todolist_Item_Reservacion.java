package mx.com.torderio.app.mimomento_torderio.model;

public class Todolist_Item_Reservacion {
    private int mNum_Item;
    private int mNum_Reservacion;
    private String mMomento;
    private int mOrden_Item;
    private String mTitulo_Item;
    private String mContenido_Item;
    /**
     * Kept as an int rather than a boolean. Nothing here limits its range, so any int passed in is
     * stored.
     */
    private int mChecked;

    public Todolist_Item_Reservacion() { }

    /**
     * The parameter Cotenido_Item fills mContenido_Item. The arguments follow field order, with
     * the reservation number second.
     */
    public Todolist_Item_Reservacion(int Num_Item, int Num_Reservacion,String Momento,
                                     int Orden_Item, String Titulo_Item,String Cotenido_Item, int Checked)
    {
        mNum_Item = Num_Item;
        mNum_Reservacion = Num_Reservacion;
        mMomento = Momento;
        mOrden_Item = Orden_Item;
        mTitulo_Item = Titulo_Item;
        mContenido_Item = Cotenido_Item;
        mChecked = Checked;
    }

    public int getNum_Item() {
        return mNum_Item;
    }

    public void setNum_Item(int num_Item) {
        mNum_Item = num_Item;
    }

    public int getNum_Reservacion() {
        return mNum_Reservacion;
    }

    public void setNum_Reservacion(int num_Reservacion) {
        mNum_Reservacion = num_Reservacion;
    }

    public String getMomento() {
        return mMomento;
    }

    public void setMomento(String momento) {
        mMomento = momento;
    }

    public int getOrden_Item() {
        return mOrden_Item;
    }

    public void setOrden_Item(int orden_Item) {
        mOrden_Item = orden_Item;
    }

    public String getTitulo_Item() {
        return mTitulo_Item;
    }

    public void setTitulo_Item(String titulo_Item) {
        mTitulo_Item = titulo_Item;
    }

    public String getContenido_Item() {
        return mContenido_Item;
    }

    public void setContenido_Item(String contenido_Item) {
        mContenido_Item = contenido_Item;
    }

    /**
     * Returns the stored int unchanged; no mapping to true or false is made here.
     */
    public int getChecked() {
        return mChecked;
    }

    public void setChecked(int checked) {
        mChecked = checked;
    }


}
