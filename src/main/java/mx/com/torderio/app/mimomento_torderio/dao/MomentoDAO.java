/*
 * Reads the Momentos table in three shapes: one full Momento by number, every Momento, or just the
 * list of titles. Each method opens a database through SQLiteManager, walks the cursor from its
 * first row, and closes the database before returning; none of them writes. Lists come back empty
 * rather than null when the table has no rows.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Momento;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class MomentoDAO {
    private Context mContext;

    public MomentoDAO(Context context) {
        mContext = context;
    }

    /**
     * Because Num_Momento is not selected, column indexes are shifted against getMomentos: Orden
     * is 0 here and 1 there, and Banner is 6 here and 7 there. Returns null when no row has the
     * number.
     */
    public Momento getMomentoWithNumMomento(int numMomento) {
        String query =
                "SELECT Orden, Titulo, Texto_Invita, Texto_Recomendaciones, Tip, Extra_Tip, Banner FROM Momentos WHERE Num_Momento=" + numMomento + ";";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        Momento m = null;
        if (mCursor.moveToFirst()) {
            m = new Momento();
            m.setNum_Momento(numMomento);
            m.setOrden(mCursor.getInt(0));
            m.setTitulo(mCursor.getString(1));
            m.setTexto_Invita(mCursor.getString(2));
            m.setTexto_Recomendaciones(mCursor.getString(3));
            m.setTip(mCursor.getString(4));
            m.setExtra_Tip(mCursor.getString(5));
            m.setBanner(mCursor.getString(6));
        }
        Log.d("MiMomento", "MomentoDAO -> getMomentoWithNumMomento");
        mDb.close(); // Closing database connection
        mCursor.close();
        return m;
    }

    /**
     * Rows come back without an ORDER BY, so the list follows SQLite's row order rather than
     * Orden, which is only copied into each object.
     */
    public List<Momento> getMomentos() {
        List<Momento> momentos = new LinkedList<>();
        String query =
                "SELECT Num_Momento, Orden, Titulo, Texto_Invita, Texto_Recomendaciones, Tip, Extra_Tip, Banner FROM Momentos;";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if (mCursor.moveToFirst()) {
            do {
                Momento m = new Momento();
                m.setNum_Momento(mCursor.getInt(0));
                m.setOrden(mCursor.getInt(1));
                m.setTitulo(mCursor.getString(2));
                m.setTexto_Invita(mCursor.getString(3));
                m.setTexto_Recomendaciones(mCursor.getString(4));
                m.setTip(mCursor.getString(5));
                m.setExtra_Tip(mCursor.getString(6));
                m.setBanner(mCursor.getString(7));
                momentos.add(m);
            } while (mCursor.moveToNext());
        }

        Log.d("MiMomento", "MomentoDAO -> getMomentos");
        mDb.close(); // Closing database connection
        mCursor.close();
        return momentos;
    }

    /**
     * Returns only the Titulo column, one string per row, unsorted and with no numbers attached.
     * An empty table gives an empty list.
     */
    public List<String> getTitulosMomentos() {
        List<String> momentos = new LinkedList<>();

        // Select All Query
        String query = "SELECT Titulo FROM Momentos;";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                momentos.add(mCursor.getString(0));
            } while (mCursor.moveToNext());
        }

        Log.d("MiMomento", "MomentoDAO -> getTitulosMomentos");
        mDb.close(); // Closing database connection
        mCursor.close();
        return momentos;
    }
}
