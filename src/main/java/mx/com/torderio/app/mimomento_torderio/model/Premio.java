/*
 * Plain data holder for one prize: its number, its name text and a thumbnail kept as a String. It
 * is filled either through setters after the empty constructor or all at once.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Premio {

	//FIELDS
	private int mNum_Premio;
	private String mPremio;
	private String mThumb;
	
	public Premio() {
	}
	
	public Premio(int Num_Premio, String Premio, String Thumb) {
		mNum_Premio = Num_Premio;
		mPremio = Premio;
		mThumb = Thumb;
	}

	public int getNum_Premio() {
		return mNum_Premio;
	}

	public void setNum_Premio(int Num_Premio) {
		mNum_Premio = Num_Premio;
	}

	public String getPremio() {
		return mPremio;
	}

	public void setPremio(String Premio) {
		mPremio = Premio;
	}
	
	public String getThumb() {
		return mThumb;
	}

	public void setThumb(String Thumb) {
		mThumb = Thumb;
	}
	
}
