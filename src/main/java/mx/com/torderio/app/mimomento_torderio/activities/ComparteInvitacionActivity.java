/*
 * Shows the invitation image named by the "Invitacion" extra and lets the user send it with a
 * typed message, either by email or through the first installed app whose name matches a given
 * substring. Before any sharing, onCreate writes the raw resource of that name as a JPEG under the
 * public Pictures/MiMomento folder, and that step sets pathInvitacion. The email and share
 * handlers attach that file. The on-screen preview is decoded separately from the drawable of the
 * same name, resolved through Misc. Every click handler is a public method taking a View, the
 * signature android:onClick expects.
 */
package mx.com.torderio.app.mimomento_torderio.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;

public class ComparteInvitacionActivity extends Activity {
    ImageView iv_foto, btn_facebook, btn_correo, btn_informacion, btn_volver;
    EditText et_mensaje;

    Bitmap bitmapInvitacion;
    String invitacion;
    /**
     * Path of the saved JPEG. Only saveToExternal sets it, and clickCorreo and initShareIntent
     * build their attachment URI from it.
     */
    String pathInvitacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comparte_foto);

        iv_foto             = (ImageView) findViewById(R.id.iv_foto);
        btn_facebook        = (ImageView) findViewById(R.id.btn_facebook);
        btn_correo           = (ImageView) findViewById(R.id.btn_correo);
        btn_informacion     = (ImageView) findViewById(R.id.btn_informacion);
        btn_volver          = (ImageView) findViewById(R.id.btn_volver);

        et_mensaje          = (EditText) findViewById(R.id.et_mensaje);
        et_mensaje.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));

        invitacion = getIntent().getStringExtra("Invitacion");

        // Must come before any click can be handled, because it fills pathInvitacion for the share
        // and email intents.
        saveToExternal();

        // The name is looked up here as a drawable, while saveToExternal reads it as a raw
        // resource, so the preview and the attached file come from two separate resources.
        bitmapInvitacion = BitmapFactory.decodeResource(getResources(), Misc.resourceIdFromDrawableName(invitacion, this));
        iv_foto.setImageBitmap(bitmapInvitacion);
    }

    /**
     * The clicked view is compared by identity with the button fields, so any other view does
     * nothing. Volver goes back, and Información opens InformacionActivity with "Activity" set to
     * "invitaciones".
     */
    public void clickBoton(View v) {
        if (v == btn_volver) {
            Log.d("MiMomento", "Click Compartir Invitación -> Volver");
            super.onBackPressed();
        }
        else if (v == btn_informacion) {
            Log.d("MiMomento", "Click Compartir Invitación -> Información");

            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            informacionIntent.putExtra("Activity", "invitaciones");
            startActivity(informacionIntent);
        }
    }

    public void clickCorreo(View v) {
        Log.d("MiMomento", "Click Compartir Invitación -> Compartir por correo");

        Intent intentMail = new Intent(Intent.ACTION_SEND);

        // The message/rfc822 type limits the chooser to apps that accept email messages.
        intentMail.setType("message/rfc822");

        intentMail.putExtra(android.content.Intent.EXTRA_SUBJECT, "¡DISFRUTA! Mi Momento MK");
        intentMail.putExtra(android.content.Intent.EXTRA_TEXT, et_mensaje.getText());
        intentMail.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(pathInvitacion)));

        // If no activity is found, the ActivityNotFoundException becomes a short toast.
        try {
            startActivity(Intent.createChooser(intentMail, "Enviar por mail..."));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(ComparteInvitacionActivity.this, "No hay clientes de e-mail instalados.", Toast.LENGTH_SHORT).show();
        }
    }

    public void clickFacebook(View v) {
        Log.d("MiMomento", "Click Compartir Invitación -> Compartir en Facebook");

        initShareIntent("face");
    }

    public void clickInstagram(View v) {
        Log.d("MiMomento", "Click Compartir Invitación -> Compartir en Instagram");

        initShareIntent("insta");
    }

    /**
     * Queries every activity that accepts an image/jpeg SEND and takes the first one whose
     * lowercased package or class name contains type. For example, "face" matches any package name
     * containing "face". The intent is pinned to that package, with the message and file attached.
     * If nothing matches, a toast is shown and the method returns. An empty query result does
     * nothing at all.
     */
    private void initShareIntent(String type) {
        boolean found = false;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        // gets the list of intents that can be loaded.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase(Locale.getDefault()).contains(type) || info.activityInfo.name.toLowerCase(Locale.getDefault()).contains(type) ) {
                    share.putExtra(Intent.EXTRA_TITLE,  et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_SUBJECT,  et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_TEXT,     et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathInvitacion)));
                    // Restricting the intent to the matched package means the chooser offers only
                    // that app's activities.
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Toast.makeText(ComparteInvitacionActivity.this, "No se encuentra la aplicación instalada.", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(Intent.createChooser(share, getResources().getText(R.string.txt_compartir)));
        }
    }

    // Writes the raw invitation image to Pictures/MiMomento so it can be attached when sharing.
    private void saveToExternal() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(invitacion, "raw", getPackageName()));
        File dir_file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MiMomento");
        dir_file.mkdirs();
        // For example, invitacion "inv1" gives .../Pictures/MiMomento/inv1.jpg. Opening the same
        // name again overwrites the earlier file.
        pathInvitacion = dir_file.getPath() + File.separator + invitacion + ".jpg";
        File file = new File(pathInvitacion);
        FileOutputStream outStream;
        try {
            outStream = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
