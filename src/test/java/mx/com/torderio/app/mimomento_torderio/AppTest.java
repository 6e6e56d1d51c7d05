package mx.com.torderio.app.mimomento_torderio;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

/**
 * Base of the tests: each test starts on a fresh database built from the shipped script.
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
}
