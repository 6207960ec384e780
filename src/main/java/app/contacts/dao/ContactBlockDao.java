/*
 * Declares the Room queries for the blocked-contacts table, each returning an RxJava type: a live
 * list sorted by name, a lookup by id, a name search, and an insert and a delete that report their
 * outcome.
 */
package app.contacts.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import vn.ralrerio.main.models.ContactBlock;

@Dao
public interface ContactBlockDao {
    @Query("SELECT * FROM tbl_contact_block ORDER BY name ASC")
    Observable<List<ContactBlock>> getAllContactBlocks();

    @Insert
    Maybe<Long> insert(ContactBlock contactBlock);

    @Delete
    Maybe<Integer> delete(ContactBlock contactBlock);

    @Query("SELECT * FROM tbl_contact_block WHERE id = :id")
    Observable<ContactBlock> getContactBlockById(long id);

    /**
     * The argument gets a % on both sides, so a search for "an" matches "Dana" or "Ryan". Any % or
     * _ inside the argument also acts as a wildcard.
     */
    @Query("SELECT * FROM tbl_contact_block WHERE name LIKE '%' || :name || '%'")
    Single<List<ContactBlock>> searchByName(String name);
}
