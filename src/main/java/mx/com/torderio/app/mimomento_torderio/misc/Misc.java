/*
 * Static helpers shared across the app: a fixed catalogue of invitation thumbnails addressed by
 * position, lookups from drawable names to resource ids, output file naming on public external
 * storage, and date arithmetic on the app's "dd/MM/yyyy" text. The date helpers parse and print
 * that pattern with the default locale, so getToday's output can be fed straight into getDayOfWeek
 * and sumarRestarDiasFecha.
 */
package mx.com.torderio.app.mimomento_torderio.misc;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mx.com.torderio.app.mimomento_torderio.R;

public class Misc {
	
	/**
	 * Parallel to mThumbInvitaciones: entry i here is the resource id of the drawable named by
	 * entry i there, so both arrays must keep the same 13 entries in the same order.
	 */
	private static Integer[] mThumbInvitacionesIds = { 
		R.drawable.invitaciones_v4,
		R.drawable.invitaciones_v42,
		R.drawable.invitaciones_v43,
		R.drawable.invitaciones_v44,
		R.drawable.invitaciones_v45,
		R.drawable.invitaciones_v46,
		R.drawable.invitaciones_v47,
		R.drawable.invitaciones_v48,
		R.drawable.invitaciones_v49,
		R.drawable.invitaciones_v410,
		R.drawable.invitaciones_v411,
		R.drawable.invitaciones_v412,
		R.drawable.invitaciones_v413
	}; 
	
	/**
	 * Names kept as text; resourceIdFromDrawableName can turn such a name back into its id.
	 */
	private static String[] mThumbInvitaciones = {
		"invitaciones_v4",
		"invitaciones_v42",
		"invitaciones_v43",
		"invitaciones_v44",
		"invitaciones_v45",
		"invitaciones_v46",
		"invitaciones_v47",
		"invitaciones_v48",
		"invitaciones_v49",
		"invitaciones_v410",
		"invitaciones_v411",
		"invitaciones_v412",
		"invitaciones_v413"
	};
	
