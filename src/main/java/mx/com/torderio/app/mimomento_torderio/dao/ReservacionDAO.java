/*
 * Reads and writes reservation rows in the app's SQLite database, along with the to-do rows and
 * notification rows linked to them through Num_Reservacion. Every method gets a database from
 * SQLiteManager.getInstance using the stored context, runs one query or a short run of writes,
 * then closes both database and cursor, so nothing stays open between calls. A new reservation
 * starts as a blank row from addReservacion, and its returned id keys the later updates and
 * insertTodoItems. The date searches assume Fecha is text laid out as dd/MM/yyyy and slice it with
 * substr.
 */
package mx.com.torderio.app.mimomento_torderio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import mx.com.torderio.app.mimomento_torderio.activities.bean.MiReservacion;
import mx.com.torderio.app.mimomento_torderio.model.Reservacion;
import mx.com.torderio.app.mimomento_torderio.sqlite.SQLiteManager;

public class ReservacionDAO {
    /**
     * Kept only to reach the SQLiteManager instance at the start of each method.
     */
    private Context mContext;

    public ReservacionDAO(Context context) {
        this.mContext = context;
    }

    /**
     * Inserts a placeholder row with every text column set to an empty string and Monto set to
     * 0.0, leaving the key to the database. It returns the row id that insert reports, narrowed to
     * int. SQLiteDatabase.insert yields -1 when the row cannot be written, so callers get -1 in
     * that case.
     */
    public int addReservacion() {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues params = new ContentValues();
        params.put("Nombre", "");
        params.put("Fecha", "");
        params.put("Hora", "");
        params.put("Lugar", "");
        params.put("Telefono", "");
        params.put("Mail", "");
        params.put("Sesion", "");
        params.put("Fiesta", "");
        params.put("Premio", "");
        params.put("Cumpleanhos", "");
        params.put("Monto", 0.0);
        long Num_Reservacion = mDb.insert("Reservaciones", null, params);
        mDb.close();
        // The cast keeps only the low 32 bits of the long row id.
        return (int) Num_Reservacion;
    }

    public boolean delReservacion(Reservacion reservacion) {
        // A null reservation throws NullPointerException here, before the database is opened.
        Log.d("MiMomento", "ReservacionDAO -> deleteReservacion:" + reservacion.toString());
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        int rowsafected = mDb.delete("Reservaciones", "Num_Reservacion = ?", new String[]{String.valueOf(reservacion.getNum_Reservacion())});
        // Rows from all three tables are added into one count, so true does not mean the reservation
        // row itself existed.
        rowsafected += mDb.delete("Todolist_Items_Reservaciones", "Num_Reservacion = ?", new String[]{String.valueOf(reservacion.getNum_Reservacion())});
        rowsafected += mDb.delete("Notificaciones", "Num_Reservacion = ?", new String[]{String.valueOf(reservacion.getNum_Reservacion())});
        mDb.close();
        return rowsafected > 0;
    }

    /**
     * Overwrites the editable columns of the row with the matching Num_Reservacion and returns the
     * number of rows changed, which is 0 when no row has that number. Sesion and Premio are not in
     * the value set, so their stored values survive this call; only updateSesionReservacion and
     * updatePremioReservacion change them.
     */
    public int updateReservacion(Reservacion reservacion) {
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Nombre", reservacion.getNombre());
        values.put("Fecha", reservacion.getFecha());
        values.put("Hora", reservacion.getHora());
        values.put("Lugar", reservacion.getLugar());
        values.put("Telefono", reservacion.getTelefono());
        values.put("Mail", reservacion.getMail());
        values.put("Fiesta", reservacion.getFiesta());
        values.put("Cumpleanhos", reservacion.getCumpleanhos());
        values.put("Monto", reservacion.getMonto());
        int i = mDb.update(
                "Reservaciones",
                values,
                "Num_Reservacion = ?",
                new String[]{String.valueOf(reservacion.getNum_Reservacion())}
        );

        Log.d("MiMomento", "ReservacionDAO -> updateReservacion:"+reservacion.toString());
        mDb.close();
        return i;
    }

    /**
     * Writes only the Sesion column of one reservation and returns the count of rows changed.
     * Fields saved through updateReservacion are left untouched.
     */
    public int updateSesionReservacion(int numReservacion, String sesion){
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Sesion", sesion);
        int i = mDb.update(
                "Reservaciones",
                values,
                "Num_Reservacion = ?",
                new String[]{String.valueOf(numReservacion)}
        );

        Log.d("MiMomento", "ReservacionDAO -> updateSesionReservacion");
        mDb.close();
        return i;
    }

