package mx.com.torderio.app.mimomento_torderio.notification;

import android.content.Context;

import java.text.ParseException;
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
     * instead of adding duplicates. Then one notification is added per type.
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
    }
}
