/*
 * Manages the checklist of each reservation in Checklist_Items. Items are added unchecked, listed
 * while still unchecked, and marked checked by their Num_Item. Because getChecklist filters on
 * Checked=0, a checked item drops out of the next listing rather than showing as ticked.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.model.Checklist_Item;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class Checklist_ItemDAO {
    private Context mContext;

    public Checklist_ItemDAO(Context context) {
        mContext = context;
    }

    /**
     * Returns only the pending items of one reservation, with the reservation number set from the
     * argument because it is not selected. An empty list means either nothing is pending or the
     * reservation has no items.
     */
    public List<Checklist_Item> getChecklist(int numReservacion) {
        List<Checklist_Item> items = new LinkedList<>();

        // Unchecked items of the reservation
        String query = "SELECT Num_Item, Item, Checked FROM Checklist_Items WHERE Num_Reservacion=" + numReservacion + " AND Checked=0;";

        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);

        if (mCursor.moveToFirst()) {
            do {
                Checklist_Item i = new Checklist_Item();
                i.setNum_Item(mCursor.getInt(0));
                i.setNum_Reservacion(numReservacion);
                i.setItem(mCursor.getString(1));
                i.setChecked(mCursor.getInt(2));
                items.add(i);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "Checklist_ItemDAO -> getChecklist");
        mDb.close(); // Closing database connection
        mCursor.close();
        return items;
    }

    // Add an item to checklist
    public int addItem(int numReservacion, String item) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();

        ContentValues params = new ContentValues();
        params.put("Num_Reservacion", numReservacion);
        params.put("Item", item);
        params.put("Checked", 0);
        // Returns the new Num_Item, or -1 cast to int when Android's insert fails.
        long Num_Item = mDb.insert("Checklist_Items", null, params);

        mDb.close(); // Closing database connection
        return (int) Num_Item;
    }

    // Mark item as checked
    public boolean checkItem(int numItem) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();

        ContentValues params = new ContentValues();
        params.put("Checked", 1);
        // Matches by item number only. The method returns true whether or not a row was updated,
        // so an unknown numItem goes unreported.
        mDb.update("Checklist_Items", params, "Num_Item = ?", new String[]{String.valueOf(numItem)});
        mDb.close(); // Closing database connection

        return true;
    }
}
