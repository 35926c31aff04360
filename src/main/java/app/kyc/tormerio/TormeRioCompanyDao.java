/*
 * Stores and loads two variants of a company beneficial-owner record in SQLite through Room: a
 * 39-column table, kyc_update_beneficial_owner_company_data, read and written as
 * MisaLioTormeRioCompanyDataDb, and a 42-column table with the suffix _iv, read and written as
 * MisaLioTormeRioCompanyData. The constructor sets up one insertion adapter and one shared delete
 * statement per table. Each public method wraps its work in an RxJava Completable or Single, so no
 * SQL runs until something subscribes. Writes use INSERT OR REPLACE inside a transaction, deletes
 * remove every row with a given user_id, and reads map the first matching row by column name into
 * the entity's constructor. No method touches both tables, so keeping the two tables consistent is
 * left to whoever calls these methods.
 */
package app.kyc.tormerio;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kyc.tormerio.MisaLioTormeRioCompanyData;
import kyc.tormerio.MisaLioTormeRioCompanyDataDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TormeRioDao. Writes bind each entity field to a numbered SQL parameter, and reads
 * look each column up by name. All fields are final and set once in the constructor, so one
 * instance can serve any number of calls against the same database.
 */
public final class TormeRioCompanyDao implements TormeRioDao{
  /**
   * Database that every transaction, statement and query in this class runs against. It is also
   * handed to the four statement holders, so their SQL is compiled against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes MisaLioTormeRioCompanyDataDb objects into kyc_update_beneficial_owner_company_data.
   * Only insertCompanyData uses it.
   */
  private final EntityInsertionAdapter<MisaLioTormeRioCompanyDataDb> __insertAdapterOfMisaLioTormeRioCompanyDataDb;

  /**
   * Writes MisaLioTormeRioCompanyData objects into the _iv table. Only insertCompanyDataIv uses
   * it. The pairing runs against the suffixes: the class without Db in its name is the one stored
   * in the _iv table.
   */
  private final EntityInsertionAdapter<MisaLioTormeRioCompanyData> __insertAdapterOfMisaLioTormeRioCompanyData;

