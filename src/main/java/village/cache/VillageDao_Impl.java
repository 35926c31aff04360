package village.cache;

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
 * Room DAO for the village table (id, name, districtId). Writes run inside a transaction.
 */
public final class VillageDao_Impl implements VillageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VillageDb> __insertionAdapterOfVillageDb;

  public VillageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageDb = new EntityInsertionAdapter<VillageDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `village` (`id`,`name`,`districtId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VillageDb entity) {
        statement.bindLong(1, entity.getVillageId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getDistrictId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable saveVillages(final List<VillageDb> villages) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVillageDb.insert(villages);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<VillageDb>> findVillagesByDistrict(final long districtId) {
    final String _sql = "SELECT * FROM village WHERE districtId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, districtId);
    return RxRoom.createSingle(new Callable<List<VillageDb>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @SuppressLint("RestrictedApi")
      @NonNull
      public List<VillageDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final List<VillageDb> _result = new ArrayList<VillageDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new VillageDb(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getLong(_cursorIndexOfDistrictId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