    /**
     * Same pattern as updateSesionReservacion, but for the Premio column.
     */
    public int updatePremioReservacion(int numReservacion, String premio){
        SQLiteDatabase mDb = SQLiteManager.getInstance(mContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Premio", premio);
        int i = mDb.update(
                "Reservaciones",
                values,
                "Num_Reservacion = ?",
                new String[]{String.valueOf(numReservacion)}
        );

        Log.d("MiMomento", "ReservacionDAO -> updatePremioReservacion");
        mDb.close();
        return i;
    }

    public boolean insertTodoItems(int numReservacion){
        String query=
                "SELECT Num_Item "+
                        "FROM Todolist_Items "+
                        "ORDER BY Orden_Item ASC;";
        SQLiteDatabase mDb=SQLiteManager.getInstance(mContext).getWritableDatabase();
        Cursor mCursor=mDb.rawQuery(query, null);
        // An empty template table makes moveToFirst false, so no rows are added and the method
        // still reports true.
        if (mCursor.moveToFirst()){
            do{
                ContentValues values = new ContentValues();
                values.put("Num_Item", mCursor.getInt(0));
                values.put("Num_Reservacion", numReservacion);
                values.put("Checked", 0);
                // The id returned by insert is ignored, so a row that fails to insert does not
                // stop the loop or change the result.
                mDb.insert("Todolist_Items_Reservaciones", null, values);
            }while (mCursor.moveToNext());
        }
        mDb.close();
        mCursor.close();
        return true;

    }

    /**
     * Returns null when no row has this number. Callers must check for null before using the
     * result.
     */
    public Reservacion getReservacion(int numReservacion){
        Reservacion r = null;
        String query=
                "SELECT Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "+
                        "FROM Reservaciones "+
                        "WHERE Num_Reservacion="+numReservacion+";";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if(mCursor.moveToFirst()){
            r = new Reservacion();
            // The key is not in the SELECT list, so it is copied from the argument rather than
            // read from the cursor.
            r.setNum_Reservacion(numReservacion);
            r.setNombre(mCursor.getString(0));
            r.setFecha(mCursor.getString(1));
            r.setHora(mCursor.getString(2));
            r.setLugar(mCursor.getString(3));
            r.setTelefono(mCursor.getString(4));
            r.setMail(mCursor.getString(5));
            r.setSesion(mCursor.getString(6));
            r.setFiesta(mCursor.getString(7));
            r.setPremio(mCursor.getString(8));
            r.setCumpleanhos(mCursor.getString(9));
            r.setMonto(mCursor.getDouble(10));
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservacion:"+(r!=null?r.toString():"NULL"));
        mDb.close();
        mCursor.close();
        return r;
    }

    /**
     * Count(*) always yields exactly one row, so n stays 0 only if moveToFirst fails.
     */
    public int countReservaciones(){
        String query=
                "SELECT Count(*) "+
                        "FROM Reservaciones;";
        int n=0;
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if(mCursor.moveToFirst()){
            n=mCursor.getInt(0);
        }
        Log.d("MiMomento", "ReservacionDAO -> countReservaciones");
        mDb.close();
        mCursor.close();
        return n;
    }

    /**
     * Loads every reservation. There is no ORDER BY, so the list comes back in whatever order
     * SQLite returns the rows.
     */
    public List<Reservacion> getReservaciones(){
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "+
                        "FROM Reservaciones;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, null);
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        return reservaciones;
    }

    /**
     * Filters on characters 4–5 of Fecha for the month and characters 7–10 for the year, compared
     * as text. The month must be passed zero-padded: "3" never equals "03".
     */
    public List<Reservacion> getReservacionesByDate(String month, String year){
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "+
                        "FROM Reservaciones "+
                        "WHERE substr(Fecha, 4, 2)=? "+
                        "AND substr(Fecha, 7, 4)=?;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        // String.valueOf turns a null argument into the text "null", which does not match a month
        // or year slice, so the result is empty rather than an exception.
        Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(year)});
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones:"+month+"/"+year+": "+reservaciones.size());
        return reservaciones;
    }

    /**
     * Runs the same month/year query as the two-argument overload, then filters in Java. Each row
     * is built as a MiReservacion so that isFinalizada can be called, and only rows whose result
     * equals finalizada are kept.
     */
    public List<Reservacion> getReservacionesByDate(String month, String year, boolean finalizada){
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "+
                        "FROM Reservaciones "+
                        "WHERE substr(Fecha, 4, 2)=? "+
                        "AND substr(Fecha, 7, 4)=?;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(year)});
        if(mCursor.moveToFirst()){
            do{
                MiReservacion r = new MiReservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                if(r.isFinalizada()==finalizada){
                    reservaciones.add(r);
                }
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones:"+month+"/"+year+": "+reservaciones.size());
        return reservaciones;
    }

    /**
     * Searches by host name, by date range, or by both. When both dates are non-null and the name
     * is blank, it returns rows whose Fecha falls between before and after, both ends inclusive,
     * in date order. In every other case it returns rows whose Nombre contains anfitriona, in no
     * set order.
     */
    public List<Reservacion> getReservacionesBetweenDates(String anfitriona, String before, String after){
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "
                +"FROM Reservaciones "
                +"WHERE Nombre LIKE ?";
        // A null anfitriona becomes the pattern "%null%". SQLite's LIKE ignores case for ASCII
        // letters by default.
        String[] args = new String[]{"%"+anfitriona+"%"};
        if(after!=null && before!=null){
            // Dates are stored as dd/MM/yyyy; rebuild them as yyyyMMdd for comparison
            String afterday=after.substring(0, 2);
            String aftermonth=after.substring(3,5);
            String afteryear=after.substring(6);
            String afterFecha=afteryear+aftermonth+afterday;
            String beforeday=before.substring(0, 2);
            String beforemonth=before.substring(3,5);
            String beforeyear=before.substring(6);
            String beforeFecha=beforeyear+beforemonth+beforeday;
            // Only a blank or null name replaces the query. When a name is given, the date keys
            // are computed but the name-only query and its arguments are still the ones used.
            if(anfitriona==null || anfitriona.trim().length()==0){
                query=
                        "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "
                        +"FROM Reservaciones "
                        +"WHERE substr(Fecha,7)||substr(Fecha,4,2)||substr(Fecha,1,2) >= ? "
                        +"AND substr(Fecha,7)||substr(Fecha,4,2)||substr(Fecha,1,2) <= ? "
                        +"ORDER BY substr(Fecha,7,4)||substr(Fecha,4,2)||substr(Fecha,1,2) ASC;";
                // before is bound as the lower limit and after as the upper limit, matching the >=
                // and <= order in the query.
                args = new String[]{beforeFecha, afterFecha};
            }
        }
        Log.i("ReservacionDao", "getReservacionesBetweenDates->"+before+", "+after+", "+anfitriona);
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, args);
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);
                Log.d("MiMomento", "ReservacionDAO -> getReservacion:"+r.toString());
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        return reservaciones;
    }

