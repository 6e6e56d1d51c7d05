/*
 * Runs the prize wheel. A modal multi-choice dialog lets the user pick exactly ten prizes, or none
 * to use ten defaults, and the wheel image is then built from one thumbnail per prize and shown.
 * Each tap spins the image with a random rotation and plays a sound. When the animation ends, the
 * stop angle is mapped to one of the ten slots, a screen shows that prize, and the prize is stored
 * in the reservation passed in the intent. When no reservation was passed but some exist, the
 * prize stays in mPremio so the user can assign it later, and is warned before leaving.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.PremioDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.util.UnBindUtil;

public class RuletaActivity extends Activity {
	ImageView iv_ruleta;
	TextView tv_texto_ruleta;
	ImageView btn_volver,btn_informacion;
	
	/**
	 * Prize selection dialog. Its item listener reads this field to enable or disable Empezar,
	 * which works because the field is assigned before show().
	 */
	AlertDialog mDialogPremios;
	/**
	 * Start angle in degrees for the next spin. It only grows, since each spin adds to it and it
	 * is never wrapped back to 0..359.
	 */
	int angulo_inicial = 0;
	
	/**
	 * Reservation id from the intent extra Num_Reservacion. 0 means none was selected, and
	 * volver() resets it to 0.
	 */
	int mNum_Reservacion = 0;
	String mPremio = ""; // Último premio obtenido
	
	/**
	 * Total reservation count, read once in onCreate. It decides whether a prize won without a
	 * reservation can still be assigned later.
	 */
	int mNum_Reservaciones = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.ruleta);
        
        iv_ruleta = (ImageView)findViewById(R.id.iv_ruleta);
        btn_volver = (ImageView)findViewById(R.id.btn_volver);
        btn_informacion = (ImageView)findViewById(R.id.btn_informacion);
        tv_texto_ruleta = (TextView)findViewById(R.id.tv_texto_ruleta);
        
        tv_texto_ruleta.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Bd.otf"));
        
        // Número de reservación a la que se le asociará el premio a obtener. Si se recibe 0, es que no se tenía ninguna seleccionada
        mNum_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);
        
        countReservaciones();
        showListaPremios();
    }
    
    /**
     * Read only once, so reservations created while this screen is open are not counted.
     */
    private void countReservaciones() {
    	// Obtener el número total de Reservaciones
    	ReservacionDAO rDAO = new ReservacionDAO(this);
    	mNum_Reservaciones = rDAO.countReservaciones();
    }
    
    private void showListaPremios() {
    	final PremioDAO pDAO = new PremioDAO(this);
        final List<String> premios = pDAO.getListaPremios();
        
    	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.txt_opciones_ruleta)
          .setMultiChoiceItems(premios.toArray(new CharSequence[premios.size()]), null, new DialogInterface.OnMultiChoiceClickListener() {
	          
              // which is the index into premios, so mPremios keeps prizes in tick order, and that
              // order fixes each prize's slot on the wheel.
              public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            	  // Si se elige una opción
          		  if (isChecked) {
          			mPremios.add(premios.get(which));
          			
          		  } else if (mPremios.contains(premios.get(which))) {
          			  // Si se ha desmarcado una opción, se quita de las elegidas
          			  mPremios.remove(premios.get(which));
          		  }
          		  
          		  // Only exactly ten enables Empezar. Before any toggle the button keeps its
          		  // default enabled state, which is how pressing it with nothing ticked reaches
          		  // the default prizes.
          		  if (mPremios.size() == 10) {
          			// Si se ha completado el número requerido de 10 opciones, se habilita el botón de Empezar
          			  mDialogPremios.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
          		  } else {
          			  // Si se rebasan las 10 opciones se muestra mensaje de opciones inválidas
          			  if (mPremios.size() > 10) {
          				  Toast.makeText(getApplicationContext(), "Ya seleccionó más de 10 opciones. Debe eliminar alguna.", Toast.LENGTH_SHORT).show();
          			  }
          			  
          			  // Deshabilitar botón de Empezar
          			  mDialogPremios.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
              	}
              }
          })
          .setPositiveButton("Empezar", new DialogInterface.OnClickListener() {
          	   public void onClick(DialogInterface dialog, int id) {
          		   Log.d("MiMomento", "Empezar ruleta");
          		   // Size 0 can arrive here only when nothing was ever ticked, since any toggle
          		   // that leaves a count other than ten disables the button.
          		   if (mPremios.size() == 10 || mPremios.size() == 0) {
          			   // Sin premios elegidos se usan los premios por defecto
                	   if (mPremios.size() == 0) {
                		   premiosDefault();
                	   }
                	   generarRuleta();
                   } else {
                	   // Esto no debe suceder nunca
                       Toast.makeText(getApplicationContext(), "Debe seleccionar 10 premios de la lista" , Toast.LENGTH_SHORT).show();
                   }
          	   }
          })
          .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
          	   public void onClick(DialogInterface dialog, int id) {
          		   Log.d("MiMomento", "Cancelar ruleta");
          		   volver();
          		   
               }
          });
        mDialogPremios = builder.create();
        
        // Evitar que se salga del Diálogo pulsando fuera de él
        mDialogPremios.setCancelable(false);	
		
		// Mostrar cuadro de diálogo
		mDialogPremios.show();
    }
    
    /**
     * Appends ten fixed prize names. It is called only when mPremios is empty, so the list ends at
     * exactly ten, and their thumbnails are looked up by name in generarRuleta like any chosen
     * prize.
     */
    private void premiosDefault() {
    	mPremios.add("Regalo sorpresa");
    	mPremios.add("2x1 en 1 producto");
    	mPremios.add("Gira otra vez");
    	mPremios.add("10% de crédito en producto del total de las ventas de la reunión");
    	mPremios.add("¡Gratis! Compra un producto y llévate uno del mismo precio");
    	mPremios.add("15% de crédito en producto del total de las ventas de la reunión");
    	mPremios.add("Cita personalizada");
    	mPremios.add("20% de crédito en producto del total de las ventas de la reunión");
    	mPremios.add("¡Gratis! 1 producto");
    	mPremios.add("50% en 1 producto");
    }
    
    /**
     * Asks PremioDAO for the thumbnail base name stored with this prize name. generarRuleta then
     * adds the _0 or _1 suffix.
     */
    private String getThumbForPremio(String premio) {
    	PremioDAO pDAO = new PremioDAO(this);
    	return pDAO.getThumbWithPremio(premio);
    }
    
    /**
     * Prizes in wheel order: index i is drawn in slice i and returned by premioTirada for that
     * slice, so it must hold ten entries before a spin ends.
     */
    List<String> mPremios = new ArrayList<String>();

    /**
     * Composes the wheel in order: the empty wheel background, then one rotated thumbnail per
     * prize, then the hub on top. The result is shown in iv_ruleta.
     */
    private void generarRuleta() {
    	Log.d("MiMomento", "generarRuleta()");
    	Bitmap ruleta_vacia = BitmapFactory.decodeResource(getResources(), R.drawable.ruleta_vacia);
        Bitmap centro_ruleta = BitmapFactory.decodeResource(getResources(), R.drawable.centro_ruleta);

        int width = ruleta_vacia.getWidth();
        int height = ruleta_vacia.getHeight();
        Bitmap nueva_ruleta = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas comboImage = new Canvas(nueva_ruleta);
        comboImage.drawBitmap(ruleta_vacia, 0f, 0f, null);
        
        Matrix matrix = new Matrix();

        // Slices are 36 degrees wide, ten per turn. The first thumbnail is turned 17.5 degrees and
        // each next one 36 more: 17.5, 53.5, 89.5 and so on up to 341.5.
        float angulo = 17.5f;
        int tipo = 0;
        for (int i=0; i<mPremios.size(); i++) {
        	String thumbName = getThumbForPremio(mPremios.get(i));
        	// tipo alternates 0,1,0,1 so neighbouring slices use the two variants of a thumbnail,
        	// e.g. name_0 for prize 0 and name_1 for prize 1.
        	String drawableName = thumbName + "_" + tipo;
        	Log.d("BUSCANDO******", drawableName);
        	Bitmap thumb = BitmapFactory.decodeResource(getResources(), Misc.resourceIdFromDrawableName(drawableName, this));
        	matrix.reset();
            // Moves the thumbnail's centre to the origin, rotates it about that point, then moves
            // it to the wheel centre. With a 400x400 wheel it ends centred at (200, 200), turned
            // by angulo.
            matrix.postTranslate(-thumb.getWidth() / 2, -thumb.getHeight() / 2);
            matrix.postRotate(angulo);
            matrix.postTranslate(width / 2, height / 2);
            comboImage.drawBitmap(thumb, matrix, null);
            angulo+=36.0f;
            if (tipo == 0)
            	tipo = 1;
            else
            	tipo = 0;
        }
        // Drawn last so the hub covers the inner ends of all thumbnails.
        comboImage.drawBitmap(centro_ruleta, (width/2)-(centro_ruleta.getWidth()/2), (height/2)-(centro_ruleta.getHeight()/2), null);
        
        // A failed write, or no folder for the file, is only logged. The composed wheel is still
        // displayed below.
        try {
	        File salida = Misc.getOutputMediaFile("bitmap");
	        if (salida == null) throw new IOException("Error creando directorio");
	        String path_nueva_ruleta = salida.toString();
	        Log.d("ARCHIVO DE SALIDA", path_nueva_ruleta);
			OutputStream os = new FileOutputStream(path_nueva_ruleta);
			nueva_ruleta.compress(Bitmap.CompressFormat.PNG, 100, os);
			os.close();
		} catch (IOException e) {
			Log.e("MiMomento", "Problema combinando imágenes", e);
		}
        iv_ruleta.setImageBitmap(nueva_ruleta);
    }
    
    /**
     * Handles the back and information buttons, told apart by comparing the clicked view with the
     * stored fields.
     */
    public void clickBoton(View view) {
    	if (view == btn_volver) {
    		Log.d("MiMomento", "Click Ruleta -> Volver");
    		
    		// Si se ha generado un nuevo premio hay que guardarlo antes
    		if (mNum_Reservacion == 0 && mPremio.length() > 0 && mNum_Reservaciones > 0) {
				// Abrir ventana modal
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
				// Asks before leaving when a prize was won with no reservation selected while
				// reservations exist. This is the same condition clickTextoRuleta uses to offer
				// assignment.
				dialogBuilder.setTitle("Reservación")
						.setMessage("No has guardado el regalo para ninguna reservación. ¡Deseas salir?")
						.setPositiveButton("Salir", dialogClickListener)
						.setNegativeButton("Cancelar", dialogClickListener);
				mDialogVolver = dialogBuilder.create();
				mDialogVolver.show();
    		} else {
    			volver();
    		}
    	} else if (view == btn_informacion) {
    		Log.d("MiMomento", "Click Ruleta -> Información");
    		Intent informacionIntent = new Intent(this, InformacionActivity.class);
    		informacionIntent.putExtra("Activity", "ruleta");
    		startActivity(informacionIntent);
    	}
    }
    
    AlertDialog mDialogVolver;
    
	/**
	 * Shared listener for the leave-confirmation dialog. Salir leaves via volver(), Cancelar just
	 * lets the dialog close, and clicks from any other dialog do nothing.
	 */
	DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	if (dialog.equals(mDialogVolver)) {
		        switch (which) {
		        case DialogInterface.BUTTON_POSITIVE:
		            volver();
		            break;
	
		        case DialogInterface.BUTTON_NEGATIVE:
		        	// Cerrar el diálogo
		            break;
		        }
	    	} else if (dialog.equals(mDialogPremios)) {
	    		
	    	}
	    }
	};
	
	/**
	 * Clears the reservation and the prize, then uses the base back handling to leave the screen.
	 */
	private void volver() {
		mNum_Reservacion = 0;
		mPremio = "";
		
		// Salir de la Activity
		super.onBackPressed();
	}
    
    /**
     * Opens the reservation-assignment screen with the won prize and finishes this one. It does
     * nothing unless a prize is waiting for a reservation.
     */
    public void clickTextoRuleta(View view) {
		Log.d("MiMomento", "Click Ruleta -> Texto Ruleta");
		
		// Al pulsar aquí se deberá elegir una reservación
		// El caso para número de reservación de 0 es que habiendo al menos una reservación,
		// se quiera asignar un premio posteriormente
		if (mNum_Reservacion == 0 && mPremio.length() > 0 && mNum_Reservaciones > 0) {
			Intent asignarPremioReservacionIntent = new Intent(this, AsignarPremiosReservacionesActivity.class);
			asignarPremioReservacionIntent.putExtra("Premio", mPremio);
			startActivity(asignarPremioReservacionIntent);
			finish();
		}
    }
    
    /**
     * Starts one spin from where the last one stopped. The rotation runs for 7 seconds around the
     * image centre, and the prize is worked out only in onAnimationEnd.
     */
    public void clickRuleta(View view) {
    	Log.d("MiMomento", "Click Ruleta");
    	Random rnd = new Random();

    	// nextInt(4) gives 0..3, so the spin makes 5..8 turns.
    	int n_vueltas = rnd.nextInt(4) + 5;	// Número entre 5 y 8
	    // Adds between 180 and n_vueltas*360-1 degrees. With 5 turns, nextInt(1620)+180 gives
	    // 180..1799, so each spin moves at least half a turn.
	    final int angulo_final = angulo_inicial + (rnd.nextInt((n_vueltas*360)-180)+180);
	    final RotateAnimation r = new RotateAnimation(angulo_inicial, angulo_final, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f); 
	    r.setInterpolator(getBaseContext(), android.R.anim.accelerate_decelerate_interpolator);
	    r.setDuration(7000);
	    r.setRepeatCount(0);
	    // Keeping the final transform leaves the wheel drawn at its stop angle, which matches
	    // angulo_inicial for the next spin.
	    r.setFillEnabled(true);
	    r.setFillAfter(true);
	    
	    Log.d("Número de vueltas: ", String.valueOf(n_vueltas));
	    Log.d("Ángulo inicial: ", String.valueOf(angulo_inicial));
	    Log.d("Ángulo final: ", String.valueOf(angulo_final));
	    
	    // Al iniciar la animación se reproduce sonido de la ruleta
	    r.setAnimationListener(new Animation.AnimationListener() {
			
			public void onAnimationStart(Animation animation) {
				try{
			        // Any failure to load or play the sound is only logged, and the spin goes on.
			        AssetFileDescriptor afd = getAssets().openFd("AudioRuleta01.mp3");
			        MediaPlayer mp = new MediaPlayer();
			        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			        afd.close();
			        mp.prepare();
			        // Released once the sound has played.
			        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			        	public void onCompletion(MediaPlayer player) {
			        		player.release();
			        	}
			        });
			        mp.start();
		        } catch(Exception e) {
		        	Log.d("MiMomento","ERROR reproduciendo sonido: " + e.getMessage());
		        }
			}
			
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			public void onAnimationEnd(Animation animation) {
				premioTirada(angulo_final);				
			}
		});

	    iv_ruleta.startAnimation(r); 
	    // Updated right away, before the animation ends, so the next spin starts from this stop
	    // angle.
	    angulo_inicial = angulo_final;
    }
    
    /**
     * Maps the stop angle to a slot index. The angle is reduced to 0..359, and 360 minus that
     * gives 1..360, which always falls in one of the ten 36-degree ranges. Example: 1000 becomes
     * 280, then 80, which selects mPremios.get(2).
     */
    private void premioTirada(int angulo) {
    	int angulo_base = angulo;
    	// Calcular posición de la flecha con el respecto al origen
    	if (angulo_base >= 360) {
    		angulo_base = angulo_base % 360;
    	}
    	
    	Log.d("ÁNGULO FINAL: ", String.valueOf(angulo));
    	Log.d("ÁNGULO BASE: ", String.valueOf(angulo_base));
    	angulo_base -= 360;
    	if (angulo_base < 0) {
    		angulo_base *= -1;
    	}
    	
    	// Obtener premio sacado con base en la posición calculada de la flecha
    	if (angulo_base > 0 && angulo_base<=36) {
    		mPremio = mPremios.get(0);
    	} else if (angulo_base > 36 && angulo_base<=72) {
    		mPremio = mPremios.get(1);
    	} else if (angulo_base > 72 && angulo_base<=108) {
    		mPremio = mPremios.get(2);
    	} else if (angulo_base > 108 && angulo_base<=144) {
    		mPremio = mPremios.get(3);
    	} else if (angulo_base > 144 && angulo_base<=180) {
    		mPremio = mPremios.get(4);
    	} else if (angulo_base > 180 && angulo_base<=216) {
    		mPremio = mPremios.get(5);
    	} else if (angulo_base > 216 && angulo_base<=252) {
    		mPremio = mPremios.get(6);
    	} else if (angulo_base > 252 && angulo_base<=288) {
    		mPremio = mPremios.get(7);
    	} else if (angulo_base > 288 && angulo_base<=324) {
    		mPremio = mPremios.get(8);
    	} else if (angulo_base > 324 && angulo_base<=360) {
    		mPremio = mPremios.get(9);
    	}
    	
    	// Mostrar premio
    	showPremio();
    	
    	// Guardar premio en la reservación correspondiente
    	if (mNum_Reservacion > 0) {
    		// When a reservation was passed in, the prize is written to it at once. With none
    		// passed but some existing, the text view invites the user to pick one. With no
    		// reservations at all, the prize is only shown.
    		savePremio();
    	} else if (mNum_Reservacion == 0 && mNum_Reservaciones > 0) {
    		premioSinReservacion();
    	}
    }
    
    /**
     * Opens the prize screen without a transition animation, and this activity stays below it.
     */
    private void showPremio() {
		Intent premioIntent = new Intent(this, PremioActivity.class);
		premioIntent.putExtra("premio", mPremio);
		premioIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(premioIntent);
    }
      
    private void premioSinReservacion() {
    	// Cambiar mensaje en Text View
    	tv_texto_ruleta.setText("Selecciona una reservación pulsando aquí");
    }
    
    private void savePremio() {
    	ReservacionDAO rDAO = new ReservacionDAO(this);
    	rDAO.updatePremioReservacion(mNum_Reservacion, mPremio);
    }
    
    @Override
    protected void onDestroy() {
    	// Passes the root content view to UnBindUtil before the base teardown.
    	UnBindUtil.unbindDrawables(findViewById(android.R.id.content),true);
    	super.onDestroy();
    }
}
