/*
 * Robolectric tests for the entry flow: the intro screen with its one-time terms dialog, the join
 * page, the login shortcut, and the main menu's navigation. Accepting the terms is kept in
 * Configuracion, so a second IntroActivity in the same test skips the dialog. The menu test also
 * cycles the activity through stop and restart, then checks that a button still works.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.configuracion.Configuracion;

public class EntryScreensTest extends AppTest {

    @Test
    public void introAsksForTheTermsOnceThenGoesStraightToTheMenu() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        intro.findViewById(R.id.btn_continuar).performClick();

        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        CheckBox accept = (CheckBox) terms.findViewById(R.id.cbox_accept);
        // Continuing with the box unchecked must set an error on the checkbox, keep the dialog
        // open, start nothing, and leave the terms unaccepted.
        terms.findViewById(R.id.btn_continue).performClick();
        assertNotNull(accept.getError());
        assertTrue(terms.isShowing());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(new Configuracion(intro).isTermsAccepted());

        accept.setChecked(true);
        terms.findViewById(R.id.btn_continue).performClick();
        // Acceptance is checked on a fresh Configuracion, which shows that it was stored rather
        // than just kept in the dialog.
        assertTrue(new Configuracion(intro).isTermsAccepted());
        assertStarted(intro, MenuActivity.class);
        assertTrue(intro.isFinishing());

        // A new intro screen goes straight to the menu on continue, because the stored acceptance
        // is read again.
        IntroActivity again = Robolectric.setupActivity(IntroActivity.class);
        again.findViewById(R.id.btn_continuar).performClick();
        assertStarted(again, MenuActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void uneteOpensTheJoinPage() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        intro.findViewById(R.id.btn_unete).performClick();
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView page = (WebView) web.findViewById(R.id.webView);
        // The web screen is expected to load its own URL constant without any extra from the intro
        // screen.
        assertEquals(WebActivity.URL, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void loginUneteOpensTheMenuAndCloses() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_unete).performClick();
        assertStarted(login, MenuActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        ActivityController<MenuActivity> ctl = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity menu = ctl.get();
        int[] buttons = {R.id.btn_calendario, R.id.btn_ruleta, R.id.btn_momentos, R.id.btn_fotos,
                R.id.btn_dialogos, R.id.btn_invitaciones, R.id.btn_ventas};
        // This array runs parallel to the buttons array, so index i pairs each button with the
        // screen it must open.
        Class<?>[] screens = {CalendarioActivity.class, RuletaActivity.class, MomentosActivity.class,
                FotosActivity.class, DialogosMenuActivity.class, InvitacionesActivity.class, VentasActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertStarted(menu, screens[i]);
        }
        menu.findViewById(R.id.btn_informacion).performClick();
        Intent info = shadowOf(menu).getNextStartedActivity();
        assertEquals(InformacionActivity.class.getName(), info.getComponent().getClassName());
        // The menu passes the key menu so that the help screen shows its text.
        assertEquals("menu", info.getStringExtra("Activity"));

        // Hidden and shown again, the menu releases its images and builds them anew.
        ctl.pause().stop().restart().start().resume();
        menu.findViewById(R.id.btn_ventas).performClick();
        assertStarted(menu, VentasActivity.class);
    }
}
