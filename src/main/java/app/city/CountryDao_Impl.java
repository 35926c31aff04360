/*
 * Implements the city data access over a RoomDatabase. Writes go through a reusable insert adapter
 * and a shared delete statement, each run inside a transaction. Reads run SQL queries and map
 * cursor rows into CityDb objects. Every method returns a lazy RxJava Completable or Single, so no
 * database work happens until something subscribes, and the work is repeated on each subscription.
 * The insert adapter and delete statement are built once in the constructor and shared by all
 * calls on this instance.
 */
package app.city;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CityDb> __insertionAdapterOfCityDb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityDb = new EntityInsertionAdapter<CityDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Binds a CityDb's id, name and provinceId to the three placeholders in column order.
        // Because of OR REPLACE, a row that clashes on a key or unique constraint replaces the old
        // row instead of failing.
        return "INSERT OR REPLACE INTO `city` (`id`,`name`,`provinceId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CityDb entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getProvinceId());
      }
    };
    // One compiled DELETE statement is shared, so each user must acquire it and release it after
    // use, as deleteAll does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM city";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since all three columns map directly to int and String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertCities(final List<CityDb> items) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction. If any row fails, endTransaction runs
        // without setTransactionSuccessful and the earlier rows are rolled back. An empty list
        // commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCityDb.insert(items);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CityDb>> getAllCities() {
    final String _sql = "SELECT * FROM city";
    // The query object is created once per call to getAllCities and reused by every subscription.
    // It goes back to its pool only in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CityDb>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @SuppressLint("RestrictedApi")
      @NonNull
      public List<CityDb> call() throws Exception {
        // The query runs on each subscription, and an empty table emits an empty list rather than
        // an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndex(_cursor, "provinceId");
          // The list is pre-sized to the row count, and the column indexes are looked up by name
          // once before the loop.
          final List<CityDb> _result = new ArrayList<CityDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpProvinceId;
            _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            _item = new CityDb(_tmpId,_tmpName,_tmpProvinceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<CityDb>> getCities(final int provinceId) {
    final String _sql = "SELECT * FROM city WHERE provinceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholders are numbered from 1, so provinceId binds to the single ? in the WHERE
    // clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, provinceId);
    return RxRoom.createSingle(new Callable<List<CityDb>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @SuppressLint("RestrictedApi")
      @NonNull
      public List<CityDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndex(_cursor, "provinceId");
          final List<CityDb> _result = new ArrayList<CityDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CityDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpProvinceId;
            _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            _item = new CityDb(_tmpId,_tmpName,_tmpProvinceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
