/*
 * Holds a contact row with an id, name, number and group that Room stores in tbl_contact_block,
 * and that passes between Android components as a Parcelable. The group is set once from the name
 * through SectionKeys.sectionKeyForSort when the object is built. Room assigns the id on insert.
 */
package vn.ralrerio.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.core.SectionKeys;

/**
 * Entity@Entity: một bảng mới sẽ dc tạo ra ở trong CSDL, có tên là tbl_contact_block
 */
@Entity(tableName = "tbl_contact_block")
public class ContactBlock implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String number;
    private String group;

    public ContactBlock(String name, String number) {
        this.name = name;
        this.number = number;
        this.group = SectionKeys.sectionKeyForSort(name);
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, name, number, group. Both must
     * change together.
     */
    protected ContactBlock(Parcel in) {
        id = in.readLong();
        name = in.readString();
        number = in.readString();
        group = in.readString();
    }

    public static final Creator<ContactBlock> CREATOR = new Creator<ContactBlock>() {
        @Override
        public ContactBlock createFromParcel(Parcel in) {
            return new ContactBlock(in);
        }

        @Override
        public ContactBlock[] newArray(int size) {
            return new ContactBlock[size];
        }
    };

    /**
     * Returns the stored key unchanged except "z#", which becomes "#". A null group throws
     * NullPointerException here.
     */
    public String getGroup() {
        return group.equals("z#") ? "#" : group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(group);
    }
}
