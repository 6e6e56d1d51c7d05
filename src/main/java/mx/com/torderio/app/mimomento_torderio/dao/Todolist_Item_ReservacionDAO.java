/*
 * Reads and updates the per-reservation checklist state kept in SQLite, always through the shared
 * SQLiteManager instance. getTodolist joins the item catalogue to the link table for one
 * reservation and one stage, updateItem changes the Checked value on one link row, and itemsDone
 * counts a reservation's rows whose Checked is 1. Each method opens its own database handle from
 * the stored context and closes it before returning, so the calls need no particular order.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Todolist_Item_Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class Todolist_Item_ReservacionDAO {
	
	/**
	 * Used only to reach the SQLiteManager singleton; no database handle is kept between calls.
	 */
	private Context mContext;

	public Todolist_Item_ReservacionDAO(Context context) {
		mContext = context;
	}
	
	public List<Todolist_Item_Reservacion> getTodolist(int numReservacion, String momento) {
        List<Todolist_Item_Reservacion> items_reservaciones = new LinkedList<Todolist_Item_Reservacion>();
        // The WHERE clause tests r.Num_Reservacion, so items with no link row for this reservation
        // get NULL there and are dropped; only linked items come back, sorted by Orden_Item. The
        // stage is bound through the ? parameter.
        String query = "SELECT i.Num_Item, r.Num_Reservacion, i.Momento, i.Orden_Item, i.Titulo_Item, " +
        		"i.Contenido_Item, ir.Checked " +
        		"FROM Todolist_Items i " + 
        		"LEFT OUTER JOIN Todolist_Items_Reservaciones ir ON i.Num_Item = ir.Num_Item " + 
        		"LEFT OUTER JOIN Reservaciones r ON ir.Num_Reservacion = r.Num_Reservacion " + 
        		"WHERE r.Num_Reservacion=" + numReservacion + " AND i.Momento=? " +
        		"ORDER BY i.Orden_Item ASC;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[] { String.valueOf(momento) });
        Todolist_Item_Reservacion ir;
        // Columns are read by position, so indices 0 to 6 must follow the SELECT list order; an
        // empty result leaves the list empty rather than null.
        if (mCursor.moveToFirst()) {
            do {
                ir = new Todolist_Item_Reservacion();
                ir.setNum_Item(mCursor.getInt(0));
                ir.setNum_Reservacion(mCursor.getInt(1));
                ir.setMomento(mCursor.getString(2));
                ir.setOrden_Item(mCursor.getInt(3));
                ir.setTitulo_Item(mCursor.getString(4));
                ir.setContenido_Item(mCursor.getString(5));
                ir.setChecked(mCursor.getInt(6));
                items_reservaciones.add(ir);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "Todolist_Item_ReservacionDAO -> getTodolist");
        mDb.close();
        mCursor.close();
        return items_reservaciones;
    }
	
	/**
	 * Changes only existing link rows and returns how many matched; it is 0 when the item and
	 * reservation have no row, since update never inserts one.
	 */
	public int updateItem(int numItem, int numReservacion, int checked) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Checked", checked);
        int rowsAffected = mDb.update("Todolist_Items_Reservaciones", values, "Num_Item = ? AND Num_Reservacion=?", new String[] {
            String.valueOf(numItem), String.valueOf(numReservacion)
        });
        Log.d("MiMomento", "Todolist_Item_ReservacionDAO -> updateItem");
        mDb.close();
        return rowsAffected;
    }
	
	public int itemsDone(int numReservacion) {
        int n_items = 0;
        // Only rows with Checked exactly 1 are counted. COUNT(*) always yields one row, so 0 comes
        // back when nothing matches.
        String query = "SELECT COUNT(*) AS ItemsDone FROM Todolist_Items_Reservaciones WHERE Num_Reservacion="+numReservacion+" AND Checked=1;";
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if (mCursor.moveToFirst()) {
            n_items = mCursor.getInt(0);
        }
        Log.d("MiMomento", "Todolist_Item_ReservacionDAO -> itemsDone");
        mDb.close();
        mCursor.close();
        return n_items;
    }	

}
