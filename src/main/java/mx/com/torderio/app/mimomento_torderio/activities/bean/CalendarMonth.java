package mx.com.torderio.app.mimomento_torderio.activities.bean;

import mx.com.torderio.app.mimomento_torderio.misc.Misc;

/**
 * A month next to the one the calendar shows. The 0-based month may be -1 or 12, which wraps to
 * December of the year before or January of the year after.
 */
public class CalendarMonth {

	private int month;
	private int year;

	public CalendarMonth(int month, int year) {
		this.month = (month + 12) % 12;
		this.year = year + Math.floorDiv(month, 12);
	}

	public int getMonth() {
		return month;
	}

	public int getDays() {
		return Misc.getDaysInMonth(month, year);
	}
}
