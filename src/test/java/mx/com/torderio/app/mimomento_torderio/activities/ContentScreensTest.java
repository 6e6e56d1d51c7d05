/*
 * Robolectric tests for the content screens: moments, dialogues, invitations, photo framing and
 * sharing, and help texts. Each test builds an activity, clicks its views, and checks the intent
 * it starts, the views it fills, or the files it writes. Started intents are read back through
 * assertStarted from AppTest, whose returned intent is then checked for extras, or straight from
 * the shadow activity. The install helper registers fake handlers with the shadow package manager
 * so that share and camera intents can resolve, and the photo test runs with native graphics so
 * real pixels can be read back.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import media.MediaProvider;
import mx.com.torderio.app.mimomento_torderio.AppTest;
import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.dao.DialogoDAO;
import mx.com.torderio.app.mimomento_torderio.model.Dialogo;

public class ContentScreensTest extends AppTest {

    /**
     * Casts the view to TextView, so an id that is missing from the layout fails with a
     * NullPointerException rather than an assertion message.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Makes the shadow package manager resolve the given intent to an activity named after the
     * package, for example com.example.camera.ShareActivity. Registrations add up within a test,
     * so later calls add handlers alongside earlier ones.
     */
    private void install(String packageName, Intent handles) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(handles, info);
    }

    /**
     * The query that the share buttons are expected to resolve: a SEND action for a JPEG image.
     */
    private static Intent shareImage() {
        return new Intent(Intent.ACTION_SEND).setType("image/jpeg");
    }

    // Moments

    @Test
    public void momentsOpenTheirDetail() {
        MomentosActivity momentos = Robolectric.buildActivity(MomentosActivity.class).setup().get();
        // The order matters because button i is expected to send Num_Momento i + 1. For example,
        // btn_aromas at index 3 sends 4, which is the value the aromas detail below is opened
        // with.
        int[] buttons = {R.id.btn_experiencia, R.id.btn_consintiendo, R.id.btn_novia, R.id.btn_aromas, R.id.btn_vive, R.id.btn_belleza};
        for (int i = 0; i < buttons.length; i++) {
            momentos.findViewById(buttons[i]).performClick();
            assertEquals(i + 1, assertStarted(momentos, DetalleMomentoActivity.class).getIntExtra("Num_Momento", 0));
        }

        DetalleMomentoActivity uno = Robolectric.buildActivity(DetalleMomentoActivity.class,
                new Intent(app, DetalleMomentoActivity.class).putExtra("Num_Momento", 1)).setup().get();
        // The banner is checked through the resource id that the drawable was created from, not
        // through its pixels.
        assertEquals(R.drawable.banner_momento_experiencia, shadowOf(uno.iv_banner_momento.getDrawable()).getCreatedFromResId());
        assertEquals("Invita a tus amigas a una tarde sólo para ellas.\nCuéntales que habrá sorpresas.", text(uno, R.id.txt_como_promoverlo));
        assertTrue(text(uno, R.id.txt_tip).startsWith("Tip:"));
        assertTrue(text(uno, R.id.txt_en_contacto).endsWith(uno.LINK));
        // Tapping the contact line should open its link with ACTION_VIEW, and the link must be the
        // same LINK constant that ends the shown text.
        uno.txt_en_contacto.performClick();
        Intent link = shadowOf(uno).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(uno.LINK), link.getData());

        DetalleMomentoActivity aromas = Robolectric.buildActivity(DetalleMomentoActivity.class,
                new Intent(app, DetalleMomentoActivity.class).putExtra("Num_Momento", 4)).setup().get();
        // Moment 4 has an empty regular tip and shows its advice in the extra tip view instead.
        assertEquals("", text(aromas, R.id.txt_tip));
        assertTrue(text(aromas, R.id.txt_extra_tip).startsWith("Extra Tip:"));
    }

    // Dialogues

    @Test
    public void dialoguesShowOneButtonPerDialogueOfTheirType() {
        DialogosMenuActivity menu = Robolectric.buildActivity(DialogosMenuActivity.class).setup().get();
        int[] buttons = {R.id.btn_como, R.id.btn_no, R.id.btn_seg};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // Each menu button passes its dialogue type, from 1 to 3, in the id extra.
            assertEquals(i + 1, assertStarted(menu, DialogosActivity.class).getIntExtra("id", 0));
        }

        // The expected list is read from the DAO, so the count follows the database contents
        // rather than a fixed number.
        List<Dialogo> tipo2 = new DialogoDAO(app).getDialogosByType(2);
        DialogosActivity d = Robolectric.buildActivity(DialogosActivity.class,
                new Intent(app, DialogosActivity.class).putExtra("id", 2)).setup().get();
        assertEquals(tipo2.size(), d.lista_botones.getChildCount());
        // Only the first 10 characters of the first dialogue are compared, which throws if that
        // dialogue's text is shorter than 10.
        assertTrue(text(d, R.id.tv_dialogo).startsWith("1. " + tipo2.get(0).getTexto().substring(0, 10)));
        // Each button sits inside its own LinearLayout row, so child 2 of the list is the row for
        // the third dialogue.
        Button tercero = (Button) ((LinearLayout) d.lista_botones.getChildAt(2)).getChildAt(0);
        assertEquals("3", tercero.getText().toString());
        tercero.performClick();
        assertTrue(text(d, R.id.tv_dialogo).startsWith("3. "));

        d.btn_informacion.performClick();
        // For dialogue type 2, the info button passes the help key dialogoenfrentar.
        assertEquals("dialogoenfrentar", assertStarted(d, InformacionActivity.class).getStringExtra("Activity"));
    }

    // Invitations

    @Test
    public void invitationsAreSavedAndShared() {
        InvitacionesActivity inv = Robolectric.buildActivity(InvitacionesActivity.class).setup().get();
        GridView grid = inv.gv_invitaciones;
        assertEquals(13, grid.getAdapter().getCount());
        // Position 4 of the 13 grid items should open the invitation named invitaciones_v45.
        grid.performItemClick(null, 4, 4);
        Intent open = assertStarted(inv, ComparteInvitacionActivity.class);
        assertEquals("invitaciones_v45", open.getStringExtra("Invitacion"));

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MiMomento");
        // The Pictures/MiMomento folder must not exist before the share screen starts, which shows
        // that setting up that screen is what creates the saved JPEG.
        assertFalse(dir.exists());
        ComparteInvitacionActivity share = Robolectric.buildActivity(ComparteInvitacionActivity.class, open).setup().get();
        File saved = new File(dir, "invitaciones_v45.jpg");
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));

        share.et_mensaje.setText("¡Ven a mi reunión!");
        share.btn_correo.performClick();
        // The email button starts a chooser that wraps the real send intent, carrying the saved
        // file's Uri and the typed message.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("¡Ven a mi reunión!", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        // With only a handler from a different package installed, the Facebook button shows the
        // not-installed toast and starts nothing.
        install("com.example.gallery", shareImage());
        share.btn_facebook.performClick();
        assertEquals("No se encuentra la aplicación instalada.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        // Once a handler with this package name exists, the chooser's inner intent is pinned to
        // that package and still carries the saved file.
        install("com.example.facebookapp", shareImage());
        share.btn_facebook.performClick();
        Intent target = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.facebookapp", target.getPackage());
        assertEquals(Uri.fromFile(saved), target.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Photos

    private File photo(File file, int width, int height, int color) throws Exception {
        // Writes a solid-colour PNG of the given size so that a later result can be checked pixel
        // by pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Native graphics mode is needed here because getPixel and decodeFile have to return real
     * image data.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photosAreFramedSavedAndShared() throws Exception {
        FotosActivity fotos = Robolectric.buildActivity(FotosActivity.class).setup().get();
        // With no photo chosen yet, the next-step button starts nothing.
        fotos.btn_siguiente_paso.performClick();
        assertNull(shadowOf(fotos).getNextStartedActivity());

        fotos.iv_foto.performClick();
        Intent pick = shadowOf(fotos).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = photo(new File(app.getCacheDir(), "galeria.png"), 400, 200, Color.RED);
        // A 400 by 200 red image comes back from the picker. The framed result is expected to be
        // 300 pixels wide, red at its centre, and also written to pathFotoEnmarcada.
        shadowOf(fotos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(300, fotos.fotoEnmarcada.getWidth());
        assertEquals(Color.RED, fotos.fotoEnmarcada.getPixel(150, 150));
        assertNotNull(BitmapFactory.decodeFile(fotos.pathFotoEnmarcada));

        // Frame selection wraps around: stepping back from 0 gives 5, and stepping forward from 5
        // gives 0 again.
        fotos.btn_marco_anterior.performClick();
        assertEquals(5, fotos.selectedFrame);
        fotos.btn_marco_siguiente.performClick();
        assertEquals(0, fotos.selectedFrame);

        fotos.btn_siguiente_paso.performClick();
        Intent next = assertStarted(fotos, ComparteFotoActivity.class);
        assertEquals(fotos.pathFotoEnmarcada, next.getStringExtra("pathFotoEnmarcada"));
        ComparteFotoActivity share = Robolectric.buildActivity(ComparteFotoActivity.class, next).setup().get();
        // The share screen decodes the same framed file from the path extra and shows that very
        // bitmap in its image view.
        assertEquals(300, share.bitmapFotoEnmarcada.getWidth());
        assertSame(share.bitmapFotoEnmarcada, ((BitmapDrawable) share.iv_foto.getDrawable()).getBitmap());

        // Registering a MediaProvider under the MediaStore authority gives the capture Uri a
        // backing store, so the test can open an output stream on it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        install("com.example.camera", new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        fotos.btn_toma_foto.performClick();
        Intent capture = shadowOf(fotos).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This stands in for the camera's work: a narrow 100 by 300 blue picture is written to
        // EXTRA_OUTPUT, and the result carries no data intent.
        Bitmap taken = Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.BLUE);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            taken.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(fotos).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Color.BLUE, fotos.fotoEnmarcada.getPixel(150, 150));
        // With the narrow photo, the test expects blue at the centre but white at x = 60.
        assertEquals(Color.WHITE, fotos.fotoEnmarcada.getPixel(60, 150));
        assertNotNull(BitmapFactory.decodeFile(fotos.pathFotoEnmarcada));
    }

    // Help

    @Test
    public void helpShowsTheTextOfEachScreen() {
        // Each key is a value that screens pass in the Activity extra, and each key must map to a
        // help text.
        String[] keys = {"asistentes", "calendario", "checklist", "dialogoenfrentar", "dialogoreservar", "dialogos",
                "dialogoseguimiento", "fotos", "invitaciones", "listado", "menu", "momentos", "reservaciones", "ruleta",
                "todolist", "ventas", "ventasreservacion"};
        for (String key : keys) {
            InformacionActivity info = Robolectric.buildActivity(InformacionActivity.class,
                    new Intent(app, InformacionActivity.class).putExtra("Activity", key)).setup().get();
            CharSequence shown = info.tv_informacion.getText();
            // The key is used as the assertion message so that a failure names the screen. A text
            // must be longer than 20 characters and must have no placeholder left unfilled.
            assertTrue(key, shown.length() > 20);
            assertFalse(key, shown.toString().contains("%s"));
            if (key.equals("calendario"))
                assertEquals(2, ((Spanned) shown).getSpans(0, shown.length(), ImageSpan.class).length);
        }
    }
}
