/*
 * Implements DistrictDao on a RoomDatabase, with the SQL and row mapping written out by hand.
 * Reads run a parameterised SELECT through RxRoom and map cursor rows to DistrictDb objects.
 * Writes go through one EntityInsertionAdapter inside a transaction. Neither method touches the
 * database when called: the returned Single or Completable does its work only when subscribed.
 */
package app.data.district;

import android.database.Cursor;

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

public final class DistrictDaoImpl implements DistrictDao {
    private final RoomDatabase database;
    /**
     * Reused for every insert; holds the INSERT text and how each DistrictDb fills its
     * placeholders.
     */
    private final EntityInsertionAdapter<DistrictDb> insertionAdapter;

    public DistrictDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DistrictDb>(database) { 

            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that breaks a unique constraint overwrite the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `district` (`id`,`name`,`cityId`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DistrictDb value) {
                // Placeholders are 1-based and follow the column list above: 1 is id, 2 is name, 3
                // is cityId.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getName());
                stmt.bindLong(3, value.getCityId());
            }
        };
    }

    public static List emptyDistrictList() {
        return Collections.emptyList();
    }

    @Override // app.data.district.DistrictDao
    public Single getDistrictsByCity(int cityId) {
        // The second argument is the placeholder count; rows are matched on cityId only.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM district WHERE cityId = ?", 1);
        statement.bindLong(1, cityId);
        return RxRoom.createSingle(new Callable<List<DistrictDb>>() {

            @Override // java.util.concurrent.Callable
            public List<DistrictDb> call() {
                Cursor cursor = DBUtil.query(DistrictDaoImpl.this.database, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
                    // No matching rows gives an empty list, not an error, so the Single still
                    // succeeds.
                    List<DistrictDb> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new DistrictDb(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getInt(_cursorIndexOfCityId)));
                    }
                    return _result;
                } finally {
                    // Closed in finally, so a failed column lookup or read does not leave the
                    // cursor open.
                    cursor.close();
                }
            }

            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override // app.data.district.DistrictDao
    public Completable insertDistricts(final List districts) {
        return Completable.fromCallable(new Callable<Void>() {

            @Override // java.util.concurrent.Callable
            public Void call() {
                // One transaction per call stores the whole list. If any row throws,
                // setTransactionSuccessful is never reached, and endTransaction rolls back every
                // row.
                DistrictDaoImpl.this.database.beginTransaction();
                try {
                    DistrictDaoImpl.this.insertionAdapter.insert(districts);
                    DistrictDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    DistrictDaoImpl.this.database.endTransaction();
                }
            }
        });
    }
}
