/*
 * An Android screen that edits one stored reservation, chosen by the int extra "Num_Reservacion".
 * On every resume it reloads the reservation through ReservacionDAO and fills the form, the
 * session thumbnail, the prize image and a progress wheel. The name, place, phone and email fields
 * are typed in directly; the moment is picked from a dialog, and time and dates come from picker
 * fragments whose results arrive in onTimeSet and onDateSet. Before opening the to-do, check,
 * attendees, sales or sessions screens, actualizaReserva writes the form back to storage and
 * reschedules notifications. Pressing back deletes the reservation if it is still not valid.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.customViews.ProgressWheel;
import mx.com.torderio.app.mimomento_torderio.dao.MomentoDAO;
import mx.com.torderio.app.mimomento_torderio.dao.PremioDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.dao.Todolist_Item_ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.fragments.DatePickerFragment;
import mx.com.torderio.app.mimomento_torderio.fragments.TimePickerFragment;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.notification.GestorNotificaciones;

/**
 * onTimeSet and onDateSet are the callbacks of the two picker listener interfaces this activity
 * implements.
 */
public class NuevaReservacionActivity extends Activity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

	
	TextView txt_campo_nombre;
	TextView txt_campo_fecha;
	TextView txt_campo_hora;
	TextView txt_campo_lugar;
	TextView txt_campo_telefono;
	TextView txt_campo_correo_electronico;
	TextView txt_campo_momento_mk;
	TextView txt_campo_cumpleanhos;
	EditText et_campo_nombre;
	TextView txt_fecha;
	TextView txt_hora;
	EditText et_campo_lugar;
	EditText et_campo_telefono;
	EditText et_campo_correo_electronico;
	TextView txt_momento_mk;
	TextView txt_cumpleanhos;
	
	Button btn_todo_list;
	Button btn_check_list;
	Button btn_asistentes_list;
	Button btn_ventas_list;

	ImageView btn_volver;
	ImageView btn_informacion;
	ImageView iv_thumb_sesion;
	ImageView iv_premio_sesion;
	ProgressWheel pw;
	
	/**
	 * Key of the reservation being edited; it is 0 when the intent carries no extra, and every DAO
	 * lookup and outgoing intent uses it.
	 */
	int mNum_Reservacion = 0;
	/**
	 * Set to "FECHA" or "CUMPLEANHOS" just before a date picker is shown, so onDateSet knows which
	 * of the two date views to fill.
	 */
	String flagCampoFecha = "";
	/**
	 * Prize name loaded from the reservation; an empty string means there is no prize.
	 */
	String mPremio = "";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nueva_reservacion);
		
		txt_campo_nombre = (TextView) findViewById(R.id.txt_campo_nombre);
		txt_campo_fecha = (TextView) findViewById(R.id.txt_campo_fecha);
		txt_campo_hora = (TextView) findViewById(R.id.txt_campo_hora);
		txt_campo_lugar = (TextView) findViewById(R.id.txt_campo_lugar);
		txt_campo_telefono = (TextView) findViewById(R.id.txt_campo_telefono);
		txt_campo_correo_electronico = (TextView) findViewById(R.id.txt_campo_correo_electronico);
		txt_campo_momento_mk =  (TextView) findViewById(R.id.txt_campo_momento_mk);
		txt_campo_cumpleanhos = (TextView) findViewById(R.id.txt_campo_cumpleanhos);

		et_campo_nombre = (EditText) findViewById(R.id.et_campo_nombre);
		txt_fecha = (TextView) findViewById(R.id.txt_fecha);
		txt_hora = (TextView) findViewById(R.id.txt_hora);
		et_campo_lugar = (EditText) findViewById(R.id.et_campo_lugar);
		et_campo_telefono = (EditText) findViewById(R.id.et_campo_telefono);
		et_campo_correo_electronico = (EditText) findViewById(R.id.et_campo_correo_electronico);
		txt_momento_mk =  (TextView) findViewById(R.id.txt_momento_mk);
		txt_cumpleanhos = (TextView) findViewById(R.id.txt_cumpleanhos);

		btn_todo_list = (Button) findViewById(R.id.btn_todo_list);
			btn_check_list = (Button) findViewById(R.id.btn_check_list);
		btn_asistentes_list = (Button) findViewById(R.id.btn_asistentes);
		btn_ventas_list = (Button) findViewById(R.id.btn_ventas);
		
		btn_volver = (ImageView) findViewById(R.id.btn_volver);
		btn_informacion = (ImageView) findViewById(R.id.btn_informacion);

		iv_thumb_sesion = (ImageView) findViewById(R.id.iv_thumb_sesion);
		iv_premio_sesion = (ImageView) findViewById(R.id.iv_premio_sesion);

		pw = (ProgressWheel) findViewById(R.id.pw_spinner);
		
		// This must be read before configView, which looks the reservation up by this key.
		mNum_Reservacion = getIntent().getIntExtra("Num_Reservacion", 0);
		
		// configView calls isValid on the looked-up reservation with no null check, so the key
		// must name an existing reservation.
		configView();
		// Today's date is only a default, because onResume runs after onCreate and
		// datosReservacion replaces it with the stored date when the reservation is found.
		txt_fecha.setText(Misc.getToday());
	}
	
	/**
	 * Copies the stored reservation into the widgets and does nothing if the lookup returns null.
	 * It runs on every resume, so on return from another screen any text not yet saved by
	 * actualizaReserva is replaced by the stored values.
	 */
	private void datosReservacion() {
		ReservacionDAO rDAO = new ReservacionDAO(this);
		Reservacion reservacion = rDAO.getReservacion(mNum_Reservacion);
		if( reservacion != null ) {
			et_campo_nombre.setText(reservacion.getNombre());
			txt_fecha.setText(reservacion.getFecha());
			txt_hora.setText(reservacion.getHora());
			et_campo_lugar.setText(reservacion.getLugar());
			et_campo_telefono.setText(reservacion.getTelefono());
			et_campo_correo_electronico.setText(reservacion.getMail());
			txt_momento_mk.setText(reservacion.getFiesta());
			txt_cumpleanhos.setText(reservacion.getCumpleanhos().toString());
			// The thumbnail's visibility set here is what checkFields later uses to decide whether
			// a session is chosen.
			thumbSesion(reservacion.getSesion());
			mPremio = reservacion.getPremio();
			premioSesion();
			
			Todolist_Item_ReservacionDAO irDAO = new Todolist_Item_ReservacionDAO(this);
			int n_items_done = irDAO.itemsDone(mNum_Reservacion);
			// Each finished to-do item adds 18 to the wheel's progress; for example, 5 done items
			// give 90.
			pw.setProgress(n_items_done*18);
		}

	}
	
	/**
	 * For a non-empty session, this clears the wheel text and shows the thumbnail. Only four exact
	 * names choose a drawable; any other non-empty name leaves the previous background but still
	 * makes the view visible. An empty name hides it with GONE, which checkFields treats as a
	 * missing session.
	 */
	private void thumbSesion(String sesion) {
		
		if( sesion.length() > 0 ) {
			pw.setText("");
			if( sesion.equals("kit de cuidado de la piel timewise") ) {
				iv_thumb_sesion.setBackgroundResource(R.drawable.thumb_sesion_belleza);
			} else if( sesion.equals("kit botanical play") ) {
				iv_thumb_sesion.setBackgroundResource(R.drawable.thumb_sesion_botanical);
			} else if( sesion.equals("kit de color") ) {
				iv_thumb_sesion.setBackgroundResource(R.drawable.thumb_sesion_color);
			} else if( sesion.equals("kit de fragancias y cuerpo") ) {
				iv_thumb_sesion.setBackgroundResource(R.drawable.thumb_sesion_fragancias);
			}
			
			iv_thumb_sesion.setVisibility(View.VISIBLE);
		} else {
			iv_thumb_sesion.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Looks up the drawable name stored for the prize and turns it into a resource id. With no
	 * prize the image is made INVISIBLE, so it keeps its space in the layout, unlike the session
	 * thumbnail, which uses GONE.
	 */
	private void premioSesion() {
		if( mPremio.length() > 0 ) {

			PremioDAO pDAO =  new PremioDAO(this);
			String thumb_premio = pDAO.getThumbWithPremio(mPremio);
			
			iv_premio_sesion.setVisibility(View.VISIBLE);
			iv_premio_sesion.setImageResource(
					Misc.resourceIdFromDrawableName(thumb_premio, this));
			
		} else {
			iv_premio_sesion.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Runs only from onCreate, so the visibility of the attendees and sales buttons reflects the
	 * reservation as it was when the screen opened, not later saves. Labels and buttons use the
	 * medium font from assets; the editable values use the light one.
	 */
	private void configView() {
		ReservacionDAO rDAO = new ReservacionDAO(this);
		Reservacion reservacion = rDAO.getReservacion(mNum_Reservacion);
		
		//Bloquea las secciones de Lista de Asistentes y Lista de Ventas
		//si la reservación no tiene todos su campos inicializados; es decir; 
		//si la reservación es nueva
		if( !reservacion.isValid() ){
			btn_asistentes_list.setVisibility(View.INVISIBLE);
			btn_ventas_list.setVisibility(View.INVISIBLE);
		} else {
			btn_asistentes_list.setVisibility(View.VISIBLE);
			btn_ventas_list.setVisibility(View.VISIBLE);
		}
		
		txt_campo_nombre.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_fecha.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_hora.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_lugar.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_telefono.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_correo_electronico.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_momento_mk.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		txt_campo_cumpleanhos.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );

		et_campo_nombre.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		txt_fecha.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		txt_hora.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		et_campo_lugar.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		et_campo_telefono.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		et_campo_correo_electronico.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		txt_momento_mk.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		txt_cumpleanhos.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Lt.otf") );
		
		btn_todo_list.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		btn_check_list.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		btn_asistentes_list.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
		btn_ventas_list.setTypeface( Typeface.createFromAsset(getAssets(),"Fonts/HelveticaNeueLTStd-Md.otf") );
	}
	
	
	
	/**
	 * Opens the attendees list only when checkFields passes. It saves the form first, so the next
	 * screen reads the current data.
	 */
	public void showAsistentesList( View view ) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Asistentes-List");
		
		//check fields (salvo correo electrónico que es opcional)
		if( checkFields() ) {
			actualizaReserva();
			
			Intent todoIntent = new Intent( this, AsistentesActivity.class );
			todoIntent.putExtra("Num_Reservacion", mNum_Reservacion);
			startActivity(todoIntent);
		} else {
			Toast.makeText(this, "Todos los campos, salvo Correo electr\u00f3nico, son obligatorios", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Same gate and save as the attendees list, but it opens the sales screen.
	 */
	public void showVentasList( View view ) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Ventas-List");
		//check fields (salvo correo electrónico que es opcional)
		if( checkFields() ) {
			actualizaReserva();
			
			Intent todoIntent = new Intent( this, VentasReservacionActivity.class );
			todoIntent.putExtra("Num_Reservacion", mNum_Reservacion);
			startActivity(todoIntent);
		} else {
			Toast.makeText(this, "Todos los campos, salvo Correo electr\u00f3nico, son obligatorios", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Unlike the attendees and sales lists, this skips checkFields, so incomplete form data is
	 * saved before the to-do list opens.
	 */
	public void showTodoList( View view ) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> ToDo-List");
		actualizaReserva();
		
		Intent todoIntent = new Intent( this, TodoListActivity.class );
		todoIntent.putExtra("Num_Reservacion", mNum_Reservacion);
		startActivity(todoIntent);
	}
	
	/**
	 * Like showTodoList, this saves without checking the fields and then opens the check list.
	 */
	public void showCheckList( View view ) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Check-List");
		actualizaReserva();
		
		Intent checkIntent = new Intent( this, CheckListActivity.class );
		checkIntent.putExtra("Num_Reservacion", mNum_Reservacion);
		startActivity(checkIntent);
	}
	
	/**
	 * Chooses the action by comparing the clicked view with the two image buttons by reference.
	 */
	public void clickBoton( View view ) {
		 if( view == btn_volver ) {
			Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Volver");
			if( checkFields() ){
				//guarda reservacion
				actualizaReserva();
				// Calling super here goes straight to the platform back handling and skips this
				// class's onBackPressed, which would delete an invalid reservation.
				super.onBackPressed();
			} else {
				Toast.makeText(this, "Todos los campos, salvo Correo electr\u00f3nico, son obligatorios", Toast.LENGTH_LONG).show();
			}
			

		} else if( view == btn_informacion ) {
			Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Informaci\u00f3n");
			Intent informacionIntent = new Intent( this, InformacionActivity.class );
			informacionIntent.putExtra("Activity", "reservaciones");
			startActivity(informacionIntent);
			
		}
		
	}
	
	/**
	 * Opens the prize viewer with no transition animation, and only when the reservation has a
	 * prize.
	 */
	public void clickPremio( View view ) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Premio");
		
		if( mPremio.length() > 0 ) {
			Intent verPremioIntent = new Intent(this, VerPremioActivity.class );
			verPremioIntent.putExtra("premio", mPremio);
			verPremioIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(verPremioIntent);
		}
	}
	
	private boolean checkFields() {
		
		// Every field must be non-empty except the email. The session is judged by the thumbnail's
		// visibility, not by a stored value.
		if( 	et_campo_nombre.getText().toString().length() != 0 &&
				txt_fecha.getText().toString().length() != 0 &&
				txt_hora.getText().toString().length() != 0 &&
				et_campo_lugar.getText().toString().length() != 0 &&
				//correo electrónico es opcional
				et_campo_telefono.getText().toString().length() != 0 &&
				txt_momento_mk.getText().toString().length() != 0 && 
				txt_cumpleanhos.getText().toString().length() != 0 && 
				iv_thumb_sesion.getVisibility() != View.GONE ) {
				
			return true;
			
		} else {
			return false;
		}
	}

	/**
	 * Reloads the reservation, overwrites its fields with the current form text and writes it
	 * back.
	 */
	private void actualizaReserva() {
		ReservacionDAO rDAO = new ReservacionDAO(this);
		Reservacion r = rDAO.getReservacion(mNum_Reservacion);
		r.setNombre(et_campo_nombre.getText().toString());
		r.setFecha(txt_fecha.getText().toString());
		r.setHora(txt_hora.getText().toString());
		r.setLugar(et_campo_lugar.getText().toString());
		r.setTelefono(et_campo_telefono.getText().toString());
		r.setMail(et_campo_correo_electronico.getText().toString());
		r.setSesion("");
		r.setFiesta(txt_momento_mk.getText().toString());
		r.setPremio("");
		r.setCumpleanhos(txt_cumpleanhos.getText().toString());
		rDAO.updateReservacion(r);
		
		
		// programa notificaciones
		GestorNotificaciones gn = new GestorNotificaciones(this);
		// The date is passed as displayed text: either the format that Misc.getToday gives or the
		// dd/MM/yyyy form that onDateSet produces.
		gn.manageNotifications(mNum_Reservacion, txt_fecha.getText().toString());
		
	}
	
	/**
	 * Saves first, because on return onResume reloads from storage and would otherwise drop the
	 * edits.
	 */
	public void cambiaSesion(View view) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Cambia Sesi\u00f3n");
		
		actualizaReserva();
		
		Intent sesionesIntent = new Intent(this, SesionesActivity.class );
		sesionesIntent.putExtra("Num_Reservacion", mNum_Reservacion);
		startActivity(sesionesIntent);
	}
	
	/**
	 * Shows a dialog listing the moment titles, and shows nothing when the list is empty. A choice
	 * only changes the text; it is saved by the next actualizaReserva.
	 */
	public void cambiaMomento(View view) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Cambia Momento");
		MomentoDAO mDAO = new MomentoDAO(this);
		
		List<String> momentos = mDAO.getTitulosMomentos();
		if( momentos.size() != 0 ) {
			AlertDialog.Builder builder = new AlertDialog.Builder( this );
			builder.setTitle("Momentos");
			// The final array lets the click listener map the tapped position, which, back to its
			// title.
			final CharSequence[] csMomentos = momentos.toArray( new CharSequence[momentos.size()] );
			
			builder.setItems( csMomentos, new DialogInterface.OnClickListener() {
				public void onClick( DialogInterface dialog, int which) {
					txt_momento_mk.setText(csMomentos[which]);
				}
			});
			builder.show();
		}
	}
	
	/**
	 * Sets the flag before showing the picker so onDateSet writes into the event date.
	 */
	public void cambiaFecha(View view) {
		
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Cambia Fecha");
		flagCampoFecha = "FECHA";
		DatePickerFragment dateFragment = new DatePickerFragment();
		dateFragment.show(getFragmentManager(), "datePicker");
		
	}
	
	/**
	 * Needs no flag, because onTimeSet has only one target view.
	 */
	public void cambiaHora(View view) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Cambia Hora");
		TimePickerFragment timeFragment = new TimePickerFragment();
		timeFragment.show(getFragmentManager(), "timePicker");
	}
	
	public void cambiaCumpleanhos(View view) {
		Log.d("MiMomento", "Click Nueva Reservaci\u00f3n -> Cambia Cumpleanhos");
		flagCampoFecha = "CUMPLEANHOS";
		DatePickerFragment dateFragment = new DatePickerFragment();
		dateFragment.show(getFragmentManager(), "datePicker");
	}
	
	/**
	 * Zero-pads both parts into 24-hour HH:mm; for example, hour 9 and minute 5 give "09:05".
	 */
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		String hora = String.valueOf(hourOfDay);
		String minutos = String.valueOf(minute);
		
		if( hourOfDay < 10 ) hora = "0" + hora;
		if( minute < 10 ) minutos = "0" + minutos;
		
		txt_hora.setText(hora + ":" + minutos);
		
	}
	
	/**
	 * The picker's month is zero-based, so 1 is added, and the test monthOfYear < 9 pads displayed
	 * months 1 to 9. For example, month 0 and day 7 give "07/01/" followed by the year.
	 */
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String anho = String.valueOf(year);
		String mes = String.valueOf(monthOfYear+1);
		String dia = String.valueOf(dayOfMonth);
		
		if( monthOfYear < 9 ) mes = "0" + mes;
		if( dayOfMonth < 10 ) dia = "0" + dia;
		
		if( flagCampoFecha.equals("CUMPLEANHOS")) {
			txt_cumpleanhos.setText(dia + "/" + mes + "/" + anho);
		} else if ( flagCampoFecha.equals("FECHA")) {
			txt_fecha.setText(dia + "/" + mes + "/" + anho);
		}
		
		// The flag is cleared so that a later date callback with no request writes nowhere.
		flagCampoFecha = "";
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the form from storage each time the screen returns to the foreground.
		datosReservacion();
	}


	/**
	 * Deletes the reservation if it is not valid, which removes a new one that was never
	 * completed. It then goes back as normal; when the lookup returns null it only goes back.
	 */
	@Override
	public void onBackPressed() {
		ReservacionDAO rDao = new ReservacionDAO(this);
		
		Reservacion r = rDao.getReservacion(this.mNum_Reservacion);
		Log.i("NuevaReservacion","OnBackPressed:" + this.mNum_Reservacion + ":" + (r != null ? r.getNum_Reservacion() : "null"));
		if( r != null ) {
			if( !r.isValid() ) {
				if (rDao.delReservacion(r)) {
					Log.i("NuevaReservacion","OnBackPressed Reservacion deleted");
				} else {
					Log.i("NuevaReservacion","OnBackPressed Reservacion no deleted");
				}
			} else {
				Log.i("NuevaReservacion","OnBackPressed: isValid");
			}
		}
		super.onBackPressed();
	}
}
