/*
 * Shows the dialogos of one type as a row of numbered buttons, with the text of the selected one
 * below. The type comes from the "id" extra (1, 2 or 3 from DialogosMenuActivity) and stays 0 if
 * the extra is absent. Each onResume rebuilds the buttons from DialogoDAO, stores each Dialogo as
 * its button's tag, and clicks the first button in code so it starts selected. buttonClick
 * restyles all buttons, highlights the pressed one and calls showDialogo.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.DialogoDAO;
import mx.com.torderio.app.mimomento_torderio.model.Dialogo;

public class DialogosActivity extends Activity {
    ImageView btn_volver, btn_informacion;
    TextView tv_dialogo;

    LinearLayout lista_botones;

    /**
     * Dialogo type. It selects the DAO query in onResume and the information key in clickBoton.
     */
    int tipo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogos);

        btn_volver = (ImageView) findViewById(R.id.btn_volver);
        btn_informacion = (ImageView) findViewById(R.id.btn_informacion);

        tv_dialogo = (TextView) findViewById(R.id.tv_dialogo);

        lista_botones = (LinearLayout) findViewById(R.id.lista_botones);

        if (getIntent().hasExtra("id")) {
            tipo = getIntent().getIntExtra("id", 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuild the buttons from scratch so returning to this screen does not duplicate them
        lista_botones.removeAllViews();

        DialogoDAO dDao = new DialogoDAO(this);
        // The buttons follow the order of this list, so the first Dialogo returned is the one
        // shown on entry.
        List<Dialogo> dialogos = dDao.getDialogosByType(tipo);

        for (Dialogo d : dialogos) {
            Button b = new Button(this);

            // The label is the dialogo's orden number, turned into a string by the empty-string
            // concatenation.
            b.setText(""+d.getOrden());
            b.setTypeface(Typeface.createFromAsset(this.getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
            b.setBackgroundColor(Color.rgb(243, 243, 244));
            b.setTextColor(Color.rgb(180, 180, 180));
            // The tag carries the Dialogo so buttonClick can recover it from the view alone.
            b.setTag(d);

            ViewGroup.LayoutParams wl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            b.setGravity(Gravity.CENTER);
            b.setLayoutParams(wl);

            b.setOnClickListener(buttonClick);

            // Each button sits in its own wrapper with width 0 and weight 1, so the wrappers split
            // the row equally. For example, four dialogos each get a quarter of the width, with
            // the button centred.
            LinearLayout ll = new LinearLayout(getApplication());
            LinearLayout.LayoutParams paramsl = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsl.weight = 1;
            ll.setLayoutParams(paramsl);
            ll.setGravity(Gravity.CENTER);

            ll.addView(b);

            lista_botones.addView(ll);
            lista_botones.buildLayer();
        }

        ((LinearLayout)lista_botones.getChildAt(0)).getChildAt(0).callOnClick();
    }

    /**
     * For Información the key is "dialogo" plus the type's word. For example, tipo 2 sends
     * "dialogoenfrentar", and any value other than 1 to 3 sends plain "dialogo".
     */
    public void clickBoton(View v) {
        if (v == btn_volver) {
            Log.d("MiMomento", "Click Diálogos -> Volver");
            super.onBackPressed();
        }
        else if (v == btn_informacion) {
            Log.d("MiMomento", "Click Diálogos -> Información");

            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            String tipostring = "";
            switch (tipo) {
                case 1:
                    tipostring = "reservar";
                    break;
                case 2:
                    tipostring = "enfrentar";
                    break;
                case 3:
                    tipostring = "seguimiento";
                    break;
            }
            informacionIntent.putExtra("Activity", "dialogo"+tipostring);
            startActivity(informacionIntent);
        }
    }

    // Resets every button to the unselected style, highlights the pressed one and shows its text
    View.OnClickListener buttonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Returns every button to the unselected font and colours before marking the pressed
            // one, so only one looks selected.
            for (int i=0; i<lista_botones.getChildCount(); i++) {
                Button b = (Button)(((LinearLayout)lista_botones.getChildAt(i)).getChildAt(0));

                b.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));
                b.setBackgroundColor(Color.rgb(243, 243, 244));
                b.setTextColor(Color.rgb(180, 180, 180));
            }

            Button b = (Button)v;
            Dialogo d = (Dialogo)v.getTag();

            // The heavy font, rose background and white text mark the selected button.
            b.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Hv.otf"));
            b.setBackgroundColor(Color.rgb(227, 174, 168));
            b.setTextColor(Color.WHITE);

            showDialogo(d);
        }
    };

    private void showDialogo(Dialogo d) {
        Log.d("MiMomento", "Click Diálogos -> showDialogo("+String.valueOf(d.getNum_Dialogo())+")");

        if (d != null) {
            // The HTML puts the orden number in rose bold before the text, so markup in the
            // dialogo text is rendered.
            tv_dialogo.setText(Html.fromHtml("<b><font color='#e2aea8'>"
                    + d.getOrden() + ".</font></b> " + d.getTexto()));
            tv_dialogo.setVerticalScrollBarEnabled(true);
        }
    }
}
