/*
 * Reads the phone's contacts into Person objects. It also adds a Person as a new contact, either
 * by handing the data to the contacts app's insert screen or by writing it directly with a batch
 * of provider operations. Reading groups Data rows by contact id. Both add paths use only the
 * person's name, first mobile and first e-mail.
 */
package mx.com.torderio.app.mimomento_torderio.util;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mx.com.torderio.app.mimomento_torderio.activities.bean.Person;

/**
 * Reads and writes the phone's contacts through ContactsContract.
 */
public class ContactUtil {

    /**
     * Every contact with its phones and e-mails, read from the data rows. An empty list when there
     * are none.
     */
    public static List<Person> getContacts(Context context) {
        // Keyed by contact id in insertion order, so a contact spread over several rows becomes
        // one Person and the list follows the order of first appearance.
        Map<String, Person> contacts = new LinkedHashMap<>();
        // Only phone and e-mail rows are requested; column 3, DATA1, holds the number or the
        // address depending on the row's MIME type.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                new String[]{Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}, null);
        // A null cursor counts as no contacts and gives an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                Person p = contacts.get(id);
                if (p == null) {
                    p = new Person();
                    p.id = id;
                    // The display name is taken from the first row seen for that contact.
                    p.name = cursor.getString(1);
                    contacts.put(id, p);
                }
                // Any row that is not a phone row is an e-mail row, since the query admits only
                // those two types.
                if (Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2)))
                    p.addMobile(cursor.getString(3));
                else
                    p.addEmail(cursor.getString(3));
            }
            cursor.close();
        }
        return new LinkedList<>(contacts.values());
    }

    /**
     * Opens the contacts app's insert screen filled with the person's name, phone and e-mail. It
     * may be called with the application context, hence the new task.
     */
    public static void addAsContactConfirmed(Context context, Person person) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, person.name);
        // The person needs at least one mobile and one e-mail; only the first of each goes to the
        // insert screen.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, person.mobiles.get(0));
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, person.emails.get(0));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Stores the person as a new contact straight away: a raw contact with its name, mobile phone
     * and e-mail.
     */
    public static void addAsContactAutomatic(Context context, Person person) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // The raw contact is inserted first with no account; the three Data inserts refer back to
        // result 0 for its id, so this operation must stay at index 0.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, person.name)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, person.mobiles.get(0))
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                .withValue(Email.ADDRESS, person.emails.get(0))
                .withValue(Email.TYPE, Email.TYPE_HOME)
                .build());
        // A failing batch is logged and swallowed, so callers get no sign that the contact was not
        // stored.
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Log.e("MiMomento", "ContactUtil -> addAsContactAutomatic", e);
        }
    }
}
