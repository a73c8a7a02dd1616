/*
 * A string set keeps no order, so each entry is placed at the slot its stored position names, and
 * the empty slots are then dropped to give the saved order. Each contact's picture is loaded
 * through FavoriteContactsStore as the entry is read.
 */
package com.brasadex.android.edge4;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.data.ContactItem;
import app.data.FavoriteContactsStore;

/**
 * Reads the favourite contacts the favourites screen stores (pref_favorite_contacts_set, entries
 * "position:contactId:name:phoneNumber:filePath:type"), in their order, each with its picture.
 */
public final class ContactLoader {
    private ContactLoader() {
    }

    public static List<ContactItem> loadContacts(Context context) {
        Set<String> entries = context.getSharedPreferences(context.getPackageName() + context.getString(R.string._prefs), Context.MODE_MULTI_PROCESS)
                .getStringSet(context.getString(R.string.pref_favorite_contacts_set), new HashSet<>());
        // One slot per entry, so stored positions must be below the number of entries, or the
        // assignment below throws ArrayIndexOutOfBoundsException. An empty set gives an empty
        // list.
        ContactItem[] slots = new ContactItem[entries.size()];
        for (String entry : entries) {
            // No field may contain a colon, since split cuts at every one; a non-numeric position
            // or type makes Integer.parseInt throw.
            String[] parts = entry.split(":");
            ContactItem contact = new ContactItem();
            contact.contactId = parts[1];
            contact.setName(parts[2]);
            contact.phoneNumber = parts[3];
            contact.filePath = parts[4];
            contact.setType(Integer.parseInt(parts[5]));
            contact.icon = FavoriteContactsStore.getContactIcon(context, contact);
            slots[Integer.parseInt(parts[0])] = contact;
        }
        List<ContactItem> contacts = new ArrayList<>();
        // A slot stays null only when two entries share a position and the later one overwrites
        // the earlier; skipping nulls keeps the list dense.
        for (ContactItem contact : slots) {
            if (contact != null) {
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