  /**
   * Reusable DELETE-by-user_id for the table without the _iv suffix. Callers must acquire it, bind
   * the id, run it and then release it, so that later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyData;

  /**
   * Reusable DELETE-by-user_id for the _iv table. It follows the same acquire, bind, execute and
   * release order as the statement above, but is kept separate, so the two tables never share a
   * compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompanyDataIv;

  /**
   * Only creates the four statement holders. Room compiles each SQL string when that statement is
   * first acquired, so building this object does no database work and cannot fail on a schema
   * mismatch.
   */
  public TormeRioCompanyDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMisaLioTormeRioCompanyDataDb = new EntityInsertionAdapter<MisaLioTormeRioCompanyDataDb>(__db) {
      @Override
      protected String createQuery() {
        // The 39 column names and 39 placeholders must stay in the same order as the bind indexes
        // in bindCompanyData: placeholder 1 is user_id, 2 is company_name, and so on up to 39,
        // which is relationship. OR REPLACE means that a new row clashing with an existing row on
        // a unique or primary-key constraint replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_company_data` (`user_id`,`company_name`,`company_type_id`,`date_of_established`,`email_pic`,`pic_phone_number`,`npwp_url`,`tax_id`,`business_field_id`,`business_field_name`,`business_lisence`,`business_lisence_number`,`business_lisence_expiration_date`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose`,`source_of_income_id`,`source_of_income_name`,`company_annual_income_id`,`company_annual_income_name`,`company_address`,`country_id`,`country_name`,`province_id`,`province_name`,`city_id`,`city_name`,`postal_code`,`company_phone_number`,`company_other_phone_number`,`identity_url`,`identity_number`,`pic_name`,`gender_id`,`pic_position`,`bank_id`,`bank_account_holder`,`bank_account_number`,`relationship`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // EntityInsertionAdapter.insert calls this once per entity, after acquiring the compiled
      // statement and before executing it. It only forwards to the helper below, which fills all
      // 39 parameters.
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          MisaLioTormeRioCompanyDataDb value) {
        // The statement reaching this point has already been acquired by the adapter. The helper
        // must leave no parameter unbound.
        bindCompanyData(stmt,value);
      }

      // Binds every one of the 39 parameters on every call, writing explicit NULLs where a getter
      // returns null. The compiled statement is reused across inserts, so this ensures no
      // parameter carries over a value from an earlier insert.
      protected void bindCompanyData(SupportSQLiteStatement stmt,
          MisaLioTormeRioCompanyDataDb value)
      {
        // user_id is the only column written without a null branch. Its getter's result goes
        // straight into bindLong, and every other column is treated as nullable text.
        stmt.bindLong(1, value.getUserId());
        // Every nullable column follows this two-way pattern. A null getter result becomes SQL
        // NULL, and any other value is bound unchanged as text, so reading it back with getString
        // returns the same characters.
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getCompanyTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyTypeId());
        }
        if (value.getDateOfEstablished() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateOfEstablished());
        }
        if (value.getEmailPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailPic());
        }
        if (value.getPicPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicPhoneNumber());
        }
        if (value.getNpwpUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNpwpUrl());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxId());
        }
        if (value.getBusinessFieldId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBusinessFieldId());
        }
        if (value.getBusinessFieldName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBusinessFieldName());
        }
        // Columns 11 to 13 are filled from getters spelled Lisence, matching the column names
        // business_lisence, business_lisence_number and business_lisence_expiration_date. The _iv
        // binder fills the same column names from getters spelled License.
        if (value.getBusinessLisence() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBusinessLisence());
        }
        if (value.getBusinessLisenceNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBusinessLisenceNumber());
        }
        if (value.getBusinessLisenceExpirationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBusinessLisenceExpirationDate());
        }
        if (value.getLendingPurposeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLendingPurposeId());
        }
        if (value.getLendingPurposeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLendingPurposeName());
        }
        if (value.getOtherLendingPurpose() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOtherLendingPurpose());
        }
        if (value.getSourceOfIncomeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceOfIncomeId());
        }
        if (value.getSourceOfIncomeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceOfIncomeName());
        }
        if (value.getCompanyAnnualIncomeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompanyAnnualIncomeId());
        }
        if (value.getCompanyAnnualIncomeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyAnnualIncomeName());
        }
        // Index 21 starts the address group, which runs through country, province, city and postal
        // code ids and names up to index 28. Each is bound as text like the rest.
        if (value.getCompanyAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompanyAddress());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryName());
        }
        if (value.getProvinceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvinceId());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProvinceName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityName());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPostalCode());
        }
        if (value.getCompanyPhoneNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompanyPhoneNumber());
        }
        if (value.getCompanyOtherPhoneNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCompanyOtherPhoneNumber());
        }
        // Indexes 31 and 32 are identity_url and identity_number. Up to this point the positions
        // are identical in both tables' insert statements.
        if (value.getIdentityUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdentityUrl());
        }
        if (value.getIdentityNumber() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIdentityNumber());
        }
        // From index 33 onward this table's positions differ from the _iv table. Here pic_name is
        // 33 and gender_id is 34, while the _iv insert puts identity_selfie_url at 33 and shifts
        // pic_name to 34.
        if (value.getPicName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPicName());
        }
        if (value.getGenderId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGenderId());
        }
        // pic_position is 35 here, directly after gender_id. This table has no place_of_birth or
        // date_of_birth columns between them.
        if (value.getPicPosition() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPicPosition());
        }
        if (value.getBankId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankId());
        }
        if (value.getBankAccountHolder() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankAccountHolder());
        }
        if (value.getBankAccountNumber() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankAccountNumber());
        }
        // relationship is the final parameter, 39, matching the 39th placeholder. Binding an index
        // past the placeholder count makes SQLite raise a range error. An index in range but in
        // the wrong order would silently write the value into another column.
        if (value.getRelationship() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getRelationship());
        }
      }
    };
    // Same insertion scheme for the _iv table. Its 42 columns are the 39 above plus
    // identity_selfie_url, place_of_birth and date_of_birth.
    this.__insertAdapterOfMisaLioTormeRioCompanyData = new EntityInsertionAdapter<MisaLioTormeRioCompanyData>(__db) {
      @Override
      protected String createQuery() {
        // The order of names here fixes the bind indexes in bindCompanyDataIv. Positions 1 to 32
        // match the other table. Then 33 is identity_selfie_url, 34 pic_name, 35 gender_id, 36
        // place_of_birth and 37 date_of_birth, and 38 to 42 are pic_position, bank_id,
        // bank_account_holder, bank_account_number and relationship.
        return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_company_data_iv` (`user_id`,`company_name`,`company_type_id`,`date_of_established`,`email_pic`,`pic_phone_number`,`npwp_url`,`tax_id`,`business_field_id`,`business_field_name`,`business_lisence`,`business_lisence_number`,`business_lisence_expiration_date`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose`,`source_of_income_id`,`source_of_income_name`,`company_annual_income_id`,`company_annual_income_name`,`company_address`,`country_id`,`country_name`,`province_id`,`province_name`,`city_id`,`city_name`,`postal_code`,`company_phone_number`,`company_other_phone_number`,`identity_url`,`identity_number`,`identity_selfie_url`,`pic_name`,`gender_id`,`place_of_birth`,`date_of_birth`,`pic_position`,`bank_id`,`bank_account_holder`,`bank_account_number`,`relationship`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by EntityInsertionAdapter.insert with the acquired statement. It forwards to the
      // helper that fills all 42 parameters.
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          MisaLioTormeRioCompanyData value) {
        bindCompanyDataIv(stmt,value);
      }

      // Fills all 42 parameters for one MisaLioTormeRioCompanyData, writing NULL for any null
      // getter result. As with the other table, only user_id is bound without a null check.
      protected void bindCompanyDataIv(SupportSQLiteStatement stmt,
          MisaLioTormeRioCompanyData value)
      {
        // user_id goes through bindLong with no null branch, exactly as in bindCompanyData, so
        // both tables store the id the same way.
        stmt.bindLong(1, value.getUserId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyName());
        }
        if (value.getCompanyTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyTypeId());
        }
        if (value.getDateOfEstablished() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateOfEstablished());
        }
        if (value.getEmailPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmailPic());
        }
        if (value.getPicPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicPhoneNumber());
        }
        if (value.getNpwpUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNpwpUrl());
        }
        if (value.getTaxId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxId());
        }
        if (value.getBusinessFieldId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBusinessFieldId());
        }
        if (value.getBusinessFieldName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBusinessFieldName());
        }
        // The SQL columns at indexes 11 to 13 keep the business_lisence spelling, but this
        // entity's getters are spelled License. The column list, not the getter name, decides
        // where the value lands.
        if (value.getBusinessLicense() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBusinessLicense());
        }
        if (value.getBusinessLicenseNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBusinessLicenseNumber());
        }
        if (value.getBusinessLicenseExpirationDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBusinessLicenseExpirationDate());
        }
        if (value.getLendingPurposeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLendingPurposeId());
        }
        if (value.getLendingPurposeName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLendingPurposeName());
        }
        if (value.getOtherLendingPurpose() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOtherLendingPurpose());
        }
        if (value.getSourceOfIncomeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSourceOfIncomeId());
        }
        if (value.getSourceOfIncomeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSourceOfIncomeName());
        }
        if (value.getCompanyAnnualIncomeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCompanyAnnualIncomeId());
        }
        if (value.getCompanyAnnualIncomeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCompanyAnnualIncomeName());
        }
        if (value.getCompanyAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCompanyAddress());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCountryId());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCountryName());
        }
        if (value.getProvinceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getProvinceId());
        }
        if (value.getProvinceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProvinceName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCityId());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCityName());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPostalCode());
        }
        if (value.getCompanyPhoneNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCompanyPhoneNumber());
        }
        if (value.getCompanyOtherPhoneNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCompanyOtherPhoneNumber());
        }
        if (value.getIdentityUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdentityUrl());
        }
        if (value.getIdentityNumber() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIdentityNumber());
        }
        // Index 33 exists only in the _iv table. Every column after it therefore sits at least one
        // position later than in bindCompanyData, for example pic_name at 34 instead of 33.
        if (value.getIdentitySelfieUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getIdentitySelfieUrl());
        }
        if (value.getPicName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPicName());
        }
        if (value.getGenderId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGenderId());
        }
        // Indexes 36 and 37 add place and date of birth. From pic_position onward the offset
        // against bindCompanyData becomes three: pic_position is 35 there and 38 here, and
        // relationship is 39 there and 42 here.
        if (value.getPlaceOfBirth() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPlaceOfBirth());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDateOfBirth());
        }
        if (value.getPicPosition() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPicPosition());
        }
        if (value.getBankId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankId());
        }
        if (value.getBankAccountHolder() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getBankAccountHolder());
        }
        if (value.getBankAccountNumber() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBankAccountNumber());
        }
        // The final parameter is 42. The highest index bound must equal the 42 placeholders in
        // createQuery, or the insert either fails or misplaces values.
        if (value.getRelationship() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRelationship());
        }
      }
    };
    // The DELETE filters only on user_id, so it removes every row with that id. When nothing
    // matches, it removes zero rows and raises no error.
    this.__preparedStmtOfDeleteCompanyData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the caller's userId each time the statement is
        // acquired in deleteCompanyData.
        final String _query = "DELETE FROM kyc_update_beneficial_owner_company_data WHERE user_id = ?";
        return _query;
      }
    };
    // The _iv table's delete has the same shape: every row with the bound user_id is removed, and
    // zero matches is not an error.
    this.__preparedStmtOfDeleteCompanyDataIv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM kyc_update_beneficial_owner_company_data_iv WHERE user_id = ?";
        return _query;
      }
    };
  }

  // Always empty for this DAO.
  public static List getRequiredTypes() {
    return Collections.emptyList();
  }

  /**
   * Returns a cold Completable, so the delete runs once per subscription on the subscribing
   * thread, and any SQLite exception arrives through onError. Room's beginTransaction rejects the
   * main thread unless the database was built to allow main-thread queries, so subscribers
   * normally move this work to a background scheduler.
   */
  @Override
  public io.reactivex.Completable deleteCompanyData(final int userId) {
    // The Callable's return value is ignored by Completable.fromCallable. Only normal return
    // versus thrown exception matters, and these map to onComplete and onError.
    return io.reactivex.Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // acquire hands out the shared compiled statement when it is free, or compiles a fresh one
        // when another call holds it. This way two overlapping deletes never overwrite each
        // other's bound id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyData.acquire();
        // The id is bound before the transaction opens. The int is widened to a long for bindLong,
        // so a userId of 7 is bound as 7L.
        _stmt.bindLong(1, userId);
        // This outer try exists so the statement is released even when beginTransaction or the
        // delete itself throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, but that count is dropped
            // here. Callers therefore cannot tell from the Completable whether any row existed.
            _stmt.executeUpdateDelete();
            // Marks the transaction for commit. If the delete throws, this line is skipped, and
            // endTransaction then rolls the change back.
            __db.setTransactionSuccessful();
          } finally {
            // Runs on success and failure alike, so the transaction is never left open on the
            // database.
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back so the next acquire can reuse it instead of compiling a new
          // one. Without this, every later call would fall back to a fresh statement.
          __preparedStmtOfDeleteCompanyData.release(_stmt);
        }
        // null is the only value a Callable typed to Void can return. Returning normally is what
        // lets the Completable complete.
        return null;
      }
    });
  }

  /**
   * Same steps as deleteCompanyData, but against the _iv table and through that table's own shared
   * statement. Nothing runs until subscription, and deleting from one table leaves the other
   * untouched.
   */
  @Override
  public io.reactivex.Completable deleteCompanyDataIv(final int userId) {
    return io.reactivex.Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // Acquires the _iv delete statement, falling back to a new compiled copy when the shared
        // one is already in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompanyDataIv.acquire();
        _stmt.bindLong(1, userId);
        try {
          // The transaction wraps the single delete, so a failure skips setTransactionSuccessful
          // and endTransaction discards the change.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, so a failed delete on the _iv table still returns its
          // statement for reuse.
          __preparedStmtOfDeleteCompanyDataIv.release(_stmt);
        }
        return null;
      }
    });
  }

  /**
   * Saves one MisaLioTormeRioCompanyData into the _iv table each time the Completable is
   * subscribed. The data reference is captured at call time, so the object's state at subscription
   * time is what gets written.
   */
  @Override
  public io.reactivex.Completable insertCompanyDataIv(final MisaLioTormeRioCompanyData data) {
    return io.reactivex.Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction commits nothing.
        __db.beginTransaction();
        try {
          // insert acquires the adapter's statement, calls bind to fill all 42 parameters,
          // executes the insert and releases the statement. Any SQLite error surfaces here and
          // reaches the subscriber as onError.
          __insertAdapterOfMisaLioTormeRioCompanyData.insert(data);
          __db.setTransactionSuccessful();
        } finally {
          // Always closes the transaction, including when the insert or the bind step throws.
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Saves one MisaLioTormeRioCompanyDataDb into the 39-column table when subscribed. Because of
   * INSERT OR REPLACE, an existing row clashing on a unique key is replaced rather than causing a
   * failure.
   */
  @Override
  public io.reactivex.Completable insertCompanyData(final MisaLioTormeRioCompanyDataDb data) {
    return io.reactivex.Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        __db.beginTransaction();
        try {
          // Runs the 39-parameter binding in bindCompanyData through the adapter's acquire,
          // execute and release cycle.
          __insertAdapterOfMisaLioTormeRioCompanyDataDb.insert(data);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Reads the row for userId from the table without the _iv suffix as a
   * MisaLioTormeRioCompanyDataDb. The Single succeeds with that object, or fails with
   * EmptyResultSetException when no row has that id. The declared return type has no type
   * argument.
   */
  @Override
  public io.reactivex.Single get(final int userId) {
    // SELECT * returns every column. The mapping below finds each one by name, so the order in
    // which the table declares its columns does not matter for reading.
    final String _sql = "SELECT * FROM kyc_update_beneficial_owner_company_data WHERE user_id = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It is bound right here
    // when get is called, not on each subscription, so every subscription to the returned Single
    // reads the same userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only parameter is index 1, the user id. The int is widened to a long, as in the deletes.
    _statement.bindLong(_argIndex, userId);
    // RxRoom.createSingle runs this callable on each subscription. An exception thrown inside it,
    // including the empty-result one below, becomes the Single's error.
    return RxRoom.createSingle(new Callable<MisaLioTormeRioCompanyDataDb>() {
      @Override
      public MisaLioTormeRioCompanyDataDb call()  {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is attached. The cursor stays open until the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name before any row is read. getColumnIndexOrThrow
          // throws IllegalArgumentException if a name is absent, for example if the table has no
          // relationship column, and that turns the Single into an error.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_id");
          final int _cursorIndexOfDateOfEstablished = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_established");
          final int _cursorIndexOfEmailPic = CursorUtil.getColumnIndexOrThrow(_cursor, "email_pic");
          final int _cursorIndexOfPicPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_phone_number");
          final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfBusinessFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_id");
          final int _cursorIndexOfBusinessFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_name");
          final int _cursorIndexOfBusinessLisence = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence");
          final int _cursorIndexOfBusinessLisenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_number");
          final int _cursorIndexOfBusinessLisenceExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_expiration_date");
          final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
          final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
          final int _cursorIndexOfOtherLendingPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose");
          final int _cursorIndexOfSourceOfIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_id");
          final int _cursorIndexOfSourceOfIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_name");
          final int _cursorIndexOfCompanyAnnualIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_id");
          final int _cursorIndexOfCompanyAnnualIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_name");
          final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCompanyPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "company_phone_number");
          final int _cursorIndexOfCompanyOtherPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "company_other_phone_number");
          final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
          final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
          final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfPicPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_position");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfBankAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
          final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          // Left unassigned until the branch below decides between a mapped entity and null.
          final MisaLioTormeRioCompanyDataDb _result;
          // Only the first row is mapped. If several rows share the user id, the others are
          // ignored, and which row comes first is not fixed because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            // user_id is read with getInt and, unlike every text column, without an isNull check,
            // mirroring how it was written without a null branch.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpCompanyName;
            // isNull is checked before getString so a SQL NULL maps to a Java null explicitly.
            // This mirrors the bindNull branches used when the row was written.
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyTypeId;
            if (_cursor.isNull(_cursorIndexOfCompanyTypeId)) {
              _tmpCompanyTypeId = null;
            } else {
              _tmpCompanyTypeId = _cursor.getString(_cursorIndexOfCompanyTypeId);
            }
            final String _tmpDateOfEstablished;
            if (_cursor.isNull(_cursorIndexOfDateOfEstablished)) {
              _tmpDateOfEstablished = null;
            } else {
              _tmpDateOfEstablished = _cursor.getString(_cursorIndexOfDateOfEstablished);
            }
            final String _tmpEmailPic;
            if (_cursor.isNull(_cursorIndexOfEmailPic)) {
              _tmpEmailPic = null;
            } else {
              _tmpEmailPic = _cursor.getString(_cursorIndexOfEmailPic);
            }
            final String _tmpPicPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPicPhoneNumber)) {
              _tmpPicPhoneNumber = null;
            } else {
              _tmpPicPhoneNumber = _cursor.getString(_cursorIndexOfPicPhoneNumber);
            }
            final String _tmpNpwpUrl;
            if (_cursor.isNull(_cursorIndexOfNpwpUrl)) {
              _tmpNpwpUrl = null;
            } else {
              _tmpNpwpUrl = _cursor.getString(_cursorIndexOfNpwpUrl);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final String _tmpBusinessFieldId;
            if (_cursor.isNull(_cursorIndexOfBusinessFieldId)) {
              _tmpBusinessFieldId = null;
            } else {
              _tmpBusinessFieldId = _cursor.getString(_cursorIndexOfBusinessFieldId);
            }
            final String _tmpBusinessFieldName;
            if (_cursor.isNull(_cursorIndexOfBusinessFieldName)) {
              _tmpBusinessFieldName = null;
            } else {
              _tmpBusinessFieldName = _cursor.getString(_cursorIndexOfBusinessFieldName);
            }
            // These locals keep the Lisence spelling of the column names and are passed to the
            // constructor in this same position.
            final String _tmpBusinessLisence;
            if (_cursor.isNull(_cursorIndexOfBusinessLisence)) {
              _tmpBusinessLisence = null;
            } else {
              _tmpBusinessLisence = _cursor.getString(_cursorIndexOfBusinessLisence);
            }
            final String _tmpBusinessLisenceNumber;
            if (_cursor.isNull(_cursorIndexOfBusinessLisenceNumber)) {
              _tmpBusinessLisenceNumber = null;
            } else {
              _tmpBusinessLisenceNumber = _cursor.getString(_cursorIndexOfBusinessLisenceNumber);
            }
            final String _tmpBusinessLisenceExpirationDate;
            if (_cursor.isNull(_cursorIndexOfBusinessLisenceExpirationDate)) {
              _tmpBusinessLisenceExpirationDate = null;
            } else {
              _tmpBusinessLisenceExpirationDate = _cursor.getString(_cursorIndexOfBusinessLisenceExpirationDate);
            }
            final String _tmpLendingPurposeId;
            if (_cursor.isNull(_cursorIndexOfLendingPurposeId)) {
              _tmpLendingPurposeId = null;
            } else {
              _tmpLendingPurposeId = _cursor.getString(_cursorIndexOfLendingPurposeId);
            }
            final String _tmpLendingPurposeName;
            if (_cursor.isNull(_cursorIndexOfLendingPurposeName)) {
              _tmpLendingPurposeName = null;
            } else {
              _tmpLendingPurposeName = _cursor.getString(_cursorIndexOfLendingPurposeName);
            }
            final String _tmpOtherLendingPurpose;
            if (_cursor.isNull(_cursorIndexOfOtherLendingPurpose)) {
              _tmpOtherLendingPurpose = null;
            } else {
              _tmpOtherLendingPurpose = _cursor.getString(_cursorIndexOfOtherLendingPurpose);
            }
            final String _tmpSourceOfIncomeId;
            if (_cursor.isNull(_cursorIndexOfSourceOfIncomeId)) {
              _tmpSourceOfIncomeId = null;
            } else {
              _tmpSourceOfIncomeId = _cursor.getString(_cursorIndexOfSourceOfIncomeId);
            }
            final String _tmpSourceOfIncomeName;
            if (_cursor.isNull(_cursorIndexOfSourceOfIncomeName)) {
              _tmpSourceOfIncomeName = null;
            } else {
              _tmpSourceOfIncomeName = _cursor.getString(_cursorIndexOfSourceOfIncomeName);
            }
            final String _tmpCompanyAnnualIncomeId;
            if (_cursor.isNull(_cursorIndexOfCompanyAnnualIncomeId)) {
              _tmpCompanyAnnualIncomeId = null;
            } else {
              _tmpCompanyAnnualIncomeId = _cursor.getString(_cursorIndexOfCompanyAnnualIncomeId);
            }
            final String _tmpCompanyAnnualIncomeName;
            if (_cursor.isNull(_cursorIndexOfCompanyAnnualIncomeName)) {
              _tmpCompanyAnnualIncomeName = null;
            } else {
              _tmpCompanyAnnualIncomeName = _cursor.getString(_cursorIndexOfCompanyAnnualIncomeName);
            }
            final String _tmpCompanyAddress;
            if (_cursor.isNull(_cursorIndexOfCompanyAddress)) {
              _tmpCompanyAddress = null;
            } else {
              _tmpCompanyAddress = _cursor.getString(_cursorIndexOfCompanyAddress);
            }
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCompanyPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyPhoneNumber)) {
              _tmpCompanyPhoneNumber = null;
            } else {
              _tmpCompanyPhoneNumber = _cursor.getString(_cursorIndexOfCompanyPhoneNumber);
            }
            final String _tmpCompanyOtherPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyOtherPhoneNumber)) {
              _tmpCompanyOtherPhoneNumber = null;
            } else {
              _tmpCompanyOtherPhoneNumber = _cursor.getString(_cursorIndexOfCompanyOtherPhoneNumber);
            }
            final String _tmpIdentityUrl;
            if (_cursor.isNull(_cursorIndexOfIdentityUrl)) {
              _tmpIdentityUrl = null;
            } else {
              _tmpIdentityUrl = _cursor.getString(_cursorIndexOfIdentityUrl);
            }
            final String _tmpIdentityNumber;
            if (_cursor.isNull(_cursorIndexOfIdentityNumber)) {
              _tmpIdentityNumber = null;
            } else {
              _tmpIdentityNumber = _cursor.getString(_cursorIndexOfIdentityNumber);
            }
            // In this table pic_name follows identity_number directly. The _iv read places
            // identity_selfie_url between them.
            final String _tmpPicName;
            if (_cursor.isNull(_cursorIndexOfPicName)) {
              _tmpPicName = null;
            } else {
              _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
            }
            final String _tmpGenderId;
            if (_cursor.isNull(_cursorIndexOfGenderId)) {
              _tmpGenderId = null;
            } else {
              _tmpGenderId = _cursor.getString(_cursorIndexOfGenderId);
            }
            final String _tmpPicPosition;
            if (_cursor.isNull(_cursorIndexOfPicPosition)) {
              _tmpPicPosition = null;
            } else {
              _tmpPicPosition = _cursor.getString(_cursorIndexOfPicPosition);
            }
            final String _tmpBankId;
            if (_cursor.isNull(_cursorIndexOfBankId)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
            }
            final String _tmpBankAccountHolder;
            if (_cursor.isNull(_cursorIndexOfBankAccountHolder)) {
              _tmpBankAccountHolder = null;
            } else {
              _tmpBankAccountHolder = _cursor.getString(_cursorIndexOfBankAccountHolder);
            }
            final String _tmpBankAccountNumber;
            if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
              _tmpBankAccountNumber = null;
            } else {
              _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber);
            }
            final String _tmpRelationship;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmpRelationship = null;
            } else {
              _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            }
            // The 39 values are passed positionally in the table's column order, so the entity
            // constructor must accept them in exactly this order. Swapping two String arguments
            // would still compile but would silently exchange the two values.
            _result = new MisaLioTormeRioCompanyDataDb(_tmpUserId,_tmpCompanyName,_tmpCompanyTypeId,_tmpDateOfEstablished,_tmpEmailPic,_tmpPicPhoneNumber,_tmpNpwpUrl,_tmpTaxId,_tmpBusinessFieldId,_tmpBusinessFieldName,_tmpBusinessLisence,_tmpBusinessLisenceNumber,_tmpBusinessLisenceExpirationDate,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpSourceOfIncomeId,_tmpSourceOfIncomeName,_tmpCompanyAnnualIncomeId,_tmpCompanyAnnualIncomeName,_tmpCompanyAddress,_tmpCountryId,_tmpCountryName,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpPostalCode,_tmpCompanyPhoneNumber,_tmpCompanyOtherPhoneNumber,_tmpIdentityUrl,_tmpIdentityNumber,_tmpPicName,_tmpGenderId,_tmpPicPosition,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber,_tmpRelationship);
          } else {
            // No row matched, so no entity is built, and the check below turns this into an error.
            _result = null;
          }
          // An empty result becomes an exception rather than a null, because a Single cannot emit
          // null. For an id with no row, subscribers receive EmptyResultSetException instead of a
          // value.
          if (_result == null) {
            // The message carries the SQL text with its ? placeholder, not the bound id. For
            // example, it ends in WHERE user_id = ? whatever userId was requested.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor on both the success path and the exception path, including the
          // EmptyResultSetException thrown just above.
          _cursor.close();
        }
      }

      // The pooled query is returned to Room only when the garbage collector finalizes this
      // callable. This keeps the bound statement usable for repeat subscriptions, but it means the
      // moment of release depends on garbage collection, not on when subscriptions end.
      @Override
      protected void finalize() {
        // Returns the RoomSQLiteQuery to Room's shared pool, where a later acquire may rebind it
        // with new arguments.
        _statement.release();
      }
    });
  }

  /**
   * Same read path as get, but against the _iv table, mapping 42 columns into a
   * MisaLioTormeRioCompanyData. The Single fails with EmptyResultSetException when no row has the
   * id, and only the first matching row is used.
   */
  @Override
  public io.reactivex.Single getCompanyDataIv(final int userId) {
    final String _sql = "SELECT * FROM kyc_update_beneficial_owner_company_data_iv WHERE user_id = ?";
    // A pooled query with room for one argument, bound once at call time like the one in get.
    // Repeat subscriptions therefore look up the same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Each subscription runs this callable again on a fresh cursor, and exceptions become the
    // Single's error.
    return RxRoom.createSingle(new Callable<MisaLioTormeRioCompanyData>() {
      @Override
      public MisaLioTormeRioCompanyData call()  {
        // The cursor is not copied into memory and has no cancellation signal. It is closed in the
        // finally at the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_id");
          final int _cursorIndexOfDateOfEstablished = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_established");
          final int _cursorIndexOfEmailPic = CursorUtil.getColumnIndexOrThrow(_cursor, "email_pic");
          final int _cursorIndexOfPicPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_phone_number");
          final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfBusinessFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_id");
          final int _cursorIndexOfBusinessFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_name");
          // The local names use License, but the looked-up column names keep the business_lisence
          // spelling, so the column names are the ones that must match the schema.
          final int _cursorIndexOfBusinessLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence");
          final int _cursorIndexOfBusinessLicenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_number");
          final int _cursorIndexOfBusinessLicenseExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_expiration_date");
          final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
          final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
          final int _cursorIndexOfOtherLendingPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose");
          final int _cursorIndexOfSourceOfIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_id");
          final int _cursorIndexOfSourceOfIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_name");
          final int _cursorIndexOfCompanyAnnualIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_id");
          final int _cursorIndexOfCompanyAnnualIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_name");
          final int _cursorIndexOfCompanyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCompanyPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "company_phone_number");
          final int _cursorIndexOfCompanyOtherPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "company_other_phone_number");
          final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
          final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
          // identity_selfie_url is looked up only for the _iv table. The other table has no such
          // column, so this lookup would throw there.
          final int _cursorIndexOfIdentitySelfieUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_selfie_url");
          final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          // place_of_birth and date_of_birth are further _iv-only columns. A missing one makes the
          // whole read fail before any row is touched.
          final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfPicPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_position");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfBankAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
          final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final MisaLioTormeRioCompanyData _result;
          // As in get, only the first matching row is read, and rows beyond it are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            // Read with getInt and no null check, matching how bindCompanyDataIv writes user_id.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyTypeId;
            if (_cursor.isNull(_cursorIndexOfCompanyTypeId)) {
              _tmpCompanyTypeId = null;
            } else {
              _tmpCompanyTypeId = _cursor.getString(_cursorIndexOfCompanyTypeId);
            }
            final String _tmpDateOfEstablished;
            if (_cursor.isNull(_cursorIndexOfDateOfEstablished)) {
              _tmpDateOfEstablished = null;
            } else {
              _tmpDateOfEstablished = _cursor.getString(_cursorIndexOfDateOfEstablished);
            }
            final String _tmpEmailPic;
            if (_cursor.isNull(_cursorIndexOfEmailPic)) {
              _tmpEmailPic = null;
            } else {
              _tmpEmailPic = _cursor.getString(_cursorIndexOfEmailPic);
            }
            final String _tmpPicPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPicPhoneNumber)) {
              _tmpPicPhoneNumber = null;
            } else {
              _tmpPicPhoneNumber = _cursor.getString(_cursorIndexOfPicPhoneNumber);
            }
            final String _tmpNpwpUrl;
            if (_cursor.isNull(_cursorIndexOfNpwpUrl)) {
              _tmpNpwpUrl = null;
            } else {
              _tmpNpwpUrl = _cursor.getString(_cursorIndexOfNpwpUrl);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final String _tmpBusinessFieldId;
            if (_cursor.isNull(_cursorIndexOfBusinessFieldId)) {
              _tmpBusinessFieldId = null;
            } else {
              _tmpBusinessFieldId = _cursor.getString(_cursorIndexOfBusinessFieldId);
            }
            final String _tmpBusinessFieldName;
            if (_cursor.isNull(_cursorIndexOfBusinessFieldName)) {
              _tmpBusinessFieldName = null;
            } else {
              _tmpBusinessFieldName = _cursor.getString(_cursorIndexOfBusinessFieldName);
            }
            final String _tmpBusinessLicense;
            if (_cursor.isNull(_cursorIndexOfBusinessLicense)) {
              _tmpBusinessLicense = null;
            } else {
              _tmpBusinessLicense = _cursor.getString(_cursorIndexOfBusinessLicense);
            }
            final String _tmpBusinessLicenseNumber;
            if (_cursor.isNull(_cursorIndexOfBusinessLicenseNumber)) {
              _tmpBusinessLicenseNumber = null;
            } else {
              _tmpBusinessLicenseNumber = _cursor.getString(_cursorIndexOfBusinessLicenseNumber);
            }
            final String _tmpBusinessLicenseExpirationDate;
            if (_cursor.isNull(_cursorIndexOfBusinessLicenseExpirationDate)) {
              _tmpBusinessLicenseExpirationDate = null;
            } else {
              _tmpBusinessLicenseExpirationDate = _cursor.getString(_cursorIndexOfBusinessLicenseExpirationDate);
            }
            final String _tmpLendingPurposeId;
            if (_cursor.isNull(_cursorIndexOfLendingPurposeId)) {
              _tmpLendingPurposeId = null;
            } else {
              _tmpLendingPurposeId = _cursor.getString(_cursorIndexOfLendingPurposeId);
            }
            final String _tmpLendingPurposeName;
            if (_cursor.isNull(_cursorIndexOfLendingPurposeName)) {
              _tmpLendingPurposeName = null;
            } else {
              _tmpLendingPurposeName = _cursor.getString(_cursorIndexOfLendingPurposeName);
            }
            final String _tmpOtherLendingPurpose;
            if (_cursor.isNull(_cursorIndexOfOtherLendingPurpose)) {
              _tmpOtherLendingPurpose = null;
            } else {
              _tmpOtherLendingPurpose = _cursor.getString(_cursorIndexOfOtherLendingPurpose);
            }
            final String _tmpSourceOfIncomeId;
            if (_cursor.isNull(_cursorIndexOfSourceOfIncomeId)) {
              _tmpSourceOfIncomeId = null;
            } else {
              _tmpSourceOfIncomeId = _cursor.getString(_cursorIndexOfSourceOfIncomeId);
            }
            final String _tmpSourceOfIncomeName;
            if (_cursor.isNull(_cursorIndexOfSourceOfIncomeName)) {
              _tmpSourceOfIncomeName = null;
            } else {
              _tmpSourceOfIncomeName = _cursor.getString(_cursorIndexOfSourceOfIncomeName);
            }
            final String _tmpCompanyAnnualIncomeId;
            if (_cursor.isNull(_cursorIndexOfCompanyAnnualIncomeId)) {
              _tmpCompanyAnnualIncomeId = null;
            } else {
              _tmpCompanyAnnualIncomeId = _cursor.getString(_cursorIndexOfCompanyAnnualIncomeId);
            }
            final String _tmpCompanyAnnualIncomeName;
            if (_cursor.isNull(_cursorIndexOfCompanyAnnualIncomeName)) {
              _tmpCompanyAnnualIncomeName = null;
            } else {
              _tmpCompanyAnnualIncomeName = _cursor.getString(_cursorIndexOfCompanyAnnualIncomeName);
            }
            final String _tmpCompanyAddress;
            if (_cursor.isNull(_cursorIndexOfCompanyAddress)) {
              _tmpCompanyAddress = null;
            } else {
              _tmpCompanyAddress = _cursor.getString(_cursorIndexOfCompanyAddress);
            }
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getString(_cursorIndexOfProvinceId);
            }
            final String _tmpProvinceName;
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _tmpProvinceName = null;
            } else {
              _tmpProvinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            final String _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCompanyPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyPhoneNumber)) {
              _tmpCompanyPhoneNumber = null;
            } else {
              _tmpCompanyPhoneNumber = _cursor.getString(_cursorIndexOfCompanyPhoneNumber);
            }
            final String _tmpCompanyOtherPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCompanyOtherPhoneNumber)) {
              _tmpCompanyOtherPhoneNumber = null;
            } else {
              _tmpCompanyOtherPhoneNumber = _cursor.getString(_cursorIndexOfCompanyOtherPhoneNumber);
            }
            final String _tmpIdentityUrl;
            if (_cursor.isNull(_cursorIndexOfIdentityUrl)) {
              _tmpIdentityUrl = null;
            } else {
              _tmpIdentityUrl = _cursor.getString(_cursorIndexOfIdentityUrl);
            }
            final String _tmpIdentityNumber;
            if (_cursor.isNull(_cursorIndexOfIdentityNumber)) {
              _tmpIdentityNumber = null;
            } else {
              _tmpIdentityNumber = _cursor.getString(_cursorIndexOfIdentityNumber);
            }
            // The selfie URL is read between identity number and pic name, the same position it
            // holds in the _iv insert column list.
            final String _tmpIdentitySelfieUrl;
            if (_cursor.isNull(_cursorIndexOfIdentitySelfieUrl)) {
              _tmpIdentitySelfieUrl = null;
            } else {
              _tmpIdentitySelfieUrl = _cursor.getString(_cursorIndexOfIdentitySelfieUrl);
            }
            final String _tmpPicName;
            if (_cursor.isNull(_cursorIndexOfPicName)) {
              _tmpPicName = null;
            } else {
              _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
            }
            final String _tmpGenderId;
            if (_cursor.isNull(_cursorIndexOfGenderId)) {
              _tmpGenderId = null;
            } else {
              _tmpGenderId = _cursor.getString(_cursorIndexOfGenderId);
            }
            // Birth place and date sit between gender and pic position, matching indexes 36 and 37
            // of the insert.
            final String _tmpPlaceOfBirth;
            if (_cursor.isNull(_cursorIndexOfPlaceOfBirth)) {
              _tmpPlaceOfBirth = null;
            } else {
              _tmpPlaceOfBirth = _cursor.getString(_cursorIndexOfPlaceOfBirth);
            }
            final String _tmpDateOfBirth;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null;
            } else {
              _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final String _tmpPicPosition;
            if (_cursor.isNull(_cursorIndexOfPicPosition)) {
              _tmpPicPosition = null;
            } else {
              _tmpPicPosition = _cursor.getString(_cursorIndexOfPicPosition);
            }
            final String _tmpBankId;
            if (_cursor.isNull(_cursorIndexOfBankId)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getString(_cursorIndexOfBankId);
            }
            final String _tmpBankAccountHolder;
            if (_cursor.isNull(_cursorIndexOfBankAccountHolder)) {
              _tmpBankAccountHolder = null;
            } else {
              _tmpBankAccountHolder = _cursor.getString(_cursorIndexOfBankAccountHolder);
            }
            final String _tmpBankAccountNumber;
            if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
              _tmpBankAccountNumber = null;
            } else {
              _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber);
            }
            final String _tmpRelationship;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmpRelationship = null;
            } else {
              _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            }
            // Passes 42 arguments in the _iv column order: the selfie URL after identity number,
            // and birth place and date after gender. The MisaLioTormeRioCompanyData constructor
            // must take them in this exact order, since all but the first are Strings.
            _result = new MisaLioTormeRioCompanyData(_tmpUserId,_tmpCompanyName,_tmpCompanyTypeId,_tmpDateOfEstablished,_tmpEmailPic,_tmpPicPhoneNumber,_tmpNpwpUrl,_tmpTaxId,_tmpBusinessFieldId,_tmpBusinessFieldName,_tmpBusinessLicense,_tmpBusinessLicenseNumber,_tmpBusinessLicenseExpirationDate,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpSourceOfIncomeId,_tmpSourceOfIncomeName,_tmpCompanyAnnualIncomeId,_tmpCompanyAnnualIncomeName,_tmpCompanyAddress,_tmpCountryId,_tmpCountryName,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpPostalCode,_tmpCompanyPhoneNumber,_tmpCompanyOtherPhoneNumber,_tmpIdentityUrl,_tmpIdentityNumber,_tmpIdentitySelfieUrl,_tmpPicName,_tmpGenderId,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpPicPosition,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber,_tmpRelationship);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException, because a Single cannot signal
          // null. Its message holds the SQL text, not the id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed whether the mapping succeeded or threw, so the cursor is never left open.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is finalized, so the bound query
      // outlives the individual subscriptions that ran it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
