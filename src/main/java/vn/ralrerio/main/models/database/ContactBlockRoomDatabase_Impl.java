/*
 * Implements the Room database declared by ContactBlockRoomDatabase for its one table,
 * tbl_contact_block. createOpenHelper gives Room a RoomOpenHelper delegate that creates, drops,
 * validates and opens the schema at version 1, with identity hashes that Room compares against
 * room_master_table. Each lifecycle hook forwards to the callbacks registered on the database. The
 * invalidation tracker watches the same table. Each database instance creates the DAO lazily,
 * once, using double-checked locking.
 */
package vn.ralrerio.main.models.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.contacts.dao.ContactBlockDao;
import app.contacts.dao.ContactBlockDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ContactBlockRoomDatabase_Impl extends ContactBlockRoomDatabase {
  private volatile ContactBlockDao _contactBlockDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version and must equal the @Database version;
    // otherwise Room looks for a migration from the stored version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and nullability here must match what onValidateSchema expects: id is an
        // INTEGER NOT NULL primary key, and the three text columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_contact_block` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `number` TEXT, `group` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the row with id 42, so a later open can compare it with the
        // hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'deccec376d42c91e1626b0c6f485f1eb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table. room_master_table stays, and its row is replaced when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_contact_block`");
        final List<? extends RoomDatabase.Callback> _callbacks = ContactBlockRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // After the drop, each registered callback is told of the destructive migration in
            // list order.
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = ContactBlockRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is initialised and before the
        // callbacks run, so both work against the opened database.
        ContactBlockRoomDatabase_Impl.this.mDatabase = _db;
        ContactBlockRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = ContactBlockRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration. This schema declares no FTS tables, as the
        // empty shadow-table map below shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTblContactBlock = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, not-null flag, primary-key position (1 for id, 0 for the
        // others), default value and source.
        _columnsTblContactBlock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContactBlock.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContactBlock.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContactBlock.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblContactBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblContactBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblContactBlock = new TableInfo("tbl_contact_block", _columnsTblContactBlock, _foreignKeysTblContactBlock, _indicesTblContactBlock);
        final TableInfo _existingTblContactBlock = TableInfo.read(_db, "tbl_contact_block");
        // Any mismatch, for example group stored as INTEGER, returns an invalid result whose
        // message lists the expected and found table info. Room then fails the open with that
        // message.
        if (! _infoTblContactBlock.equals(_existingTblContactBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_contact_block(vn.ralrerio.main.models.ContactBlock).\n"
                  + " Expected:\n" + _infoTblContactBlock + "\n"
                  + " Found:\n" + _existingTblContactBlock);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "deccec376d42c91e1626b0c6f485f1eb", "daa6cebcdba0f9c48133645f6e3625a4");
    // The helper gets the configured file name, which ContactBlockRoomDatabase sets to
    // db_contact_block, plus the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a transaction. If an exception skips setTransactionSuccessful, the
    // delete is rolled back; endTransaction runs in finally in every case.
    try {
      super.beginTransaction();
      // Removes rows only. The table and its AUTOINCREMENT counter remain, so ids inserted
      // afterwards continue past the old ones.
      _db.execSQL("DELETE FROM `tbl_contact_block`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Naming the table lets observers of tbl_contact_block be notified after writes. No shadow or
    // view tables are involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_contact_block");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With version 1 there is no earlier version, so there are no auto-migrations.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // Records the converters that ContactBlockDaoImpl reports as required for this DAO.
    _typeConvertersMap.put(ContactBlockDao.class, ContactBlockDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ContactBlockDao getContactBlockDao() {
    // The volatile field lets this unsynchronised first check see a DAO published by another
    // thread. The second check inside synchronized keeps two threads from each creating one.
    if (_contactBlockDao != null) {
      return _contactBlockDao;
    } else {
      synchronized(this) {
        if(_contactBlockDao == null) {
          _contactBlockDao = new ContactBlockDaoImpl(this);
        }
        return _contactBlockDao;
      }
    }
  }
}
