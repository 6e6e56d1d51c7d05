/*
 * Keeps date-stamped notifications in Notificaciones, each tied to a reservation and to a type
 * whose message text lives in Tipos_Notificaciones. addNotificacion schedules one unlaunched row
 * for a given date. getNotificationsForToday gathers today's unlaunched rows as one message per
 * type, and updateNotificationAsLaunched then marks all of today's rows of that type so they are
 * not returned again. Dates are matched as text against Misc.getToday(), so each stored fecha must
 * use the same format to ever match.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.misc.Misc;
import mx.com.torderio.app.mimomento_torderio.model.Notificacion_Mensaje;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class NotificacionDAO {
    private Context mContext;

    public NotificacionDAO(Context context) {
        mContext = context;
    }

    /**
     * GROUP BY collapses the notifications of several reservations that share a type into one
     * entry; for example, three rows of type 2 today give a single message. Which of their
     * Num_Notificacion values is returned is left to SQLite.
     */
    public List<Notificacion_Mensaje> getNotificationsForToday() {
        List<Notificacion_Mensaje> notificaciones = new LinkedList<>();

        // Select To Be Launched Query
        String query =
                "SELECT n.Num_Notificacion, t.Num_Tipo_Notificacion, t.Mensaje " +
                        "FROM Tipos_Notificaciones t " +
                        "INNER JOIN Notificaciones n ON n.Num_Tipo_Notificacion=t.Num_Tipo_Notificacion " +
                        "WHERE n.Fecha='" + Misc.getToday() + "' AND n.Lanzada=0 GROUP BY t.Num_Tipo_Notificacion;";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                Notificacion_Mensaje nm = new Notificacion_Mensaje();
                nm.setNum_Notificacion(mCursor.getInt(0));
                nm.setNum_Tipo_Notificacion(mCursor.getInt(1));
                nm.setMensaje(mCursor.getString(2));
                notificaciones.add(nm);
            } while (mCursor.moveToNext());
        }

        Log.d("MiMomento", "NotificacionDAO -> getNotificationsForToday");
        mDb.close(); // Closing database connection
        mCursor.close();

        return notificaciones;
    }

    public int updateNotificationAsLaunched(int numTipoNotificacion) {
        //Updates launched to 1
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Lanzada", 1);
        // Filters on type and today's date rather than on a notification number, matching the
        // per-type grouping of getNotificationsForToday. Returns the count of rows changed.
        int i = mDb.update("Notificaciones", values, "Num_Tipo_Notificacion = ? AND Fecha = ?",
                new String[]{String.valueOf(numTipoNotificacion), Misc.getToday()});
        Log.d("MiMomento", "NotificacionDAO -> updateNotificationAsLaunched");
        mDb.close();
        return i;
    }

    public int addNotificacion(int numReservacion, int numTipoNotificacion, String fecha) {
        // Add notificacion
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues params = new ContentValues();
        params.put("Num_Tipo_Notificacion", numTipoNotificacion);
        params.put("Num_Reservacion", numReservacion);
        params.put("Fecha", fecha);
        params.put("Lanzada", 0);
        long Num_Notificacion = mDb.insert("Notificaciones", null, params);

        Log.d("MiMomento", "NotificacionDAO -> addNotificacion");
        mDb.close();
        return (int) Num_Notificacion;
    }

    /**
     * Removes every notification of the reservation, whatever its date or launched flag, and
     * returns true regardless of how many rows were deleted.
     */
    public boolean deleteNotifications(int numReservacion) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        // Delete rows
        mDb.delete("Notificaciones", "Num_Reservacion = ?", new String[]{String.valueOf(numReservacion)});
        Log.d("MiMomento", "NotificacionDAO -> deleteNotifications");
        mDb.close();
        return true;
    }
}
