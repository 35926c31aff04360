package app.kyc.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.kyc.model2.MisaLioDb;

import dao.RoomDaoSupport;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * KycStoreDao over the table kyc_update (`user_id`, `request_date`), in the shape of Room's
 * generated DAOs beside it.
 */
public final class KycStoreDaoImpl extends RoomDaoSupport implements KycStoreDao {
    private final EntityInsertionAdapter<MisaLioDb> __insertionAdapterOfMisaLioDb;

    public KycStoreDaoImpl(RoomDatabase database) {
        super(database);
        this.__insertionAdapterOfMisaLioDb = insertionAdapter(database,
                "INSERT OR REPLACE INTO `kyc_update` (`user_id`,`request_date`) VALUES (?,?)",
                (stmt, value) -> {
                    stmt.bindLong(1, value.getUserId());
                    if (value.getRequestDate() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, value.getRequestDate());
                    }
                });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final MisaLioDb data) {
        return insert(__insertionAdapterOfMisaLioDb, data);
    }

    @Override
    public Single<MisaLioDb> get(final int userId) {
        return queryFirst("SELECT * FROM kyc_update WHERE user_id = ?", new String[] {"user_id", "request_date"},
                (cursor, index) -> new MisaLioDb(cursor.getInt(index[0]), cursor.isNull(index[1]) ? null : cursor.getString(index[1])),
                userId);
    }
}
