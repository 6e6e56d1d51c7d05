/*
 * Runs the first screen. "Continue" goes to MenuActivity once the terms are accepted, and "Join"
 * opens WebActivity. Acceptance is read from and written to Configuracion. If the terms were not
 * yet accepted, a terms dialog must be confirmed with a checked box first. Closing this screen
 * goes through the inner Observable: finishActivity notifies this activity, whose update method
 * finishes it and unbinds its drawables.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Observable;
import java.util.Observer;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.configuracion.Configuracion;
import mx.com.torderio.app.mimomento_torderio.util.UnBindUtil;

public class IntroActivity extends Activity implements Observer{

	ImageView btn_continuar;
	ImageView btn_unete;
	TextView txt_continuar;
	TextView txt_unete;

    UiController uiController;

    /**
     * setChanged is required because Observable.notifyObservers does nothing unless the changed
     * flag is set. The flag is cleared again after notifying.
     */
    private class UiController extends Observable{

        public void finishActivity(){

            setChanged();
            notifyObservers();
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.intro);

        uiController = new UiController();
        // The observer is registered in onCreate, before any click can call finishActivity.
        uiController.addObserver(this);
		btn_continuar = (ImageView)findViewById(R.id.btn_continuar);
		btn_unete = (ImageView)findViewById(R.id.btn_unete);
		
		txt_continuar = (TextView)findViewById(R.id.txt_continuar);
		txt_unete = (TextView)findViewById(R.id.txt_unete);
		
		txt_continuar.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
		txt_unete.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));
	}
	
	public void clickBoton(View view) 
	{
		if(view == btn_continuar)
		{
            // It is final so that the dialog's click listeners can record acceptance on the same
            // instance.
            final Configuracion c = new Configuracion(this);

            if (c.isTermsAccepted()){
                Log.d("MiMomento", "Click Continuar");
                Intent menuIntent = new Intent(this, MenuActivity.class);
                startActivity(menuIntent);

                uiController.finishActivity();
            }else{

                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_terms);

                Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                Button btn_continue = (Button) dialog.findViewById(R.id.btn_continue);

                TextView txt_contenido = (TextView)dialog.findViewById(R.id.txt_contenido);

                final ScrollView scrollView = (ScrollView) dialog.findViewById(R.id.scrollview);
                String fullStyle = "<style=\"text-align: justify; text-justify: inter-word\">";

                // The layout's existing text is re-parsed as HTML inside the wrapper, so markup in
                // that text is rendered.
                txt_contenido.setText(Html.fromHtml( (fullStyle  + txt_contenido.getText().toString()) + "</style>" ));
                final CheckBox cbox_acepto = (CheckBox)dialog.findViewById(R.id.cbox_accept);

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling only closes the dialog. Nothing is saved, so the dialog
                        // appears again on the next "Continue".
                        dialog.dismiss();
                    }
                });

                btn_continue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Without the box checked, the dialog stays open, the box shows an error,
                        // and the scroll view jumps to its end.
                        if(cbox_acepto.isChecked()){

                            // Acceptance is recorded before navigating, so later launches skip the
                            // dialog.
                            c.setIsTermsAccepted(true);
                            Intent menuIntent = new Intent(IntroActivity.this, MenuActivity.class);
                            IntroActivity.this.startActivity(menuIntent);
                            // The activity is finished through the observer before the dialog is
                            // dismissed, on the same path as the already-accepted case.
                            IntroActivity.this.uiController.finishActivity();
                            dialog.dismiss();

                        }else{
                            cbox_acepto.setError("Acepte los términos de uso para continuar");
                            scrollView.fullScroll(View.FOCUS_DOWN);



                        }
                    }
                });

                dialog.show();


            }


		}
		else if(view == btn_unete)
		{
			Log.d("MiMomento", "Click Únete");
			Intent webIntent = new Intent(this, WebActivity.class);
			startActivity(webIntent);
		}		
	}

    @Override
    public void update(Observable o, Object arg) {

        // finish only schedules destruction, so the content view is still reachable for the unbind
        // call that follows.
        finish();

        Log.i("Finish","OnUpdate");
        UnBindUtil.unbindDrawables(findViewById(android.R.id.content), true);
    }
}
