/*
 * A single "Join" button opens MenuActivity and closes this screen.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;

public class LoginActivity extends Activity {
	
	ImageView btn_unete;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.login);
		btn_unete = (ImageView)findViewById(R.id.btn_unete);
	}
	
	public void clickBoton(View view) 
	{
		if(view == btn_unete)
		{
			Log.d("MiMomento", "Click Únete");
			Intent menuIntent = new Intent(this, MenuActivity.class);
			startActivity(menuIntent);
			// Finishing removes this screen from the back stack, so pressing back in the menu does
			// not return here.
			this.finish();
		}
	}

}
