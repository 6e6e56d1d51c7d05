/*
 * Reads the Premios catalogue, which pairs each Premio name with a Thumb string, by number, by
 * name, as full objects or as bare names. Every method opens a database through SQLiteManager,
 * reads from the first cursor row, and closes the database before returning. Single lookups give
 * null when nothing matches, and lists come back empty.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Premio;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class PremioDAO {
    private Context mContext;

    public PremioDAO(Context context) {
        mContext = context;
    }

    public Premio getPremioWithNumPremio(int numPremio) {
        // Num_Premio is not selected, so Premio is column 0, Thumb is column 1, and the number is
        // set from the argument.
        String query = "SELECT Premio, Thumb FROM Premios WHERE Num_Premio=" + numPremio + ";";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        Premio p = null;

        if (mCursor.moveToFirst()) {
            p = new Premio();
            p.setNum_Premio(numPremio);
            p.setPremio(mCursor.getString(0));
            p.setThumb(mCursor.getString(1));
        }
        Log.d("MiMomento", "PremioDAO -> getPremioWithNumPremio");
        mDb.close(); // Closing database connection
        mCursor.close();
        return p;

    }

    public String getThumbWithPremio(String premio) {
        // The name is bound as a query argument, and if several rows share it, only the Thumb of
        // the first returned row is used. String.valueOf turns a null premio into the text "null",
        // which is then searched for literally.
        String query = "SELECT Thumb FROM Premios WHERE Premio=?;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(premio)});

        String t = null;
        if (mCursor.moveToFirst()) {
            t = mCursor.getString(0);
        }
        Log.d("MiMomento", "PremioDAO -> getThumbWithPremio");
        mDb.close(); // Closing database connection
        mCursor.close();
        return t;
    }

    public List<Premio> getPremios() {
        List<Premio> premios = new LinkedList<>();

        // Select All Query
        String query = "SELECT Num_Premio, Premio, Thumb FROM Premios;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                Premio p = new Premio();
                p.setNum_Premio(mCursor.getInt(0));
                p.setPremio(mCursor.getString(1));
                p.setThumb(mCursor.getString(2));
                premios.add(p);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "PremioDAO -> getPremios");
        mDb.close(); // Closing database connection
        mCursor.close();
        return premios;
    }

    /**
     * Returns names only, one per row in SQLite's order. Getting a name's thumbnail again goes
     * through getThumbWithPremio.
     */
    public List<String> getListaPremios() {
        List<String> premios = new LinkedList<>();

        // Select All Query
        String query = "SELECT Premio FROM Premios;";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                premios.add(mCursor.getString(0));
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "PremioDAO -> getListaPremios");
        mDb.close(); // Closing database connection
        mCursor.close();
        return premios;
    }
}
