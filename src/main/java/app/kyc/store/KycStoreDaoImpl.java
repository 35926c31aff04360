package app.kyc.store;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.kyc.model2.MisaLioDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * KycStoreDao over the table kyc_update (`user_id`, `request_date`), in the shape of Room's
 * generated DAOs beside it.
 */
public final class KycStoreDaoImpl implements KycStoreDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MisaLioDb> __insertionAdapterOfMisaLioDb;

    public KycStoreDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMisaLioDb = new EntityInsertionAdapter<MisaLioDb>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kyc_update` (`user_id`,`request_date`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MisaLioDb value) {
                stmt.bindLong(1, value.getUserId());
                if (value.getRequestDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRequestDate());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final MisaLioDb data) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMisaLioDb.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<MisaLioDb> get(final int userId) {
        final String _sql = "SELECT * FROM kyc_update WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<MisaLioDb>() {
            @Override
            public MisaLioDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "request_date");
                    final MisaLioDb _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpRequestDate;
                        if (_cursor.isNull(_cursorIndexOfRequestDate)) {
                            _tmpRequestDate = null;
                        } else {
                            _tmpRequestDate = _cursor.getString(_cursorIndexOfRequestDate);
                        }
                        _result = new MisaLioDb(_tmpUserId, _tmpRequestDate);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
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
}
