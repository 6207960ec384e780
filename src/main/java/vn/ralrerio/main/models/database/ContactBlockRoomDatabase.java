package vn.ralrerio.main.models.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.contacts.dao.ContactBlockDao;

import vn.ralrerio.main.models.ContactBlock;

/**
 * Database@Database quản lý thao tác với CSDL:
 * + @entities: các bảng cần quản lý
 * + version = 1: version hiện tại của CSDL
 * + exportSchema = false
 */
@Database(entities = {ContactBlock.class}, version = 1, exportSchema = false)
public abstract class ContactBlockRoomDatabase extends RoomDatabase {

    // 1. Đối tượng của DAO
    public abstract ContactBlockDao getContactBlockDao();

    // 2. Đối tượng của Database
    public static volatile ContactBlockRoomDatabase INSTANCE;

    /**
     * @param context: context dùng để khởi tạo CSDL
     * @return khởi tạo CSDL
     */
    public static ContactBlockRoomDatabase getInstance(final Context context) {

        // a) Nếu CSDL chưa có, thì mới khởi tạo
        if (INSTANCE == null) {
            // b) đồng bộ 2 đối tượng sẽ gọi đến CSDL
            synchronized (ContactBlockRoomDatabase.class) {
                // Checked again under the lock: two threads that both passed the first check would
                // otherwise each build a database.
                if (INSTANCE == null) {
                    // Built from the application context, so the singleton does not keep the
                    // caller's context. INSTANCE is volatile, so other threads see it fully set.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    ContactBlockRoomDatabase.class, "db_contact_block")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // c) trả về CSDL mới cập nhật
        return INSTANCE;
    }
}
