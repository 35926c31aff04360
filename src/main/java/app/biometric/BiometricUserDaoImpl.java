/*
 * Stores biometric users in a Room database through RxJava: writes run as a Completable inside a
 * transaction, and reads run through RxRoom.createSingle and fail with EmptyResultSetException
 * when no row answers. The insert adapter and the two shared statements are built once in the
 * constructor and reused; each write acquires its statement, binds the email, runs it and releases
 * it. Booleans are stored as 1 or 0, and any non-zero value reads back as true.
 */
package app.biometric;

import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BiometricUserDaoImpl implements BiometricUserDao {
    /**
     * Supplies the transactions and connections for every query and write below.
     */
    private final RoomDatabase database;
    /**
     * Writes one BiometricUser per insert, binding its six columns in the order the INSERT lists
     * them.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * Reused DELETE by email; it is acquired before use and released after, as deleteByEmail does.
     */
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement deactivateStatement;

    public BiometricUserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {

            protected String createQuery() {
                // OR REPLACE makes an insert that clashes with an existing row's key overwrite
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `biometric_user` (`user_id`,`email`,`token`,`is_active`,`is_fingerprint`,`is_popup_fingerprint`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                this.bind(statement, (BiometricUser) entity);
            }

            protected void bind(SupportSQLiteStatement statement, BiometricUser value) {
                statement.bindLong(1, value.getUserId());
                // A null email or token is stored as SQL NULL rather than passed to bindString.
                if (value.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEmail());
                }
                if (value.getToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getToken());
                }
                // The three flags are stored as integers; for example, isActive true becomes 1 and
                // false becomes 0.
                statement.bindLong(4, value.isActive() ? 1 : 0);
                statement.bindLong(5, value.isFingerprint() ? 1 : 0);
                statement.bindLong(6, value.isPopUpFingerprint() ? 1 : 0);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM biometric_user WHERE email = ?";
            }
        };
        this.deactivateStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // Rows whose email is NULL are not matched, because NULL != ? is never true in
                // SQL, so they keep their is_active value.
                return "UPDATE biometric_user SET is_active = 0 WHERE email != ? AND is_fingerprint = 1";
            }
        };
    }

    @Override
    public Completable insert(final BiometricUser user) {
        // The callable runs only when the Completable is subscribed, so nothing is written until
        // then.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // endTransaction in finally commits only if setTransactionSuccessful was reached;
                // if the insert throws, the transaction is rolled back and the error goes to the
                // subscriber.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(user);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByEmail(final String email) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement is shared, so it is released in the outer finally even when the
                // delete throws, leaving it free for the next call.
                SupportSQLiteStatement stmt = deleteStatement.acquire();
                stmt.bindString(1, email);
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Single<BiometricUser> findByEmail(final String email) {
        // The query is acquired and bound when findByEmail is called, not on subscribe, and is
        // released only when the callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM biometric_user WHERE email = ? LIMIT 1", 1);
        query.bindString(1, email);
        return androidx.room.RxRoom.createSingle(new Callable<BiometricUser>() {
            @Override
            protected void finalize() {
                query.release();
            }
            @Override
            public BiometricUser call() {
                BiometricUser value = null;
                // Columns are looked up by name, so a missing column throws instead of reading the
                // wrong index.
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    final int cursorColumnIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int cursorColumnIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int cursorColumnIndexOfToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    final int cursorColumnIndexOfIsActive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
                    final int cursorColumnIndexOfIsFingerprint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_fingerprint");
                    final int cursorColumnIndexOfIsPopupFingerprint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_popup_fingerprint");
                    // LIMIT 1 means at most one row; with no row, value stays null and the Single
                    // fails with EmptyResultSetException instead of emitting null.
                    if (cursor.moveToFirst()) {
                        final int userId;
                        userId = cursor.getInt(cursorColumnIndexOfUserId);
                        final String userEmail;
                        // Null email or token columns read back as null, mirroring how insert
                        // binds them.
                        if (cursor.isNull(cursorColumnIndexOfEmail)) {
                            userEmail = null;
                        } else {
                            userEmail = cursor.getString(cursorColumnIndexOfEmail);
                        }
                        final String userToken;
                        if (cursor.isNull(cursorColumnIndexOfToken)) {
                            userToken = null;
                        } else {
                            userToken = cursor.getString(cursorColumnIndexOfToken);
                        }
                        final boolean userIsActive;
                        userIsActive = cursor.getInt(cursorColumnIndexOfIsActive) != 0;
                        final boolean userIsFingerprint;
                        userIsFingerprint = cursor.getInt(cursorColumnIndexOfIsFingerprint) != 0;
                        final boolean userIsPopupFingerprint;
                        userIsPopupFingerprint = cursor.getInt(cursorColumnIndexOfIsPopupFingerprint) != 0;
                        value = new BiometricUser(userId,userEmail,userToken,userIsActive,userIsFingerprint,userIsPopupFingerprint);
                    }
                    if (value != null) {
                        return value;
                    } else {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Leaves the given user untouched and sets is_active to 0 on every other fingerprint row; for
     * example, with users a and b both active fingerprint users, passing a deactivates only b.
     */
    @Override
    public Completable deactivateOtherFingerprintUsers(final String email) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement statement = deactivateStatement.acquire();
                statement.bindString(1, email);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deactivateStatement.release(statement);
                }
                return null;
            }
        });
    }

    @Override
    public Single<Boolean> existsByEmail(final String value) {
        // EXISTS always yields exactly one row holding 0 or 1, so the Single emits false for an
        // unknown email rather than failing.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM biometric_user WHERE email = ? LIMIT 1)", 1);
        query.bindString(1, value);
        return androidx.room.RxRoom.createSingle(new Callable<Boolean>() {
            @Override
            protected void finalize() {
                query.release();
            }
            @Override
            public Boolean call() {
                Boolean value = null;
                final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        final Integer temp = cursor.isNull(0) ? null : cursor.getInt(0);
                        if (temp != null) {
                            // Any non-zero value counts as present: 1 maps to true and 0 to false.
                            value = temp != 0;
                        }
                    }
                    if (value != null) {
                        return value;
                    } else {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }
}
