/*
 * Implements ClientOptions over the Room table country. Each operation is returned as an RxJava
 * Single or Completable whose SQL runs only when it is subscribed. The constructor prepares a
 * reusable upsert adapter and a shared delete statement, which insertAll and deleteAll borrow. The
 * two read methods each acquire a pooled query and map cursor rows to Country2. Writes run inside
 * a transaction, so a batch that throws is rolled back as a whole.
 */
package country.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProvinceDao_Impl implements ClientOptions {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Country2> insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public ProvinceDao_Impl(RoomDatabase __database) {
    this.database = __database;
    this.insertionAdapter = new EntityInsertionAdapter<Country2>(__database) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `country` (`id`,`name`) VALUES (?,?)";
      }

      protected void bindValues(SupportSQLiteStatement statement, Country2 country) {
        // Parameter indexes are 1-based and follow the column order in the query above: 1 is id
        // and 2 is name.
        statement.bindLong(1, country.getId());
        statement.bindString(2, country.getName());
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Country2 value) {
        // The adapter calls bind once per entity, and this forwards to bindValues.
        bindValues(statement, (Country2)value);
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must be
    // paired with a release.
    this.deleteStatement = new SharedSQLiteStatement(__database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Country2>> observeAll() {
    final String _sql = "SELECT * FROM country";
    // The query has no placeholders, so zero arguments are bound. It goes back to the pool only in
    // finalize, which lets the same Single be subscribed again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Country2>>() {
      @Override
      public List<Country2> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is presized to the row count, so an empty table yields an empty list rather
          // than an error.
          final List<Country2> _result = new ArrayList<Country2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country2 _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new Country2(_tmpId, _tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Country2> observeCountry() {
    // The id is fixed in the SQL, so nothing is bound.
    final String _sql = "SELECT * FROM country WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Country2>() {
      @Override
      public Country2 call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final Country2 _result;
          // moveToFirst is false on an empty result, and only the first row is ever read.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result = new Country2(_tmpId, _tmpName);
          } else {
            _result = null;
          }
          // Having no row with id 1 makes the Single fail with EmptyResultSetException, because a
          // Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertAll(final List<Country2> countries) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // All rows share one transaction. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole list.
        database.beginTransaction();
        try {
          insertionAdapter.insert(countries);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return null;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns the shared immutable empty list, so adding to it throws UnsupportedOperationException.
   */
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
