/*
 * Holds a contact with an id, name, number, note, a list of ContactEntry values and a free-form
 * item list, and carries it across Android components as a Parcelable. Entries are parcelled as a
 * count followed by phone-number and type-label pairs, and are rebuilt through addEntry when read
 * back. The fields are public, and getItems and getEntries return the stored lists themselves, so
 * callers share them with this object.
 */
package vn.ralrerio.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import contactdata.ContactEntry;

import java.util.ArrayList;
import java.util.List;

public class ContactObject implements Parcelable {
    public long id;
    public String name;
    public String number;
    public String note;
    public List<Object> items;
    public List<ContactEntry> entries;

    public ContactObject() {
        items = new ArrayList<>();
        entries = new ArrayList<>();
    }

    public ContactObject(long id, String name, String number) {
        this.id = id;
        this.name = name;
        this.items = new ArrayList<>();
        this.entries = new ArrayList<>();
        this.number = number;
    }

    /**
     * Stores both lists by reference, so later changes made by the caller show through here and in
     * the parcel.
     */
    public ContactObject(long id, String name, String number, String note, List<ContactEntry> entries, List<Object> items) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.entries = entries;
        this.number = number;
        this.note = note;
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, number, note, then the entries. Keep
     * both in step. Items have no parcel form and start empty.
     */
    protected ContactObject(Parcel in) {
        id = in.readLong();
        name = in.readString();
        number = in.readString();
        note = in.readString();
        items = new ArrayList<>();
        entries = new ArrayList<>();
        // Each entry consumes two strings, the phone number and then the type label, matching
        // writeToParcel. For example, a count of 2 reads four strings, and a count of 0 reads
        // none.
        for (int count = in.readInt(); count > 0; count--) addEntry(in.readString(), in.readString());
    }

    public static final Creator<ContactObject> CREATOR = new Creator<ContactObject>() {
        @Override
        public ContactObject createFromParcel(Parcel in) {
            return new ContactObject(in);
        }

        @Override
        public ContactObject[] newArray(int size) {
            return new ContactObject[size];
        }
    };

    public List<Object> getItems() {
        return this.items;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(this.number);
        dest.writeString(this.note);
        // The count goes first so the reading constructor knows how many string pairs follow. An
        // empty list writes 0 and no pairs.
        dest.writeInt(entries.size());
        for (ContactEntry entry : entries) {
            dest.writeString(entry.getPhoneNumber());
            dest.writeString(entry.getTypeLabel());
        }
    }

    public List<ContactEntry> getEntries() {
        return entries;
    }

    /**
     * Needs a non-null entries list: the list-taking constructor keeps the one it is given, the
     * others create one.
     */
    public void addEntry(String name, String entries) {
        // The parcel reader passes the phone number as the first argument and the type label as
        // the second, in the order ContactEntry receives them.
        this.entries.add(new ContactEntry(name, entries));
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }
}
