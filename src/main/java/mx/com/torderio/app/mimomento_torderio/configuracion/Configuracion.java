/*
 * Keeps two app-wide boolean flags, first run and terms accepted, in the private ConfigPreferences
 * shared-preferences file. Each setter writes one key through commit(), which stores the value
 * before returning, and each getter reads it back.
 */
package mx.com.torderio.app.mimomento_torderio.configuracion;

import android.content.Context;
import android.content.SharedPreferences;

public class Configuracion {
    private static final String IS_FIRST_TIME = "first_run_time";
    private static final String IS_TERMS_ACCEPTED = "terms_acepted";
    private static final String  SHARED_FILE = "ConfigPreferences";

    private final SharedPreferences sharedPreferences;
    private final Context c;

    public Configuracion(Context c) {
        this.c = c;
        sharedPreferences = c.getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
    }

    public boolean isFirstTime() {
        // Defaults to true, so a fresh install counts as a first run until false is saved.
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setIsFirstTime(boolean isFirstTime) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_TIME, isFirstTime);
        editor.commit();
    }

    public boolean isTermsAccepted() {
        // Defaults to false, so the terms count as accepted only after an explicit save.
        return sharedPreferences.getBoolean(IS_TERMS_ACCEPTED, false);
    }

    public void setIsTermsAccepted(boolean isTermsAccepted) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPTED, isTermsAccepted);
        editor.commit();
    }
}
