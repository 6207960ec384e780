/*
 * Maps ContactBlock rows of tbl_contact_block to and from SQLite through Room. The constructor
 * builds two reusable statement adapters, one for insert-or-replace and one for delete by id.
 * insert and delete run their adapter inside a transaction on each subscription. Each of the three
 * reads acquires a pooled query, binds its argument once, and gives Room a callable that opens a
 * cursor, copies each row into a new ContactBlock and closes the cursor. The two Observable reads
 * run again whenever Room reports a write to the table, and each pooled query goes back to the
 * pool when its callable is finalized.
 */
package app.contacts.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import vn.ralrerio.main.models.ContactBlock;

public final class ContactBlockDaoImpl implements ContactBlockDao {
    /**
     * Shared by every callable below; all queries and transactions run against this one database.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<ContactBlock> deletionAdapter;
    private final EntityInsertionAdapter<ContactBlock> insertionAdapter;

    /**
     * Each adapter supplies its SQL through createQuery and binds one entity per call, so a single
     * adapter instance serves every insert or delete.
     */
    public ContactBlockDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ContactBlock>(roomDatabase) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, which for an integer primary key makes SQLite
                // assign a fresh id; any other id replaces the row that already holds it. group is
                // quoted because it is an SQL keyword.
                return "INSERT OR REPLACE INTO `tbl_contact_block` (`id`,`name`,`number`,`group`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, ContactBlock contactBlock) {
                // Positions 1 to 4 follow the column order of the INSERT, so they must stay in
                // step with createQuery. A null string is bound as SQL NULL rather than skipped.
                supportSQLiteStatement.bindLong(1, contactBlock.getId());
                if (contactBlock.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, contactBlock.getName());
                }
                if (contactBlock.getNumber() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, contactBlock.getNumber());
                }
                if (contactBlock.getGroup() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, contactBlock.getGroup());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ContactBlock>(roomDatabase) {
            @Override
            @NonNull
            protected String createQuery() {
                // Rows are matched by id alone, so an entity with only its id set is enough to
                // delete. An id with no row deletes nothing.
                return "DELETE FROM `tbl_contact_block` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, ContactBlock contactBlock) {
                supportSQLiteStatement.bindLong(1, contactBlock.getId());
            }
        };
    }

    /**
     * Reports that no type converters are needed, since every column maps to a long or a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<ContactBlock>> getAllContactBlocks() {
        // There are no arguments, so the pooled query is acquired with zero bind slots. Ascending
        // order puts rows with a NULL name first, because SQLite sorts NULL lowest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_contact_block ORDER BY name ASC", 0);
        // false means the read is not wrapped in a transaction. The table name array is what Room
        // watches: after any write to that table it runs the callable again and emits a fresh
        // list.
        return RxRoom.createObservable(this.database, false, new String[]{"tbl_contact_block"}, new Callable<List<ContactBlock>>() {
            @Override
            public List<ContactBlock> call() {
                // Runs on every emission with the same pooled query. The cursor is closed in
                // finally even if a column lookup throws.
                Cursor cursor = DBUtil.query(ContactBlockDaoImpl.this.database, query, false, null);
                try {
                    // Columns are found by name, so a renamed or missing column fails with an
                    // exception instead of reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    // The list is pre-sized to the row count. An empty table yields an empty list,
                    // not null.
                    List<ContactBlock> contactBlocks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String group = null;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        // name and number go through the constructor, while id and group are set
                        // afterwards. SQL NULL in a string column becomes a Java null.
                        ContactBlock contactBlock = new ContactBlock(name, number);
                        contactBlock.setId(cursor.getLong(idIndex));
                        if (!cursor.isNull(groupIndex)) {
                            group = cursor.getString(groupIndex);
                        }
                        contactBlock.setGroup(group);
                        contactBlocks.add(contactBlock);
                    }
                    return contactBlocks;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query must outlive every run of the callable, so it is released only when
            // the callable object itself is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Maybe<Long> insert(final ContactBlock contactBlock) {
        // Nothing runs until subscription, and each subscription inserts again. The emitted value
        // is the row id that insertAndReturnId reports for the written row.
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            @Nullable
            public Long call() {
                // Without setTransactionSuccessful, endTransaction rolls the work back. A failing
                // insert therefore leaves the table unchanged, and the rethrow passes the error to
                // the subscriber.
                ContactBlockDaoImpl.this.database.beginTransaction();
                try {
                    long id = ContactBlockDaoImpl.this.insertionAdapter.insertAndReturnId(contactBlock);
                    // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs on both
                    // paths, before returning or rethrowing.
                    ContactBlockDaoImpl.this.database.setTransactionSuccessful();
                    Long result = Long.valueOf(id);
                    ContactBlockDaoImpl.this.database.endTransaction();
                    return result;
                } catch (Throwable th) {
                    ContactBlockDaoImpl.this.database.endTransaction();
                    throw th;
                }
            }
        });
    }

    @Override
    public Maybe<Integer> delete(final ContactBlock contactBlock) {
        // As with insert, each subscription deletes again. It emits the number of removed rows,
        // which is 0 when no row has the entity's id.
        return Maybe.fromCallable(new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() {
                int deletedRows = 0;
                ContactBlockDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns the number of rows the statement changed, so deleting an id
                    // that has no row gives 0 rather than an error.
                    deletedRows = 0 + ContactBlockDaoImpl.this.deletionAdapter.handle(contactBlock);
                    // As with insert, setTransactionSuccessful() runs only after a normal delete, while endTransaction() runs on
                    // success and on failure.
                    ContactBlockDaoImpl.this.database.setTransactionSuccessful();
                    Integer result = Integer.valueOf(deletedRows);
                    ContactBlockDaoImpl.this.database.endTransaction();
                    return result;
                } catch (Throwable th) {
                    ContactBlockDaoImpl.this.database.endTransaction();
                    throw th;
                }
            }
        });
    }

    @Override
    public Observable<ContactBlock> getContactBlockById(long id) {
        // The id is bound once here, so every run of the observable queries that same id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_contact_block WHERE id = ?", 1);
        query.bindLong(1, id);
        // Room watches the whole table, so a write to any row, not only this id, triggers a new
        // query.
        return RxRoom.createObservable(this.database, false, new String[]{"tbl_contact_block"}, new Callable<ContactBlock>() {
            @Override
            public ContactBlock call() {
                Cursor cursor = DBUtil.query(ContactBlockDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    ContactBlock contactBlock = null;
                    // Only the first row is read. When no row has the id, the callable returns
                    // null instead of throwing.
                    if (cursor.moveToFirst()) {
                        String group = null;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        contactBlock = new ContactBlock(name, number);
                        contactBlock.setId(cursor.getLong(idIndex));
                        if (!cursor.isNull(groupIndex)) {
                            group = cursor.getString(groupIndex);
                        }
                        contactBlock.setGroup(group);
                    }
                    return contactBlock;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<List<ContactBlock>> searchByName(String name) {
        // The % concatenation happens in SQL and the argument is bound as a value, so quotes in
        // the name need no escaping.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_contact_block WHERE name LIKE '%' || ? || '%'", 1);
        // A null name binds NULL, which makes the whole pattern NULL. LIKE then matches nothing
        // and the result is an empty list.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // Unlike the two Observable reads, this runs once per subscription and does not watch the
        // table, so later writes do not refresh its result.
        return RxRoom.createSingle(new Callable<List<ContactBlock>>() {
            @Override
            @Nullable
            public List<ContactBlock> call() {
                Cursor cursor = DBUtil.query(ContactBlockDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    List<ContactBlock> contactBlocks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String group = null;
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String number = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                        ContactBlock contactBlock = new ContactBlock(name, number);
                        contactBlock.setId(cursor.getLong(idIndex));
                        if (!cursor.isNull(groupIndex)) {
                            group = cursor.getString(groupIndex);
                        }
                        contactBlock.setGroup(group);
                        contactBlocks.add(contactBlock);
                    }
                    return contactBlocks;
                } finally {
                    cursor.close();
                }
            }

            // Same pooling rule as the other reads: the query is released once this callable is
            // collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
