package mx.com.torderio.app.mimomento_torderio.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.dao.NotificacionDAO;
import mx.com.torderio.app.mimomento_torderio.dao.Tipo_NotificacionDAO;
import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Tipo_Notificacion;

public class GestorNotificaciones {

    private Context mContext;

    public GestorNotificaciones(Context context)
    {
        mContext = context;
    }

    /**
     * Existing notifications for the reservation are deleted first, so repeated calls replace them
     * instead of adding duplicates. Then one notification is added per type, and the daily alarm
     * that shows them is set.
     */
    public void manageNotifications(int num_reservacion, String fecha_reservacion)
    {
        NotificacionDAO nDAO = new NotificacionDAO(mContext);
        nDAO.deleteNotifications(num_reservacion);
        Tipo_NotificacionDAO tnDAO = new Tipo_NotificacionDAO(mContext);
        List<Tipo_Notificacion> tipos = tnDAO.getTiposNotificacion();
        for(Tipo_Notificacion tipo : tipos)
        {
            String fecha_notificacion = null;
            // If the date fails to parse, only that type is skipped. The loop goes on, and the
            // earlier delete stays in effect.
            try { fecha_notificacion = Misc.sumarRestarDiasFecha(fecha_reservacion, tipo.getPlazo()); }
            catch (ParseException e) { e.printStackTrace(); }
            if(fecha_notificacion != null)
                nDAO.addNotificacion(num_reservacion, tipo.getNum_Tipo_Notificacion(), fecha_notificacion);
        }
        programaAlarma();
    }

    /**
     * One inexact daily alarm from the next 9:00 fires NotificacionReceiver. The PendingIntent is
     * always the same, so setting it again replaces the alarm.
     */
    private void programaAlarma()
    {
        Calendar nueve = Calendar.getInstance();
        nueve.set(Calendar.HOUR_OF_DAY, 9);
        nueve.set(Calendar.MINUTE, 0);
        nueve.set(Calendar.SECOND, 0);
        nueve.set(Calendar.MILLISECOND, 0);
        if(nueve.getTimeInMillis() <= System.currentTimeMillis())
            nueve.add(Calendar.DAY_OF_MONTH, 1);
        PendingIntent pi = PendingIntent.getBroadcast(mContext, 0, new Intent(mContext, NotificacionReceiver.class), 0);
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, nueve.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
    }
}
