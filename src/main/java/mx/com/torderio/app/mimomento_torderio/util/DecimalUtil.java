/*
 * Converts doubles to and from US-style money text with comma grouping and exactly two decimals,
 * optionally prefixed by a dollar sign. The formatters and parsers pair by pattern, so text from
 * the dollar formatter parses back only through the dollar parser. Each call builds its own
 * formatter instead of sharing one.
 */
package mx.com.torderio.app.mimomento_torderio.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class DecimalUtil {

    public static final String PATTERN_DOLAR = "$#,##0.00";
    public static final String PATTERN_WO_DOLAR = "#,##0.00";

    public static String getStringwithDolar(double dolars) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        DecimalFormat df = (DecimalFormat)nf;
        // Example: 1234.5 becomes "$1,234.50". Extra digits round half-even, so 0.125 gives
        // "$0.12".
        df.applyPattern(PATTERN_DOLAR);
        return df.format(dolars);
    }

    public static String getStringwithOutDolar(double dolars) {
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        DecimalFormat df = (DecimalFormat)nf;
        df.applyPattern(PATTERN_WO_DOLAR);
        return df.format(dolars);
    }

    public static double getDoubleFromStringWithDolar(String dolarString) throws ParseException {
        // The pattern makes the leading dollar sign required, so "1,234.50" throws ParseException.
        // Any trailing text after the number is ignored.
        DecimalFormat df = new DecimalFormat(PATTERN_DOLAR,new DecimalFormatSymbols(Locale.US));
        return df.parse(dolarString).doubleValue();
    }

    public static double getDoubleFromStringWithOutDolar(String dolarString) throws ParseException {
        DecimalFormat df = new DecimalFormat(PATTERN_WO_DOLAR,new DecimalFormatSymbols(Locale.US));
        return df.parse(dolarString).doubleValue();
    }
}
