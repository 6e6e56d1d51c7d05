/*
 * Shows reservations in two tabs, not finished and finished, and lets the user attach a prize to
 * one of them. The prize text arrives in the "Premio" extra. Each tab click restyles both buttons
 * and reloads the list from ReservacionDAO, using today's date as the cut-off. onCreate and
 * onResume both select the first tab. Tapping a row stores the prize on that reservation, opens
 * NuevaReservacionActivity for its number and closes this screen.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.AsignarPremiosReservacionesAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class AsignarPremiosReservacionesActivity extends Activity {

    ListView lv_reservaciones;
    /**
     * Index 0 is the not-finished tab and index 1 the finished tab; clickBotones passes this index
     * to showReservaciones as the list type, so the order must match there.
     */
    Button[] botones;
    ImageView btn_volver;
    ImageView btn_informacion;
    /**
     * Holds the prize text that asignaReservacion writes onto the chosen reservation.
     */
    String mPremio = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asignar_premios_reservaciones);

        lv_reservaciones = (ListView) findViewById(R.id.lv_reservaciones);
        botones = new Button[2];
        botones[0] = (Button) findViewById(R.id.btn_no_finalizadas);
        botones[1] = (Button) findViewById(R.id.btn_finalizadas);
        btn_volver = (ImageView) findViewById(R.id.btn_volver);
        btn_informacion = (ImageView) findViewById(R.id.btn_informacion);

        mPremio = getIntent().getStringExtra("Premio");

        configView();
        // Selecting the first tab at start loads the reservations after today.
        clickBotones(botones[0]);
    }

    /**
     * Gives both tabs the heavy font; clickBotones then switches the unselected tab to the medium
     * font.
     */
    private void configView() {
        for (int i = 0 ; i < botones.length ; i++) {
            botones[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
        }
    }

    /**
     * Compares the view by identity with each tab button. The match gets the heavy font, pink
     * background and white text, and its list is loaded. The other gets the medium font, light
     * grey background and grey text. A view matching neither button leaves both unselected and
     * loads nothing.
     */
    public void clickBotones(View view) {
        Log.d("MiMomento", "Click Asignar Premios Reservaciones -> Tipos Reservaciones");
        for (int i = 0 ; i < botones.length ; i++) {
            if (view == botones[i]) {
                botones[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
                botones[i].setBackgroundColor(Color.rgb(227, 174, 168));
                botones[i].setTextColor(Color.WHITE);

                showReservaciones(i);
            } else {
                botones[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
                botones[i].setBackgroundColor(Color.rgb(243, 243, 244));
                botones[i].setTextColor(Color.rgb(180, 180, 180));
            }
        }
    }

    /**
     * Type 0 asks the DAO for reservations after today, type 1 for those before today. The list is
     * copied into an array for a new adapter, which replaces the previous one.
     */
    private void showReservaciones(int tipo) {
        Log.d("MiMomento", "Click Asignar Premios Reservaciones -> Show Reservaciones");
        ReservacionDAO rDAO = new ReservacionDAO(this);

        List<Reservacion> reservaciones = null;
        if (tipo == 0) {
            reservaciones = rDAO.getReservacionesAfterDay(Misc.getToday());
        } else if (tipo == 1) {
            reservaciones = rDAO.getReservacionesBeforeDay(Misc.getToday());
        }

        lv_reservaciones.setAdapter(new AsignarPremiosReservacionesAdapter(this, reservaciones.toArray(new Reservacion[reservaciones.size()])));
    }

    public void clickBoton(View view) {
        if (view == btn_volver) {
            Log.d("MiMomento", "Click Asignar Premios Reservaciones -> Volver");
            super.onBackPressed();
        } else if (view == btn_informacion) {
            Log.d("MiMomento", "Click Asignar Premios Reservaciones -> Información");
            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            informacionIntent.putExtra("Activity", "ruleta");
            startActivity(informacionIntent);
        }
    }

    /**
     * Expects the clicked view's tag to hold a Reservacion. The prize is written before the detail
     * screen opens, so that screen reads the updated row. finish() takes this screen off the back
     * stack.
     */
    public void asignaReservacion(View view) {
        Log.d("MiMomento", "Click Asignar Premios Reservaciones -> Asignar Reservación");
        Reservacion r = (Reservacion) view.getTag();
        ReservacionDAO rDAO = new ReservacionDAO(this);
        rDAO.updatePremioReservacion(r.getNum_Reservacion(), mPremio);

        Intent detalleReservacionIntent = new Intent(this, NuevaReservacionActivity.class);
        detalleReservacionIntent.putExtra("Num_Reservacion", r.getNum_Reservacion());
        startActivity(detalleReservacionIntent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-selecting the first tab reloads the list and resets the tab choice each time the
        // screen returns to the front.
        clickBotones(botones[0]);
    }
}
