/*
 * Holds one cell of a month calendar: the day's reservations, whether the day lies outside the
 * displayed month, whether it is today, and the date itself as a Calendar from which day, month
 * and year are read on demand.
 */
package mx.com.torderio.app.mimomento_torderio.activities.bean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

public class CalendarDay implements Serializable{

	private List<Reservacion> reservas;
	private boolean isAnotherMonth;
	private boolean isToday;
	private String fechaToString;
	private Calendar cDay;

	public CalendarDay(List<Reservacion> reservas, boolean isAnotherMonth, boolean isToday, Calendar day) {
		// A null list is replaced by an empty one, so getReservas returns null only after
		// setReservas(null).
		this.reservas = (reservas == null ? new LinkedList<Reservacion>() : reservas);
		this.isAnotherMonth = isAnotherMonth;
		this.isToday = isToday;		
		// The Calendar is stored as given, so setDay also changes the caller's object.
		this.cDay = day;
	}

	public List<Reservacion> getReservas() {
		return reservas;
	}

	public void setReservas(List<Reservacion> reservas) {
		this.reservas = reservas;
	}

	public boolean isAnotherMonth() {
		return isAnotherMonth;
	}

	public void setAnotherMonth(boolean isAnotherMonth) {
		this.isAnotherMonth = isAnotherMonth;
	}

	public boolean isToday() {
		return isToday;
	}

	public void setToday(boolean isToday) {
		this.isToday = isToday;
	}

	public int getDay() {
		return cDay.get(Calendar.DAY_OF_MONTH);
	}

	public void setDay(int day) {		
		cDay.set(Calendar.DATE, day);	
	}

	public int getMonth() {		
		// Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
		return cDay.get(Calendar.MONTH)+1;
	}

  
	
	public int getYear() {
		return cDay.get(Calendar.YEAR);
	}



	public String getFechaToString() {

		// Day and month are padded to two digits, so day 5 of month 3 yields 05/03/ followed by
		// the year, which is not padded.
		fechaToString =  ""+((getDay()<10)?("0"+getDay()):String.valueOf(getDay()))+"/" +((getMonth()<10)?("0"+getMonth()):String.valueOf(getMonth()))+"/"+getYear();
		
		return fechaToString;
	}	

}
