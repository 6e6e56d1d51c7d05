/*
 * Accepts only non-null strings that still have characters after trimming.
 */
package mx.com.torderio.app.mimomento_torderio.util;

public class ValidateUtil {
    public static boolean isValid(String value) {
        return value != null && value.trim().length() > 0;
    }
}
