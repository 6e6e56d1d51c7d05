package mx.com.torderio.app.mimomento_torderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

/**
 * Base of the tests: each test starts today, on a fresh database built from the shipped script.
 * SQLiteManager keeps its helper in a static field, which Robolectric does not reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void freshDatabase() throws Exception {
        Field instance = SQLiteManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // Robolectric's clock starts in 1970; the app's "today" is the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Stores a complete reservation the way the reservation screen does, and returns it. */
    protected Reservacion reservacion(String nombre, String fecha, String hora, double monto) {
        ReservacionDAO dao = new ReservacionDAO(app);
        Reservacion r = dao.getReservacion(dao.addReservacion());
        r.setNombre(nombre);
        r.setFecha(fecha);
        r.setHora(hora);
        r.setLugar("Casa de " + nombre);
        r.setTelefono("5512345678");
        r.setMail(nombre.toLowerCase() + "@correo.example");
        r.setFiesta("Aromas");
        r.setCumpleanhos("01/02/1990");
        r.setMonto(monto);
        dao.updateReservacion(r);
        return r;
    }

    /** Creates the screen with the given "Num_Reservacion" and brings it to the resumed state. */
    protected <T extends Activity> T open(Class<T> screen, int numReservacion) {
        Intent i = new Intent(app, screen).putExtra("Num_Reservacion", numReservacion);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Asserts that from started the screen to and returns that intent. */
    protected static Intent assertStarted(Activity from, Class<?> to) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(to.getName(), started.getComponent().getClassName());
        return started;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
