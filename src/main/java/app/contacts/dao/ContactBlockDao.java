package app.contacts.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import p7.d;
import p7.g;
import p7.m_2;

import vn.ralrerio.main.models.ContactBlock;

@Dao
public interface ContactBlockDao {
    @Query("SELECT * FROM tbl_contact_block ORDER BY name ASC")
    g<List<ContactBlock>> getAllContactBlocks();

    @Insert
    d<Long> insert(ContactBlock contactBlock);

    @Delete
    d<Integer> delete(ContactBlock contactBlock);

    @Query("SELECT * FROM tbl_contact_block WHERE id = :id")
    g<ContactBlock> getContactBlockById(long id);

    /**
     * Substring match: % wildcards surround the name, so a % or _ inside it also acts as a
     * wildcard. A null name matches no row.
     */
    @Query("SELECT * FROM tbl_contact_block WHERE name LIKE '%' || :name || '%'")
    m_2<List<ContactBlock>> searchByName(String name);
}
