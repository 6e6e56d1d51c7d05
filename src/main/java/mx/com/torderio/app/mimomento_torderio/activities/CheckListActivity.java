/*
 * Shows and edits the checklist of one reservation, whose number comes from the "Num_Reservacion"
 * extra (0 if it is missing). Adding an item from the text field and checking an item both go
 * through Checklist_ItemDAO. After each change, populateList reloads the whole checklist from the
 * DAO and sets a new adapter, so the screen always shows what is stored.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.CheckListAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.Checklist_ItemDAO;
import mx.com.torderio.app.mimomento_torderio.model.Checklist_Item;

public class CheckListActivity extends Activity {
    ListView lv_check;
    EditText et_nuevo_item;
    Button btn_nuevo_item;
    ImageView btn_volver;
    ImageView btn_informacion;
    int mNum_Reservacion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklist);

        et_nuevo_item = (EditText) findViewById(R.id.et_nuevo_item);
        btn_nuevo_item = (Button) findViewById(R.id.btn_nuevo_item);
        lv_check = (ListView) findViewById(R.id.lv_check);
        btn_volver = (ImageView) findViewById(R.id.btn_volver);
        btn_informacion = (ImageView) findViewById(R.id.btn_informacion);

        mNum_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);

        populateList();
    }

    public void clickBoton(View view) {
        if (view == btn_volver) {
            Log.d("MiMomento", "Click CheckList -> Volver");
            super.onBackPressed();
        } else if (view == btn_informacion) {
            Log.d("MiMomento", "Click CheckList -> Información");
            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            informacionIntent.putExtra("Activity", "checklist");
            startActivity(informacionIntent);
        }
    }

    /**
     * Ignores an empty field. Whitespace-only text is still saved, because nothing is trimmed. The
     * field is cleared only after the list has been reloaded.
     */
    public void nuevoItem(View view) {
        Log.d("MiMomento", "Click CheckList -> Nuevo Item");
        if (et_nuevo_item.getText().toString().length() > 0) {
            Checklist_ItemDAO iDAO = new Checklist_ItemDAO(this);
            iDAO.addItem(mNum_Reservacion, et_nuevo_item.getText().toString());

            populateList();

            et_nuevo_item.setText("");
        }
    }

    /**
     * Expects the tapped view's tag to hold a Checklist_Item. The item is marked through the DAO
     * by its number, and the list is then rebuilt so the new state shows.
     */
    public void okCheck(View view) {
        Log.d("MiMomento", "Click CheckList -> Nuevo Check");

        Checklist_Item item = (Checklist_Item) view.getTag();
        Checklist_ItemDAO iDAO = new Checklist_ItemDAO(this);
        iDAO.checkItem(item.getNum_Item());

        populateList();
    }

    /**
     * Converts the DAO's list into an array for CheckListAdapter. Setting a new adapter drops the
     * previous one.
     */
    private void populateList() {
        Checklist_ItemDAO iDAO = new Checklist_ItemDAO(this);
        List<Checklist_Item> items = iDAO.getChecklist(mNum_Reservacion);

        lv_check.setAdapter(new CheckListAdapter(this, items.toArray(new Checklist_Item[items.size()])));
    }
}
