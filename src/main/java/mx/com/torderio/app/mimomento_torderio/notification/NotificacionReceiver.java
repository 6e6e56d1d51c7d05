/*
 * Posts a notification for each reminder the DAO reports as due today. Each notification opens
 * IntroActivity when tapped and dismisses itself. After posting, the code marks that reminder's
 * type as launched through the same DAO.
 */
package mx.com.torderio.app.mimomento_torderio.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import mx.com.torderio.app.mimomento_torderio.R;
import mx.com.torderio.app.mimomento_torderio.activities.IntroActivity;
import mx.com.torderio.app.mimomento_torderio.dao.NotificacionDAO;
import mx.com.torderio.app.mimomento_torderio.model.Notificacion_Mensaje;

/**
 * Fired by the daily alarm that GestorNotificaciones sets. Posts today's reminders, one per type,
 * and marks them launched so they are not posted again.
 */
public class NotificacionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("MiMomento", "NotificacionReceiver -> onReceive");
        NotificacionDAO nDAO = new NotificacionDAO(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification posted in this pass shares this one PendingIntent, which uses request
        // code 0.
        PendingIntent abrir = PendingIntent.getActivity(context, 0, new Intent(context, IntroActivity.class), 0);
        for(Notificacion_Mensaje nm : nDAO.getNotificationsForToday())
        {
            Notification notificacion = new Notification.Builder(context)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(nm.getMensaje())
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(abrir)
                    .setAutoCancel(true)
                    .build();
            // The notification number is the notify id, so two reminders with the same number
            // replace each other while different numbers stack.
            manager.notify(nm.getNum_Notificacion(), notificacion);
            // Marking happens after posting, per notification type, inside the loop over the list
            // already fetched.
            nDAO.updateNotificationAsLaunched(nm.getNum_Tipo_Notificacion());
        }
    }
}
