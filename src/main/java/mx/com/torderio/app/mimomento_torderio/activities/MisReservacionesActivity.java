/*
 * Lists the user's reservations for one month and year, filtered by whether they are finished.
 * onCreate binds the views, sets fonts, takes the month and year from the launching intent or from
 * the current date, and highlights that month. The fields mes and anho are shared state: the month
 * arrows change them, marcaFecha redraws from them and populateList queries with them and the
 * finalizada flag that clickBoton sets. onCreate never fills the list; it is loaded by clickBoton
 * or the arrows, and onResume clicks the finished button each time the screen resumes.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.adapters.MisReservacionesAdapter;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class MisReservacionesActivity extends Activity{

	TextView tv_anho;
	TextView tv_mes_actual;
	/**
	 * Index i is the label for month i, in the same January-first order as meses, so tv_meses[mes]
	 * and meses[mes] always describe the same month.
	 */
	TextView[] tv_meses = new TextView[12];
	Button btn_finalizada;
	Button btn_finalizada_no;
	
	ListView lv_reservaciones;
	
	ImageView btn_volver;
	ImageView btn_informacion;
	
	String[] meses = {"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto",
			"Septiembre","Octubre","Noviembre","Diciembre"};
	
	/**
	 * mes is zero-based (0 is January, 11 is December) and anho is the full year number.
	 */
	int mes, anho;
	
	/**
	 * Passed to the DAO query to choose finished or not-finished reservations.
	 */
	boolean finalizada = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mis_reservaciones);
		
		tv_anho = (TextView) findViewById(R.id.tv_anho);
		tv_mes_actual = (TextView) findViewById(R.id.tv_mes_actual);
		btn_finalizada = (Button) findViewById(R.id.btn_finalizadas);
		btn_finalizada_no = (Button) findViewById(R.id.btn_finalizadas_no);
		tv_meses[0] = (TextView) findViewById(R.id.tv_enero);
		tv_meses[1] = (TextView) findViewById(R.id.tv_febrero);
		tv_meses[2] = (TextView) findViewById(R.id.tv_marzo);
		tv_meses[3] = (TextView) findViewById(R.id.tv_abril);
		tv_meses[4] = (TextView) findViewById(R.id.tv_mayo);
		tv_meses[5] = (TextView) findViewById(R.id.tv_junio);
		tv_meses[6] = (TextView) findViewById(R.id.tv_julio);
		tv_meses[7] = (TextView) findViewById(R.id.tv_agosto);
		tv_meses[8] = (TextView) findViewById(R.id.tv_septiembre);
		tv_meses[9] = (TextView) findViewById(R.id.tv_octubre);
		tv_meses[10] = (TextView) findViewById(R.id.tv_noviembre);
		tv_meses[11] = (TextView) findViewById(R.id.tv_diciembre);

		lv_reservaciones = (ListView) findViewById(R.id.lv_reservaciones);
		btn_volver = (ImageView) findViewById(R.id.btn_volver);
		btn_informacion = (ImageView) findViewById(R.id.btn_informacion);
		
		configureFonts();
		fechaActual();
		marcaFecha();
	}

	/**
	 * Must run after tv_meses is filled in onCreate, or the loop calls setTypeface on null; each
	 * label gets its own Typeface built from the same asset.
	 */
	private void configureFonts() {
		tv_anho.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
		tv_mes_actual.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
		
		for (int i = 0; i < tv_meses.length; i++){
			tv_meses[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));			
		}
	}

	private void fechaActual(){
		Intent myIntent = getIntent();
		if (myIntent.hasExtra("Detalle_Fecha")) {
			// Month is read from characters 3-4 and the year from character 6 on
			String detalle_fecha = myIntent.getStringExtra("Detalle_Fecha");
			// Subtracting 1 turns the text 03 into mes 2 to match the zero-based index; an extra
			// shorter than six characters or with non-digits in these spots throws.
			mes = Integer.parseInt(detalle_fecha.substring(3, 5))-1;
			anho = Integer.parseInt(detalle_fecha.substring(6));
		}else{
			Time today = new Time(Time.getCurrentTimezone());
			today.setToNow();
			// Time.month is already zero-based, so no subtraction is needed here.
			mes = today.month;
			anho = today.year;
		}
	}
	
	/**
	 * Highlights only the label at index mes and resets the other eleven (background 0 clears it),
	 * so after any month change exactly one label stays highlighted.
	 */
	private void marcaFecha() {
		tv_anho.setText(String.valueOf(anho));
		for (int i = 0; i < tv_meses.length; i++){
			
			if (i == mes) {
				tv_meses[i].setBackgroundResource(R.drawable.mes_seleccionado);
				tv_meses[i].setTextColor(Color.WHITE);
				tv_meses[i].setTextSize(12);
			}else{
				tv_meses[i].setBackgroundResource(0);
				tv_meses[i].setTextColor(Color.rgb(128, 130, 133));
				tv_meses[i].setTextSize(11);
			}
			
		}
		tv_mes_actual.setText(meses[mes]);
	}
	
	/**
	 * Wraps January back to December of the year before: mes 0, anho N becomes mes 11, anho N-1;
	 * then redraws and reloads.
	 */
	public void mesAnterior(View view){
		if (mes > 0) {
			--mes;
		} else {
			mes = 11;
			--anho;
		}
		marcaFecha();
		populateList();
	}

	/**
	 * Mirror of mesAnterior: mes 11, anho N becomes mes 0, anho N+1.
	 */
	public void mesSiguiente(View view) {
		if (mes < 11) {
			++mes;
		} else {
			mes = 0;
			++anho;
		}
		marcaFecha();
		populateList();
	}

	/**
	 * Pads the one-based month to two digits: mes 2 gives 03 and mes 10 gives 11. A new DAO is
	 * made on each call.
	 */
	private void populateList() {
		ReservacionDAO rDAO = new ReservacionDAO(this);
		String year = String.valueOf(anho); 
		String month;
		if(mes+1<10){
			month="0"+String.valueOf(mes+1);
		}else{
			month=String.valueOf(mes+1);
		}
		List<Reservacion> reservaciones = rDAO.getReservacionesByDate(month, year, finalizada);
		lv_reservaciones.setAdapter(new MisReservacionesAdapter(this, reservaciones.toArray(new Reservacion[reservaciones.size()])));
	}
	
	/**
	 * The two filter checks are separate ifs; each swaps the colors so the chosen button has
	 * fondo_finalizada text on gris, and sets finalizada before populateList reads it.
	 */
	public void clickBoton(View view){
		Log.d("MiMomento", "Click Mis Reservaciones");
		
		if (view==btn_finalizada) {
			btn_finalizada.setTextColor(getResources().getColor(R.color.fondo_finalizada));
			btn_finalizada.setBackgroundColor(getResources().getColor(R.color.gris));
			btn_finalizada_no.setTextColor(getResources().getColor(R.color.gris));
			btn_finalizada_no.setBackgroundColor(getResources().getColor(R.color.fondo_finalizada));
			finalizada=true;
			marcaFecha();
			populateList();
		}
		
		if (view==btn_finalizada_no) {
			btn_finalizada_no.setTextColor(getResources().getColor(R.color.fondo_finalizada));
			btn_finalizada_no.setBackgroundColor(getResources().getColor(R.color.gris));
			btn_finalizada.setTextColor(getResources().getColor(R.color.gris));
			btn_finalizada.setBackgroundColor(getResources().getColor(R.color.fondo_finalizada));
			finalizada=false;
			marcaFecha();
			populateList();
		}

		if (view == btn_volver) {
			Log.d("MiMomento", "Click Mis Reservaciones -> Volver");
			// Leaves the screen as the system back key would.
			super.onBackPressed();
		} else if (view == btn_informacion) {
			Log.d("MiMomento", "Click Mis Reservaciones -> Información");
			Intent informacionIntent = new Intent(this, InformacionActivity.class);
			informacionIntent.putExtra("Activity", "listado");
			startActivity(informacionIntent);
		}
	}
	
	/**
	 * Expects the clicked view's tag to hold a Reservacion; another type throws ClassCastException
	 * and a null tag fails at getNum_Reservacion.
	 */
	public void showReservacion(View view){
		Log.d("MiMomento", "Click Mis Reservaciones -> Show Reservación");
		
		Reservacion r = (Reservacion) view.getTag();
		
		Intent detalleReservacionIntent = new Intent(this, NuevaReservacionActivity.class);
		detalleReservacionIntent.putExtra("Num_Reservacion", r.getNum_Reservacion());

		startActivity(detalleReservacionIntent);
		
	}
	
	/**
	 * Runs after onCreate and on every return to this screen, so the filter falls back to finished
	 * and the list reloads each time.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Selects the finished tab and reloads the list
		btn_finalizada.performClick();
	}
}
