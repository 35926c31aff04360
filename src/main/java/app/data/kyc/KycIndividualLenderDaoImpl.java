/*
 * Room data access for per-user individual lender KYC option flags kept in
 * kyc_update_lender_individual_data_option, one row per user id with seven booleans stored as
 * integers. The insertion adapter and delete statement are created once in the constructor and
 * reused by the insert and delete calls. Both writes return Completables that do their work inside
 * a transaction only when subscribed. The lookup returns a Single that emits the row's entity or
 * fails with EmptyResultSetException when the user has no row.
 */
package app.data.kyc;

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

import app.kyc.model.MisaLioLenderIndividualDataOptionDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class KycIndividualLenderDaoImpl implements KycLenderDao {
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement, so inserting over an existing key replaces the stored
     * row rather than failing.
     */
    private final EntityInsertionAdapter<MisaLioLenderIndividualDataOptionDb> __insertionAdapterOfMisaLioLenderIndividualDataOptionDb;
    /**
     * One compiled delete statement reused across calls; acquire and release must stay paired.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    public KycIndividualLenderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMisaLioLenderIndividualDataOptionDb = new EntityInsertionAdapter<MisaLioLenderIndividualDataOptionDb>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `kyc_update_lender_individual_data_option` (`user_id`,`identity_card`,`tax`,`personal_identity`,`contact_address`,`occupation`,`bank_account`,`email_and_contact_information`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, MisaLioLenderIndividualDataOptionDb value) {
                // Positions must match the column list in the query: 1 user_id, 2 identity_card, 3
                // tax, 4 personal_identity, 5 contact_address, 6 occupation, 7 bank_account, 8
                // email_and_contact_information.
                statement.bindLong(1, value.getUserId());
                // Each flag is written as 1 for true and 0 for false, which get turns back into
                // booleans by testing for nonzero.
                statement.bindLong(2, value.getIdentityCard() ? 1L : 0L);
                statement.bindLong(3, value.getTax() ? 1L : 0L);
                statement.bindLong(4, value.getPersonalIdentity() ? 1L : 0L);
                statement.bindLong(5, value.getContactAddress() ? 1L : 0L);
                statement.bindLong(6, value.getOccupation() ? 1L : 0L);
                statement.bindLong(7, value.getBankAccount() ? 1L : 0L);
                statement.bindLong(8, value.getEmailAndContactInformation() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM kyc_update_lender_individual_data_option WHERE user_id = ?";
            }
        };
    }

    @Override // app.data.kyc.KycLenderDao
    public Completable insert(final MisaLioLenderIndividualDataOptionDb value) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // Nothing touches the database until subscription; an exception from the insert
                // leaves the transaction unmarked, so endTransaction rolls it back.
                KycIndividualLenderDaoImpl.this.__db.beginTransaction();
                try {
                    KycIndividualLenderDaoImpl.this.__insertionAdapterOfMisaLioLenderIndividualDataOptionDb.insert(value);
                    KycIndividualLenderDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs on every path and commits only if setTransactionSuccessful ran first.
                    KycIndividualLenderDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // app.data.kyc.KycLenderDao
    public Completable deleteByUserId(final int userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // Bound before the transaction begins; the outer finally hands the statement back
                // even when the delete fails.
                SupportSQLiteStatement _stmt = KycIndividualLenderDaoImpl.this.__preparedStmtOfDeleteByUserId.acquire();
                _stmt.bindLong(1, userId);
                try {
                    KycIndividualLenderDaoImpl.this.__db.beginTransaction();
                    try {
                        // Zero affected rows is not treated as an error.
                        _stmt.executeUpdateDelete();
                        KycIndividualLenderDaoImpl.this.__db.setTransactionSuccessful();
                        return null;
                    } finally {
                        KycIndividualLenderDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    KycIndividualLenderDaoImpl.this.__preparedStmtOfDeleteByUserId.release(_stmt);
                }
            }
        });
    }

    @Override // app.data.kyc.KycLenderDao
    public Single<MisaLioLenderIndividualDataOptionDb> get(int userId) {
        // Created and bound at call time, so each subscription to the returned Single executes
        // this one bound query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM kyc_update_lender_individual_data_option WHERE user_id = ?", 1);
        _statement.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<MisaLioLenderIndividualDataOptionDb>() {
            @Override
            protected void finalize() {
                // Release happens at garbage collection of the callable, not after call, since
                // call can be invoked repeatedly.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public MisaLioLenderIndividualDataOptionDb call() {
                MisaLioLenderIndividualDataOptionDb _result;
                // The cursor is used without copying and closed in the finally below.
                Cursor _cursor = DBUtil.query(KycIndividualLenderDaoImpl.this.__db, _statement, false, null);
                try {
                    // Index lookup by column name throws if a column is absent, rather than
                    // misreading another field.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfIdentityCard = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_card");
                    int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    int _cursorIndexOfPersonalIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_identity");
                    int _cursorIndexOfContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_address");
                    int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
                    int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account");
                    int _cursorIndexOfEmailAndContactInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "email_and_contact_information");
                    // Reads just the first row; extra rows for the same user id would be ignored.
                    if (_cursor.moveToFirst()) {
                        int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        // For example, a stored 1 becomes true and a stored 0 becomes false; any
                        // other nonzero value also reads true.
                        boolean _tmpIdentityCard = _cursor.getInt(_cursorIndexOfIdentityCard) != 0;
                        boolean _tmpTax = _cursor.getInt(_cursorIndexOfTax) != 0;
                        boolean _tmpPersonalIdentity = _cursor.getInt(_cursorIndexOfPersonalIdentity) != 0;
                        boolean _tmpContactAddress = _cursor.getInt(_cursorIndexOfContactAddress) != 0;
                        boolean _tmpOccupation = _cursor.getInt(_cursorIndexOfOccupation) != 0;
                        boolean _tmpBankAccount = _cursor.getInt(_cursorIndexOfBankAccount) != 0;
                        boolean _tmpEmailAndContactInformation = _cursor.getInt(_cursorIndexOfEmailAndContactInformation) != 0;
                        _result = new MisaLioLenderIndividualDataOptionDb(_tmpUserId, _tmpIdentityCard, _tmpTax, _tmpPersonalIdentity, _tmpContactAddress, _tmpOccupation, _tmpBankAccount, _tmpEmailAndContactInformation);
                    } else {
                        _result = null;
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // No row leads to an EmptyResultSetException that names the SQL, so
                    // subscribers get an error rather than a null value.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Empty because the entity uses only int and boolean columns.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
