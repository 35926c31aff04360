/*
 * Stores company data-option flags per user in the Room table
 * kyc_update_beneficial_owner_company_data_option: a user_id column plus six boolean flags held as
 * integers. Inserts run through an insertion adapter and deletes through a shared DELETE
 * statement, each inside its own transaction. Reads map the first matching row to one entity. All
 * three operations return RxJava types whose database work runs only on subscription.
 */
package app.data.kyc;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import app.kyc.model.MisaLioTormeRioCompanyDataOptionDb;
import io.reactivex.Completable;
import io.reactivex.Single;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class CompanyDataOptionDaoImpl implements CompanyDataOptionDao {
	private final RoomDatabase database;
	/**
	 * Built once in the constructor and reused for every insert; its bind method fills the seven
	 * placeholders from an entity.
	 */
	private final androidx.room.EntityInsertionAdapter<MisaLioTormeRioCompanyDataOptionDb> insertionAdapter;
	/**
	 * Shared across delete calls; every acquire in deleteByUserId is paired with a release in its
	 * outer finally.
	 */
	private final SharedSQLiteStatement deleteStatement;
	
	public CompanyDataOptionDaoImpl(final RoomDatabase roomDatabase) {
		this.database = roomDatabase;
		this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MisaLioTormeRioCompanyDataOptionDb>(roomDatabase) {
			// SQL of the insert statement
			@Override
			protected String createQuery() {
				// With OR REPLACE, SQLite resolves a uniqueness conflict by deleting the old row
				// and inserting this one, so the insert overwrites instead of failing.
				return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_company_data_option` (`user_id`,`tax`,`company_information`,`company_contact_address`,`pic_identity_card`,`pic_information`,`bank_account`) VALUES (?,?,?,?,?,?,?)";
			}
			
			@Override
			protected void bind(SupportSQLiteStatement statement, final MisaLioTormeRioCompanyDataOptionDb entity) {
				bindValues(statement, entity);
			}
			
			protected void bindValues(
				SupportSQLiteStatement stmt,
				final MisaLioTormeRioCompanyDataOptionDb value
			) {
				// Placeholder indexes start at 1 and must follow the column order in createQuery;
				// if the two disagree, flags are stored in the wrong columns.
				stmt.bindLong(1, value.getUserId());
				final int _tmp;
				// SQLite has no boolean type, so each flag is stored as 1 or 0, and get maps any
				// nonzero value back to true.
				_tmp = value.getTax() ? 1 : 0;
				stmt.bindLong(2, _tmp);
				final int _tmp_1;
				_tmp_1 = value.getCompanyInformation() ? 1 : 0;
				stmt.bindLong(3, _tmp_1);
				final int _tmp_2;
				_tmp_2 = value.getCompanyContactAddress() ? 1 : 0;
				stmt.bindLong(4, _tmp_2);
				final int _tmp_3;
				_tmp_3 = value.getPicIdentityCard() ? 1 : 0;
				stmt.bindLong(5, _tmp_3);
				final int _tmp_4;
				_tmp_4 = value.getPicInformation() ? 1 : 0;
				stmt.bindLong(6, _tmp_4);
				final int _tmp_5;
				_tmp_5 = value.getBankAccount() ? 1 : 0;
				stmt.bindLong(7, _tmp_5);
			}
		};
		this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
			@Override
			public String createQuery() {
				// Binds only user_id, so every row with that id is removed; if nothing matches,
				// nothing is deleted and no error is raised.
				final String _query = "DELETE FROM kyc_update_beneficial_owner_company_data_option WHERE user_id = ?";
				return _query;
			}
		};
	}
	
	static RoomDatabase getRoomDatabase(CompanyDataOptionDaoImpl me) {
		return me.database;
	}
	
	static androidx.room.EntityInsertionAdapter getInsertionAdapter(CompanyDataOptionDaoImpl me) {
		return me.insertionAdapter;
	}
	
	static SharedSQLiteStatement getDeleteStatement(CompanyDataOptionDaoImpl me) {
		return me.deleteStatement;
	}
	
	public static java.util.List getEmptyList() {
		return Collections.emptyList();
	}
	
	@Override
	public Completable deleteByUserId(final int userId) {
		// fromCallable defers the work: the database is untouched until the Completable is
		// subscribed, and each subscription runs the delete again.
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() {
				// Acquired before the transaction opens and released in the outer finally, so the
				// shared statement is returned even when the update throws.
				final SupportSQLiteStatement _stmt = getDeleteStatement(CompanyDataOptionDaoImpl.this).acquire();
				_stmt.bindLong(1, userId);
				try {
					getRoomDatabase(CompanyDataOptionDaoImpl.this).beginTransaction();
					try {
						_stmt.executeUpdateDelete();
						// Success is marked only after the update completes; if the update throws,
						// this step is skipped and endTransaction rolls the delete back.
						getRoomDatabase(CompanyDataOptionDaoImpl.this).setTransactionSuccessful();
						return null;
					} finally {
						getRoomDatabase(CompanyDataOptionDaoImpl.this).endTransaction();
					}
				} finally {
					getDeleteStatement(CompanyDataOptionDaoImpl.this).release(_stmt);
				}
			}
		});
	}
	
	@Override
	public Completable insert(final MisaLioTormeRioCompanyDataOptionDb value) {
		return Completable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() {
				// Uses the same transaction bracket as the delete: if the adapter throws, the
				// transaction is never marked successful and endTransaction discards the write.
				getRoomDatabase(CompanyDataOptionDaoImpl.this).beginTransaction();
				try {
					getInsertionAdapter(CompanyDataOptionDaoImpl.this).insert(value);
					getRoomDatabase(CompanyDataOptionDaoImpl.this).setTransactionSuccessful();
					return null;
				} finally {
					getRoomDatabase(CompanyDataOptionDaoImpl.this).endTransaction();
				}
			}
		});
	}
	
	@Override
	public Single get(int userId) {
		final String _sql = "SELECT * FROM kyc_update_beneficial_owner_company_data_option WHERE user_id = ?";
		final int _argCount = 1;
		// Acquired and bound when get is called, not on subscription; every subscription to the
		// returned Single reuses this one bound query.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		query.bindLong(_argIndex, userId);
		return androidx.room.RxRoom.createSingle(new Callable<MisaLioTormeRioCompanyDataOptionDb>() {
			@Override
			public MisaLioTormeRioCompanyDataOptionDb call() {
				final Cursor _cursor = DBUtil.query(getRoomDatabase(CompanyDataOptionDaoImpl.this),query, false, null);
				try {
					// Columns are looked up by name, so the column order of SELECT * does not
					// matter; CursorUtil throws if a column is missing.
					final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
					final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
					final int _cursorIndexOfCompanyInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "company_information");
					final int _cursorIndexOfCompanyContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_contact_address");
					final int _cursorIndexOfPicIdentityCard = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_identity_card");
					final int _cursorIndexOfPicInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_information");
					final int _cursorIndexOfBankAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account");
					final MisaLioTormeRioCompanyDataOptionDb _result;
					// Reads only the first row; any further rows for the same user_id are ignored.
					if (_cursor.moveToFirst()) {
						final int _tmpUserId;
						_tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
						final boolean _tmpTax;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfTax);
						_tmpTax = _tmp != 0;
						final boolean _tmpCompanyInformation;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfCompanyInformation);
						_tmpCompanyInformation = _tmp_1 != 0;
						final boolean _tmpCompanyContactAddress;
						final int _tmp_2;
						_tmp_2 = _cursor.getInt(_cursorIndexOfCompanyContactAddress);
						_tmpCompanyContactAddress = _tmp_2 != 0;
						final boolean _tmpPicIdentityCard;
						final int _tmp_3;
						_tmp_3 = _cursor.getInt(_cursorIndexOfPicIdentityCard);
						_tmpPicIdentityCard = _tmp_3 != 0;
						final boolean _tmpPicInformation;
						final int _tmp_4;
						_tmp_4 = _cursor.getInt(_cursorIndexOfPicInformation);
						_tmpPicInformation = _tmp_4 != 0;
						final boolean _tmpBankAccount;
						final int _tmp_5;
						_tmp_5 = _cursor.getInt(_cursorIndexOfBankAccount);
						_tmpBankAccount = _tmp_5 != 0;
						_result = new MisaLioTormeRioCompanyDataOptionDb(_tmpUserId,_tmpTax,_tmpCompanyInformation,_tmpCompanyContactAddress,_tmpPicIdentityCard,_tmpPicInformation,_tmpBankAccount);
					} else {
						_result = null;
					}
					if(_result == null) {
						// A Single cannot emit null, so an empty result becomes an
						// EmptyResultSetException delivered as the Single's error, with the SQL in
						// its message.
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
			
			@Override
			protected void finalize() {
				// The pooled query is released only when the garbage collector finalizes this
				// callable, not when the Single completes.
				query.release();
			}
		});
	}
}
