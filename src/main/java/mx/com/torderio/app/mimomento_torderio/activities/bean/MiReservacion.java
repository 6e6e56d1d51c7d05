/*
 * Adds to a reservation a check of whether its date and time have already passed, by parsing them
 * together and comparing them with the current moment.
 */
package mx.com.torderio.app.mimomento_torderio.activities.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class MiReservacion extends Reservacion {

	
	public MiReservacion() {
		super();
	}
	
	public boolean isFinalizada()
	{
		boolean response = false;
		SimpleDateFormat df =  new SimpleDateFormat("dd/MM/yyyy HH:mm");
		try{
			Calendar today = Calendar.getInstance();
			
			// Fecha and hora are trimmed and joined with one space to fit the dd/MM/yyyy HH:mm
			// pattern, read in the default time zone; a parse failure or a null field leaves the
			// result false.
			Date date  = df.parse(this.getFecha().trim() + " " + this.getHora().trim());
			int compare = date.compareTo(today.getTime());
			if(compare < 0){
				response = true;
			}
			else
				response=false;
		}
		catch (ParseException e) {
			e.printStackTrace();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		
		return response;
	}
}
