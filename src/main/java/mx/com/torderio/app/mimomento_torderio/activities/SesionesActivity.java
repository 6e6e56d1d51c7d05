/*
 * Lets the user pick one of four session kits for the reservation given in the intent. Tapping a
 * kit image writes its kit name to that reservation through ReservacionDAO and returns to the
 * previous screen.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;

public class SesionesActivity extends Activity {
	ImageView iv_sesion_belleza, iv_sesion_botanical, iv_sesion_color, iv_sesion_fragancias;
	
	int mNum_Reservacion = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sesiones);
        
        iv_sesion_belleza = (ImageView)findViewById(R.id.iv_sesion_belleza);
        iv_sesion_botanical = (ImageView)findViewById(R.id.iv_sesion_botanical);
        iv_sesion_color = (ImageView)findViewById(R.id.iv_sesion_color);
        iv_sesion_fragancias = (ImageView)findViewById(R.id.iv_sesion_fragancias);
        
        // 0 when the extra is missing, and that value is passed to the DAO as is.
        mNum_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);
    }
    
    /**
     * Maps the tapped image to a fixed kit text. A view that matches none of the four leaves
     * sesion empty, and that empty value is still written before going back.
     */
    public void clickSesion(View view) {
		ReservacionDAO rDAO = new ReservacionDAO(this);
		String sesion = "";
		
    	if (view == iv_sesion_belleza) {
    		Log.d("MiMomento", "Click Sesion -> Belleza");
    		sesion = "kit de cuidado de la piel timewise";
    	} else if (view == iv_sesion_botanical) {
    		Log.d("MiMomento", "Click Sesion -> Botanical");
    		sesion = "kit botanical play";
    	} else if (view == iv_sesion_color) {
    		Log.d("MiMomento", "Click Sesion -> Color");
    		sesion = "kit de color";
    	} else if (view == iv_sesion_fragancias) {
    		Log.d("MiMomento", "Click Sesion -> Fragancias");
    		sesion = "kit de fragancias y cuerpo";
    	}
    	
    	rDAO.updateSesionReservacion(mNum_Reservacion, sesion);
    	
    	// Regresar a la Activity anterior
    	super.onBackPressed();
	}
}
