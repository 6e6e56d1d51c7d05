/*
 * A menu whose three buttons each open DialogosActivity with "id" 1, 2 or 3. That number chooses
 * which dialogo type DialogosActivity loads and which information key it sends. Separate buttons
 * go back or open InformacionActivity with the "dialogos" key.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import mx.com.torderio.app.mimomento_torderio.R;

public class DialogosMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialogos_menu);
    }

    /**
     * The switch is on the view id, and unknown ids do nothing. The intent i is built on every
     * click but started only for the three dialogo buttons.
     */
    public void clickBoton(View v) {
        int id = v.getId();

        Intent i = new Intent(this, DialogosActivity.class);

        switch (id) {
            case R.id.btn_como:
                i.putExtra("id", 1);
                startActivity(i);
                break;
            case R.id.btn_no:
                i.putExtra("id", 2);
                startActivity(i);
                break;
            case R.id.btn_seg:
                i.putExtra("id", 3);
                startActivity(i);
                break;
            case R.id.btn_volver:
                onBackPressed();
                break;
            case R.id.btn_informacion:
                Log.d("MiMomento", "Click Calendario -> Información");

                Intent informacionIntent = new Intent(this, InformacionActivity.class);
                informacionIntent.putExtra("Activity", "dialogos");
                startActivity(informacionIntent);
                break;
        }

    }
}
