/*
 * Exercises the attendee screen and the two sales screens against the database and, for contacts,
 * against a content provider registered under the contacts authority. Data goes in through the
 * DAOs and screens are opened with the reservation number. Clicks, dialogs and popups are then
 * driven through Robolectric shadows and checked both on screen and in storage. Amounts are
 * checked as formatted strings, so the expected totals follow the screens' currency format.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.util.List;

import contacts.ContactsProvider;
import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.activities.bean.Person;
import mx.com.torderio.app.mimomento_torderio.dao.AsistenteDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.util.ContactUtil;

public class AttendeesAndSalesTest extends AppTest {

    /**
     * Returns the text of a TextView on the given screen as a plain string.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Stores an attendee for the reservation; the phone is "55" followed by the name's length, so
     * "Lía" gets "553".
     */
    private Asistente asistente(Reservacion r, String nombre, double monto) {
        AsistenteDAO dao = new AsistenteDAO(app);
        Asistente a = new Asistente(dao.addAsistente(), r.getNum_Reservacion(), nombre, "55" + nombre.length(), nombre + "@correo.example", monto);
        dao.updateAsistente(a);
        return a;
    }

    /**
     * Fills the attendee dialog and presses save; the caller checks whether the dialog closed.
     */
    private static void save(Dialog d, String nombre, String telefono, String email) {
        ((EditText) d.findViewById(R.id.txt_asistente_nombre)).setText(nombre);
        ((EditText) d.findViewById(R.id.txt_asistente_telefono)).setText(telefono);
        ((EditText) d.findViewById(R.id.txt_asistente_email)).setText(email);
        d.findViewById(R.id.btn_guardar).performClick();
    }

    /**
     * Checks the contacts insert intent's action and its name, phone and e-mail extras.
     */
    private static void assertInsertScreen(Intent insert, String nombre, String telefono, String email) {
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.getAction());
        assertEquals(nombre, insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals(telefono, insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals(email, insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
    }

    // Attendees

    @Test
    public void attendeesAreAddedEditedAndDeleted() {
        // The session text is set directly so the host's header can be checked against it.
        Reservacion r = reservacion("Ana", "15/03/2030", "18:00", 0);
        new ReservacionDAO(app).updateSesionReservacion(r.getNum_Reservacion(), "kit de color");
        asistente(r, "Lía", 0);
        AsistentesActivity a = open(AsistentesActivity.class, r.getNum_Reservacion());
        assertEquals("Ana", text(a, R.id.nombre_anfitrion_text));
        assertEquals("ana@correo.example", text(a, R.id.email_anfitrion_text));
        assertEquals("5512345678", text(a, R.id.telefono_anfitrion_text));
        assertEquals("kit de color", text(a, R.id.momento_anfitrion_text));
        ListView list = (ListView) a.findViewById(R.id.list_asistentes);
        // Only Lía is listed, since the host appears in the header rather than among the rows.
        assertEquals(1, list.getAdapter().getCount());

        a.findViewById(R.id.btn_add_asistente).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.txt_asistente_nombre, R.id.txt_asistente_telefono, R.id.txt_asistente_email};
        // Each entry leaves exactly one field empty, in the same order as fields, so the loop
        // expects the error on field i while the dialog stays open.
        String[][] entries = {{"", "5599", "sol@correo.example"}, {"Sol", "", "sol@correo.example"}, {"Sol", "5599", ""}};
        for (int i = 0; i < fields.length; i++) {
            save(d, entries[i][0], entries[i][1], entries[i][2]);
            assertNotNull(((EditText) d.findViewById(fields[i])).getError());
            assertTrue(d.isShowing());
        }
        // With all three fields filled the dialog closes, and Sol becomes both the second row and
        // the second stored attendee.
        save(d, "Sol", "5599", "sol@correo.example");
        assertFalse(d.isShowing());
        assertEquals(2, list.getAdapter().getCount());
        List<Asistente> stored = new AsistenteDAO(app).getAsistentesByReservacion(r);
        assertEquals("Sol", stored.get(1).getNombre());

        // Rows are built through the adapter and clicked directly. Clicking a row's view opens the
        // same dialog prefilled, and saving changes that row in place, so the count stays 2.
        list.getAdapter().getView(1, null, list).findViewById(R.id.view_asistente).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Sol", ((EditText) edit.findViewById(R.id.txt_asistente_nombre)).getText().toString());
        save(edit, "Sol Ruiz", "5599", "sol@correo.example");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Sol Ruiz", ((Asistente) list.getAdapter().getItem(1)).getNombre());
        assertEquals("Sol Ruiz", new AsistenteDAO(app).getAsistente(stored.get(1).getNum_Asistente()).getNombre());

        // Deleting row 0, Lía, removes her from both the list and the database.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, new AsistenteDAO(app).getAsistentesByReservacion(r).size());
    }

    @Test
    public void contactsAreAddedThroughTheInsertScreenOrDirectly() {
        // Registers the test's contacts provider so ContactUtil's queries and batch inserts have a
        // provider to talk to.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Reservacion r = reservacion("Ana", "15/03/2030", "18:00", 0);
        asistente(r, "Lía", 0);
        AsistentesActivity a = open(AsistentesActivity.class, r.getNum_Reservacion());
        ListView list = (ListView) a.findViewById(R.id.list_asistentes);

        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_add_to_contact).performClick();
        // Lía's row opens the insert screen with her stored data, including the phone "553" from
        // the helper.
        assertInsertScreen(shadowOf(a).getNextStartedActivity(), "Lía", "553", "Lía@correo.example");
        a.findViewById(R.id.btn_add_phonebook).performClick();
        assertInsertScreen(shadowOf(a).getNextStartedActivity(), "Ana", "5512345678", "ana@correo.example");

        // A contact sharing Ana's phone is stored first; with it present, the host button shows a
        // warning naming the phone instead of opening the insert screen.
        Person known = new Person();
        known.name = "Ana Pérez";
        known.addMobile("5512345678");
        known.addEmail("otra@correo.example");
        ContactUtil.addAsContactAutomatic(app, known);
        a.findViewById(R.id.btn_add_phonebook).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().contains("teléfono"));
        // Confirming the warning starts no activity; the read that follows shows Ana was stored
        // directly.
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());

        List<Person> contacts = ContactUtil.getContacts(app);
        // Two contacts result: the earlier Ana Pérez first, then Ana with only her own phone and
        // e-mail, since getContacts keeps the order in which contacts first appear.
        assertEquals(2, contacts.size());
        assertEquals("Ana", contacts.get(1).name);
        assertEquals(List.of("5512345678"), contacts.get(1).mobiles);
        assertEquals(List.of("ana@correo.example"), contacts.get(1).emails);
    }

    // Sales

    @Test
    public void reservationSalesAreEditedPerRow() {
        // Host 100, Lía 50 and Sol 30 give three rows and a total of 100 + 50 + 30 = 180.
        Reservacion r = reservacion("Ana", "15/03/2030", "18:00", 100);
        Asistente lia = asistente(r, "Lía", 50);
        asistente(r, "Sol", 30);
        VentasReservacionActivity v = open(VentasReservacionActivity.class, r.getNum_Reservacion());
        ListView list = (ListView) v.findViewById(R.id.list_monto_asistentes);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("$180.00", text(v, R.id.edit_monto_total));
        View host = list.getAdapter().getView(0, null, list);
        assertEquals("Ana", ((TextView) host.findViewById(R.id.tv_nombre_monto_asistente)).getText().toString());
        assertEquals("100.00", ((EditText) host.findViewById(R.id.edit_monto_asistente)).getText().toString());

        ((EditText) host.findViewById(R.id.edit_monto_asistente)).setText("150");
        // Typing into a row saves right away: the host becomes 150 and the total 150 + 50 + 30 =
        // 230.
        assertEquals(150, new ReservacionDAO(app).getReservacion(r.getNum_Reservacion()).getMonto(), 0.001);
        assertEquals("$230.00", text(v, R.id.edit_monto_total));

        ((EditText) list.getAdapter().getView(1, null, list).findViewById(R.id.edit_monto_asistente)).setText("1,070.5");
        // "1,070.5" is parsed with its thousands separator; Lía's 1070.5 gives 150 + 1070.5 + 30 =
        // 1250.5, shown as "$1,250.50".
        assertEquals(1070.5, new AsistenteDAO(app).getAsistente(lia.getNum_Asistente()).getMonto(), 0.001);
        assertEquals("$1,250.50", text(v, R.id.edit_monto_total));

        // Text that is not a number sets an error and leaves Sol's 30 and the total unchanged.
        EditText sol = (EditText) list.getAdapter().getView(2, null, list).findViewById(R.id.edit_monto_asistente);
        sol.setText("mucho");
        assertNotNull(sol.getError());
        assertEquals(30, ((Asistente) list.getAdapter().getItem(2)).getMonto(), 0.001);
        assertEquals("$1,250.50", text(v, R.id.edit_monto_total));
    }

    /**
     * Opens the date picker behind a button and returns it once the main looper has run.
     */
    private static DatePickerDialog pick(VentasActivity v, int id) {
        v.findViewById(id).performClick();
        idle();
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Sets a date in the picker and confirms it; month0 is 0-based, so 3 is April.
     */
    private static void choose(VentasActivity v, int id, int year, int month0, int day) {
        DatePickerDialog d = pick(v, id);
        d.updateDate(year, month0, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void salesTotalsByHostAndByDates() throws Exception {
        // Ana's 500 plus Lía's 200 make 700, and Bea adds 100 in April, for 800 over all.
        Reservacion ana = reservacion("Ana", "10/03/2030", "18:00", 500);
        asistente(ana, "Lía", 200);
        reservacion("Bea", "20/04/2030", "18:00", 100);
        VentasActivity v = Robolectric.buildActivity(VentasActivity.class).setup().get();
        // Before any host or dates are chosen, the total starts at zero.
        assertEquals("$0.00", text(v, R.id.txt_total));

        v.findViewById(R.id.btn_momento).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu items = popup.getMenu();
        assertEquals(3, items.size());
        assertEquals("Todos los Momentos", items.getItem(0).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(1));
        assertEquals("Ana", text(v, R.id.btn_momento));
        assertEquals("$700.00", text(v, R.id.txt_total));

        // Choosing a date range clears the host choice; 1 to 30 April 2030 covers only Bea's 20
        // April, giving 100.
        choose(v, R.id.btn_de, 2030, 3, 1);
        choose(v, R.id.btn_hasta, 2030, 3, 30);
        assertEquals("01/04/2030", text(v, R.id.btn_de));
        assertEquals("30/04/2030", text(v, R.id.btn_hasta));
        assertEquals("", text(v, R.id.btn_momento));
        assertEquals("$100.00", text(v, R.id.txt_total));

        // Each chosen date bounds the other picker, so the start cannot pass 30/04 and the end
        // cannot precede 01/04.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        assertEquals(f.parse("30/04/2030").getTime(), pick(v, R.id.btn_de).getDatePicker().getMaxDate());
        assertEquals(f.parse("01/04/2030").getTime(), pick(v, R.id.btn_hasta).getDatePicker().getMinDate());

        v.findViewById(R.id.btn_momento).performClick();
        // The first popup's listener is reused; picking all moments gives 800 and clears the
        // dates.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(items.getItem(0));
        assertEquals("$800.00", text(v, R.id.txt_total));
        assertEquals("", text(v, R.id.btn_de));
    }
}
