/*
 * Loads the notification types table into memory. Its single method reads every row, builds a
 * Tipo_Notificacion for each, and opens and closes the database through SQLiteManager within that
 * one call.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Tipo_Notificacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class Tipo_NotificacionDAO {
    private Context mContext;

    public Tipo_NotificacionDAO(Context context) {
        this.mContext = context;
    }

    /**
     * Returns all notification types with their message and Plazo as an int, in the order SQLite
     * returns them. The list is empty when the table has no rows.
     */
    public List<Tipo_Notificacion> getTiposNotificacion() {
        List<Tipo_Notificacion> tipos = new LinkedList<>();
        String query =
                "SELECT Num_Tipo_Notificacion, Mensaje, Plazo " +
                        "FROM Tipos_Notificaciones;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if (mCursor.moveToFirst()) {
            do {
                Tipo_Notificacion tn = new Tipo_Notificacion();
                tn.setNum_Tipo_Notificacion(mCursor.getInt(0));
                tn.setMensaje(mCursor.getString(1));
                tn.setPlazo(mCursor.getInt(2));
                tipos.add(tn);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "NotificacionDAO -> getTiposNotificacion");
        mDb.close();
        mCursor.close();
        return tipos;
    }
}
