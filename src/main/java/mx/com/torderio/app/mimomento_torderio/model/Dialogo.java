/*
 * Plain data holder for one line of dialogue: its number, a sort position, the text and a type
 * code. Both constructors and every accessor only copy values, with no checks.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Dialogo {
	
	//FIELDS
	private int mNum_Dialogo;
	private int mOrden;
	private String mTexto;
	private int mTipo;
	
	public Dialogo() {
	}
	
	public Dialogo(int Num_Dialogo, int Orden, String Texto, int tipo) {	
		mNum_Dialogo = Num_Dialogo;
		mOrden = Orden;
		mTexto = Texto;
		mTipo = tipo;
	}
	
	public int getTipo() {
		return mTipo;
	}

	public void setTipo(int Tipo) {
		mTipo = Tipo;
	}
	
	public int getNum_Dialogo() {
		return mNum_Dialogo;
	}

	public void setNum_Dialogo(int Num_Dialogo) {
		mNum_Dialogo = Num_Dialogo;
	}

	public int getOrden() {
		return mOrden;
	}

	public void setOrden(int Orden) {
		mOrden = Orden;
	}

	public String getTexto() {
		return mTexto;
	}

	public void setTexto(String Texto) {
		mTexto = Texto;
	}

}
