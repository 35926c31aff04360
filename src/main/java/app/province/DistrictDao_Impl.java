package app.province;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import dao.RoomDaoSupport;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the province table (id, provinceName, countryId). Writes run inside a transaction.
 */
public final class DistrictDao_Impl extends RoomDaoSupport implements DistrictDao {
  private final EntityInsertionAdapter<ProvinceDb> __insertionAdapterOfProvinceDb;

  public DistrictDao_Impl(@NonNull final RoomDatabase __db) {
    super(__db);
    this.__insertionAdapterOfProvinceDb = insertionAdapter(__db,
        "INSERT OR REPLACE INTO `province` (`id`,`provinceName`,`countryId`) VALUES (?,?,?)",
        (statement, entity) -> {
          statement.bindLong(1, entity.getId());
          statement.bindString(2, entity.getProvinceName());
          statement.bindLong(3, entity.getCountryId());
        });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertProvinces(final List<ProvinceDb> provinces) {
    return insertAll(__insertionAdapterOfProvinceDb, provinces);
  }

  @Override
  public Single<List<ProvinceDb>> getAllProvinces() {
    return queryList("SELECT * FROM province", new String[] {"id", "provinceName", "countryId"},
        (cursor, index) -> new ProvinceDb(cursor.getInt(index[0]), cursor.getString(index[1]), cursor.getInt(index[2])));
  }
}
