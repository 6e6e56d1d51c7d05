/*
 * Displays a framed photo and shares it with the message the user types. The photo is read from
 * the file path in the "pathFotoEnmarcada" extra. The email button sends it through a chooser for
 * mail apps. The Facebook and Instagram buttons go through initShareIntent, which looks for an
 * installed app by keyword and sends the image only to that app. Each share attaches the same file
 * as a file URI.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.util.List;
import java.util.Locale;

import mx.com.torderio.app.mimomento_torderio.R;

public class ComparteFotoActivity extends Activity {

    ImageView iv_foto;
    EditText et_mensaje;
    ImageView btn_correo;
    ImageView btn_facebook;
    ImageView btn_volver;
    ImageView btn_informacion;
    /**
     * The path is used twice: once to decode the preview bitmap and again for each share
     * attachment.
     */
    String pathFotoEnmarcada;
    Bitmap bitmapFotoEnmarcada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comparte_foto);

        iv_foto = (ImageView) findViewById(R.id.iv_foto);
        btn_facebook = (ImageView) findViewById(R.id.btn_facebook);
        btn_correo = (ImageView) findViewById(R.id.btn_correo);
        btn_informacion = (ImageView) findViewById(R.id.btn_informacion);
        btn_volver = (ImageView) findViewById(R.id.btn_volver);
        et_mensaje = (EditText) findViewById(R.id.et_mensaje);

        et_mensaje.setTypeface(Typeface.createFromAsset(getAssets(), "Fonts/HelveticaNeueLTStd-Lt.otf"));

        pathFotoEnmarcada = getIntent().getStringExtra("pathFotoEnmarcada");
        // decodeFile returns null when the file is missing or cannot be decoded, and the image
        // view then shows nothing.
        bitmapFotoEnmarcada = BitmapFactory.decodeFile(pathFotoEnmarcada);
        iv_foto.setImageBitmap(bitmapFotoEnmarcada);
    }

    public void clickBoton(View view) {
        if (view == btn_volver) {
            Log.d("MiMomento", "Click Compartir Foto -> Volver");
            super.onBackPressed();
        } else if (view == btn_informacion) {
            Log.d("MiMomento", "Click Compartir Foto -> Información");
            Intent informacionIntent = new Intent(this, InformacionActivity.class);
            informacionIntent.putExtra("Activity", "fotos");
            startActivity(informacionIntent);
        }
    }

    public void clickCorreo(View view) {
        Log.d("MiMomento", "Click Compartir Foto -> Compartir por correo");
        // The message/rfc822 type limits the chooser to apps that handle email. The body is the
        // field's current text, and the photo is attached as a stream.
        Intent intentMail = new Intent(Intent.ACTION_SEND);
        intentMail.setType("message/rfc822");
        intentMail.putExtra(Intent.EXTRA_SUBJECT, "¡DISFRUTA! Mi Momento MK");
        intentMail.putExtra(Intent.EXTRA_TEXT, et_mensaje.getText());
        intentMail.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFotoEnmarcada)));
        try {
            startActivity(Intent.createChooser(intentMail, "Enviar por mail..."));
        } catch(ActivityNotFoundException e) {
            Toast.makeText(ComparteFotoActivity.this,
                    "No hay clientes de e-mail instalados.", Toast.LENGTH_SHORT).show();
        }
    }

    public void clickFacebook(View view) {
        Log.d("MiMomento", "Click Compartir Foto -> Compartir en Facebook");
        initShareIntent("face");
    }

    public void clickInstagram(View view) {
        Log.d("MiMomento", "Click Compartir Foto -> Compartir en Instagram");
        initShareIntent("insta");
     }
    
    /**
     * Asks the package manager for activities that accept an image/jpeg ACTION_SEND. It picks the
     * first one whose package name or activity class name, lowercased in the default locale,
     * contains the keyword. For example, "insta" matches any package name that contains it. The
     * message goes into title, subject and text, the photo is attached, and setPackage pins the
     * intent to that app.
     */
    private void initShareIntent(String type) {
        boolean found = false;
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/jpeg");

        // gets the list of intents that can be loaded.
        List<ResolveInfo> resInfo = getPackageManager()
                .queryIntentActivities(share, 0);
        // If no app at all can take the image, the method returns without any message.
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase(
                        Locale.getDefault()).contains(type)
                        || info.activityInfo.name.toLowerCase(
                                Locale.getDefault()).contains(type)) {
                    share.putExtra(Intent.EXTRA_TITLE, et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_SUBJECT, et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_TEXT, et_mensaje.getText());
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFotoEnmarcada)));
                    share.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            // A toast reports that no installed app matched the keyword, and nothing is started.
            if (!found) {
                Toast.makeText(this, "No se encuentra la aplicación instalada.",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // Because the package is already set, the chooser lists only that app's share targets.
            startActivity(Intent.createChooser(share,
                    getResources().getText(R.string.txt_compartir)));
        }
    }
}
