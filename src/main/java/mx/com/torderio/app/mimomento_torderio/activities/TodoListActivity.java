/*
 * Shows a reservation's to-do list in three phases, Antes, Durante and Después, chosen with three
 * tab buttons. Each tab click restyles the buttons so only the chosen one is highlighted, stores
 * the phase name in mVista, and reloads the list for that reservation and phase into a new
 * expandable adapter. Tapping an item's check image toggles its stored state, swaps the image and
 * reloads the list again.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.ExpandableTodoListAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.Todolist_Item_ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Todolist_Item_Reservacion;

@SuppressLint("NewApi")
public class TodoListActivity extends Activity {
	Button btn_antes, btn_durante, btn_despues;
	ExpandableListView lv_todo;
	ImageView btn_volver,btn_informacion;

	int mNum_Reservacion = 0;
	/**
	 * Phase passed as is to getTodolist. It is set only by the three tab handlers.
	 */
	String mVista = "Antes";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.todolist);
        
	    btn_antes = (Button)findViewById(R.id.btn_antes);
	    btn_durante = (Button)findViewById(R.id.btn_durante);
	    btn_despues = (Button)findViewById(R.id.btn_despues);
	    lv_todo = (ExpandableListView)findViewById(R.id.lv_todo);
        btn_volver = (ImageView)findViewById(R.id.btn_volver);
        btn_informacion = (ImageView)findViewById(R.id.btn_informacion);
	    
        // 0 when the extra is missing, and that value is used as is for every list query.
        mNum_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);
        
        // The view argument is unused, so passing null opens the screen on the Antes tab.
        clickAntes(null);
	}

	public void clickBoton(View view) {
		if (view == btn_volver) {
			Log.d("MiMomento", "Click TodoList -> Volver");
			// Salir de la Activity
			super.onBackPressed();
		} else if (view == btn_informacion) {
			Log.d("MiMomento", "Click TodoList -> Información");
			Intent informacionIntent = new Intent(this, InformacionActivity.class);
			informacionIntent.putExtra("Activity", "todolist");
			startActivity(informacionIntent);
		}
	}
	
	/**
	 * Highlights Antes with the heavy font, pink background and white text, greys the other two
	 * with the medium font, then loads the Antes items. clickDurante and clickDespues do the same
	 * for their own tab.
	 */
	public void clickAntes(View view) {
		Log.d("MiMomento", "Click TodoList -> Antes");
		btn_antes.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
		btn_antes.setBackgroundColor(Color.rgb(227, 174, 168));
		btn_antes.setTextColor(Color.WHITE);
		
		btn_durante.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_durante.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_durante.setTextColor(Color.rgb(180, 180, 180));
		
		btn_despues.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_despues.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_despues.setTextColor(Color.rgb(180, 180, 180));
		
		mVista = "Antes";
		populateList();
	}

	public void clickDurante(View view) {
		Log.d("MiMomento", "Click TodoList -> Durante");
		btn_antes.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_antes.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_antes.setTextColor(Color.rgb(180, 180, 180));
		
		btn_durante.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
		btn_durante.setBackgroundColor(Color.rgb(227, 174, 168));
		btn_durante.setTextColor(Color.WHITE);
		
		btn_despues.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_despues.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_despues.setTextColor(Color.rgb(180, 180, 180));
		
		mVista = "Durante";
		populateList();
	}

	public void clickDespues(View view) {
		Log.d("MiMomento", "Click TodoList -> Después");
		btn_antes.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_antes.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_antes.setTextColor(Color.rgb(180, 180, 180));
		
		btn_durante.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
		btn_durante.setBackgroundColor(Color.rgb(243, 243, 244));
		btn_durante.setTextColor(Color.rgb(180, 180, 180));
		
		btn_despues.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
		btn_despues.setBackgroundColor(Color.rgb(227, 174, 168));
		btn_despues.setTextColor(Color.WHITE);	
		
		mVista = "Después";
		populateList();
	}
	
	/**
	 * Builds a new adapter on every call from the DAO list for the current reservation and phase.
	 * An empty list yields an empty view.
	 */
	private void populateList() {
        Todolist_Item_ReservacionDAO rDAO = new Todolist_Item_ReservacionDAO(this);
        List<Todolist_Item_Reservacion> items_reservaciones = rDAO.getTodolist(mNum_Reservacion, mVista);
        lv_todo.setAdapter(new ExpandableTodoListAdapter(this, items_reservaciones.toArray(new Todolist_Item_Reservacion[items_reservaciones.size()]))); 
	}
	
	/**
	 * The clicked view is the check image, and its tag holds its item. A stored value of 0 becomes
	 * 1 and any other value becomes 0, e.g. an item with checked 1 is written back as 0 and shows
	 * the unchecked image.
	 */
	public void checkItem(View view) {
		int checked = 0;
		Todolist_Item_Reservacion ir = (Todolist_Item_Reservacion)view.getTag();
		if (ir.getChecked() == 0) {
			checked = 1;
		}
		
		// Actualizar item
		Todolist_Item_ReservacionDAO irDAO = new Todolist_Item_ReservacionDAO(this);
		// Saved by the item and reservation ids taken from the tag, not from mNum_Reservacion.
		irDAO.updateItem(ir.getNum_Item(), ir.getNum_Reservacion(), checked);
		
		// Actualizar la imagen
		ImageView iv_check = (ImageView)view;
		// The image is set directly so the tap shows at once, and populateList then rebuilds all
		// rows from the stored state.
		if (checked == 1) {
			iv_check.setImageResource(R.drawable.checked);
		} else {
			iv_check.setImageResource(R.drawable.check);
		}
		
		// Actualizar apariencia del item
		populateList();
	}
}
