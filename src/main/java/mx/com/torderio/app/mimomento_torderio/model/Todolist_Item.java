package mx.com.torderio.app.mimomento_torderio.model;

public class Todolist_Item {
    private int mNum_Item;
    private String mMomento;
    private int mOrden_Item;
    private String mTitulo_Item;
    private String mContenido_Item;

    public Todolist_Item() { }

    /**
     * Copies each argument in order into its field. No range or uniqueness check is made on
     * Num_Item or Orden_Item, so two items can share either value.
     */
    public Todolist_Item(int Num_Item, String Momento, int Orden_Item, String Titulo_Item, String Contenido_Item )
    {
        mNum_Item = Num_Item;
        mMomento = Momento;
        mOrden_Item = Orden_Item;
        mTitulo_Item = Titulo_Item;
        mContenido_Item = Contenido_Item;
    }

    public int getNum_Item() {
        return mNum_Item;
    }

    public void setNum_Item(int num_Item) {
        mNum_Item = num_Item;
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
}
