/*
 * Lets the user take or pick a photo, cycle through six frame drawables, and composite the photo
 * under the chosen frame into a saved JPEG whose path is handed to ComparteFotoActivity.
 * clickTomaFoto and clickFoto start other activities for a result, and onActivityResult decodes
 * what comes back into selectedImage before calling procesaImagen. navegaMarcos moves
 * selectedFrame, then redraws the frame overlay and the composite. The shared fields
 * selectedImage, selectedFrame, fotoEnmarcada and pathFotoEnmarcada connect these steps, and only
 * a non-null fotoEnmarcada unlocks the next step.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;

public class FotosActivity extends Activity{

	/**
	 * The two request codes only need to differ so that onActivityResult can tell a camera result
	 * from a gallery result.
	 */
	private static final int REQUEST_IMAGE_CAPTURE = 1;
	private static final int SELECT_PHOTO = 100;
	/**
	 * These are drawable resource names resolved at run time through
	 * Misc.resourceIdFromDrawableName. selectedFrame indexes this array, so it must stay within
	 * 0..length-1.
	 */
	private static final String[] FRAMES = {"marco_1",
										"marco_2",
										"marco_3",
										"marco_4",
										"marco_5",
										"marco_6"};
	
	ImageView btn_volver;
	TextView tv_texto_marco;
	ImageView btn_siguiente_paso;
	ImageView btn_marco_anterior;
	ImageView btn_marco_siguiente;
	ImageView btn_toma_foto;
	ImageView iv_foto;
	ImageView iv_marco;
	/**
	 * Starts at the first frame, and navegaMarcos wraps it at both ends.
	 */
	int selectedFrame = 0;
	/**
	 * Stays null until a capture or pick decodes successfully, and procesaImagen does nothing
	 * while it is null.
	 */
	Bitmap selectedImage = null;
	Bitmap fotoEnmarcada = null;
	
	/**
	 * The camera is told to write to this file through EXTRA_OUTPUT, so onActivityResult reads the
	 * photo back from this path rather than from the returned intent.
	 */
	String pathFotoTomada;	
	String pathFotoEnmarcada;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fotos);
		
		btn_volver = (ImageView)findViewById(R.id.btn_volver);
		
		tv_texto_marco = (TextView)findViewById(R.id.tv_texto_marco);
		tv_texto_marco.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
		
		btn_siguiente_paso = (ImageView)findViewById(R.id.btn_siguiente_paso);
		btn_marco_anterior = (ImageView)findViewById(R.id.btn_marco_anterior);
		btn_marco_siguiente = (ImageView)findViewById(R.id.btn_marco_siguiente);
		btn_toma_foto = (ImageView)findViewById(R.id.btn_toma_foto);
		iv_foto = (ImageView)findViewById(R.id.iv_foto);
		iv_marco = (ImageView)findViewById(R.id.iv_marco);
	}
	
	/**
	 * The clicked view is compared by reference against the stored buttons, and a view that
	 * matches neither is ignored.
	 */
	public void clickBoton(View view)
	{
		if(view == btn_volver)
		{		
			Log.d("MiMomento", "Click Fotos -> Volver");
			super.onBackPressed();
		}
		else if(view == btn_siguiente_paso)
		{
			Log.d("MiMomento", "Click Fotos -> Siguiente paso");
			// Does nothing until a photo has been framed. combineImages sets pathFotoEnmarcada at
			// the same time fotoEnmarcada is produced, unless there is no folder for its file.
			if(fotoEnmarcada != null)
			{
				Intent siguientePasoIntent = new Intent(this, ComparteFotoActivity.class);
				siguientePasoIntent.putExtra("pathFotoEnmarcada", pathFotoEnmarcada);
				startActivity(siguientePasoIntent);
			}
		}
		
	}
	
	/**
	 * The index wraps around. Going back from 0 gives 5, and going forward from 5 gives 0. The
	 * frame overlay and the composite are redrawn even when the view matches neither button.
	 */
	public void navegaMarcos(View view)
	{
		if(view == btn_marco_anterior)
		{
			Log.d("MiMomento", "Click Fotos -> Marco anterior");
			if(selectedFrame > 0)
				selectedFrame--;
			else
				selectedFrame = FRAMES.length-1;
		}
		else if(view == btn_marco_siguiente)
		{
			Log.d("MiMomento", "Click Fotos -> Marco siguiente");
			if(selectedFrame < FRAMES.length-1)
				selectedFrame++;
			else
				selectedFrame = 0;			
		}
		changeFrame();
		procesaImagen();
	}
	
	private void changeFrame()
	{
		// The frame is decoded from resources on every change and is not cached.
		Bitmap frame = BitmapFactory.decodeResource(getResources(), Misc.resourceIdFromDrawableName(FRAMES[selectedFrame], this));
		iv_marco.setImageBitmap(frame);
	}
   
	public void clickTomaFoto(View view) 
	{
		Log.d("MiMomento", "Click Fotos -> Toma foto");
		// When no installed app can handle the capture intent, the tap does nothing.
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Ensure that there's a camera activity to handle the intent
		if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
			// Create the File where the photo should go
			File photoFile = Misc.getOutputMediaFile("bitmap");
			// Continue only if the File was successfully created
			if (photoFile != null) {                
				// The path is stored before the camera starts, because the result callback only
				// reports success and does not say where the file is.
				pathFotoTomada = photoFile.getAbsolutePath();
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
				startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);                
			}
		}
	}
	
	public void clickFoto(View view)
	{
		Log.d("MiMomento", "Click Fotos -> Fotos");
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
		photoPickerIntent.setType("image/*");
		startActivityForResult(photoPickerIntent, SELECT_PHOTO);		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) { 
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// Only RESULT_OK is handled. A cancelled capture or pick keeps the previous selectedImage
		// and composite.
		switch(requestCode) { 
		case REQUEST_IMAGE_CAPTURE: 
			if(resultCode == RESULT_OK)
			{
				// decodeFile returns null when the file cannot be decoded, and procesaImagen then
				// skips compositing.
				selectedImage = BitmapFactory.decodeFile(pathFotoTomada);
				procesaImagen();
			}
			break; 
		case SELECT_PHOTO:
			if(resultCode == RESULT_OK) {
				Uri selectedImageURI = imageReturnedIntent.getData();
				InputStream imageStream = null;
				try {
					// If opening the stream throws, selectedImage keeps its earlier value, and
					// procesaImagen still runs with it.
					imageStream = getContentResolver().openInputStream(selectedImageURI);
					selectedImage = BitmapFactory.decodeStream(imageStream);
					imageStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				procesaImagen();
			}
		}
	}
	
	
	
	/**
	 * Recomposites with the current frame whenever a photo exists, so changing the frame or the
	 * photo alone is enough to refresh the preview.
	 */
	private void procesaImagen()
	{
		if(selectedImage != null)
		{		
			Bitmap frame = BitmapFactory.decodeResource(getResources(), Misc.resourceIdFromDrawableName(FRAMES[selectedFrame], this));
			fotoEnmarcada = combineImages(selectedImage, frame);
			iv_foto.setImageBitmap(fotoEnmarcada);
		}
	}
	
	/**
	 * The output canvas takes the frame's size. A landscape photo is scaled to the frame's width,
	 * and a portrait or square photo to its height, keeping its aspect ratio. For example, a
	 * 600x800 frame with a 1200x900 photo gives scaledHeight 900*600/1200 = 450, so the photo
	 * becomes 600x450 and is placed at posX 300-300 = 0, posY 400-225 = 175. Multiplying before
	 * dividing keeps the integer result exact enough.
	 */
	public Bitmap combineImages(Bitmap foto, Bitmap marco) {
	    int width, height = 0;
		Bitmap cs = null; 
		width = marco.getWidth();
	    height = marco.getHeight();
	    cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas comboImage = new Canvas(cs);

	    Bitmap fotoEscalada = null;
	    
	    if(foto.getWidth() > foto.getHeight())
	    {
	    	int scaledHeight = foto.getHeight() * width / foto.getWidth();
	    	 fotoEscalada = Bitmap.createScaledBitmap(foto, width, scaledHeight, false);
	    	 
	    }
	    else
	    {
	    	int scaledWidth = foto.getWidth() * height / foto.getHeight();
	    	fotoEscalada = Bitmap.createScaledBitmap(foto, scaledWidth, height, false);
	    }
	        
	    // The halves are computed with integer division before being converted to float, so an odd
	    // difference loses half a pixel.
	    float posX = marco.getWidth()/2 - fotoEscalada.getWidth()/2;
        float posY = marco.getHeight()/2 - fotoEscalada.getHeight()/2;
	    // White fills whatever the scaled photo leaves uncovered. The photo is drawn first and the
	    // frame last, so the frame sits on top and the photo shows only where the frame lets it
	    // through.
	    comboImage.drawColor(Color.WHITE);
	    comboImage.drawBitmap(fotoEscalada, posX, posY, null);
	    comboImage.drawBitmap(marco, 0f, 0f, null);
	    try
	    {	    	
	    	// Every call writes a new file. A write failure, or no folder for the file, is only
	    	// logged, and the bitmap is still returned and shown.
	    	File salida = Misc.getOutputMediaFile("bitmap");
	    	if (salida == null) throw new IOException("Error creando directorio");
	    	pathFotoEnmarcada = salida.toString();	    	
	    	Log.d("ARCHIVO DE SALIDA", pathFotoEnmarcada);
	    	OutputStream os = new FileOutputStream(pathFotoEnmarcada);
	    	// The JPEG is written at the highest quality setting, 100.
	    	cs.compress(Bitmap.CompressFormat.JPEG, 100, os);
	    	os.close();
	    }
	    catch(IOException e)
	    {
	    	Log.e("MiMomento", "Problema combinando imágenes", e);
	    }
	    
	    // The bitmap is returned even when saving it failed.
	    return cs; 
	}
}
