/*
 * Room data access for per-user company lender KYC option flags in the
 * kyc_update_lender_company_data_option table, where each row is a user id plus seven booleans
 * stored as 0 or 1. The constructor builds the insertion adapter and the delete statement once,
 * and the insert and delete calls reuse them. Insert and deleteByUserId return Completables whose
 * work runs inside a transaction only when subscribed. Get returns a Single that maps the first
 * matching row to an entity or fails when none exists.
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

import app.kyc.model.MisaLioLenderCompanyDataOptionDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class KycCompanyLenderDaoImpl implements OtherDataOptionDao {
    private final RoomDatabase __db;
    /**
     * The INSERT OR REPLACE statement makes a conflict on a unique or primary key overwrite the
     * old row instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<MisaLioLenderCompanyDataOptionDb> __insertionAdapterOfMisaLioLenderCompanyDataOptionDb;
    /**
     * Compiled delete statement shared across calls; every acquire is paired with a release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    public KycCompanyLenderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMisaLioLenderCompanyDataOptionDb = new EntityInsertionAdapter<MisaLioLenderCompanyDataOptionDb>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `kyc_update_lender_company_data_option` (`user_id`,`tax`,`company_identity`,`company_contact_address`,`pic_identity_card`,`pic_identity`,`bank_account`,`email_and_contact_information`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement statement, MisaLioLenderCompanyDataOptionDb value) {
                // Bind positions follow the column list in the query above: 1 is user_id, 2 is
                // tax, and so on through 8 for email_and_contact_information; reordering either
                // side silently swaps values between columns.
                statement.bindLong(1, value.getUserId());
                // Booleans are stored as integers, true as 1 and false as 0; get reads any nonzero
                // value back as true.
                statement.bindLong(2, value.getTax() ? 1L : 0L);
                statement.bindLong(3, value.getCompanyIdentity() ? 1L : 0L);
                statement.bindLong(4, value.getCompanyContactAddress() ? 1L : 0L);
                statement.bindLong(5, value.getPicIdentityCard() ? 1L : 0L);
                statement.bindLong(6, value.getPicIdentity() ? 1L : 0L);
                statement.bindLong(7, value.getBankAccount() ? 1L : 0L);
                statement.bindLong(8, value.getEmailAndContactInformation() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM kyc_update_lender_company_data_option WHERE user_id = ?";
            }
        };
    }

    @Override // app.data.kyc.OtherDataOptionDao
    public Completable insert(final MisaLioLenderCompanyDataOptionDb value) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // Runs only on subscription; if the insert throws, setTransactionSuccessful is
                // skipped and endTransaction rolls the write back.
                KycCompanyLenderDaoImpl.this.__db.beginTransaction();
                try {
                    KycCompanyLenderDaoImpl.this.__insertionAdapterOfMisaLioLenderCompanyDataOptionDb.insert(value);
                    KycCompanyLenderDaoImpl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Always ends the transaction, committing only when setTransactionSuccessful
                    // was reached.
                    KycCompanyLenderDaoImpl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override // app.data.kyc.OtherDataOptionDao
    public Completable deleteByUserId(final int userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override // java.util.concurrent.Callable
            public Void call() {
                // The statement is acquired and bound before the transaction opens, and the outer
                // finally returns it to the shared pool even if the delete or transaction handling
                // throws.
                SupportSQLiteStatement _stmt = KycCompanyLenderDaoImpl.this.__preparedStmtOfDeleteByUserId.acquire();
                _stmt.bindLong(1, userId);
                try {
                    KycCompanyLenderDaoImpl.this.__db.beginTransaction();
                    try {
                        // A user id with no rows deletes nothing and still completes normally.
                        _stmt.executeUpdateDelete();
                        KycCompanyLenderDaoImpl.this.__db.setTransactionSuccessful();
                        return null;
                    } finally {
                        KycCompanyLenderDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    KycCompanyLenderDaoImpl.this.__preparedStmtOfDeleteByUserId.release(_stmt);
                }
            }
        });
    }

    @Override // app.data.kyc.OtherDataOptionDao
    public Single<MisaLioLenderCompanyDataOptionDb> get(int userId) {
        // Acquired and bound when get is called, not when the Single is subscribed, so every
        // subscription reruns this same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM kyc_update_lender_company_data_option WHERE user_id = ?", 1);
        _statement.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<MisaLioLenderCompanyDataOptionDb>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public MisaLioLenderCompanyDataOptionDb call() {
                MisaLioLenderCompanyDataOptionDb _result;
                // Queries the database directly with no cancellation signal; the cursor is closed
                // in the finally below whatever the outcome.
                Cursor _cursor = DBUtil.query(KycCompanyLenderDaoImpl.this.__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter,
                    // and a missing column throws instead of reading the wrong field.
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
                    int _cursorIndexOfCompanyIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identity");
                    int _cursorIndexOfCompanyContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_contact_address");
                    int _cursorIndexOfPicIdentityCard = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_identity_card");
                    int _cursorIndexOfPicIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_identity");
                    int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account");
                    int _cursorIndexOfEmailAndContactInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "email_and_contact_information");
                    // Only the first row is read; any further rows for the same user id are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        // Nonzero means true: a stored 1 reads as true, a stored 0 as false.
                        boolean _tmpTax = _cursor.getInt(_cursorIndexOfTax) != 0;
                        boolean _tmpCompanyIdentity = _cursor.getInt(_cursorIndexOfCompanyIdentity) != 0;
                        boolean _tmpCompanyContactAddress = _cursor.getInt(_cursorIndexOfCompanyContactAddress) != 0;
                        boolean _tmpPicIdentityCard = _cursor.getInt(_cursorIndexOfPicIdentityCard) != 0;
                        boolean _tmpPicIdentity = _cursor.getInt(_cursorIndexOfPicIdentity) != 0;
                        boolean _tmpBankAccount = _cursor.getInt(_cursorIndexOfBankAccount) != 0;
                        boolean _tmpEmailAndContactInformation = _cursor.getInt(_cursorIndexOfEmailAndContactInformation) != 0;
                        _result = new MisaLioLenderCompanyDataOptionDb(_tmpUserId, _tmpTax, _tmpCompanyIdentity, _tmpCompanyContactAddress, _tmpPicIdentityCard, _tmpPicIdentity, _tmpBankAccount, _tmpEmailAndContactInformation);
                    } else {
                        _result = null;
                    }
                    if (_result != null) {
                        return _result;
                    }
                    // An empty result makes the Single fail with EmptyResultSetException carrying
                    // the SQL, since a Single cannot emit null.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * No type converters are needed because every column maps directly to an int or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
