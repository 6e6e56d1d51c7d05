/*
 * Plain data holder for one stage: its number, a sort position, a title, the texts for invitations
 * and recommendations, two tips and a banner. Fields are only copied in and out; no method checks
 * or changes them, and an instance from the empty constructor has every String null and both ints
 * 0.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Momento {
	
	//FIELDS
	private int mNum_Momento;
	private int mOrden;
	private String mTitulo;
	private String mTexto_Invita;
	private String mTexto_Recomendaciones;
	private String mTip;
	private String mExtra_Tip;
	/**
	 * Kept as text, not as an int resource id, so a caller has to resolve it before use as one.
	 */
	private String mBanner;
	
	public Momento() {
	}
	
	public Momento(int Num_Momento, int Orden, String Titulo, String Texto_Invita,String Texto_Recomendaciones, 
			String Tip, String Extra_Tip, String Banner) {
		mNum_Momento = Num_Momento;
		mOrden = Orden;
		mTitulo = Titulo;
		mTexto_Invita = Texto_Invita;
		mTexto_Recomendaciones = Texto_Recomendaciones;
		mTip = Tip;
		mExtra_Tip = Extra_Tip;
		mBanner = Banner;
	}

	public int getNum_Momento() {
		return mNum_Momento;
	}

	public void setNum_Momento(int Num_Momento) {
		mNum_Momento = Num_Momento;
	}

	public int getOrden() {
		return mOrden;
	}

	public void setOrden(int Orden) {
		mOrden = Orden;
	}

	public String getTitulo() {
		return mTitulo;
	}

	public void setTitulo(String Titulo) {
		mTitulo = Titulo;
	}

	public String getTexto_Invita() {
		return mTexto_Invita;
	}

	public void setTexto_Invita(String Texto_Invita) {
		mTexto_Invita = Texto_Invita;
	}

	public String getTexto_Recomendaciones() {
		return mTexto_Recomendaciones;
	}

	public void setTexto_Recomendaciones(String Texto_Recomendaciones) {
		mTexto_Recomendaciones = Texto_Recomendaciones;
	}

	public String getTip() {
		return mTip;
	}

	public void setTip(String Tip) {
		mTip = Tip;
	}

	public String getExtra_Tip() {
		return mExtra_Tip;
	}

	public void setExtra_Tip(String Extra_Tip) {
		mExtra_Tip = Extra_Tip;
	}

	public String getBanner() {
		return mBanner;
	}

	public void setBanner(String Banner) {
		mBanner = Banner;
	}

	
}
