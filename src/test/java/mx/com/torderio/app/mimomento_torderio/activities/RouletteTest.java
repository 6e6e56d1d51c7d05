/*
 * Robolectric tests of the prize roulette flow. The flow starts with the prize picker dialog and
 * its ten-item limit, then the spin that launches the prize screen, the hand-off of the won prize
 * to the reservation list, the back confirmation, and the timed prize image screens. Helpers give
 * dates relative to today, advance the main looper clock so delayed work and animations run, and
 * open a roulette confirmed with no prize selected. Each test builds its own activities, so no
 * state carries over between them.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.PremioDAO;
import mx.com.torderio.app.mimomento_torderio.dao.ReservacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;

/**
 * The app, idle, reservacion and assertStarted members used below come from AppTest.
 */
public class RouletteTest extends AppTest {

    /**
     * The ten prizes the wheel gets when the picker is confirmed with nothing checked. It is
     * compared as a List, so the order matters as well as the contents.
     */
    private static final List<String> DEFAULT = List.of("Regalo sorpresa", "2x1 en 1 producto", "Gira otra vez",
            "10% de crédito en producto del total de las ventas de la reunión",
            "¡Gratis! Compra un producto y llévate uno del mismo precio",
            "15% de crédito en producto del total de las ventas de la reunión", "Cita personalizada",
            "20% de crédito en producto del total de las ventas de la reunión", "¡Gratis! 1 producto",
            "50% en 1 producto");

    /**
     * Gives today shifted by dias days in the format Misc uses, so hoyMas(-1) is yesterday and
     * hoyMas(1) is tomorrow.
     */
    private static String hoyMas(int dias) throws Exception {
        return Misc.sumarRestarDiasFecha(Misc.getToday(), dias);
    }

    /**
     * Moves the main looper's clock forward, which runs any task posted with a delay that falls
     * within that span.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the roulette and starts it with the default prizes. */
    private RuletaActivity ruletaPorDefecto() {
        RuletaActivity ruleta = Robolectric.buildActivity(RuletaActivity.class).setup().get();
        // Confirms the picker with no item checked, which the first test shows yields the DEFAULT
        // list.
        ruleta.mDialogPremios.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click finish before callers read mPremios or the wheel
        // image.
        idle();
        return ruleta;
    }

    @Test
    public void tenPrizesOrNoneStartTheWheel() {
        RuletaActivity ruleta = Robolectric.buildActivity(RuletaActivity.class).setup().get();
        AlertDialog dialog = ruleta.mDialogPremios;
        ListView opciones = dialog.getListView();
        // The picker offers every stored prize, and there are more than ten so the limit can be
        // reached.
        assertEquals(new PremioDAO(app).getListaPremios().size(), opciones.getAdapter().getCount());
        assertTrue(opciones.getAdapter().getCount() > 10);

        // Checking items 0 to 9 gives exactly ten, which still allows the wheel to start.
        for (int i = 0; i < 10; i++) shadowOf(dialog).clickOnItem(i);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        // An eleventh check disables confirmation and shows the warning toast.
        shadowOf(dialog).clickOnItem(10);
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertEquals("Ya seleccionó más de 10 opciones. Debe eliminar alguna.", ShadowToast.getTextOfLatestToast());
        // Clicking item 0 again unchecks it, so ten remain, as the mPremios size check confirms.
        shadowOf(dialog).clickOnItem(0);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        assertEquals(10, ruleta.mPremios.size());

        RuletaActivity porDefecto = ruletaPorDefecto();
        assertEquals(DEFAULT, porDefecto.mPremios);
        // The wheel is drawn into a bitmap 300 pixels wide.
        BitmapDrawable rueda = (BitmapDrawable) porDefecto.iv_ruleta.getDrawable();
        assertEquals(300, rueda.getBitmap().getWidth());
    }

    @Test
    public void aSpinWinsAPrizeToAssign() {
        reservacion("Ana", "15/03/2030", "18:00", 0);
        RuletaActivity ruleta = ruletaPorDefecto();
        // Clicking the wheel starts the spin, and eight seconds of looper time covers both the
        // spin and the launch of the prize screen.
        ruleta.iv_ruleta.performClick();
        idleFor(8);
        Intent premio = assertStarted(ruleta, PremioActivity.class);
        // The winning prize comes from the wheel's list and is also kept in mPremio for the later
        // assignment step.
        assertTrue(DEFAULT.contains(premio.getStringExtra("premio")));
        assertEquals(premio.getStringExtra("premio"), ruleta.mPremio);
        assertEquals("Selecciona una reservación pulsando aquí", ruleta.tv_texto_ruleta.getText().toString());

        // The prize goes to the assignment screen under the key "Premio", while the prize screen
        // uses "premio". The roulette then finishes.
        ruleta.tv_texto_ruleta.performClick();
        Intent asignar = assertStarted(ruleta, AsignarPremiosReservacionesActivity.class);
        assertEquals(ruleta.mPremio, asignar.getStringExtra("Premio"));
        assertTrue(ruleta.isFinishing());
    }

