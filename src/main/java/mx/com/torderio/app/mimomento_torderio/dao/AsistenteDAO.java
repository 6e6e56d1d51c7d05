/*
 * Reads and writes rows of the Asistentes table. Each method opens a database through
 * SQLiteManager and closes it before returning, so no connection is held between calls. A new
 * attendee is made in two steps: addAsistente inserts an empty row and returns its Num_Asistente,
 * and updateAsistente later fills that row by the same number. Lookups copy cursor columns by
 * position into Asistente objects. A missing single row gives null, and a reservation with no
 * attendees gives an empty list.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Asistente;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class AsistenteDAO {
    private Context mContext;

    public AsistenteDAO(Context context) {
        mContext = context;
    }

    /**
     * Inserts placeholders (empty texts, reservation 0, amount 0.0) and returns the generated row
     * id, which Android's insert gives as -1 when it fails. That id is the key updateAsistente
     * needs later.
     */
    public int addAsistente() {
        // Add a blank Asistente
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();

        ContentValues params = new ContentValues();
        params.put("Nombre", "");
        params.put("Telefono", "");
        params.put("Mail", "");
        params.put("Num_Reservacion", 0);
        params.put("Monto", 0.0);
        long Num_Asistente = mDb.insert("Asistentes", null, params);

        mDb.close(); // Closing database connection

        return (int) Num_Asistente;
    }

    /**
     * Overwrites every column of the row whose Num_Asistente matches the object, so whatever the
     * object's getters return replaces the stored values. Returns the number of rows changed,
     * which is 0 when no row has that number.
     */
    public int updateAsistente(Asistente asistente) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("Nombre", asistente.getNombre());
        values.put("Telefono", asistente.getTelefono());
        values.put("Mail", asistente.getMail());
        values.put("Num_Reservacion", asistente.getNum_Reservacion());
        values.put("Monto", asistente.getMonto());

        // updating row
        int i = mDb.update("Asistentes", values, "Num_Asistente = ?",
                new String[]{String.valueOf(asistente.getNum_Asistente())});

        Log.d("MiMomento", "AsistentesDAO -> updateAsistente");
        mDb.close(); // Closing database connection
        return i; // rows affected by update
    }

    /**
     * Returns true when at least one row was deleted and false when no attendee had that number.
     */
    public boolean removeAsistente(int numAsistente) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();

        // Remove
        int status = mDb.delete("Asistentes", "Num_Asistente = " + numAsistente, null);
        mDb.close(); // Closing database connection
        return status > 0;
    }

    public Asistente getAsistente(int numAsistente) {
        // Num_Asistente is not selected, so column 0 is Num_Reservacion and the object's number is
        // taken from the argument instead.
        String query = "SELECT Num_Reservacion, Nombre, Telefono, Mail, Monto FROM Asistentes WHERE Num_Asistente=" + numAsistente + ";";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        Asistente a = null;
        if (mCursor.moveToFirst()) {
            a = new Asistente();
            a.setNum_Asistente(numAsistente);
            a.setNum_Reservacion(mCursor.getInt(0));
            a.setNombre(mCursor.getString(1));
            a.setTelefono(mCursor.getString(2));
            a.setMail(mCursor.getString(3));
            a.setMonto(mCursor.getDouble(4));
        }

        Log.d("MiMomento", "AsistenteDAO -> getAsistente");

        mDb.close(); // Closing database connection
        mCursor.close();

        return a;
    }

    /**
     * Counts every row in the table across all reservations, including blank rows from
     * addAsistente that still carry reservation 0. Returns 0 if the cursor has no row.
     */
    public int countAsistentes() {
        String query = "SELECT Count(*) FROM Asistentes;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        int n = 0;
        if (mCursor.moveToFirst()) {
            n = mCursor.getInt(0);
        }

        Log.d("MiMomento", "AsistenteDAO -> countAsistentes");
        mDb.close(); // Closing database connection
        mCursor.close();
        return n;
    }

    public List<Asistente> getAsistentesByReservacion(Reservacion r) {
        List<Asistente> asistentes = new LinkedList<>();

        // This select starts with Num_Asistente, so each index is one higher than in getAsistente;
        // for example, Nombre is column 2 here and column 1 there.
        String query = "SELECT Num_Asistente, Num_Reservacion, Nombre, Telefono, Mail, Monto FROM Asistentes WHERE Num_Reservacion = '" + r.getNum_Reservacion() + "';";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                Asistente a = new Asistente();
                a.setNum_Asistente(mCursor.getInt(0));
                a.setNum_Reservacion(mCursor.getInt(1));
                a.setNombre(mCursor.getString(2));
                a.setTelefono(mCursor.getString(3));
                a.setMail(mCursor.getString(4));
                a.setMonto(mCursor.getDouble(5));
                asistentes.add(a);
                Log.i("Asistente",a.toString());
            } while (mCursor.moveToNext());
        }

        Log.d("MiMomento", "AsistenteDAO -> getAsistentes:" + asistentes.size());

        mDb.close(); // Closing database connection
        mCursor.close();

        return asistentes;
    }
}
