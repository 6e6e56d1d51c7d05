/*
 * Shows a menu of six moment buttons plus back and information. onCreate binds each button to a
 * field, and clickBoton finds the pressed one by comparing view identity against these fields.
 * Each moment button opens the detail screen with its number from 1 to 6.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;

public class MomentosActivity extends Activity{
	ImageView btn_experiencia;
	ImageView btn_consintiendo;
	ImageView btn_novia;
	ImageView btn_aromas;
	ImageView btn_vive;
	ImageView btn_belleza;
	
	ImageView btn_volver;
	ImageView btn_informacion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.momentos);
		
		btn_experiencia = (ImageView) findViewById(R.id.btn_experiencia);
		btn_consintiendo = (ImageView) findViewById(R.id.btn_consintiendo);
		btn_novia = (ImageView) findViewById(R.id.btn_novia);
		btn_aromas = (ImageView) findViewById(R.id.btn_aromas);
		btn_vive = (ImageView) findViewById(R.id.btn_vive);
		btn_belleza = (ImageView) findViewById(R.id.btn_belleza);
		btn_volver = (ImageView) findViewById(R.id.btn_volver);
		btn_informacion = (ImageView) findViewById(R.id.btn_informacion);
	}
	
	/**
	 * Relies on onCreate having bound the fields; a view that matches none of them does nothing.
	 */
	public void clickBoton(View view){
		
		if (view==btn_experiencia) {
			Log.d("MiMomento", "Click Momento -> Experiencia");
			
			showDetalle(1);
		}else if (view==btn_consintiendo) {
			Log.d("MiMomento", "Click Momento -> Consintiendo");
			
			showDetalle(2);
		} else if (view == btn_novia) {
			Log.d("MiMomento", "Click Momento -> Novia");

			showDetalle(3);
		} else if (view == btn_aromas) {
			Log.d("MiMomento", "Click Momento -> Aromas");

			showDetalle(4);
		} else if (view == btn_vive) {
			Log.d("MiMomento", "Click Momento -> Vive");

			showDetalle(5);
		} else if (view == btn_belleza) {
			Log.d("MiMomento", "Click Momento -> Belleza");

			showDetalle(6);
		} else if (view == btn_volver) {
			Log.d("MiMomento", "Click Momento -> Volver");
			super.onBackPressed();
		} else if (view == btn_informacion) {
			Log.d("MiMomento", "Click Momento -> Información");
			Intent informacionIntent = new Intent(this, InformacionActivity.class);
			// The value momentos differs from listado, which the reservations screen sends under
			// the same key.
			informacionIntent.putExtra("Activity", "momentos");
			startActivity(informacionIntent);
		}
	}

	/**
	 * The number sent under Num_Momento comes only from the button order in clickBoton,
	 * experiencia being 1 and belleza 6.
	 */
	private void showDetalle(int numMomento) {
		Intent volverIntent = new Intent(this, DetalleMomentoActivity.class);
		volverIntent.putExtra("Num_Momento", numMomento);
		startActivity(volverIntent);
	}

}
