/*
 * Shows help text for the screen named by the "Activity" extra. It looks up the string resource
 * "info_" plus that name, and for a few known names uses the text as a format pattern that
 * receives HTML img tags. The result is rendered through Html.fromHtml with this activity as the
 * image getter, which turns each tag's src into a bundled drawable.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mx.com.torderio.app.mimomento_torderio.R;

public class InformacionActivity extends Activity implements Html.ImageGetter{

	ImageView btn_volver;
	TextView tv_informacion;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.informacion);
		btn_volver = (ImageView)findViewById(R.id.btn_volver);
		
		tv_informacion = (TextView)findViewById(R.id.tv_informacion);
		tv_informacion.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
		
		// The scrolling movement method lets long help text scroll inside the TextView.
		tv_informacion.setMovementMethod(ScrollingMovementMethod.getInstance());		
				
		String origen = getIntent().getStringExtra("Activity");
		showInfo(origen);		
	}
	
	public void clickBoton(View view)
	{
		if(view == btn_volver)
		{
			Log.d("MiMomento", "Click Ruleta -> Volver");
			super.onBackPressed();
		}
	}
	
	private void showInfo(String origen)
	{
		// For example, "menu" looks up info_menu. getIdentifier returns 0 when there is no such
		// resource, and the text is then empty.
		int id = getResources().getIdentifier("info_" + origen, "string", getPackageName());
		String value = "";
		if(id == 0)
			value = "";
		else
			value = (String)getResources().getText(id);
			
		
		// The callers shown pass "menu" and "invitaciones", which reach the final branch and get
		// no tags inserted.
		if(origen.equals("todolist"))
		{
			
			String img = "<img src=\"check.png\"/>";
			String html = String.format(value, img);
			tv_informacion.setText(Html.fromHtml(html, this, null));
		}
		else if(origen.equals("calendario"))
		{
			String img1 = "<img src=\"btn_nueva_reservacion.png\"/>";
			String img2 = "<img src=\"btn_mis_reservaciones.png\"/>";
			
			// The two tags fill the pattern's placeholders in order, the new-reservation image
			// first.
			String html = String.format(value, img1, img2);
			tv_informacion.setText(Html.fromHtml(html, this, null));
		}
		else if(origen.equals("dialogos"))
		{
			String img = "<img src=\"btn_1.png\"/>";
			
			String html = String.format(value, img);
			tv_informacion.setText(Html.fromHtml(html, this, null));
		}
		else if(origen.equals("ventas"))
		{
			String img = "<img src=\"spinner_fecha.9.png\"/>";
			
			String html = String.format(value, img);
			tv_informacion.setText(Html.fromHtml(html, this, null));
		}
		else if(origen.equals("asistentes"))
		{
			String img = "<img src=\"button_add_asistente.png\"/>";
			
			String html = String.format(value, img);
			tv_informacion.setText(Html.fromHtml(html, this, null));
		}
		else
			tv_informacion.setText(Html.fromHtml(value, this, null));
	}
	
	/**
	 * Html.fromHtml calls this for each img tag. The src text is matched exactly to a drawable,
	 * which is wrapped at level 0 of a LevelListDrawable. Its bounds are set to the image's
	 * intrinsic size so that the image takes up space in the laid-out text.
	 */
	@Override
	public Drawable getDrawable(String source) 
	{
		int id = 0;
		if(source.equals("check.png"))
			id = R.drawable.check;
		else if(source.equals("btn_nueva_reservacion.png"))
			id = R.drawable.btn_nueva_reservacion;
		else if(source.equals("btn_mis_reservaciones.png"))
			id = R.drawable.btn_mis_reservaciones;
		else if(source.equals("btn_1.png"))
			id = R.drawable.btn_1;
		else if(source.equals("spinner_fecha.9.png"))
			id = R.drawable.spinner_fecha;
		else if(source.equals("button_add_asistente.png"))
			id = R.drawable.button_add_asistente;		
		
		LevelListDrawable d = new LevelListDrawable();
		Drawable empty = getResources().getDrawable(id);
		d.addLevel(0, 0, empty);
		d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
	
		return d;
	}

}
