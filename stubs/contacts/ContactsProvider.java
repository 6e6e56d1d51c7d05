package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's contacts storage (the provider behind ContactsContract.AUTHORITY),
 * which Robolectric does not have. It keeps the raw contacts and data rows that
 * ContactUtil.addAsContactAutomatic inserts and answers ContactUtil.getContacts' query of the
 * data rows, with each row's contact id and display name. Tests register it with
 * Robolectric.setupContentProvider.
 */
public class ContactsProvider extends ContentProvider {

    private final List<ContentValues> data = new ArrayList<>();
    private long rawContacts = 0;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
            return ContentUris.withAppendedId(uri, ++rawContacts);
        }
        data.add(new ContentValues(values));
        return ContentUris.withAppendedId(uri, data.size());
    }

    /** Data rows whose mime type is among selectionArgs (all rows without a selection). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : data) {
            String mimetype = row.getAsString(ContactsContract.Data.MIMETYPE);
            if (selection != null && !Arrays.asList(selectionArgs).contains(mimetype)) continue;
            Long contact = row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (projection[i].equals(ContactsContract.Data.CONTACT_ID)) values[i] = contact;
                else if (projection[i].equals(ContactsContract.Data.DISPLAY_NAME)) values[i] = displayName(contact);
                else values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private String displayName(Long contact) {
        for (ContentValues row : data) {
            if (contact.equals(row.getAsLong(ContactsContract.Data.RAW_CONTACT_ID))
                    && StructuredName.CONTENT_ITEM_TYPE.equals(row.getAsString(ContactsContract.Data.MIMETYPE)))
                return row.getAsString(StructuredName.DISPLAY_NAME);
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