    /**
     * Matches day, month and year as zero-padded text slices of Fecha. The rows are ordered by
     * Hora as text, so times sort correctly only when written with a fixed width.
     */
    public List<Reservacion> getReservacionesByDay(String day, String month, String year){
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "+
                        "FROM Reservaciones "+
                        "WHERE substr(Fecha, 1, 2)=? "+
                        "AND substr(Fecha, 4, 2)=? "+
                        "AND substr(Fecha, 7, 4)=? "+
                        "ORDER BY Hora ASC;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(day), String.valueOf(month), String.valueOf(year)});
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones:"+day+"/"+month+"/"+year+": "+reservaciones.size());
        return reservaciones;
    }

    /**
     * Returns reservations dated strictly before fecha, oldest first. fecha must be dd/MM/yyyy; a
     * null argument throws NullPointerException, and one shorter than 6 characters throws
     * StringIndexOutOfBoundsException.
     */
    public List<Reservacion> getReservacionesBeforeDay(String fecha){
        String day=fecha.substring(0, 2);
        String month=fecha.substring(3,5);
        String year=fecha.substring(6);
        String buscaFecha=year+month+day;
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "
                        +"FROM Reservaciones "
                        +"WHERE substr(Fecha,7)||substr(Fecha,4,2)||substr(Fecha,1,2) < ? "
                        +"ORDER BY substr(Fecha,7,4)||substr(Fecha,4,2)||substr(Fecha,1,2) ASC;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[]{buscaFecha});
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);

            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        return reservaciones;
    }

    /**
     * Returns reservations dated on or after fecha, oldest first, using the same yyyyMMdd key as
     * getReservacionesBeforeDay. For one fecha, the two methods split the rows between them
     * without overlap.
     */
    public List<Reservacion> getReservacionesAfterDay(String fecha){
        String day=fecha.substring(0, 2);
        String month=fecha.substring(3,5);
        String year=fecha.substring(6);
        String buscaFecha=year+month+day;
        List<Reservacion> reservaciones = new LinkedList<>();
        String query=
                "SELECT Num_Reservacion, Nombre, Fecha, Hora, Lugar, Telefono, Mail, Sesion, Fiesta, Premio, Cumpleanhos, Monto "
                        +"FROM Reservaciones "
                        +"WHERE substr(Fecha,7,4)||substr(Fecha,4,2)||substr(Fecha,1,2) >= ? "
                        +"ORDER BY substr(Fecha,7,4)||substr(Fecha,4,2)||substr(Fecha,1,2) ASC;";
        SQLiteDatabase mDb= SQLiteManager.getInstance(mContext).getReadableDatabase();
        Cursor mCursor = mDb.rawQuery(query, new String[]{buscaFecha});
        if(mCursor.moveToFirst()){
            do{
                Reservacion r = new Reservacion();
                r.setNum_Reservacion(mCursor.getInt(0));
                r.setNombre(mCursor.getString(1));
                r.setFecha(mCursor.getString(2));
                r.setHora(mCursor.getString(3));
                r.setLugar(mCursor.getString(4));
                r.setTelefono(mCursor.getString(5));
                r.setMail(mCursor.getString(6));
                r.setSesion(mCursor.getString(7));
                r.setFiesta(mCursor.getString(8));
                r.setPremio(mCursor.getString(9));
                r.setCumpleanhos(mCursor.getString(10));
                r.setMonto(mCursor.getDouble(11));
                reservaciones.add(r);
            } while (mCursor.moveToNext());
        }
        Log.d("MiMomento", "ReservacionDAO -> getReservaciones");
        mDb.close();
        mCursor.close();
        return reservaciones;
    }
}