	/**
	 * position must be 0 to 12; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public static int getInvitacionID(int position) {
		return mThumbInvitacionesIds[position];
	}
	
	public static String getInvitacion(int position) {
		return mThumbInvitaciones[position];
	}
	
	public static int getNumeroInvitaciones() {
		// Counts the name array, which is also the valid range for getInvitacionID only while both
		// arrays stay the same length.
		return mThumbInvitaciones.length;
	}
	
	public static String unescapeNewLine(String cadena) {
		// The pattern matches a literal backslash followed by n, and the replacement yields a real
		// line break, so text stored as the four characters a, backslash, n, b becomes a, newline,
		// b.
		return cadena.replaceAll("\\\\n", "\\\n");
	}
	
	public static int resourceIdFromDrawableName(String drawableName, Context ctx) {
		Resources resources = ctx.getResources();
		// getIdentifier returns 0 when no drawable with that name exists in this package.
		return resources.getIdentifier(drawableName, "drawable", ctx.getPackageName());
	}
	
	/**
	 * Only "audio" and "bitmap" choose a folder and extension. Returns a path without creating the
	 * file, or null when the MiMomento folder cannot be made.
	 */
	public static File getOutputMediaFile(String type) {
		File mediaStorageDir = null;
		String ext = "";
		String pref = "";
		
        if(type.equals("audio")) {
        	mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),"MiMomento");
        	ext = ".mp3";
			pref = "SAMPLE_";
        } else if(type.equals("bitmap")) {
        	mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"MiMomento");
        	ext = ".jpg";
        	pref = "MiMomentoMK_";
        }
		
		if (!mediaStorageDir.exists()){
			if (!mediaStorageDir.mkdirs()){
				Log.d("MiMomento", "Error creando directorio");
				return null;
			}
		}
	    // Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault()).format(new Date());
		File mediaFile = new File(mediaStorageDir.getPath() + File.separator + pref + timeStamp + ext);
		
		return mediaFile;
	}
	
	public static String capitaliza(String texto) {
		// Requires at least one character; only the first letter changes, so "lunes" becomes
		// "Lunes".
		return texto.substring(0,1).toUpperCase(Locale.getDefault()) + texto.substring(1);
	}
	
	public static String getDayOfWeek(String date) {
		// Empty input returns an empty string at once; otherwise the text must be dd/MM/yyyy and
		// the weekday is named in the default locale, then capitalised.
		if(date.equals("")) return "";
		
		SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
		Date dt1 = null;
		try {
			dt1 = format1.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		DateFormat format2 = new SimpleDateFormat("EEEE",Locale.getDefault());
		String finalDay = format2.format(dt1);
		
		return capitaliza(finalDay);
	}
	
	/**
	 * METODO PARA OBTENER DIAS DE MES
	 */
	public static int getDaysInMonth(int monthNumber, int year) {
	    int res=0;

	    // monthNumber is 0-based as in Calendar, so 1 is February; outside 0 to 11 the result
	    // stays 0. Day 1 is set so the date is valid in every month: month 1 of a leap year gives
	    // 29, month 3 gives 30.
	    if (monthNumber >= 0 && monthNumber < 12 ) {
	        try {
	        	Calendar calendar = Calendar.getInstance();
	            calendar.set(year, monthNumber , 1);
	            res=calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	        } catch (Exception e) {
	            if (e!=null)
	                e.printStackTrace();
	        }
	    }

	    return res;
	}
	
	/**
	 * METODO PARA OBTENER DIA DE LA SEMANA DEL 1ER DIA DEL MES
	 */
	public static int getFirstDay(int MonthNumber, int year) {
		//Instancia fecha actual
		Calendar now = Calendar.getInstance();
		//Fecha inicial el 01 de cada mes
		now.set(Calendar.DAY_OF_MONTH, 1);
		//mes a calcular
		now.set(Calendar.MONTH, MonthNumber);
		//ano calcular
		now.set(Calendar.YEAR, year);
		//Dia de la semana 
		int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
		
		// The switch only logs a name; the value returned is the raw Calendar constant, from
		// SUNDAY (1) to SATURDAY (7), with the month taken as 0-based.
		switch(dayOfWeek)
		{
		case Calendar.MONDAY:
		Log.i("FirstDay","Lunes");
		break;
		case Calendar.TUESDAY :
		Log.i("FirstDay","Martes");
		break;
		case Calendar.WEDNESDAY :
		Log.i("FirstDay","Miercoles");
		break;
		case Calendar.THURSDAY :
		Log.i("FirstDay","Jueves");
		break;
		case Calendar.FRIDAY :
		Log.i("FirstDay","Viernes");
		break;
		case Calendar.SATURDAY :
		Log.i("FirstDay","Sabado");
		break;
		case Calendar.SUNDAY :
		Log.i("FirstDay","Domingo");
		}
		// getFirstDayOfWeek is the locale's week start, not a day of this month; it is only logged
		// beside the computed value.
		Log.e("DayofTheWeek:", "Metodo:"+now.getFirstDayOfWeek()+" Custom:"+dayOfWeek);
		return dayOfWeek;
	}
	
	/**
	 * METODO PARA OBTENER EL DIA DE HOY EN FORMATO INTERNO DEL APP (dd/MM/yyyy)
	 * @return string
	 */
	public static String getToday() {
		Time today = new Time(Time.getCurrentTimezone());
        today.setToNow();

        int dia = today.monthDay;
        int mes = today.month + 1; //January is 0-based
        int anho = today.year;

        String buscarDia = String.valueOf(dia);
        String buscarMes = String.valueOf(mes);
        String buscarAnho = String.valueOf(anho);
        // Day and month are padded to two digits, so the fifth of March gives "05/03/" followed by
        // the four-digit year.
        if (dia < 10) {
            buscarDia = "0" + buscarDia;
        }
        if (mes < 10) {
            buscarMes = "0" + buscarMes;
        }

        return buscarDia + "/" + buscarMes + "/" + buscarAnho;
	}
	
	public static String sumarRestarDiasFecha(String str_fecha, int dias) throws ParseException {
		java.text.DateFormat df = new java.text.SimpleDateFormat("dd/MM/yyyy",Locale.getDefault()); 
		java.util.Date fecha;
		fecha=df.parse(str_fecha); 
		java.util.Calendar calendar = java.util.Calendar.getInstance(); 
		calendar.setTime(fecha); 
		// Adding to DAY_OF_YEAR carries across month and year ends, and a negative dias subtracts;
		// "28/12" plus 5 gives "02/01" of the next year. Text that does not parse throws
		// ParseException to the caller.
		calendar.add(java.util.Calendar.DAY_OF_YEAR, dias);
		java.util.Date nueva_fecha = calendar.getTime();    
		String str_nueva_fecha = df.format(nueva_fecha);
		Log.d("MiMomento","Fecha: "+str_fecha+" Diferencia: "+String.valueOf(dias)+" Nueva Fecha: "+str_nueva_fecha);
		return str_nueva_fecha; 
	}
	
	/**
	 * The 0.5 added before truncation rounds to the nearest pixel: 3 dips at density 1.5 is 4.5,
	 * which becomes 5 rather than 4.
	 */
	public static int GetPixelFromDips(float dips, Context ctx) {
        // Get the screen's density scale
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dips * scale + 0.5f);
	}

}
