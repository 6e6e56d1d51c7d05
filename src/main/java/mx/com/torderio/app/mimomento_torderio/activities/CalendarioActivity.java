/*
 * Shows a month grid of reservations and lets the user page between months. onCreate binds the
 * header, the twelve month labels and the 42 grid cells, sets fonts and takes today's month and
 * year. onResume and the month buttons then rebuild the grid through populateCalendar. That method
 * loads the month's reservations with populateList and builds 42 CalendarDay entries: the last
 * days of the previous month, every day of the shown month, then the first days of the next month.
 * Each entry is painted into the cell of the same index. The fields mes and anho are the state
 * every step reads, and marcaFecha and populateCalendar both run after each change to them.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.activities.bean.CalendarDay;
import mx.com.torderio.app.mimomento_torderio.activities.bean.CalendarMonth;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class CalendarioActivity extends Activity {
	
	ImageView btn_mis_reservaciones;
	ImageView btn_nueva_reservacion;
	ImageView btn_mes_siguiente;
	ImageView btn_mes_anterior;
	ImageView btn_volver;
	ImageView btn_informacion;
	
	TextView tv_anho;
	TextView tv_mes_actual;
	TextView []tv_meses = new TextView [12];
	
	/**
	 * Shown month, zero-based 0 to 11 as android.text.format.Time gives it; it indexes meses and
	 * tv_meses directly, and populateList adds one for the month string it queries with.
	 */
	int mes;
	/**
	 * Shown year as a full number; it only changes when mes wraps past December or before January
	 * in clickBoton.
	 */
	int anho;
	/**
	 * Paired by index with tv_celdas: cell k holds the background and tap handling, tv_celdas[k]
	 * the day text, both bound by mapeaCeldas from ids numbered k + 1.
	 */
	RelativeLayout []rl_celdas = new RelativeLayout [42];
	TextView []tv_celdas = new TextView [42];
	
	/**
	 * Month names in calendar order, indexed by the zero-based mes, so Enero sits at 0.
	 */
	String []meses = {"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto","Septiembre","Octubre","Noviembre","Diciembre"};
	/**
	 * Reservations of the shown month, reloaded by populateList at the start of every grid
	 * rebuild; hayReservaDia iterates it and needs it loaded first.
	 */
	List<Reservacion> mListaReservasMes;
	/**
	 * Rebuilt on every populateCalendar call; position k is grid cell k, so it must end with
	 * exactly 42 entries.
	 */
	List<CalendarDay> listaDiasCalendario;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendario);
		
		btn_mis_reservaciones = (ImageView)findViewById(R.id.btn_mis_reservaciones);
		btn_nueva_reservacion = (ImageView)findViewById(R.id.btn_nueva_reservacion);
		btn_mes_siguiente = (ImageView)findViewById(R.id.btn_mes_siguiente);
		btn_mes_anterior = (ImageView)findViewById(R.id.btn_mes_anterior);
		btn_volver = (ImageView)findViewById(R.id.btn_volver);
		btn_informacion = (ImageView)findViewById(R.id.btn_informacion);

		tv_anho = (TextView)findViewById(R.id.tv_anho);
		tv_mes_actual = (TextView)findViewById(R.id.tv_mes_actual);
		tv_meses[0] = (TextView)findViewById(R.id.tv_enero);
		tv_meses[1] = (TextView)findViewById(R.id.tv_febrero);
		tv_meses[2] = (TextView)findViewById(R.id.tv_marzo);
		tv_meses[3] = (TextView)findViewById(R.id.tv_abril);
		tv_meses[4] = (TextView)findViewById(R.id.tv_mayo);
		tv_meses[5] = (TextView)findViewById(R.id.tv_junio);
		tv_meses[6] = (TextView)findViewById(R.id.tv_julio);
		tv_meses[7] = (TextView)findViewById(R.id.tv_agosto);
		tv_meses[8] = (TextView)findViewById(R.id.tv_septiembre);
		tv_meses[9] = (TextView)findViewById(R.id.tv_octubre);
		tv_meses[10] = (TextView)findViewById(R.id.tv_noviembre);
		tv_meses[11] = (TextView)findViewById(R.id.tv_diciembre);
		
		// Cells must be bound before onResume calls populateCalendar, and fechaActual must set mes
		// and anho before marcaFecha reads them; the grid itself is filled in onResume, which
		// follows onCreate.
		mapeaCeldas();
		configureFonts();
		fechaActual();
		marcaFecha();


	}
	
	private void configureFonts() {
	    tv_anho.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
	    tv_mes_actual.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
	    for(int i=0;i<tv_meses.length;i++){
		    tv_meses[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Cn.otf"));
	    }
	}	

	/**
	 * Reads today's date in the device time zone; Time.month is zero-based, so it is stored in mes
	 * unchanged.
	 */
	private void fechaActual(){
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		mes = today.month;
		anho = today.year;
	}
	
	/**
	 * Only the selected month label gets the highlight drawable, white text and size 12; every
	 * other label has its background cleared and grey size 11 text, so a previous highlight never
	 * stays behind after paging.
	 */
	private void marcaFecha(){
		tv_anho.setText(String.valueOf(anho));
		for(int i=0;i<tv_meses.length;i++){
			if(i==mes){			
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
	 * Dispatches by comparing the clicked view's identity with the bound buttons; a view that
	 * matches none does nothing.
	 */
	public void clickBoton(View view) {
		if (view == btn_mis_reservaciones) {
			Log.d("MiMomento","Click Calendario -> Mis reservaciones");
			Intent misReservacionesIntent = new Intent(this,MisReservacionesActivity.class);
			startActivity(misReservacionesIntent);
		} else if (view == btn_nueva_reservacion) {
			Log.d("MiMomento","Click Calendario -> Nueva reservacion");
			ReservacionDAO rDAO = new ReservacionDAO(this);
			// A reservation is created first, and the editor opens only when the returned number
			// is positive; otherwise nothing opens and no to-do items are inserted.
			int Num_Nueva_Reservacion =rDAO.addReservacion();
			if(Num_Nueva_Reservacion>0){
				rDAO.insertTodoItems(Num_Nueva_Reservacion);
				Intent nuevaReservacionIntent = new Intent(this,NuevaReservacionActivity.class);
				nuevaReservacionIntent.putExtra("Num_Reservacion", Num_Nueva_Reservacion);
				startActivity(nuevaReservacionIntent);
			}
		} else if (view == btn_mes_siguiente) {
			Log.d("MiMomento","Click Calendario -> Mes siguiente");
			// Wraps December into January of the next year: mes 11 becomes 0 and anho goes up by
			// one.
			if(mes<11){
				mes++;				
			}else{
				mes=0;
				anho++;
			}
			// Both the header and the grid are redrawn because both read mes and anho.
			marcaFecha();
			populateCalendar();
		} else if (view == btn_mes_anterior) {
			Log.d("MiMomento","Click Calendario -> Mes anterior");
			// Mirror of the forward step: January (0) becomes December (11) of the previous year.
			if(mes>0){
				mes--;				
			}else{
				mes=11;
				anho--;
			}
			marcaFecha();
			populateCalendar();
		} else if (view == btn_volver) {
			Log.d("MiMomento","Click Calendario -> Volver");
			super.onBackPressed();
		}else if (view == btn_informacion) {
			Log.d("MiMomento","Click Calendario -> Información");
			Intent informacionIntent = new Intent(this,InformacionActivity.class);
			// The extra tells the information screen which screen opened it.
			informacionIntent.putExtra("Activity", "calendario");
			startActivity(informacionIntent);
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();  
		populateCalendar();
	}
	
	/**
	 * Builds the 42-entry day list and paints it. The previous-month part plus the month's own
	 * days is at most 6 + 31 = 37, so the next-month loop always adds at least five cells and the
	 * list never outgrows the grid.
	 */
	private void populateCalendar() {
		populateList();
		listaDiasCalendario = new LinkedList<CalendarDay>();
		int numberOfDays = Misc.getDaysInMonth(mes, anho);
		int firstDay = Misc.getFirstDay(mes, anho);
		// Mapping 1 to 8 keeps the leading count firstDay - 2 from going negative: 2 gives no
		// previous-month cells and day 1 in cell 0, 7 puts day 1 in cell 5, and 1, as 8, puts it
		// in cell 6, the last of the first row.
		firstDay = ( firstDay ==  1 ) ? 8 :firstDay;		
		Log.d("PopulateCalendar","Mes:"+mes+" ANHO:"+anho+" FirstDay:"+firstDay);
		// METEMOS LOS DÍAS DEL MES ANTERIOR
		CalendarMonth mesAnterior = new CalendarMonth(mes-1,anho);
		CalendarMonth mesSiguiente = new CalendarMonth(mes+1,anho);
		// This adds firstDay - 2 previous-month cells, from 0 up to 6, ending on the previous
		// month's last day. For example, firstDay 4 gives i = 4 and 3, so its last two days.
		for(int i=firstDay; i>2; i--){
			Calendar c = Calendar.getInstance();
			c.set(Calendar.YEAR, anho);
		    // DAY_OF_MONTH is set before MONTH, but Calendar resolves its fields together on the
		    // next read, so this order does not change the resulting date.
		    c.set(Calendar.DAY_OF_MONTH, mesAnterior.getDays()-i+3);
		    c.set(Calendar.MONTH, mesAnterior.getMonth());
			// Built with the same arguments as the next-month filler below; the paint loop greys
			// them as another month and they never get reservations attached.
			CalendarDay cDay = new CalendarDay(null, true, false, c);
			listaDiasCalendario.add(cDay);
		}
		Log.d("PopulateCalendar","Mes:"+mes+" ANHO:"+anho+" FirstDay:"+firstDay);
		// Today is read once and compared field by field with each day, using the same zero-based
		// month as mes.
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		// A continuación los días normales
		for(int i=1; i<=numberOfDays; i++){
			Calendar c = Calendar.getInstance();
			c.set(Calendar.YEAR, anho);
		    c.set(Calendar.DAY_OF_MONTH, i);
		    c.set(Calendar.MONTH, mes);
			CalendarDay cDay = new CalendarDay(null, false, false, c);		
			// Comprobamos si hay reservas ese día...
			if(hayReservaDia(cDay.getDay())){
				// Day and month are passed as two-digit strings, padded the same way hayReservaDia
				// and populateList pad theirs; day 5 becomes "05".
				String buscaEnDia = (cDay.getDay() < 10)? "0"+cDay.getDay() : String.valueOf(cDay.getDay());
				String buscaEnMes = (cDay.getMonth() < 10) ? "0" + cDay.getMonth() : String.valueOf(cDay.getMonth());
				String buscaEnAnho = String.valueOf(cDay.getYear());
				ReservacionDAO rDAO = new ReservacionDAO(this);
				List<Reservacion> reservas_dia = rDAO.getReservacionesByDay(buscaEnDia, buscaEnMes, buscaEnAnho);
				cDay.setReservas(reservas_dia);
			}
			// Comprobamos si es hoy
			if ((today.monthDay==i) && (today.month==mes) && (today.year==anho)){
				cDay.setToday(true);
			}
			listaDiasCalendario.add(cDay);
		}
		// Finalmente los días que falten del mes siguiente
		int aux=0;
		while(listaDiasCalendario.size()<42){
			Calendar c = Calendar.getInstance();
			c.set(Calendar.YEAR, anho);
			aux = aux+1;
			c.set(Calendar.DAY_OF_MONTH, aux);
		    c.set(Calendar.MONTH, mesSiguiente.getMonth());
			CalendarDay cDay = new CalendarDay(null, true, false, c);
			listaDiasCalendario.add(cDay);
		}
		
		// Generamos el calendario según la plantilla
		for(CalendarDay cD: listaDiasCalendario){
			// The list is built in grid order, so the entry's position is the cell it is painted
			// into.
			int i = listaDiasCalendario.indexOf(cD);
			// Cells are reused across months, so text, color and the reservation dot are reset
			// first; without this a dot from the previously shown month would remain.
			tv_celdas[i].setText(String.valueOf(cD.getDay()));
			tv_celdas[i].setTextColor(getResources().getColor(R.color.negro));
			tv_celdas[i].setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, 0);
			
			// Si es OTRO MES...
			if(cD.isAnotherMonth()){
				rl_celdas[i].setBackgroundResource(R.drawable.casilla_gris);
				rl_celdas[i].setClickable(false);
				tv_celdas[i].setTextColor(getResources().getColor(R.color.gris));
			}
			// Si es HOY...
			else if(cD.isToday()){
				rl_celdas[i].setBackgroundResource(R.drawable.casilla_hoy);
				rl_celdas[i].setClickable(false);
				// The label gets a second line; if today also has reservations, setSingleLine
				// below shows both parts on one line.
				tv_celdas[i].setText(cD.getDay()+"\nHOY");
			}
			// Casilla normal...
			else{
				rl_celdas[i].setBackgroundColor(Color.WHITE);
				rl_celdas[i].setClickable(false);
			}
			// Aquí se pintan las celdas con reservas, tengan o no el día actual...
			// Mirar si hay reservas e insertar el punto
			if(cD.getReservas()!=null && cD.getReservas().size()>0){
				tv_celdas[i].setEllipsize(TextUtils.TruncateAt.MARQUEE);
				tv_celdas[i].setMarqueeRepeatLimit(-1);
				// The marquee only scrolls while the view is selected, and a repeat limit of -1
				// makes it repeat indefinitely.
				tv_celdas[i].setSelected(true);
				tv_celdas[i].setSingleLine(true);
				tv_celdas[i].setCompoundDrawablePadding(5);
				tv_celdas[i].setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.dot);
				rl_celdas[i].setBackgroundColor(Color.rgb(250, 199, 185));
				rl_celdas[i].setClickable(true);
				// The CalendarDay travels in the view tag, so the listener reads the tapped day
				// back from the view it receives.
				rl_celdas[i].setTag(cD);
				rl_celdas[i].setOnClickListener(new View.OnClickListener() {	
					@Override
					public void onClick(View v) {
						diaClickado((CalendarDay) v.getTag());
					}
				});
			}
			
		}
		Log.d("MESES****","MES: "+meses[mes]+" ->>> DIAS: "+String.valueOf(numberOfDays)+" ->>> PRIMER DIA: "+String.valueOf(firstDay));		
	}
	
	/**
	 * Paints the grid without a day list: i runs from 2 to 43 and addresses cell i - 2, so day 1
	 * lands in cell firstDay - 2, the same position populateCalendar uses. Cells before the month
	 * and after its last day get empty text and a light grey background, and reservation cells
	 * store a dd/MM/yyyy string tag for diaClickado_old.
	 */
	private void populateCalendar_old(){
		populateList();
		int numberOfDays = Misc.getDaysInMonth(mes, anho);
		int firstDay = Misc.getFirstDay(mes, anho);
		firstDay = ( firstDay ==  1 ) ? 8 :firstDay;
		int dias=1;
		for(int i=2;i<tv_celdas.length+2;i++){
			
			
			// dias only advances inside this branch, so once it passes numberOfDays every
			// remaining cell falls into the blank branch.
			if(i>=firstDay && (dias<=numberOfDays)){
				tv_celdas[i-2].setText(String.valueOf(dias));
				// Mirar si es HOY y marcarlo
				Time today = new Time(Time.getCurrentTimezone());
				today.setToNow();
				if ((today.monthDay==dias) && (today.month==mes) && (today.year==anho)){
					tv_celdas[i-2].setGravity(Gravity.CENTER_HORIZONTAL);
					tv_celdas[i-2].setText(tv_celdas[i-2].getText().toString()+"\nHOY");
				}
				// Mirar si hay reservas y marcar la celda
				if(hayReservaDia(dias)){
					rl_celdas[i-2].setBackgroundColor(Color.rgb(250, 199, 185));
					rl_celdas[i-2].setClickable(true);
					String str_dia = (dias<10) ? "0"+String.valueOf(dias) : String.valueOf(dias);
					// mes + 1 turns the zero-based month into a two-digit calendar month; mes 8
					// gives "09".
					String str_mes = ((mes+1)<10) ? "0"+String.valueOf(mes+1) : String.valueOf(mes+1);
					String str_anho = String.valueOf(anho);
					// The tag must keep the dd/MM/yyyy layout because diaClickado_old slices it at
					// fixed positions.
					rl_celdas[i-2].setTag(str_dia+"/"+str_mes+"/"+str_anho);
					rl_celdas[i-2].setOnClickListener(new View.OnClickListener() {	
						@Override
						public void onClick(View v) {
							diaClickado_old(v.getTag().toString());
						}
					});
				}else{
					rl_celdas[i-2].setBackgroundColor(Color.WHITE);
					rl_celdas[i-2].setClickable(false);
				}
				dias++;
			}else{
				tv_celdas[i-2].setText("");
				rl_celdas[i-2].setBackgroundColor(Color.rgb(230, 230, 230));
			}
		}
		Log.d("MESES****","MES: "+meses[mes]+" ->>> DIAS: "+String.valueOf(numberOfDays)+" ->>> PRIMER DIA: "+String.valueOf(firstDay));		
	}

	/**
	 * Acts on the reservation list held by the tapped day: more than one opens the reservation
	 * list filtered by that date, exactly one opens that reservation by number, and none does
	 * nothing. It is only wired to cells whose list was non-empty.
	 */
	private void diaClickado(CalendarDay cDay) {
		Log.d("MiMomento","Click Calendario -> Día Clickado");
			
		List<Reservacion> reservas_dia = cDay.getReservas();
		if(reservas_dia.size()>1){
			Intent detalleReservacionesIntent = new Intent(this,MisReservacionesActivity.class);
			detalleReservacionesIntent.putExtra("Detalle_Fecha", cDay.getFechaToString());
			startActivity(detalleReservacionesIntent);
		}else if(reservas_dia.size()==1){
			Reservacion r = reservas_dia.get(0);
			Intent detalleReservacionIntent = new Intent(this,NuevaReservacionActivity.class);
			detalleReservacionIntent.putExtra("Num_Reservacion", r.getNum_Reservacion());
			startActivity(detalleReservacionIntent);						
		}
	}
	
	private void diaClickado_old(String dia) {
		Log.d("MiMomento","Click Calendario -> Día Clickado");
		// Fixed offsets rely on the dd/MM/yyyy tag: day from characters 0 to 2, month from 3 to 5,
		// year from 6 to the end.
		String buscaEnDia = dia.substring(0, 2);
		String buscaEnMes = dia.substring(3, 5);
		String buscaEnAnho = dia.substring(6);
		ReservacionDAO rDAO = new ReservacionDAO(this);
		// Unlike diaClickado, this queries the database again at tap time instead of using a list
		// captured while painting.
		List<Reservacion> reservas_dia = rDAO.getReservacionesByDay(buscaEnDia, buscaEnMes, buscaEnAnho);
		if(reservas_dia.size()>1){
			Intent detalleReservacionesIntent = new Intent(this,MisReservacionesActivity.class);
			detalleReservacionesIntent.putExtra("Detalle_Fecha", dia);
			startActivity(detalleReservacionesIntent);
		}else if(reservas_dia.size()==1){
			Reservacion r = reservas_dia.get(0);
			Intent detalleReservacionIntent = new Intent(this,NuevaReservacionActivity.class);
			detalleReservacionIntent.putExtra("Num_Reservacion", r.getNum_Reservacion());
			startActivity(detalleReservacionIntent);						
		}
	}

	/**
	 * Zero-pads the day and compares it with the first two characters of each reservation's fecha,
	 * so fecha is expected to start with a two-digit day; day 7 is looked up as "07".
	 */
	private boolean hayReservaDia(int dia) {
		boolean hayReserva = false;
		String buscarDia;
		if(dia<10){
			buscarDia = "0"+String.valueOf(dia);
		}else{
			buscarDia = String.valueOf(dia);
		}
		// Eliminar los registros que no sean válidos...
		ReservacionDAO rDao = new ReservacionDAO(this);
		// Requires populateList to have loaded mListaReservasMes for the same month. Invalid
		// records are deleted through the DAO as they are met but are still compared in the same
		// pass. The scan stops at the first match, so records after it are not checked for
		// validity in this call.
		for(Reservacion r: mListaReservasMes){
			if (!r.isValid()){
				rDao.delReservacion(r);
			}
			if(r.getFecha().substring(0, 2).equals(buscarDia)){
				hayReserva = true;
				break;
			}
		}
		return hayReserva;
	}
	
	/**
	 * Queries with the month as a one-based two-digit string, so mes 0 becomes "01" and mes 11
	 * becomes "12".
	 */
	private void populateList() {

		ReservacionDAO rDAO = new ReservacionDAO(this);
		String year = String.valueOf(anho);
		String month = ((mes+1)<10) ? "0"+String.valueOf(mes+1) : String.valueOf(mes+1) ;
		mListaReservasMes = rDAO.getReservacionesByDate(month, year);
		
	}

	/**
	 * Binds the 42 cells in grid order, index k to the layout ids numbered k + 1, and gives each
	 * day label its font and size 14; populateCalendar paints list entry k into cell k, so this
	 * order must hold.
	 */
	private void mapeaCeldas(){
		// 42 = 6x7
		rl_celdas[0] = (RelativeLayout)findViewById(R.id.rl_celda_1);
		rl_celdas[1] = (RelativeLayout)findViewById(R.id.rl_celda_2);
		rl_celdas[2] = (RelativeLayout)findViewById(R.id.rl_celda_3);
		rl_celdas[3] = (RelativeLayout)findViewById(R.id.rl_celda_4);
		rl_celdas[4] = (RelativeLayout)findViewById(R.id.rl_celda_5);
		rl_celdas[5] = (RelativeLayout)findViewById(R.id.rl_celda_6);
		rl_celdas[6] = (RelativeLayout)findViewById(R.id.rl_celda_7);
		rl_celdas[7] = (RelativeLayout)findViewById(R.id.rl_celda_8);
		rl_celdas[8] = (RelativeLayout)findViewById(R.id.rl_celda_9);
		rl_celdas[9] = (RelativeLayout)findViewById(R.id.rl_celda_10);
		rl_celdas[10] = (RelativeLayout)findViewById(R.id.rl_celda_11);
		rl_celdas[11] = (RelativeLayout)findViewById(R.id.rl_celda_12);
		rl_celdas[12] = (RelativeLayout)findViewById(R.id.rl_celda_13);
		rl_celdas[13] = (RelativeLayout)findViewById(R.id.rl_celda_14);
		rl_celdas[14] = (RelativeLayout)findViewById(R.id.rl_celda_15);
		rl_celdas[15] = (RelativeLayout)findViewById(R.id.rl_celda_16);
		rl_celdas[16] = (RelativeLayout)findViewById(R.id.rl_celda_17);
		rl_celdas[17] = (RelativeLayout)findViewById(R.id.rl_celda_18);
		rl_celdas[18] = (RelativeLayout)findViewById(R.id.rl_celda_19);
		rl_celdas[19] = (RelativeLayout)findViewById(R.id.rl_celda_20);
		rl_celdas[20] = (RelativeLayout)findViewById(R.id.rl_celda_21);
		rl_celdas[21] = (RelativeLayout)findViewById(R.id.rl_celda_22);
		rl_celdas[22] = (RelativeLayout)findViewById(R.id.rl_celda_23);
		rl_celdas[23] = (RelativeLayout)findViewById(R.id.rl_celda_24);
		rl_celdas[24] = (RelativeLayout)findViewById(R.id.rl_celda_25);
		rl_celdas[25] = (RelativeLayout)findViewById(R.id.rl_celda_26);
		rl_celdas[26] = (RelativeLayout)findViewById(R.id.rl_celda_27);
		rl_celdas[27] = (RelativeLayout)findViewById(R.id.rl_celda_28);
		rl_celdas[28] = (RelativeLayout)findViewById(R.id.rl_celda_29);
		rl_celdas[29] = (RelativeLayout)findViewById(R.id.rl_celda_30);
		rl_celdas[30] = (RelativeLayout)findViewById(R.id.rl_celda_31);
		rl_celdas[31] = (RelativeLayout)findViewById(R.id.rl_celda_32);
		rl_celdas[32] = (RelativeLayout)findViewById(R.id.rl_celda_33);
		rl_celdas[33] = (RelativeLayout)findViewById(R.id.rl_celda_34);
		rl_celdas[34] = (RelativeLayout)findViewById(R.id.rl_celda_35);
		rl_celdas[35] = (RelativeLayout)findViewById(R.id.rl_celda_36);
		rl_celdas[36] = (RelativeLayout)findViewById(R.id.rl_celda_37);
		rl_celdas[37] = (RelativeLayout)findViewById(R.id.rl_celda_38);
		rl_celdas[38] = (RelativeLayout)findViewById(R.id.rl_celda_39);
		rl_celdas[39] = (RelativeLayout)findViewById(R.id.rl_celda_40);
		rl_celdas[40] = (RelativeLayout)findViewById(R.id.rl_celda_41);
		rl_celdas[41] = (RelativeLayout)findViewById(R.id.rl_celda_42);	
		tv_celdas[0] = (TextView)findViewById(R.id.tv_celda_1);
		tv_celdas[1] = (TextView)findViewById(R.id.tv_celda_2);
		tv_celdas[2] = (TextView)findViewById(R.id.tv_celda_3);
		tv_celdas[3] = (TextView)findViewById(R.id.tv_celda_4);
		tv_celdas[4] = (TextView)findViewById(R.id.tv_celda_5);
		tv_celdas[5] = (TextView)findViewById(R.id.tv_celda_6);
		tv_celdas[6] = (TextView)findViewById(R.id.tv_celda_7);
		tv_celdas[7] = (TextView)findViewById(R.id.tv_celda_8);
		tv_celdas[8] = (TextView)findViewById(R.id.tv_celda_9);
		tv_celdas[9] = (TextView)findViewById(R.id.tv_celda_10);
		tv_celdas[10] = (TextView)findViewById(R.id.tv_celda_11);
		tv_celdas[11] = (TextView)findViewById(R.id.tv_celda_12);
		tv_celdas[12] = (TextView)findViewById(R.id.tv_celda_13);
		tv_celdas[13] = (TextView)findViewById(R.id.tv_celda_14);
		tv_celdas[14] = (TextView)findViewById(R.id.tv_celda_15);
		tv_celdas[15] = (TextView)findViewById(R.id.tv_celda_16);
		tv_celdas[16] = (TextView)findViewById(R.id.tv_celda_17);
		tv_celdas[17] = (TextView)findViewById(R.id.tv_celda_18);
		tv_celdas[18] = (TextView)findViewById(R.id.tv_celda_19);
		tv_celdas[19] = (TextView)findViewById(R.id.tv_celda_20);
		tv_celdas[20] = (TextView)findViewById(R.id.tv_celda_21);
		tv_celdas[21] = (TextView)findViewById(R.id.tv_celda_22);
		tv_celdas[22] = (TextView)findViewById(R.id.tv_celda_23);
		tv_celdas[23] = (TextView)findViewById(R.id.tv_celda_24);
		tv_celdas[24] = (TextView)findViewById(R.id.tv_celda_25);
		tv_celdas[25] = (TextView)findViewById(R.id.tv_celda_26);
		tv_celdas[26] = (TextView)findViewById(R.id.tv_celda_27);
		tv_celdas[27] = (TextView)findViewById(R.id.tv_celda_28);
		tv_celdas[28] = (TextView)findViewById(R.id.tv_celda_29);
		tv_celdas[29] = (TextView)findViewById(R.id.tv_celda_30);
		tv_celdas[30] = (TextView)findViewById(R.id.tv_celda_31);
		tv_celdas[31] = (TextView)findViewById(R.id.tv_celda_32);
		tv_celdas[32] = (TextView)findViewById(R.id.tv_celda_33);
		tv_celdas[33] = (TextView)findViewById(R.id.tv_celda_34);
		tv_celdas[34] = (TextView)findViewById(R.id.tv_celda_35);
		tv_celdas[35] = (TextView)findViewById(R.id.tv_celda_36);
		tv_celdas[36] = (TextView)findViewById(R.id.tv_celda_37);
		tv_celdas[37] = (TextView)findViewById(R.id.tv_celda_38);
		tv_celdas[38] = (TextView)findViewById(R.id.tv_celda_39);
		tv_celdas[39] = (TextView)findViewById(R.id.tv_celda_40);
		tv_celdas[40] = (TextView)findViewById(R.id.tv_celda_41);
		tv_celdas[41] = (TextView)findViewById(R.id.tv_celda_42);		    					
		for(int i=0; i<tv_celdas.length; i++){
			tv_celdas[i].setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Md.otf"));		
			tv_celdas[i].setTextSize(14);		
		}	
	}
}
