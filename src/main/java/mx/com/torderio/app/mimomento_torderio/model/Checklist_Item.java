/*
 * Plain data holder for one checklist entry tied to a reservation: the entry number, the
 * reservation number, its text and an int checked flag. An empty constructor allows filling by
 * setters, and the full constructor copies all four values without checks.
 */
package mx.com.torderio.app.mimomento_torderio.model;

public class Checklist_Item {

	//FIELDS
	private int mNum_Item;
	private int mNum_Reservacion;
	private String mItem;
	private int mChecked;
	
	public Checklist_Item() {
	}
	
	public Checklist_Item(int Num_Item,int Num_Reservacion, String Item, int Checked) {
		mNum_Item = Num_Item;
		mNum_Reservacion = Num_Reservacion;
		mItem = Item;
		mChecked = Checked;
	}

	public int getNum_Item() {
		return mNum_Item;
	}

	public void setNum_Item(int Num_Item) {
		mNum_Item = Num_Item;
	}
	
	public int getNum_Reservacion() {
		return mNum_Reservacion;
	}

	public void setNum_Reservacion(int Num_Reservacion) {
		mNum_Reservacion = Num_Reservacion;
	}

	public String getItem() {
		return mItem;
	}

	public void setItem(String Item) {
		mItem = Item;
	}

	public int getChecked() {
		return mChecked;
	}

	public void setChecked(int Checked) {
		mChecked = Checked;
	}
}
