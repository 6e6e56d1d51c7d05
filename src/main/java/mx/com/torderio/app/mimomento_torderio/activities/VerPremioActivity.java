/*
 * Looks up the thumbnail name for the prize named by the "premio" extra through PremioDAO,
 * resolves it to a drawable resource, and shows it. The activity then closes itself after a short
 * fixed delay.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.PremioDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;

public class VerPremioActivity extends Activity {

    ImageView iv_premio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ver_premio);
        this.iv_premio = (ImageView) findViewById(R.id.iv_premio);

        showPremio();
    }

    private void showPremio(){
        Intent myIntent = getIntent();
        PremioDAO pDAO = new PremioDAO(this);
        String thumb_premio = pDAO.getThumbWithPremio( myIntent.getStringExtra("premio"));
        iv_premio.setImageResource(Misc.resourceIdFromDrawableName(thumb_premio, this));
        iv_premio.setVisibility(View.VISIBLE);
        // The Handler posts to the thread that created it, the UI thread here, and calls finish
        // 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
