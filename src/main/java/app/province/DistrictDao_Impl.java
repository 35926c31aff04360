package app.province;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the province table (id, provinceName, countryId). Writes run inside a transaction.
 */
public final class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProvinceDb> __insertionAdapterOfProvinceDb;

  public DistrictDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvinceDb = new EntityInsertionAdapter<ProvinceDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `province` (`id`,`provinceName`,`countryId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProvinceDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getProvinceName());
        statement.bindLong(3, entity.getCountryId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertProvinces(final List<ProvinceDb> provinces) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProvinceDb.insert(provinces);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ProvinceDb>> getAllProvinces() {
    final String _sql = "SELECT * FROM province";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProvinceDb>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @SuppressLint("RestrictedApi")
      @NonNull
      public List<ProvinceDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final List<ProvinceDb> _result = new ArrayList<ProvinceDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ProvinceDb(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getInt(_cursorIndexOfCountryId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
