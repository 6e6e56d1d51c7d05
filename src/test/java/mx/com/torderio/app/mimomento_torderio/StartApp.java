/*
 * Launches the app as the launcher would and captures a screenshot. It asks the package manager
 * for this package's MAIN/LAUNCHER activities and takes the first. It builds that activity through
 * create, start and resume and lets the main looper run posted work. It then draws the window's
 * decor view into a bitmap and writes it as a PNG. Nothing is asserted; the run fails only if a
 * step throws.
 */
package mx.com.torderio.app.mimomento_torderio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would: resolves the MAIN/LAUNCHER activity of the packaged
 * manifest, brings it to the resumed state and saves a PNG of its screen under target/.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // With no launcher activity in the manifest the list is empty and get(0) throws, failing
        // the run.
        String name = found.get(0).activityInfo.name;
        launcher.setClassName(context, name);

        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs tasks queued on the main looper so layout has finished before the screen is
        // measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and an existing file is overwritten.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + " (resumed); screen saved to " + png.getAbsolutePath());
    }
}
