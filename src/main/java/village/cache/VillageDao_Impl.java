package village.cache;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import dao.RoomDaoSupport;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the village table (id, name, districtId). Writes run inside a transaction.
 */
public final class VillageDao_Impl extends RoomDaoSupport implements VillageDao {
  private final EntityInsertionAdapter<VillageDb> __insertionAdapterOfVillageDb;

  public VillageDao_Impl(@NonNull final RoomDatabase __db) {
    super(__db);
    this.__insertionAdapterOfVillageDb = insertionAdapter(__db,
        "INSERT OR REPLACE INTO `village` (`id`,`name`,`districtId`) VALUES (?,?,?)",
        (statement, entity) -> {
          statement.bindLong(1, entity.getVillageId());
          statement.bindString(2, entity.getName());
          statement.bindLong(3, entity.getDistrictId());
        });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveVillages(final List<VillageDb> villages) {
    return insertAll(__insertionAdapterOfVillageDb, villages);
  }

  @Override
  public Single<List<VillageDb>> findVillagesByDistrict(final long districtId) {
    return queryList("SELECT * FROM village WHERE districtId = ?", new String[] {"id", "name", "districtId"},
        (cursor, index) -> new VillageDb(cursor.getLong(index[0]), cursor.getString(index[1]), cursor.getLong(index[2])),
        districtId);
  }
}
