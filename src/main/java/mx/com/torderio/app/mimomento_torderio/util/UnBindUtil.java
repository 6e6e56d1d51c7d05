package mx.com.torderio.app.mimomento_torderio.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

public class UnBindUtil {

    /**
     * Releases the backgrounds and images of view and everything below it. With removeViews the
     * emptied groups also drop their children; an AdapterView keeps its own.
     */
    public static void unbindDrawables(View view, boolean removeViews) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
            view.setBackground(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i), removeViews);
            }
            if (removeViews && !(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