    @Test
    public void backAfterAnUnassignedPrizeAsksFirst() {
        reservacion("Ana", "15/03/2030", "18:00", 0);
        RuletaActivity ruleta = ruletaPorDefecto();
        // Setting mPremio directly mimics a prize that was won but not yet assigned.
        ruleta.mPremio = "Gira otra vez";
        // With a prize pending, back shows a question instead of finishing; only the positive
        // answer closes the roulette.
        ruleta.btn_volver.performClick();
        AlertDialog pregunta = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(pregunta.isShowing());
        assertFalse(ruleta.isFinishing());
        pregunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ruleta.isFinishing());
    }

    @Test
    public void assignmentListsUpcomingAndPastReservations() throws Exception {
        reservacion("Ayer", hoyMas(-1), "18:00", 0);
        Reservacion hoy = reservacion("Hoy", hoyMas(0), "18:00", 0);
        reservacion("Mañana", hoyMas(1), "18:00", 0);
        Intent i = new Intent(app, AsignarPremiosReservacionesActivity.class).putExtra("Premio", "Cita personalizada");
        AsignarPremiosReservacionesActivity a = Robolectric.buildActivity(AsignarPremiosReservacionesActivity.class, i).setup().get();
        // Of yesterday, today and tomorrow, the opening list shows only the two upcoming
        // reservations.
        assertEquals(2, a.lv_reservaciones.getAdapter().getCount());
        // The second button switches to past reservations, leaving only "Ayer"; the first button
        // switches back.
        a.botones[1].performClick();
        assertEquals(1, a.lv_reservaciones.getAdapter().getCount());
        assertEquals("Ayer", ((Reservacion) a.lv_reservaciones.getAdapter().getItem(0)).getNombre());
        a.botones[0].performClick();

        a.btn_informacion.performClick();
        assertEquals("ruleta", assertStarted(a, InformacionActivity.class).getStringExtra("Activity"));

        // The test does not rely on the order of "Hoy" and "Mañana" in the list, so it finds the
        // row for today.
        int pos = ((Reservacion) a.lv_reservaciones.getAdapter().getItem(0)).getNombre().equals("Hoy") ? 0 : 1;
        // The click handler lives on the row view, so the row is built with getView and clicked
        // directly.
        a.lv_reservaciones.getAdapter().getView(pos, null, a.lv_reservaciones).performClick();
        // Picking a row stores the prize on that reservation, opens it for editing by its number
        // and finishes the screen.
        assertEquals("Cita personalizada", new ReservacionDAO(app).getReservacion(hoy.getNum_Reservacion()).getPremio());
        assertEquals(hoy.getNum_Reservacion(),
                assertStarted(a, NuevaReservacionActivity.class).getIntExtra("Num_Reservacion", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void prizeScreensShowTheImageAndClose() {
        // "Cita personalizada" is expected to show the thumb_cita drawable on both prize screens.
        int thumb = Misc.resourceIdFromDrawableName("thumb_cita", app);
        Intent i = new Intent(app, PremioActivity.class).putExtra("premio", "Cita personalizada");
        PremioActivity premio = Robolectric.buildActivity(PremioActivity.class, i).setup().get();
        assertEquals(thumb, shadowOf(premio.iv_premio.getDrawable()).getCreatedFromResId());
        // The drop, built before layout, starts with the whole image above the screen.
        PremioActivity creada = Robolectric.buildActivity(PremioActivity.class, i).create().get();
        Animation drop = creada.iv_premio.getAnimation();
        Transformation start = new Transformation();
        // The start translation does not depend on view or parent size, so zero sizes are enough
        // to read it.
        drop.initialize(0, 0, 0, 0);
        drop.getTransformation(drop.getStartTime(), start);
        float[] m = new float[9];
        start.getMatrix().getValues(m);
        assertTrue(m[Matrix.MTRANS_Y] < 0);
        // A start offset of minus the image's intrinsic height puts the image's bottom edge
        // exactly at the top.
        assertEquals(-creada.iv_premio.getDrawable().getIntrinsicHeight(), m[Matrix.MTRANS_Y], 0);
        // After five seconds the fully set-up prize screen has closed on its own.
        idleFor(5);
        assertTrue(premio.isFinishing());

        i = new Intent(app, VerPremioActivity.class).putExtra("premio", "Cita personalizada");
        VerPremioActivity ver = Robolectric.buildActivity(VerPremioActivity.class, i).setup().get();
        assertEquals(thumb, shadowOf(ver.iv_premio.getDrawable()).getCreatedFromResId());
        // The view-only prize screen closes within three seconds.
        idleFor(3);
        assertTrue(ver.isFinishing());
    }
}
