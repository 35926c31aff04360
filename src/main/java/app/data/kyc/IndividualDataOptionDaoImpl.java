/*
 * Stores individual data-option flags per user in the Room table
 * kyc_update_beneficial_owner_individual_data_option: a user_id column plus six boolean flags held
 * as integers. Inserts use an INSERT OR REPLACE adapter and deletes use a shared prepared
 * statement, each wrapped in a transaction. get reads the first matching row back into an entity.
 * Nothing touches the database until the returned Completable or Single is subscribed.
 */
package app.data.kyc;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import app.kyc.model.MisaLioTormeRioIndividualDataOptionDb;
import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class IndividualDataOptionDaoImpl implements IndividualDataOptionDao {
	private final RoomDatabase database;
	/**
	 * Created once in the constructor and reused for every insert; bind copies an entity into the
	 * seven placeholders.
	 */
	private final androidx.room.EntityInsertionAdapter<MisaLioTormeRioIndividualDataOptionDb> insertionAdapter;
	/**
	 * The compiled DELETE is shared between calls; deleteByUserId pairs each acquire with a
	 * release.
	 */
	private final SharedSQLiteStatement deleteStatement;
	
	public IndividualDataOptionDaoImpl(final RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MisaLioTormeRioIndividualDataOptionDb>(roomDatabase) {
			// SQL of the insert statement
			@Override
			protected String createQuery() {
				// OR REPLACE makes SQLite delete a conflicting row on a uniqueness conflict and
				// insert this one, so a repeated insert overwrites instead of failing.
				return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_individual_data_option` (`user_id`,`identity_card`,`tax`,`information`,`contact_address`,`occupation_information`,`bank_account`) VALUES (?,?,?,?,?,?,?)";
			}
			
			@Override
			protected void bind(SupportSQLiteStatement statement, final MisaLioTormeRioIndividualDataOptionDb entity) {
				bindValues(
					statement,
					entity
				);
			}
			
			protected void bindValues(
				SupportSQLiteStatement stmt,
				final MisaLioTormeRioIndividualDataOptionDb value
			) {
				// Indexes are 1-based and must match the column list in createQuery, where
				// identity_card comes before tax, unlike the company table.
				stmt.bindLong(1, value.getUserId());
				final int _tmp;
				// Each flag is written as 1 or 0 because SQLite has no boolean type; get maps any
				// nonzero value back to true.
				_tmp = value.getIdentityCard() ? 1 : 0;
				stmt.bindLong(2, _tmp);
				final int _tmp_1;
				_tmp_1 = value.getTax() ? 1 : 0;
				stmt.bindLong(3, _tmp_1);
				final int _tmp_2;
				_tmp_2 = value.getInformation() ? 1 : 0;
				stmt.bindLong(4, _tmp_2);
				final int _tmp_3;
				_tmp_3 = value.getContactAddress() ? 1 : 0;
				stmt.bindLong(5, _tmp_3);
				final int _tmp_4;
				_tmp_4 = value.getOccupationInformation() ? 1 : 0;
				stmt.bindLong(6, _tmp_4);
				final int _tmp_5;
				_tmp_5 = value.getBankAccount() ? 1 : 0;
				stmt.bindLong(7, _tmp_5);
			}
		};
		this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
			@Override
			public String createQuery() {
				// Filters on user_id alone, so every row for that user is removed; no match simply
				// deletes nothing.
				final String _query = "DELETE FROM kyc_update_beneficial_owner_individual_data_option WHERE user_id = ?";
				return _query;
			}
		};
	}
	
	static RoomDatabase getRoomDatabase(
		IndividualDataOptionDaoImpl me
	) {
		return me.database;
	}
	
	static androidx.room.EntityInsertionAdapter getInsertionAdapter(
		IndividualDataOptionDaoImpl me
	) {
		return me.insertionAdapter;
	}
	
	static SharedSQLiteStatement getDeleteStatement(
		IndividualDataOptionDaoImpl me
	) {
		return me.deleteStatement;
	}
	
	public static java.util.List getEmptyList() {
		return Collections.emptyList();
	}
	
	@Override
	public Completable deleteByUserId(final int userId) {
		// Deferred until subscription; each subscriber runs the delete again inside a new
		// transaction.
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() {
				// The statement is released in the outer finally, so the shared statement is
				// returned even if the update or the transaction throws.
				final SupportSQLiteStatement _stmt = getDeleteStatement(IndividualDataOptionDaoImpl.this).acquire();
				_stmt.bindLong(1, userId);
				try {
					getRoomDatabase(IndividualDataOptionDaoImpl.this).beginTransaction();
					try {
						_stmt.executeUpdateDelete();
						// Reached only when the update does not throw; otherwise endTransaction
						// closes the transaction unmarked and the delete is rolled back.
						getRoomDatabase(IndividualDataOptionDaoImpl.this).setTransactionSuccessful();
						return null;
					} finally {
						getRoomDatabase(IndividualDataOptionDaoImpl.this).endTransaction();
					}
				} finally {
					getDeleteStatement(IndividualDataOptionDaoImpl.this).release(_stmt);
				}
			}
		});
	}
	
	@Override
	public Completable insert(final MisaLioTormeRioIndividualDataOptionDb data) {
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() {
				// If the adapter throws, setTransactionSuccessful is skipped and endTransaction
				// rolls the insert back.
				getRoomDatabase(IndividualDataOptionDaoImpl.this).beginTransaction();
				try {
					getInsertionAdapter(IndividualDataOptionDaoImpl.this).insert(data);
					getRoomDatabase(IndividualDataOptionDaoImpl.this).setTransactionSuccessful();
					return null;
				} finally {
					getRoomDatabase(IndividualDataOptionDaoImpl.this).endTransaction();
				}
			}
		});
	}
	
	@Override
	public Single get(int userId) {
		final String _sql = "SELECT * FROM kyc_update_beneficial_owner_individual_data_option WHERE user_id = ?";
		final int _argCount = 1;
		// The query is acquired and bound when get is called, before any subscription, and all
		// subscriptions share this bound query.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		query.bindLong(_argIndex, userId);
		return androidx.room.RxRoom.createSingle(new Callable<MisaLioTormeRioIndividualDataOptionDb>() {
			@Override
			public MisaLioTormeRioIndividualDataOptionDb call() {
				final Cursor _cursor = DBUtil.query(getRoomDatabase(IndividualDataOptionDaoImpl.this),query, false, null);
				try {
					// Columns are looked up by name, so the column order of the table does not
					// matter; a missing column makes CursorUtil throw.
					final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
					final int _cursorIndexOfIdentityCard = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_card");
					final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
					final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
					final int _cursorIndexOfContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_address");
					final int _cursorIndexOfOccupationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_information");
					final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account");
					final MisaLioTormeRioIndividualDataOptionDb _result;
					// Reads only the first matching row; any extra rows for the user are ignored.
					if (_cursor.moveToFirst()) {
						final int _tmpUserId;
						_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
						final boolean _tmpIdentityCard;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIdentityCard);
						// For example, a stored 0 gives false, while a stored 1, or any other
						// nonzero value, gives true.
						_tmpIdentityCard = _tmp != 0;
						final boolean _tmpTax;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfTax);
						_tmpTax = _tmp_1 != 0;
						final boolean _tmpInformation;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfInformation);
						_tmpInformation = _tmp_2 != 0;
						final boolean _tmpContactAddress;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfContactAddress);
						_tmpContactAddress = _tmp_3 != 0;
						final boolean _tmpOccupationInformation;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfOccupationInformation);
						_tmpOccupationInformation = _tmp_4 != 0;
						final boolean _tmpBankAccount;
						final int _tmp_5;
						_tmp_5 = _cursor.getInt(_cursorIndexOfBankAccount);
						_tmpBankAccount = _tmp_5 != 0;
						_result = new MisaLioTormeRioIndividualDataOptionDb(_tmpUserId,_tmpIdentityCard,_tmpTax,_tmpInformation,_tmpContactAddress,_tmpOccupationInformation,_tmpBankAccount);
					} else {
						_result = null;
					}
					if(_result == null) {
						// No row becomes an EmptyResultSetException on the Single's error path,
						// because a Single cannot emit null.
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
					return _result;
				} finally {
					// Closes the cursor on every path, including the empty-result throw.
					_cursor.close();
				}
			}
			
			@Override
			protected void finalize() {
				// The pooled query goes back only when the garbage collector finalizes this
				// callable.
				query.release();
			}
		});
	}
}
