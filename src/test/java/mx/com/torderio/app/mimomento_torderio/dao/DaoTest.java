/*
 * Robolectric tests of the data-access layer against the app's SQLite database. They cover
 * reservation storage and its date and name queries, attendees, checklist and to-do rows, sales
 * totals, notification scheduling and seeded content. Dates go in and out as dd/MM/yyyy strings.
 * Each test creates the rows it needs, often through AppTest's reservacion helper, and then reads
 * them back through the DAO under test. Two helpers reduce results to names: one keeps the result
 * order and one ignores it.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Checklist_Item;
import mx.com.torderio.app.mimomento_torderio.model.Dialogo;
import mx.com.torderio.app.mimomento_torderio.model.Momento;
import mx.com.torderio.app.mimomento_torderio.model.Notificacion_Mensaje;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.model.Todolist_Item_Reservacion;
import mx.com.torderio.app.mimomento_torderio.notification.GestorNotificaciones;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class DaoTest extends AppTest {

    /**
     * Keeps the DAO's order, so List.of assertions check the query's ordering as well as its
     * members.
     */
    private static List<String> nombres(List<Reservacion> reservaciones) {
        List<String> n = new ArrayList<>();
        for (Reservacion r : reservaciones) n.add(r.getNombre());
        return n;
    }

    /** Only the members of the range queries are compared. */
    private static Set<String> conjunto(List<Reservacion> reservaciones) {
        return new HashSet<>(nombres(reservaciones));
    }

    // Reservations

    @Test
    public void blankReservationIsFilledAndReadBack() {
        ReservacionDAO dao = new ReservacionDAO(app);
        // addReservacion inserts an empty row and returns its number, and that row does not count
        // as valid.
        int num = dao.addReservacion();
        assertTrue(num > 0);
        assertFalse(dao.getReservacion(num).isValid());

        Reservacion r = reservacion("Ana", "15/03/2026", "18:30", 250.5);
        // Session and prize are written by separate updates, then read back with the fields the
        // helper set.
        dao.updateSesionReservacion(r.getNum_Reservacion(), "kit de color");
        dao.updatePremioReservacion(r.getNum_Reservacion(), "Gira otra vez");
        Reservacion back = dao.getReservacion(r.getNum_Reservacion());
        assertEquals("Ana", back.getNombre());
        assertEquals("15/03/2026", back.getFecha());
        assertEquals("18:30", back.getHora());
        assertEquals("kit de color", back.getSesion());
        assertEquals("Gira otra vez", back.getPremio());
        assertEquals(250.5, back.getMonto(), 0.001);
        assertTrue(back.isValid());
        // Two rows exist: the blank one from addReservacion and Ana's.
        assertEquals(2, dao.countReservaciones());
    }

    @Test
    public void monthAndDayQueriesMatchTheirDate() {
        reservacion("Bea", "05/03/2026", "19:00", 0);
        reservacion("Cris", "05/03/2026", "10:00", 0);
        reservacion("Dora", "20/03/2026", "12:00", 0);
        reservacion("Eva", "05/03/2025", "12:00", 0);
        ReservacionDAO dao = new ReservacionDAO(app);
        // March 2026 matches Bea, Cris and Dora; Eva's date is in March 2025 and is left out.
        assertEquals(3, dao.getReservacionesByDate("03", "2026").size());
        // Same-day results are ordered by hour, so Cris at 10:00 comes before Bea at 19:00, even
        // though Bea was inserted first.
        assertEquals(List.of("Cris", "Bea"), nombres(dao.getReservacionesByDay("05", "03", "2026")));
    }

    @Test
    public void finishedFilterSplitsTheMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // 00:00 on the first of the current month has already passed, and 23:59 on its last day is
        // still ahead. The finished flag therefore puts one reservation on each side.
        c.set(Calendar.DAY_OF_MONTH, 1);
        reservacion("Pasada", f.format(c.getTime()), "00:00", 0);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        reservacion("Futura", f.format(c.getTime()), "23:59", 0);
        // "MM" gives a zero-padded month such as "03", the same form the other tests pass.
        String month = new SimpleDateFormat("MM", Locale.US).format(c.getTime());
        String year = String.valueOf(c.get(Calendar.YEAR));
        ReservacionDAO dao = new ReservacionDAO(app);
        assertEquals(List.of("Pasada"), nombres(dao.getReservacionesByDate(month, year, true)));
        assertEquals(List.of("Futura"), nombres(dao.getReservacionesByDate(month, year, false)));
    }

    @Test
    public void dateRangeIsInclusiveAndANameIgnoresDates() {
        reservacion("Antes", "28/02/2026", "10:00", 0);
        reservacion("Inicio", "01/03/2026", "10:00", 0);
        reservacion("Fin", "31/03/2026", "10:00", 0);
        reservacion("Otro año", "15/03/2027", "10:00", 0);
        ReservacionDAO dao = new ReservacionDAO(app);
        // Both ends of the range are included: 01/03 and 31/03 are returned, while 28/02 and the
        // 2027 date are not.
        assertEquals(Set.of("Inicio", "Fin"),
                conjunto(dao.getReservacionesBetweenDates("", "01/03/2026", "31/03/2026")));
        // A non-empty name overrides the dates. "año" matches part of "Otro año", which is
        // returned even though its 2027 date lies outside the range.
        assertEquals(List.of("Otro año"),
                nombres(dao.getReservacionesBetweenDates("año", "01/03/2026", "31/03/2026")));
    }

    @Test
    public void beforeAndAfterDaySplitAtTheDay() {
        reservacion("Ayer", "09/03/2026", "10:00", 0);
        reservacion("Hoy", "10/03/2026", "10:00", 0);
        reservacion("Próximo año", "01/01/2027", "10:00", 0);
        ReservacionDAO dao = new ReservacionDAO(app);
        // The before-day query excludes the day itself, while the after-day query includes it and
        // also reaches into the next year.
        assertEquals(List.of("Ayer"), nombres(dao.getReservacionesBeforeDay("10/03/2026")));
        assertEquals(Set.of("Hoy", "Próximo año"), conjunto(dao.getReservacionesAfterDay("10/03/2026")));
    }

    // Attendees, checklist and to-do rows

    @Test
    public void attendeesAreStoredPerReservationUpdatedAndRemoved() {
        Reservacion r = reservacion("Ana", "15/03/2026", "18:30", 0);
        AsistenteDAO dao = new AsistenteDAO(app);
        // addAsistente only creates the row and returns its number; the fields are written by the
        // following updateAsistente.
        Asistente a = new Asistente(dao.addAsistente(), r.getNum_Reservacion(), "Lía", "5511", "lia@correo.example", 80);
        dao.updateAsistente(a);
        // An attendee tied to reservation 999 must not appear in Ana's list.
        dao.updateAsistente(new Asistente(dao.addAsistente(), 999, "Otra", "1", "o@correo.example", 5));

        List<Asistente> de = dao.getAsistentesByReservacion(r);
        assertEquals(1, de.size());
        assertEquals("Lía", de.get(0).getNombre());
        assertEquals(80, de.get(0).getMonto(), 0.001);

        // removeAsistente reports whether a row was deleted, so a second removal of the same
        // number returns false.
        assertTrue(dao.removeAsistente(a.getNum_Asistente()));
        assertTrue(dao.getAsistentesByReservacion(r).isEmpty());
        assertFalse(dao.removeAsistente(a.getNum_Asistente()));
    }

    @Test
    public void checkedChecklistItemsDropOut() {
        Checklist_ItemDAO dao = new Checklist_ItemDAO(app);
        // Items are grouped by their first argument: two under 7 and one under 8.
        int globos = dao.addItem(7, "Globos");
        dao.addItem(7, "Pastel");
        dao.addItem(8, "Ajeno");
        // A checked item no longer appears in getChecklist, so only "Pastel" remains under 7.
        dao.checkItem(globos);
        List<Checklist_Item> items = dao.getChecklist(7);
        assertEquals(1, items.size());
        assertEquals("Pastel", items.get(0).getItem());
    }

    @Test
    public void todoRowsAreCreatedCheckedAndCounted() {
        ReservacionDAO rDao = new ReservacionDAO(app);
        int num = rDao.addReservacion();
        // insertTodoItems copies the seeded to-do items to the reservation; the "Antes" phase gets
        // ten, ordered from 1.
        rDao.insertTodoItems(num);
        Todolist_Item_ReservacionDAO dao = new Todolist_Item_ReservacionDAO(app);
        List<Todolist_Item_Reservacion> antes = dao.getTodolist(num, "Antes");
        assertEquals(10, antes.size());
        assertEquals(1, antes.get(0).getOrden_Item());
        assertEquals(0, dao.itemsDone(num));

        // updateItem returns the number of rows changed. The first item is checked, and the second
        // is checked and then unchecked, which leaves one done.
        assertEquals(1, dao.updateItem(antes.get(0).getNum_Item(), num, 1));
        assertEquals(1, dao.updateItem(antes.get(1).getNum_Item(), num, 1));
        assertEquals(1, dao.updateItem(antes.get(1).getNum_Item(), num, 0));
        assertEquals(1, dao.itemsDone(num));
        assertEquals(1, dao.getTodolist(num, "Antes").get(0).getChecked());
        // A reservation number that does not own the item changes no rows, so both numbers must
        // match.
        assertEquals(0, dao.updateItem(antes.get(0).getNum_Item(), num + 1, 1));
    }

    // Sales

    @Test
    public void salesTotalAddsReservationsAndTheirAttendees() {
        Reservacion ana = reservacion("Ana", "10/03/2026", "10:00", 500);
        reservacion("Bea", "20/04/2026", "10:00", 100);
        AsistenteDAO aDao = new AsistenteDAO(app);
        aDao.updateAsistente(new Asistente(aDao.addAsistente(), ana.getNum_Reservacion(), "Lía", "1", "l@correo.example", 200));
        aDao.updateAsistente(new Asistente(aDao.addAsistente(), ana.getNum_Reservacion(), "Sol", "2", "s@correo.example", 150));
        VentasDAO dao = new VentasDAO(app);
        // Ana's total is 500 plus 200 plus 150 from her attendees, which is 850. Bea adds 100 in
        // April, so the range to 20/04 and the no-filter total both reach 950.
        assertEquals(850, dao.getTotalVentas("Ana", null, null), 0.001);
        assertEquals(850, dao.getTotalVentas("", "01/03/2026", "31/03/2026"), 0.001);
        assertEquals(950, dao.getTotalVentas("", "01/03/2026", "20/04/2026"), 0.001);
        assertEquals(950, dao.getTotalVentas("", null, null), 0.001);
    }

    // Notifications

    @Test
    public void notificationsAreReplacedAndLaunchedOnce() throws Exception {
        GestorNotificaciones gn = new GestorNotificaciones(app);
        // The second call for reservation 3 replaces the first: every remaining row is dated
        // 20/03/2026 plus its type's Plazo in days.
        gn.manageNotifications(3, "10/03/2026");
        gn.manageNotifications(3, "20/03/2026");
        Cursor c = SQLiteManager.getInstance(app).getReadableDatabase().rawQuery(
                "SELECT t.Plazo, n.Fecha FROM Notificaciones n JOIN Tipos_Notificaciones t "
                        + "ON n.Num_Tipo_Notificacion = t.Num_Tipo_Notificacion WHERE n.Num_Reservacion = ?",
                new String[]{"3"});
        int rows = c.getCount();
        while (c.moveToNext()) {
            assertEquals(Misc.sumarRestarDiasFecha("20/03/2026", c.getInt(0)), c.getString(1));
        }
        c.close();
        // The row count equals the number of notification types, so each type has one row and none
        // of the 10/03 rows remain.
        assertEquals(new Tipo_NotificacionDAO(app).getTiposNotificacion().size(), rows);

        NotificacionDAO dao = new NotificacionDAO(app);
        assertTrue(dao.getNotificationsForToday().isEmpty());
        // A notification of type 2 dated today is the only one due today.
        dao.addNotificacion(4, 2, Misc.getToday());
        List<Notificacion_Mensaje> today = dao.getNotificationsForToday();
        assertEquals(1, today.size());
        assertEquals(2, today.get(0).getNum_Tipo_Notificacion());
        assertNotNull(today.get(0).getMensaje());
        // Marking it launched updates one row and drops it from today's list.
        assertEquals(1, dao.updateNotificationAsLaunched(2));
        assertTrue(dao.getNotificationsForToday().isEmpty());
    }

    // Seeded content

    @Test
    public void aScriptThatFailsOpensNoDatabase() {
        // A file left from an earlier try, with no version and one of the script's tables
        SQLiteDatabase left = app.openOrCreateDatabase("MiMomento", 0, null);
        // This table is also created by the database script, so building the database from this
        // versionless file makes the script fail.
        left.execSQL("CREATE TABLE Reservaciones (Num_Reservacion INTEGER)");
        left.close();
        // The lambda covers getInstance as well as getWritableDatabase, so the RuntimeException
        // may come from either call.
        assertThrows(RuntimeException.class, () -> SQLiteManager.getInstance(app).getWritableDatabase());
    }

    @Test
    public void seededContentReadsBack() {
        List<Momento> momentos = new MomentoDAO(app).getMomentos();
        // There are six moments, numbered 1 to 6 in the order of the banners array, and each
        // banner names an existing drawable.
        assertEquals(6, momentos.size());
        String[] banners = {"experiencia", "consintiendo", "novia", "aromas", "vive", "belleza"};
        for (int i = 0; i < banners.length; i++) {
            Momento m = new MomentoDAO(app).getMomentoWithNumMomento(i + 1);
            assertEquals("banner_momento_" + banners[i], m.getBanner());
            assertTrue(Misc.resourceIdFromDrawableName(m.getBanner(), app) != 0);
        }

        PremioDAO pDao = new PremioDAO(app);
        assertTrue(pDao.getListaPremios().size() > 10);
        String[] porDefecto = {"Regalo sorpresa", "2x1 en 1 producto", "Gira otra vez",
                "10% de crédito en producto del total de las ventas de la reunión",
                "¡Gratis! Compra un producto y llévate uno del mismo precio",
                "15% de crédito en producto del total de las ventas de la reunión", "Cita personalizada",
                "20% de crédito en producto del total de las ventas de la reunión", "¡Gratis! 1 producto",
                "50% en 1 producto"};
        for (String p : porDefecto) {
            String thumb = pDao.getThumbWithPremio(p);
            assertNotNull(p, thumb);
            // Each default prize has a thumb name, and a drawable exists for that name with "_1"
            // appended.
            assertTrue(thumb, Misc.resourceIdFromDrawableName(thumb + "_1", app) != 0);
        }

        DialogoDAO dDao = new DialogoDAO(app);
        // Dialogue types 1 to 3 each hold more than one entry, and fetching an entry by its number
        // returns the same text.
        for (int tipo = 1; tipo <= 3; tipo++) {
            List<Dialogo> dialogos = dDao.getDialogosByType(tipo);
            assertTrue(dialogos.size() > 1);
            assertEquals(dialogos.get(0).getTexto(), dDao.getDialogo(dialogos.get(0).getNum_Dialogo()).getTexto());
        }

        ReservacionDAO rDao = new ReservacionDAO(app);
        int num = rDao.addReservacion();
        rDao.insertTodoItems(num);
        Todolist_Item_ReservacionDAO tDao = new Todolist_Item_ReservacionDAO(app);
        // The three phases together hold twenty seeded items, ten of them in "Antes".
        assertEquals(20, tDao.getTodolist(num, "Antes").size() + tDao.getTodolist(num, "Durante").size()
                + tDao.getTodolist(num, "Después").size());
    }
}
