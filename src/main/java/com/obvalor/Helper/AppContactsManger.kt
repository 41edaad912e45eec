/*
 * Reads the device address book through the contacts content provider and turns each contact row
 * into a Contact with its id, display name, phone numbers and emails. ContactsLoader does the
 * querying. loadContacts opens a cursor over all contacts, and getContacts walks it and runs two
 * more queries per row for that contact's phone and email data. AppContactsManger runs the loader
 * in one of two ways: on a one-off worker thread with the result handed back on the main thread,
 * or synchronously on the caller's thread. The permission check is separate, and READ_CONTACTS
 * must be granted before either read is called.
 */
package com.obvalor.Helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import com.obvalor.GetterSetter.Contact
import java.util.concurrent.Executors

class AppContactsManger(private val context: Context) : ContactsManager {


    /**
     * Compares the runtime grant state of READ_CONTACTS, so it returns false both when the
     * permission was denied and when it was never requested.
     */
    override fun isPermissionGrantedToReadContacts(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }

    override fun readContacts(done: (contacts: ArrayList<Contact>) -> Unit) {
        // A fresh single-thread executor runs one load per call. The handler on the main looper
        // posts done back there, so the callback may touch UI. If the load throws inside the
        // worker, done is never called.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute {
            val contacts = ContactsLoader().loadContacts(context)
            handler.post {
                done(contacts)
            }
        }
        // Shutdown does not cancel the queued task; it only refuses new ones, so the load finishes
        // and the thread then ends.
        executor.shutdown()
    }

    /**
     * Runs the whole load on the calling thread and blocks until every per-contact query is done,
     * so call it off the main thread.
     */
    override fun readContactsBackground(): ArrayList<Contact> {
        return ContactsLoader().loadContacts(context)
    }

    class ContactsLoader {


        /**
         * Expects a cursor with _ID and DISPLAY_NAME columns, and an empty cursor yields an empty
         * list. Each row costs two further provider queries, so N contacts mean 2N+1 queries in
         * all. The cursor is not closed here because loadContacts owns it.
         */
        private fun getContacts(cursor: Cursor, context: Context): ArrayList<Contact> {
            val contacts = ArrayList<Contact>()
            if (cursor.moveToFirst()) {

                // Column indices are resolved once, before the loop, and reused for every row.
                val contactIdColumn = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                val displayNameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)

                do {
                    val id = cursor.getString(contactIdColumn)
                    // The display name may be null for a contact without one, matching Contact's
                    // nullable field.
                    val displayName: String? = cursor.getString(displayNameColumn)
                    val phoneNumbers: ArrayList<String> = getPhoneNumbersForContact(id, context)
                    val emailAddress: ArrayList<String> = getEmailAddressesForContact(id, context)

                    val contact = Contact(
                        id = id,
                        contact_name = displayName,
                        emails = emailAddress,
                        phone_numbers = phoneNumbers
                    )

                    contacts.add(contact)
                } while (cursor.moveToNext())
            }

            return contacts
        }

        private fun getEmailAddressesForContact(contactId: String, context: Context): ArrayList<String> {
            val emails = ArrayList<String>()
            // Selects only the ADDRESS column of email data rows whose CONTACT_ID equals
            // contactId, which is passed as a bound argument rather than spliced into the
            // selection.
            val emailCursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS), // Column to retrieve
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                arrayOf(contactId),
                null
            )

            if (emailCursor!!.moveToFirst()) {
                val emailIndex = emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                // Reads from the first row until past the last. A contact with no emails gives an
                // empty list, and duplicate addresses are kept.
                while (!emailCursor.isAfterLast) {
                    emails.add(emailCursor.getString(emailIndex))
                    emailCursor.moveToNext()
                }
            }

            emailCursor.close()
            return emails
        }

        /**
         * Same pattern as getEmailAddressesForContact, applied to phone data rows, with one entry
         * per stored number.
         */
        private fun getPhoneNumbersForContact(contactId: String, context: Context): ArrayList<String> {
            val phoneNumbers = ArrayList<String>()
            val phoneCursor: Cursor? = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), // Column to retrieve
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(contactId),
                null
            )

            if (phoneCursor!!.moveToFirst()) {
                val phoneNumberIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                while (!phoneCursor.isAfterLast) {
                    phoneNumbers.add(phoneCursor.getString(phoneNumberIndex))
                    phoneCursor.moveToNext()
                }
            }

            phoneCursor.close()
            return phoneNumbers
        }

        /**
         * Projects only id and name, with no selection or sort order, so contacts come back in the
         * provider's default order.
         */
        fun loadContacts(context: Context): ArrayList<Contact> {
            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
            )
            val contactsCursor = context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
            val contacts = getContacts(contactsCursor!!, context)
            // Closed only after getContacts has read every row and its nested queries have
            // finished.
            contactsCursor.close()
            return contacts
        }
    }
}
