/*
 * Persists favourite contacts as a string set of position-prefixed entries and loads the phone's
 * contacts into the shared allContacts list. loadContacts reads the phone-number table on
 * executor, builds one ContactItem per contact id with its icon, sorts by name, then refills
 * allContacts on the main thread before handing the adapter a copy. getContactIcon chooses between
 * a picked image file and the contact's own photo.
 */
package app.data;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.brasadex.android.edge4.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.settings.ContactsAdapter;
import sorting.ItemComparator;

/**
 * The favourite contacts, kept in the preference pref_favorite_contacts_set as entries
 * "position:contactId:name:phoneNumber:filePath:type".
 */
public final class FavoriteContactsStore {
    /** The favourites the favourites screen edits. */
    public static final ArrayList<AppItem> favoriteContacts = new ArrayList<>();
    /** The phone's contacts, as last loaded. */
    public static final ArrayList<ContactItem> allContacts = new ArrayList<>();
    /** Runs the contacts query off the main thread. */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private FavoriteContactsStore() {
    }

    /** Stores the list in its order, replacing the stored favourites. */
    public static void save(SharedPreferences prefs, Context context, List<? extends AppItem> items) {
        Set<String> entries = new HashSet<>();
        // The position comes first so the set keeps entries distinct and their order recoverable.
        // Each item must be a ContactItem.
        for (int position = 0; position < items.size(); position++) {
            ContactItem contact = (ContactItem) items.get(position);
            entries.add(position + ":" + contact.contactId + ":" + contact.label + ":" + contact.phoneNumber + ":"
                    + contact.filePath + ":" + contact.getType());
        }
        prefs.edit().putStringSet(context.getString(R.string.pref_favorite_contacts_set), entries).apply();
    }

    /** The picked image when there is one, else the contact's photo, else null. */
    public static Drawable getContactIcon(Context context, ContactItem contact) {
        // "0" marks no picked image. Any other path is decoded as a file, and createFromPath
        // yields null when the file cannot be decoded.
        if (!"0".equals(contact.filePath)) {
            return Drawable.createFromPath(contact.filePath);
        }
        // contactId must parse as a long. The parse sits outside the try, so a non-numeric id
        // throws NumberFormatException to the caller.
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contact.contactId));
        // A failure while opening or reading the photo gives null rather than an exception, and
        // the stream is closed either way.
        try (InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri)) {
            return photo == null ? null : Drawable.createFromStream(photo, contact.contactId);
        } catch (Exception unreadable) {
            return null;
        }
    }

    /**
     * Reads the contacts that have a phone number, one entry each, sorted by name, and hands them to
     * adapter.updateItems on the main thread. Meant to run on executor.
     */
    public static void loadContacts(Context context, ContactsAdapter adapter) {
        Set<String> seen = new HashSet<>();
        List<ContactItem> contacts = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The phone table has one row per number, so a contact with several numbers comes back
        // several times.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, null)) {
            // A null cursor ends the loop at once, which leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Rows without an id or a name are skipped, and seen keeps only the first number
                // met for each contact id.
                if (id != null && cursor.getString(1) != null && seen.add(id)) {
                    ContactItem contact = new ContactItem();
                    contact.contactId = id;
                    contact.setName(cursor.getString(1));
                    contact.phoneNumber = cursor.getString(2);
                    // The icon is read here, on the caller's thread, which for every contact
                    // without a picked image means reading photo data.
                    contact.icon = getContactIcon(context, contact);
                    contacts.add(contact);
                }
            }
        }
        contacts.sort(new ItemComparator());
        new Handler(Looper.getMainLooper()).post(() -> {
            allContacts.clear();
            allContacts.addAll(contacts);
            // The adapter gets its own copy, so a later refill of allContacts does not change the
            // list passed in.
            adapter.updateItems(new ArrayList<>(allContacts));
        });
    }
}
