package dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * What the DAOs written by hand in the shape of Room's generated ones (DistrictDao_Impl,
 * VillageDao_Impl, KycStoreDaoImpl, MisaLioLenderIndividualDao) share: writes run inside a
 * transaction; a query binds its arguments as longs from index 1, looks its columns up by name once,
 * and reads each row through a RowReader.
 */
public abstract class RoomDaoSupport {
    /** Binds one entity to an insert statement. */
    protected interface Binder<T> {
        void bind(SupportSQLiteStatement statement, T entity);
    }

    /** Builds one entity from the cursor's current row; index[i] is the position of columns[i]. */
    protected interface RowReader<T> {
        T read(Cursor cursor, int[] index);
    }

    protected final RoomDatabase __db;

    protected RoomDaoSupport(RoomDatabase database) {
        this.__db = database;
    }

    protected static <T> EntityInsertionAdapter<T> insertionAdapter(RoomDatabase database, final String sql, final Binder<T> binder) {
        return new EntityInsertionAdapter<T>(database) {
            @Override
            protected String createQuery() {
                return sql;
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, T entity) {
                binder.bind(statement, entity);
            }
        };
    }

    protected <T> Completable insert(final EntityInsertionAdapter<T> adapter, final T entity) {
        return inTransaction(() -> adapter.insert(entity));
    }

    protected <T> Completable insertAll(final EntityInsertionAdapter<T> adapter, final Iterable<? extends T> entities) {
        return inTransaction(() -> adapter.insert(entities));
    }

    /** Runs a prepared statement (e.g. a DELETE) with its arguments, handing it back afterwards. */
    protected Completable execute(final SharedSQLiteStatement statement, final long... args) {
        return inTransaction(() -> {
            final SupportSQLiteStatement _stmt = statement.acquire();
            try {
                for (int i = 0; i < args.length; i++) {
                    _stmt.bindLong(i + 1, args[i]);
                }
                _stmt.executeUpdateDelete();
            } finally {
                statement.release(_stmt);
            }
        });
    }

    /** Every row of the query. */
    protected <T> Single<List<T>> queryList(final String sql, final String[] columns, final RowReader<T> reader, final long... args) {
        return query(sql, columns, args, (cursor, index) -> {
            final List<T> _result = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
                _result.add(reader.read(cursor, index));
            }
            return _result;
        });
    }

    /** The first row of the query; no row fails the Single with EmptyResultSetException. */
    protected <T> Single<T> queryFirst(final String sql, final String[] columns, final RowReader<T> reader, final long... args) {
        return query(sql, columns, args, (cursor, index) -> {
            if (!cursor.moveToFirst()) {
                throw new EmptyResultSetException("Query returned empty result set: " + sql);
            }
            return reader.read(cursor, index);
        });
    }

    private interface Action {
        void run();
    }

    private Completable inTransaction(final Action action) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                action.run();
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    private <T> Single<T> query(final String sql, final String[] columns, final long[] args, final RowReader<T> rows) {
        return RxRoom.createSingle(() -> {
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
            for (int i = 0; i < args.length; i++) {
                _statement.bindLong(i + 1, args[i]);
            }
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int[] index = new int[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, columns[i]);
                }
                return rows.read(_cursor, index);
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }
}
