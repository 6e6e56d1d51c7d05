/*
 * Shows a grid of invitations supplied by InvitacionesAdapter. Tapping an item looks up the
 * invitation at that position through Misc.getInvitacion and passes it to
 * ComparteInvitacionActivity under the "Invitacion" extra. The info button opens
 * InformacionActivity with "invitaciones", and the back button leaves the screen.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.InvitacionesAdapter;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;

public class InvitacionesActivity extends Activity {
	
	GridView gv_invitaciones;
	ImageView btn_volver;
	ImageView btn_informacion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.invitaciones);
		
		gv_invitaciones = (GridView)findViewById(R.id.gv_invitaciones);
		gv_invitaciones.setAdapter(new InvitacionesAdapter(this));
		
		gv_invitaciones.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// The grid position is used directly as the index, so the adapter's item order
				// must match Misc.getInvitacion's.
				comparte(Misc.getInvitacion(position));
			}
		});
		
		btn_volver = (ImageView)findViewById(R.id.btn_volver);
		btn_informacion = (ImageView)findViewById(R.id.btn_informacion);
	}
	
	public void clickBoton(View view)
	{
		if(view == btn_volver)
		{
			Log.d("MiMomento", "Click Invitaciones -> Volver");
			super.onBackPressed();
		}
		else if(view == btn_informacion)
		{
			Log.d("MiMomento", "Click Invitaciones -> Información");
			Intent informacionIntent = new Intent(this, InformacionActivity.class);
			// InformacionActivity resolves this to the info_invitaciones string and inserts no
			// images.
			informacionIntent.putExtra("Activity", "invitaciones");
			startActivity(informacionIntent);
		}
	}
	
	private void comparte(String invitacion)
	{
		Intent comparteInvitacionIntent = new Intent(this, ComparteInvitacionActivity.class);
		comparteInvitacionIntent.putExtra("Invitacion", invitacion);
		startActivity(comparteInvitacionIntent);
		
	}
}
