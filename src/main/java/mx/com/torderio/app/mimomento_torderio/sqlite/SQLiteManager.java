/*
 * Provides one shared SQLiteOpenHelper for the MiMomento database, built on the application
 * context. When the database file does not exist yet, the framework calls onCreate, which builds
 * the schema by running the asset script MiMomento.sql line by line. DATABASE_VERSION is 1 and
 * onUpgrade is empty.
 */
package mx.com.torderio.app.mimomento_torderio.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SQLiteManager extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "MiMomento";
    private static final int DATABASE_VERSION = 1;
    private static SQLiteManager mInstance = null;

    /**
     * Static, set by the constructor, and read in onCreate to open the asset.
     */
    private static Context mContext;

    /**
     * Creates the helper on the first call only. Later calls ignore their context and return the
     * same object. Passing getApplicationContext keeps the helper from holding a shorter-lived
     * context.
     */
    public static SQLiteManager getInstance(Context context) {
        if(mInstance == null) {
            mInstance = new SQLiteManager(context.getApplicationContext());
        }
        return mInstance;
    }

    private SQLiteManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        InputStream is = null;
        // The whole script runs in one transaction. An exception skips setTransactionSuccessful,
        // so endTransaction rolls back every statement already run, and is thrown on so that the
        // database is not opened without its schema.
        db.beginTransaction();
        try {
            is = mContext.getAssets().open("MiMomento.sql");
            if(is != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                // One SQL statement per line; an empty line ends the script
                String sqlcommand = reader.readLine();
                Log.e("SQLiteManager",sqlcommand);
                // readLine returns null at end of file, and TextUtils.isEmpty is also true for
                // null. A script with no blank line therefore runs through its last line and then
                // stops.
                while(!TextUtils.isEmpty(sqlcommand)) {
                    db.execSQL(sqlcommand);
                    sqlcommand = reader.readLine();
                }
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            Log.e(DATABASE_NAME, "MiMomento.sql", e);
            throw new RuntimeException(e);
        } finally {
            db.endTransaction();
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e(DATABASE_NAME, e.getMessage());
                }
            }
        }
    }

    /**
     * Left empty. With DATABASE_VERSION at 1, the framework has no older version to upgrade from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
