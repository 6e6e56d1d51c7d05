/*
 * Robolectric tests for reservations: calendar marking and navigation, the new-reservation form
 * with its pickers and reminders, kit sessions, to-do tabs, the checklist, and the monthly list of
 * reservations. Rows are created through the reservacion helper from AppTest and the DAOs, then
 * screens are opened with open or buildActivity and checked against the database. The calendar
 * helpers find a day's cell among 42 cells and treat a cell as marked when its layout is
 * clickable. Dates are strings in dd/MM/yyyy form, built from zero-based Calendar months.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.customViews.ProgressWheel;
import mx.com.torderio.app.mimomento_torderio.dao.Checklist_ItemDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.dao.Todolist_Item_ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.model.Todolist_Item_Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class ReservationScreensTest extends AppTest {

    private static String fecha(int day, int month0, int year) {
        // Takes a zero-based month as Calendar uses it and adds 1. For example, fecha(5, 0, 2030)
        // gives "05/01/2030".
        return String.format(Locale.US, "%02d/%02d/%d", day, month0 + 1, year);
    }

    /** The index of the calendar cell of this month's day, or -1. */
    private static int celda(CalendarioActivity cal, int day) {
        // Only the part of the text before a newline is compared with the day. A match in the
        // first row (indices 0 to 6) is accepted only for days below 8, so a leading cell from the
        // previous month showing 30 is not taken for this month's 30th. The first match wins, so
        // trailing cells of the next month come after the real day.
        for (int i = 0; i < 42; i++) {
            CharSequence text = cal.tv_celdas[i].getText();
            if (text.toString().split("\n")[0].equals(String.valueOf(day)) && (i > 6 || day < 8))
                return i;
        }
        return -1;
    }

    private static boolean marcada(CalendarioActivity cal, int day) {
        // A day with no cell gives -1, and indexing with it throws.
        return cal.rl_celdas[celda(cal, day)].isClickable();
    }

    // Calendar

    @Test
    public void calendarMarksReservedDaysAndOpensThem() {
        Calendar now = Calendar.getInstance();
        int mes = now.get(Calendar.MONTH), anho = now.get(Calendar.YEAR);
        reservacion("Una", fecha(12, mes, anho), "10:00", 0);
        Reservacion dos = reservacion("Dos", fecha(20, mes, anho), "10:00", 0);
        reservacion("Tres", fecha(20, mes, anho), "12:00", 0);
        // Clearing the place makes this reservation incomplete. Opening the calendar is expected
        // to delete it from the database.
        Reservacion invalida = reservacion("Incompleta", fecha(25, mes, anho), "10:00", 0);
        invalida.setLugar("");
        new ReservacionDAO(app).updateReservacion(invalida);

        CalendarioActivity cal = open(CalendarioActivity.class, 0);
        assertTrue(marcada(cal, 12));
        assertTrue(marcada(cal, 20));
        assertFalse(marcada(cal, 13));
        assertNull(new ReservacionDAO(app).getReservacion(invalida.getNum_Reservacion()));

        // Day 12 holds one reservation, so tapping it opens that reservation. The expected number
        // assumes Una was given the number just before Dos.
        cal.rl_celdas[celda(cal, 12)].performClick();
        Intent una = assertStarted(cal, NuevaReservacionActivity.class);
        assertEquals(dos.getNum_Reservacion() - 1, una.getIntExtra("Num_Reservacion", 0));
        // Day 20 holds two reservations, so tapping it opens the list for that date instead.
        cal.rl_celdas[celda(cal, 20)].performClick();
        Intent dia = assertStarted(cal, MisReservacionesActivity.class);
        assertEquals(fecha(20, mes, anho), dia.getStringExtra("Detalle_Fecha"));
    }

    @Test
    public void nextJanuaryIsMarkedAcrossTheYear() {
        int anho = Calendar.getInstance().get(Calendar.YEAR);
        reservacion("Enero", fecha(15, 0, anho + 1), "10:00", 0);
        reservacion("Este enero", fecha(16, 0, anho), "10:00", 0);
        CalendarioActivity cal = open(CalendarioActivity.class, 0);
        // mes is zero-based, so the loop pages forward until the calendar shows January of next
        // year, crossing the year boundary.
        while (cal.mes != 0 || cal.anho != anho + 1)
            cal.btn_mes_siguiente.performClick();
        assertEquals(String.valueOf(anho + 1), cal.tv_anho.getText().toString());
        assertTrue(marcada(cal, 15));
        // 16 January of the current year must not be marked on next year's January, so marking has
        // to compare the year as well as the day.
        assertFalse(marcada(cal, 16));
        cal.rl_celdas[celda(cal, 15)].performClick();
        assertStarted(cal, NuevaReservacionActivity.class);
    }

    @Test
    public void leadingCellsEndOnThePreviousMonthsLastDay() {
        CalendarioActivity cal = open(CalendarioActivity.class, 0);
        for (int n = 0; n < 12; n++) {
            int first = celda(cal, 1);
            // If day 1 is not in the first cell, the cell before it must show the last day of the
            // previous month. For January that is December of the year before: (0 + 11) % 12 = 11
            // and the year is decremented. Twelve steps check a whole year of month starts.
            if (first > 0) {
                int mesAnterior = (cal.mes + 11) % 12;
                int anho = cal.mes == 0 ? cal.anho - 1 : cal.anho;
                assertEquals(String.valueOf(Misc.getDaysInMonth(mesAnterior, anho)),
                        cal.tv_celdas[first - 1].getText().toString());
            }
            cal.btn_mes_siguiente.performClick();
        }
    }

    @Test
    public void nuevaReservacionCreatesABlankOneWithItsTodoRows() {
        CalendarioActivity cal = open(CalendarioActivity.class, 0);
        cal.btn_nueva_reservacion.performClick();
        int num = assertStarted(cal, NuevaReservacionActivity.class).getIntExtra("Num_Reservacion", 0);
        Reservacion r = new ReservacionDAO(app).getReservacion(num);
        assertNotNull(r);
        assertEquals("", r.getNombre());
        // Creating a blank reservation from the calendar also adds its to-do rows, 10 of them in
        // the Antes tab.
        assertEquals(10, new Todolist_Item_ReservacionDAO(app).getTodolist(num, "Antes").size());
    }

    // New reservation

    @Test
    public void filledReservationIsSavedWithItsNotifications() {
        ReservacionDAO dao = new ReservacionDAO(app);
        int num = dao.addReservacion();
        ActivityController<NuevaReservacionActivity> ctl = Robolectric.buildActivity(NuevaReservacionActivity.class,
                new Intent(app, NuevaReservacionActivity.class).putExtra("Num_Reservacion", num)).setup();
        NuevaReservacionActivity nr = ctl.get();
        nr.et_campo_nombre.setText("Ana");
        nr.et_campo_lugar.setText("Su casa");
        nr.et_campo_telefono.setText("5512345678");

        nr.txt_fecha.performClick();
        // Each picker is read as the latest dialog after its field is tapped, so the order date,
        // time, birthday matters. The idle calls come between the steps.
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months in updateDate are zero-based, so 2 here shows as 03, and 10 for the birthday
        // shows as 11.
        date.updateDate(2030, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        nr.txt_hora.performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        nr.txt_cumpleanhos.performClick();
        idle();
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, 10, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/03/2030", nr.txt_fecha.getText().toString());
        assertEquals("09:05", nr.txt_hora.getText().toString());
        assertEquals("02/11/1990", nr.txt_cumpleanhos.getText().toString());

        nr.txt_momento_mk.performClick();
        // Item 3 is the fourth choice, which is expected to read Aromas.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("Aromas", nr.txt_momento_mk.getText().toString());

        nr.iv_thumb_sesion.performClick();
        SesionesActivity sesiones = Robolectric.buildActivity(SesionesActivity.class,
                assertStarted(nr, SesionesActivity.class)).setup().get();
        sesiones.iv_sesion_color.performClick();
        assertTrue(sesiones.isFinishing());
        // Pausing and resuming stands in for coming back from the kit screen. It should reveal the
        // chosen kit's thumbnail without losing the name already typed.
        ctl.pause().resume();
        assertEquals(View.VISIBLE, nr.iv_thumb_sesion.getVisibility());
        assertEquals("Ana", nr.et_campo_nombre.getText().toString());

        nr.btn_volver.performClick();
        assertTrue(nr.isFinishing());
        Reservacion r = dao.getReservacion(num);
        assertTrue(r.isValid());
        assertEquals("kit de color", r.getSesion());
        assertEquals("Aromas", r.getFiesta());
        assertEquals("15/03/2030", r.getFecha());

        // Saving a valid reservation is expected to store three reminder rows for it.
        Cursor c = SQLiteManager.getInstance(app).getReadableDatabase().rawQuery(
                "SELECT Fecha FROM Notificaciones WHERE Num_Reservacion = ?", new String[]{String.valueOf(num)});
        assertEquals(3, c.getCount());
        c.close();
    }

    @Test
    public void tomorrowsReservationIsRemindedOnceByTheDailyAlarm() {
        Calendar manana = Calendar.getInstance();
        manana.add(Calendar.DAY_OF_MONTH, 1);
        Reservacion r = reservacion("Ana", fecha(manana.get(Calendar.DAY_OF_MONTH), manana.get(Calendar.MONTH),
                manana.get(Calendar.YEAR)), "10:00", 0);
        NuevaReservacionActivity nr = open(NuevaReservacionActivity.class, r.getNum_Reservacion());
        // Both calls take a View argument that they leave unused here, so null is enough. Opening
        // both lists is part of the setup before the alarm is checked.
        nr.showTodoList(null);
        nr.showCheckList(null);

        ShadowAlarmManager alarmas = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Exactly one alarm is expected, repeating every day.
        assertEquals(1, alarmas.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarma = alarmas.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarma.getIntervalMs());
        ShadowNotificationManager avisos = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        alarmas.fireAlarm(alarma);
        idle();
        assertEquals(1, avisos.size());
        assertEquals("Mañana es tu reunión: revisa tu lista de pendientes.",
                shadowOf(avisos.getAllNotifications().get(0)).getContentText().toString());
        // Firing the alarm a second time must not add a notification, so tomorrow's reservation is
        // reminded only once.
        alarmas.fireAlarm(alarmas.peekNextScheduledAlarm());
        idle();
        assertEquals(1, avisos.size());

        // Deleting the reservation must also remove its Notificaciones rows.
        new ReservacionDAO(app).delReservacion(r);
        Cursor c = SQLiteManager.getInstance(app).getReadableDatabase().rawQuery(
                "SELECT * FROM Notificaciones WHERE Num_Reservacion = ?", new String[]{String.valueOf(r.getNum_Reservacion())});
        assertEquals(0, c.getCount());
        c.close();
    }

    @Test
    public void incompleteReservationIsRefusedAndDeletedOnBack() {
        Reservacion r = reservacion("Ana", "15/03/2030", "10:00", 0);
        r.setTelefono("");
        new ReservacionDAO(app).updateReservacion(r);
        NuevaReservacionActivity nr = open(NuevaReservacionActivity.class, r.getNum_Reservacion());
        // With the phone blank, the button for the guest list stays invisible.
        assertEquals(View.INVISIBLE, nr.btn_asistentes_list.getVisibility());

        nr.btn_volver.performClick();
        assertFalse(nr.isFinishing());
        assertEquals("Todos los campos, salvo Correo electrónico, son obligatorios", ShadowToast.getTextOfLatestToast());
        // Toasts are reset between clicks so that each assertNotNull checks a toast raised by that
        // click, not the one before it.
        ShadowToast.reset();
        nr.btn_asistentes_list.performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        nr.btn_ventas_list.performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nr).getNextStartedActivity());

        // Back, unlike the save button, leaves the screen even when the reservation is incomplete,
        // and the incomplete reservation is deleted.
        nr.onBackPressed();
        assertTrue(nr.isFinishing());
        assertNull(new ReservacionDAO(app).getReservacion(r.getNum_Reservacion()));
    }

    @Test
    public void wheelShowsFinishedItemsAndAStoredPrizeOpens() throws Exception {
        Reservacion r = reservacion("Ana", "15/03/2030", "10:00", 0);
        ReservacionDAO dao = new ReservacionDAO(app);
        dao.insertTodoItems(r.getNum_Reservacion());
        dao.updatePremioReservacion(r.getNum_Reservacion(), "Cita personalizada");
        Todolist_Item_ReservacionDAO tDao = new Todolist_Item_ReservacionDAO(app);
        List<Todolist_Item_Reservacion> antes = tDao.getTodolist(r.getNum_Reservacion(), "Antes");
        // Marks the first three Antes items as done.
        for (int i = 0; i < 3; i++)
            tDao.updateItem(antes.get(i).getNum_Item(), r.getNum_Reservacion(), 1);

        NuevaReservacionActivity nr = open(NuevaReservacionActivity.class, r.getNum_Reservacion());
        // progress is a private field of ProgressWheel, so it is read by reflection. The wheel is
        // expected to hold 54 after three items are done.
        Field progress = ProgressWheel.class.getDeclaredField("progress");
        progress.setAccessible(true);
        assertEquals(54, progress.getInt(nr.pw));

        // A stored prize makes the prize image visible, and tapping it passes the prize text on.
        assertEquals(View.VISIBLE, nr.iv_premio_sesion.getVisibility());
        nr.iv_premio_sesion.performClick();
        assertEquals("Cita personalizada",
                assertStarted(nr, VerPremioActivity.class).getStringExtra("premio"));
    }

    // Sessions, to-do list and checklist

    @Test
    public void eachKitIsStoredOnTheReservation() {
        int num = new ReservacionDAO(app).addReservacion();
        String[] kits = {"kit de cuidado de la piel timewise", "kit botanical play", "kit de color", "kit de fragancias y cuerpo"};
        int[] ids = {R.id.iv_sesion_belleza, R.id.iv_sesion_botanical, R.id.iv_sesion_color, R.id.iv_sesion_fragancias};
        for (int i = 0; i < kits.length; i++) {
            // Picking a kit finishes the kit screen, so each loop iteration opens a fresh one for
            // the same reservation. Kits and image ids are parallel arrays.
            SesionesActivity s = open(SesionesActivity.class, num);
            s.findViewById(ids[i]).performClick();
            assertTrue(s.isFinishing());
            assertEquals(kits[i], new ReservacionDAO(app).getReservacion(num).getSesion());
        }
    }

    @Test
    public void todoTabsListTheirItemsAndTheCheckToggles() {
        ReservacionDAO dao = new ReservacionDAO(app);
        int num = dao.addReservacion();
        dao.insertTodoItems(num);
        TodoListActivity todo = open(TodoListActivity.class, num);
        // The Antes tab is shown first and lists 10 groups. Durante and Despues list 5 each.
        assertEquals(10, todo.lv_todo.getExpandableListAdapter().getGroupCount());
        todo.btn_durante.performClick();
        assertEquals(5, todo.lv_todo.getExpandableListAdapter().getGroupCount());
        todo.btn_despues.performClick();
        ExpandableListAdapter despues = todo.lv_todo.getExpandableListAdapter();
        assertEquals(5, despues.getGroupCount());
        // Passing null as convertView makes the adapter build a new row each time.
        assertEquals("Agradecer", ((TextView) despues.getGroupView(0, false, null, todo.lv_todo).findViewById(R.id.tv_item)).getText().toString());

        despues.getGroupView(0, false, null, todo.lv_todo).findViewById(R.id.iv_check_item).performClick();
        assertEquals(1, new Todolist_Item_ReservacionDAO(app).itemsDone(num));
        // The adapter is fetched again before the second tap, and toggling the same item brings
        // the done count back to 0.
        todo.lv_todo.getExpandableListAdapter().getGroupView(0, false, null, todo.lv_todo).findViewById(R.id.iv_check_item).performClick();
        assertEquals(0, new Todolist_Item_ReservacionDAO(app).itemsDone(num));
    }

    @Test
    public void checklistAddsAndChecksItems() {
        CheckListActivity check = open(CheckListActivity.class, 4);
        // Adding with an empty field must not create an item.
        check.btn_nuevo_item.performClick();
        assertEquals(0, check.lv_check.getAdapter().getCount());
        check.et_nuevo_item.setText("Globos");
        check.btn_nuevo_item.performClick();
        ListAdapter items = check.lv_check.getAdapter();
        assertEquals(1, items.getCount());
        // A successful add clears the input field.
        assertEquals("", check.et_nuevo_item.getText().toString());
        View fila = items.getView(0, null, check.lv_check);
        assertEquals("Globos", ((TextView) fila.findViewById(R.id.tv_item)).getText().toString());
        // Ticking an item removes it from both the list and the database.
        fila.findViewById(R.id.btn_ok).performClick();
        assertEquals(0, check.lv_check.getAdapter().getCount());
        assertTrue(new Checklist_ItemDAO(app).getChecklist(4).isEmpty());
    }

    // My reservations

    @Test
    public void myReservationsSplitsFinishedAndChangesMonth() {
        int anho = Calendar.getInstance().get(Calendar.YEAR);
        reservacion("Pasada", fecha(3, 11, anho - 1), "10:00", 0);
        reservacion("Futura", fecha(3, 11, anho + 1), "10:00", 0);
        Reservacion enero = reservacion("Enero", fecha(10, 0, anho + 2), "10:00", 0);
        Intent i = new Intent(app, MisReservacionesActivity.class).putExtra("Detalle_Fecha", fecha(1, 11, anho - 1));
        MisReservacionesActivity mis = Robolectric.buildActivity(MisReservacionesActivity.class, i).setup().get();
        // Opened on December of last year, the list holds only Pasada.
        assertEquals(1, mis.lv_reservaciones.getAdapter().getCount());
        assertEquals("Pasada", ((Reservacion) mis.lv_reservaciones.getAdapter().getItem(0)).getNombre());
        // The not-finished filter hides Pasada because its date is in the past.
        mis.btn_finalizada_no.performClick();
        assertEquals(0, mis.lv_reservaciones.getAdapter().getCount());

        // Twenty-four steps move from December of last year to December of next year, where Futura
        // is listed. One more step reaches January of the year after and updates the year label.
        for (int n = 0; n < 24; n++) mis.mesSiguiente(null);
        assertEquals("Futura", ((Reservacion) mis.lv_reservaciones.getAdapter().getItem(0)).getNombre());
        mis.mesSiguiente(null);
        assertEquals(String.valueOf(anho + 2), mis.tv_anho.getText().toString());
        assertEquals("Enero", mis.tv_mes_actual.getText().toString());
        View fila = mis.lv_reservaciones.getAdapter().getView(0, null, mis.lv_reservaciones);
        fila.performClick();
        assertEquals(enero.getNum_Reservacion(),
                assertStarted(mis, NuevaReservacionActivity.class).getIntExtra("Num_Reservacion", 0));
        // Going back from January returns to December and moves the year label back to anho + 1.
        mis.mesAnterior(null);
        assertEquals(String.valueOf(anho + 1), mis.tv_anho.getText().toString());
    }
}
