/*
 * Shows the detail of one momento chosen by the "Num_Momento" int extra, which defaults to 0 when
 * absent. The screen holds a banner, the promotion and recommendation texts, optional tips, and a
 * contact line. onCreate binds the views, configWindow applies the fonts, and detalleMomento loads
 * the record through MomentoDAO and fills the views. LINK is appended to the contact text and is
 * also the address opened by clickLink.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.MomentoDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Momento;

public class DetalleMomentoActivity extends Activity {
    ImageView iv_banner_momento, btn_volver, btn_informacion;
    TextView txt_titulo_como_promoverlo, txt_como_promoverlo, txt_titulo_recomendaciones, txt_recomendaciones, txt_tip, txt_extra_tip, txt_en_contacto;

    /**
     * Shared by clickLink, which opens it, and detalleMomento, which appends it to
     * txt_en_contacto.
     */
    String LINK = "http://catalog.example/mx_es-mx/GetLatest.aspx?d_=www.catalog.example&m=0&t=Mimomentomk";
    int mNum_Momento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_momento);

        iv_banner_momento           = (ImageView) findViewById(R.id.iv_banner_momento);
        txt_titulo_como_promoverlo  = (TextView) findViewById(R.id.txt_titulo_como_promoverlo);
        txt_como_promoverlo         = (TextView) findViewById(R.id.txt_como_promoverlo);
        txt_titulo_recomendaciones  = (TextView) findViewById(R.id.txt_titulo_recomendaciones);
        txt_recomendaciones         = (TextView) findViewById(R.id.txt_recomendaciones);
        txt_tip                     = (TextView) findViewById(R.id.txt_tip);
        txt_extra_tip               = (TextView) findViewById(R.id.txt_extra_tip);
        txt_en_contacto             = (TextView) findViewById(R.id.txt_en_contacto);

        btn_volver                  = (ImageView) findViewById(R.id.btn_volver);
        btn_informacion             = (ImageView) findViewById(R.id.btn_informacion);

        mNum_Momento = getIntent().getIntExtra("Num_Momento", 0);

        configWindow();
        detalleMomento();
    }

    /**
     * Clicks are matched by view identity. Información passes "momentos" as the "Activity" extra,
     * and any other view does nothing.
     */
    public void clickBoton(View v) {
        if (v == btn_volver) {
            Log.d("MiMomento", "Click DetalleMomento -> Volver");
            super.onBackPressed();
        }
        else if (v == btn_informacion) {
            Log.d("MiMomento", "Click DetalleMomento -> Información");
            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            informacionIntent.putExtra("Activity", "momentos");
            startActivity(informacionIntent);
        }
    }

    public void clickLink(View v) {
        // ACTION_VIEW on an http URI hands the link to whichever app handles web addresses.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        startActivity(browserIntent);
    }

    /**
     * The two headings get the bold face and the body texts the light one. Each call loads the
     * typeface from assets again.
     */
    private void configWindow() {
        txt_titulo_como_promoverlo.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Bd.otf"));
        txt_titulo_recomendaciones.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Bd.otf"));
        txt_como_promoverlo.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
        txt_recomendaciones.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
        txt_tip.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
        txt_extra_tip.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
        txt_en_contacto.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
    }

    private void detalleMomento() {
        MomentoDAO momento = new MomentoDAO(this);
        // When no momento has this number, m is null and every view keeps its layout content
        // except the contact line.
        Momento m = momento.getMomentoWithNumMomento(mNum_Momento);

        if (m != null) {
            iv_banner_momento.setImageResource(Misc.resourceIdFromDrawableName(m.getBanner(), this));
            txt_como_promoverlo.setText(Misc.unescapeNewLine(m.getTexto_Invita()));
            txt_recomendaciones.setText(Misc.unescapeNewLine(m.getTexto_Recomendaciones()));
            // A null or empty tip clears the view. A non-empty tip gets a bold, italic grey "Tip:"
            // label, and the result is parsed as HTML, so markup inside the tip is rendered.
            if (m.getTip() != null) {
                if (m.getTip().length() > 0)
                    txt_tip.setText(Html.fromHtml("<strong><i><font color='#808285'>Tip:&nbsp;</font></i></strong>" + m.getTip()));
                else
                    txt_tip.setText("");
            }
            else
                txt_tip.setText("");

            // Follows the same rules as the tip, with an "Extra Tip:" label.
            if (m.getExtra_Tip() != null) {
                if (m.getExtra_Tip().length() > 0)
                    txt_extra_tip.setText(Html.fromHtml("<strong><i><font color='#808285'>Extra Tip:&nbsp;</font></i></strong>" + m.getExtra_Tip()));
                else
                    txt_extra_tip.setText("");
            }
            else
                txt_extra_tip.setText("");
        }

        // append keeps the layout's existing text and adds the link after it. This runs even when
        // m is null, and only once because detalleMomento is called only from onCreate.
        txt_en_contacto.append(LINK);
    }
}
