/*
 * Loads rows of the Dialogos table into Dialogo objects, either every row of one Tipo or a single
 * row by Num_Dialogo. Each call opens a database through SQLiteManager and closes it before
 * returning.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Dialogo;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class DialogoDAO {
    private Context mContext;

    public DialogoDAO(Context context) {
        mContext = context;
    }

    /**
     * No ORDER BY is used, so the list comes in whatever order SQLite returns rows; the Orden
     * value travels in each Dialogo instead. An unknown tipo gives an empty list.
     */
    public List<Dialogo> getDialogosByType(int tipo) {
        List<Dialogo> dialogos = new LinkedList<>();

        String query = "SELECT Num_Dialogo,Orden, Texto, Tipo FROM Dialogos WHERE Tipo=" + tipo + ";";
        Log.d("MiMomento", "DialogoDAO -> query:" + query);
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                Dialogo d = new Dialogo();
                d.setNum_Dialogo(mCursor.getInt(0));
                d.setOrden(mCursor.getInt(1));
                d.setTexto(mCursor.getString(2));
                d.setTipo(mCursor.getInt(3));
                dialogos.add(d);
            } while (mCursor.moveToNext());
        }

        Log.d("MiMomento", "DialogoDAO -> getDialogos:" + dialogos.size());
        mDb.close(); // Closing database connection
        mCursor.close();

        return dialogos;
    }

    public Dialogo getDialogo(int numDialogo) {
        // Num_Dialogo is left out of the select, so Orden is column 0 and the number is set from
        // the argument. Returns null when no row matches.
        String query = "SELECT Orden, Texto, Tipo FROM Dialogos WHERE Num_Dialogo=" + numDialogo + ";";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        Dialogo d = null;
        if (mCursor.moveToFirst()) {
            d = new Dialogo();
            d.setNum_Dialogo(numDialogo);
            d.setOrden(mCursor.getInt(0));
            d.setTexto(mCursor.getString(1));
            d.setTipo(mCursor.getInt(2));
        }

        Log.d("MiMomento", "DialogoDAO -> getDialogo");
        mDb.close(); // Closing database connection
        mCursor.close();

        return d;
    }
}
