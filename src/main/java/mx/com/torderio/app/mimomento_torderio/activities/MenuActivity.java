/*
 * Main menu whose buttons each start one feature screen, with "Information" opening
 * InformacionActivity keyed "menu". The layout is inflated in onStart and its drawables are
 * unbound in onStop. The views are therefore rebuilt every time the menu becomes visible again,
 * and the button fields are refreshed on each start.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.util.UnBindUtil;

public class MenuActivity extends Activity {
	
	ImageView btn_calendario;
	ImageView btn_ruleta;
	ImageView btn_momentos;
	ImageView btn_fotos;
	ImageView btn_dialogos;
	ImageView btn_invitaciones;
	ImageView btn_ventas;
	ImageView btn_informacion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	}
	
	@Override
	protected void onStart() {
		// The layout is set here rather than in onCreate because onStop unbinds the previous
		// views, so each return to the menu needs a fresh layout and fresh button references.
		setContentView(R.layout.menu);
		btn_calendario = (ImageView)findViewById(R.id.btn_calendario);
		btn_ruleta = (ImageView)findViewById(R.id.btn_ruleta);
		btn_momentos = (ImageView)findViewById(R.id.btn_momentos);
		btn_fotos = (ImageView)findViewById(R.id.btn_fotos);
		btn_dialogos = (ImageView)findViewById(R.id.btn_dialogos);
		btn_invitaciones = (ImageView)findViewById(R.id.btn_invitaciones);
		btn_ventas = (ImageView)findViewById(R.id.btn_ventas);
		btn_informacion = (ImageView)findViewById(R.id.btn_informacion);

		btn_calendario = (ImageView)findViewById(R.id.btn_calendario);
		btn_ruleta = (ImageView)findViewById(R.id.btn_ruleta);
		btn_momentos = (ImageView)findViewById(R.id.btn_momentos);
		btn_fotos = (ImageView)findViewById(R.id.btn_fotos);
		btn_dialogos = (ImageView)findViewById(R.id.btn_dialogos);
		btn_invitaciones = (ImageView)findViewById(R.id.btn_invitaciones);
		btn_ventas = (ImageView)findViewById(R.id.btn_ventas);
		btn_informacion = (ImageView)findViewById(R.id.btn_informacion);
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Runs after super.onStop each time the menu leaves the screen, and is paired with the
		// re-inflation in onStart.
		UnBindUtil.unbindDrawables(findViewById(android.R.id.content), true);
	}
	
	/**
	 * The clicked view is compared by reference with the fields set in the latest onStart, so
	 * those fields must point at the current layout's views.
	 */
	public void clickBoton(View view) 
	{
		if(view == btn_calendario)
		{
			Log.d("MiMomento", "Click Calendario");
			Intent calendarioIntent = new Intent(this, CalendarioActivity.class);
			startActivity(calendarioIntent);
		}
		else if(view == btn_ruleta)
		{
			Log.d("MiMomento", "Click Ruleta");
			Intent ruletaIntent = new Intent(this, RuletaActivity.class);
			startActivity(ruletaIntent);
		}
		else if(view == btn_momentos)
		{
			Log.d("MiMomento", "Click Momentos");
			Intent momentosIntent = new Intent(this, MomentosActivity.class);
			startActivity(momentosIntent);
		}
		else if(view == btn_fotos)
		{
			Log.d("MiMomento", "Click Fotos");
			Intent fotosIntent = new Intent(this, FotosActivity.class);
			startActivity(fotosIntent);
		}		
		else if(view == btn_dialogos)
		{
			Log.d("MiMomento", "Click Diálogos");
			Intent dialogosIntent = new Intent(this, DialogosMenuActivity.class);
			startActivity(dialogosIntent);
		}
		else if(view == btn_invitaciones)
		{
			Log.d("MiMomento", "Click Invitaciones");
			Intent invitacionesIntent = new Intent(this, InvitacionesActivity.class);
			startActivity(invitacionesIntent);
		}
		else if(view == btn_ventas)
		{
			Log.d("MiMomento", "Click Ventas");
			Intent ventasIntent = new Intent(this, VentasActivity.class);
			startActivity(ventasIntent);
		}
		else if(view == btn_informacion)
		{
			Log.d("MiMomento", "Click Información");
			Intent informacionIntent = new Intent(this, InformacionActivity.class);
			// InformacionActivity maps "menu" to the info_menu string and shows it without
			// inserted images.
			informacionIntent.putExtra("Activity", "menu");
			startActivity(informacionIntent);
		}
	}

}
