/*
 * Shows a prize image whose drawable name is looked up from the "premio" string extra. The image
 * drops from just above the screen to the vertical centre, is pinned there with margins, zooms up
 * to three times its size, and the activity then closes itself. Control moves through chained
 * animation listeners: the end of the drop sets the margins and starts the zoom, and the end of
 * the zoom schedules finish.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.PremioDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;

public class PremioActivity extends Activity {

	ImageView iv_premio;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.premio);
		
		iv_premio = (ImageView) findViewById(R.id.iv_premio);
		
		showPremio();
		
		
	}
	
	private void showPremio() {
		
		Intent myIntent = getIntent();
		PremioDAO pDAO = new PremioDAO(this);
		String thumb_premio = pDAO.getThumbWithPremio(myIntent.getStringExtra("premio"));
		iv_premio.setImageResource(Misc.resourceIdFromDrawableName(
				thumb_premio, this));
		
		final DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// onCreate runs before layout, so the image is measured here for its height.
		iv_premio.measure(0, 0);
		// The drop runs from one image-height above the top to screen centre; for example, a
		// 1920-pixel screen and a 200-pixel image give Y from -200 to 860.
		TranslateAnimation anim = new TranslateAnimation (TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0, 
				TranslateAnimation.ABSOLUTE, -iv_premio.getMeasuredHeight(), TranslateAnimation.ABSOLUTE, (dm.heightPixels/2)-(iv_premio.getMeasuredHeight()/2));
		anim.setDuration(1000);
		anim.setFillAfter(true);

		// The zoom scales from 1 to 3 around the view's centre in 500 ms; a repeat count of 1
		// plays it twice with the default restart mode.
		final ScaleAnimation zoom = new ScaleAnimation(1.0f,3.0f,1.0f,3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		zoom.setDuration(500);
		zoom.setRepeatCount(1);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				iv_premio.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_premio.getLayoutParams();
				Log.d("PARAMS*****",   String.valueOf(lp.leftMargin) + " | " +
						String.valueOf(lp.topMargin) + " | " +
						String.valueOf(lp.rightMargin) + " | " +
						String.valueOf(lp.bottomMargin) 
						);
				// Each margin is half the screen minus half the view; for example, a 1080-pixel
				// width and a 200-pixel view give left and right margins of 440.
				lp.setMargins(	(dm.widthPixels/2)-(iv_premio.getWidth()/2), 
						(dm.heightPixels/2)-(iv_premio.getHeight()/2),
						(dm.widthPixels/2)-(iv_premio.getWidth()/2), 
						(dm.heightPixels/2)-(iv_premio.getHeight()/2));
				iv_premio.setLayoutParams(lp);
				iv_premio.requestLayout();
				Log.d("PARAMS*****",   String.valueOf(lp.leftMargin) + " | " +
						String.valueOf(lp.topMargin) + " | " +
						String.valueOf(lp.rightMargin) + " | " +
						String.valueOf(lp.bottomMargin) 
						);
				iv_premio.startAnimation(zoom);

			}
		});

		zoom.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				// close the activity one second after the zoom ends
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						finish();
					}
				}, 1000);

			}
		});
		iv_premio.startAnimation(anim);
	}

}
