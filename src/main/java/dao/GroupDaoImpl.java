package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** GroupDao as Room's generated code builds it (no annotation processor runs here). */
public final class GroupDaoImpl implements GroupDao {
  private final RoomDatabase __db;

  public GroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
