package app.logging;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call runs inside its own transaction when the returned result is subscribed to.
 */
public final class AnalyticDaoImpl implements AnalyticDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    public AnalyticDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {

            protected String createQuery() {
                // id 0 is bound as NULL so the table assigns the next id.
                return "INSERT OR ABORT INTO `ErrorLog` (`id`,`userId`,`featureName`,`logName`,`logValue`,`email`,`properties`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                LogDb value = (LogDb) entity;
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getUserId());
                statement.bindString(3, value.getFeatureName());
                statement.bindString(4, value.getLogName());
                statement.bindString(5, value.getLogValue());
                statement.bindString(6, value.getEmail());
                statement.bindString(7, value.getProperties());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {

            protected String createQuery() {
                return "DELETE FROM `ErrorLog` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((LogDb) entity).getId());
            }
        };
    }

    @Override
    public Single<Long> insert(final LogDb log) {
        // The new row's id is handed to the subscriber.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    long id = insertionAdapter.insertAndReturnId(log);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable delete(final List<LogDb> logs) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(logs);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<LogDb>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ErrorLog", 0);
        return androidx.room.RxRoom.createSingle(new Callable<List<LogDb>>() {
            @Override
            protected void finalize() {
                query.release();
            }
            @Override
            public List<LogDb> call() {
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    final int indexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int indexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int indexOfFeatureName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featureName");
                    final int indexOfLogName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logName");
                    final int indexOfLogValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logValue");
                    final int indexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int indexOfProperties = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "properties");
                    final List<LogDb> result = new ArrayList<LogDb>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new LogDb(cursor.getLong(indexOfId), cursor.getInt(indexOfUserId),
                                cursor.getString(indexOfFeatureName), cursor.getString(indexOfLogName),
                                cursor.getString(indexOfLogValue), cursor.getString(indexOfEmail),
                                cursor.getString(indexOfProperties)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
