package vn.ralrerio.mfamily

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * The phone's contacts and call log, which Robolectric's phone lacks: a content provider for both
 * authorities over rows held in memory. It answers the queries the app makes by column name
 * (the phone list, its filter, the number lookup, the call log) and deletes raw contacts by
 * contact id, telling the contacts' observers.
 */
class PhoneData : ContentProvider() {
    /** A contact with one number. */
    class Contact(val id: Long, val name: String, val number: String)

    /** A call: number, cached name, type (CallLog.Calls.*_TYPE), time and seconds. */
    class Call(val number: String, val name: String?, val type: Int, val date: Long, val duration: Long)

    companion object {
        val contacts = mutableListOf<Contact>()
        val calls = mutableListOf<Call>()

        /** Puts the two providers on the phone, empty. */
        fun install() {
            contacts.clear()
            calls.clear()
            Robolectric.setupContentProvider(PhoneData::class.java, ContactsContract.AUTHORITY)
            Robolectric.setupContentProvider(PhoneData::class.java, CallLog.AUTHORITY)
        }

        private fun digits(s: String) = s.filter { it.isDigit() }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val cursor = MatrixCursor(projection)
        if (uri.authority == CallLog.AUTHORITY) {
            calls.sortedByDescending { it.date }.forEach { c ->
                cursor.addRow(projection!!.map {
                    mapOf(CallLog.Calls.NUMBER to c.number, CallLog.Calls.CACHED_NAME to c.name, CallLog.Calls.TYPE to c.type,
                        CallLog.Calls.DATE to c.date, CallLog.Calls.DURATION to c.duration)[it]
                })
            }
            return cursor
        }
        val segments = uri.pathSegments
        val rows = when {
            segments.firstOrNull() == "phone_lookup" -> contacts.filter { digits(it.number) == digits(segments[1]) }
            segments.size > 3 && segments[2] == "filter" ->
                contacts.filter { it.name.contains(segments[3], true) || digits(it.number).contains(digits(segments[3]).ifEmpty { "-" }) }
            selection?.contains(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) == true -> contacts.filter { it.id.toString() == args!![0] }
            else -> contacts.sortedBy { it.name }
        }
        rows.forEach { c ->
            cursor.addRow(projection!!.map {
                when (it) {
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.PhoneLookup._ID -> c.id
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME -> c.name
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.NUMBER -> c.number
                    ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY -> "lookup${c.id}"
                    else -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val gone = contacts.filter { it.id.toString() == args!![0] }
        contacts.removeAll(gone)
        context!!.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        return gone.size
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
