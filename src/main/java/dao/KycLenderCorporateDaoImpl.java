/*
 * Stores and reads a 44-column record keyed by user id in two SQLite tables through Room: a data
 * table and an iv table with identical columns. Writes bind each entity getter to a numbered
 * placeholder through insertion adapters created once in the constructor. Each write runs inside
 * its own transaction, wrapped in an RxJava Completable, so nothing reaches the database until a
 * subscriber subscribes. Reads bind a pooled one-argument query at call time. Each time the
 * returned Single is subscribed, they turn the first cursor row into a new entity, or into an
 * EmptyResultSetException error when no row matches. Every member works against the one
 * RoomDatabase passed to the constructor.
 */
package dao;

import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kyc.MisaLioLenderCompanyDataDb;
import kyc.MisaLioLenderCompanyDataIvDb;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements KycLenderCorporateDao with explicit SQL for kyc_update_lender_corporate_data and
 * kyc_update_lender_corporate_iv_data. The only state is the database reference and the prebuilt
 * statements, all set in the constructor and final, so every call on one instance shares the same
 * compiled statements.
 */
public final class KycLenderCorporateDaoImpl implements KycLenderCorporateDao {
    /**
     * Database used by every adapter, shared statement, transaction and query in this class. It is
     * fixed at construction and never replaced, so all reads and writes here go to the same
     * database.
     */
    private final RoomDatabase database;

    /**
     * Adapter that writes MisaLioLenderCompanyDataDb rows. It is built once and reused for every
     * insertData call.
     */
    private final EntityInsertionAdapter<MisaLioLenderCompanyDataDb> insertionAdapterOfData;

    /**
     * Adapter that writes MisaLioLenderCompanyDataIvDb rows into the separate iv table. It is
     * built once and reused for every insertIvData call.
     */
    private final EntityInsertionAdapter<MisaLioLenderCompanyDataIvDb> insertionAdapterOfIvData;

    /**
     * Reusable compiled DELETE for the data table, keyed by user_id. deleteByUserId acquires it,
     * binds the id and releases it afterwards, which lets later deletes reuse the same compiled
     * statement instead of compiling a new one.
     */
    private final SharedSQLiteStatement deleteDataStatement;

    private final SharedSQLiteStatement deleteIvDataStatement;

    /**
     * Builds both insertion adapters and both shared delete statements up front. Their SQL is
     * compiled only when an insert or an acquire first asks for a statement, so constructing this
     * object does no database work of its own.
     */
    public KycLenderCorporateDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous subclass that supplies the insert SQL and the binding for the data table. The
        // adapter compiles the SQL once and hands the same statement to bind on each insert, so
        // the placeholder indexes used in bind have to keep matching this one column list.
        this.insertionAdapterOfData = new EntityInsertionAdapter<MisaLioLenderCompanyDataDb>(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing row on a
                // uniqueness constraint of the table replaces the old row instead of failing.
                // Saving the same record again therefore updates it. The column list and the 44
                // placeholders must stay in the same order as the indexes used in bind: for
                // example column 9 is npwp_url, and bind fills index 9 from getNpwpUrl.
                return "INSERT OR REPLACE INTO `kyc_update_lender_corporate_data` (`user_id`,`company_name`,`company_type_id`,`company_type_name`,`date_of_established`,`bo_type`,`email_pic`,`pic_phone_number`,`npwp_url`,`tax_id`,`business_field_id`,`business_field_name`,`business_lisence`,`business_lisence_number`,`business_lisence_expiration_date`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose`,`source_of_income_id`,`source_of_income_name`,`company_annual_income_id`,`company_annual_income_name`,`company_address`,`country_id`,`country_name`,`province_id`,`province_name`,`city_id`,`city_name`,`postal_code`,`company_phone_number`,`company_other_phone_number`,`identity_url`,`identity_number`,`identity_selfie_url`,`pic_name`,`gender_id`,`place_of_birth`,`date_of_birth`,`pic_position`,`bank_id`,`bank_name`,`bank_account_holder`,`bank_account_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 44 placeholders from the entity in column order. The position in the
            // column list decides where a value lands, not the getter name. Swapping the indexes
            // 24 and 25, for example, would store the country name in country_id and the country
            // id in country_name without any error.
            @Override
            protected void bind(SupportSQLiteStatement statement, MisaLioLenderCompanyDataDb value) {
                // Placeholder indexes start at 1, not 0. The user id is the only value bound with
                // bindLong, and the only one without a null branch. get reads it back with getInt,
                // so it travels as a plain number in both directions.
                statement.bindLong(1, value.getUserId());
                // Every nullable string column below follows this pattern. A null getter result is
                // written with bindNull, so the column holds SQL NULL. Any other value is stored
                // as text with bindString. The check has to stay when columns are added, because
                // the Android statement binding rejects a null passed to bindString.
                if (value.getCompanyName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCompanyName());
                }
                // Ids such as company type, business field, lending purpose and source of income
                // are stored as text, not as numbers. Whatever string the getter returns,
                // including any leading zeros, is written unchanged and read back the same way by
                // get.
                if (value.getCompanyTypeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCompanyTypeId());
                }
                // Each id column sits beside a matching name column, and both are written exactly
                // as given. Nothing here checks that a stored name still belongs to its id, so the
                // two can only be kept consistent by whoever builds the entity.
                if (value.getCompanyTypeName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCompanyTypeName());
                }
                // Dates such as the date of establishment, the license expiration date and the
                // date of birth are plain text columns. This class does no parsing or format
                // checking, so any format the entity carries is stored and returned as is.
                if (value.getDateOfEstablished() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDateOfEstablished());
                }
                if (value.getBoType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBoType());
                }
                if (value.getEmailPic() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmailPic());
                }
                if (value.getPicPhoneNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPicPhoneNumber());
                }
                if (value.getNpwpUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNpwpUrl());
                }
                if (value.getTaxId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getTaxId());
                }
                if (value.getBusinessFieldId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBusinessFieldId());
                }
                if (value.getBusinessFieldName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBusinessFieldName());
                }
                // Indexes 13 to 15 hold the business_lisence columns, spelled that way in both the
                // SQL and these getters. Binding is positional, so renaming a getter never changes
                // which column gets the value; only changing the index would.
                if (value.getBusinessLisence() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBusinessLisence());
                }
                if (value.getBusinessLisenceNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBusinessLisenceNumber());
                }
                if (value.getBusinessLisenceExpirationDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getBusinessLisenceExpirationDate());
                }
                if (value.getLendingPurposeId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getLendingPurposeId());
                }
                if (value.getLendingPurposeName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLendingPurposeName());
                }
                if (value.getOtherLendingPurpose() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getOtherLendingPurpose());
                }
                if (value.getSourceOfIncomeId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSourceOfIncomeId());
                }
                if (value.getSourceOfIncomeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSourceOfIncomeName());
                }
                if (value.getCompanyAnnualIncomeId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCompanyAnnualIncomeId());
                }
                if (value.getCompanyAnnualIncomeName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getCompanyAnnualIncomeName());
                }
                if (value.getCompanyAddress() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getCompanyAddress());
                }
                if (value.getCountryId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getCountryName());
                }
                if (value.getProvinceId() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getProvinceId());
                }
                if (value.getProvinceName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getProvinceName());
                }
                if (value.getCityId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getCityId());
                }
                if (value.getCityName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getCityName());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getPostalCode());
                }
                // Phone numbers are bound as strings, so a leading plus sign, leading zeros or
                // spaces survive the round trip through get unchanged.
                if (value.getCompanyPhoneNumber() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getCompanyPhoneNumber());
                }
                if (value.getCompanyOtherPhoneNumber() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getCompanyOtherPhoneNumber());
                }
                // The URL columns npwp_url, identity_url and identity_selfie_url hold only text
                // references. No file or image content passes through this class, so whatever
                // those strings point to is stored and fetched elsewhere.
                if (value.getIdentityUrl() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getIdentityUrl());
                }
                if (value.getIdentityNumber() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getIdentityNumber());
                }
                if (value.getIdentitySelfieUrl() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getIdentitySelfieUrl());
                }
                if (value.getPicName() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getPicName());
                }
                if (value.getGenderId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getGenderId());
                }
                if (value.getPlaceOfBirth() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getPlaceOfBirth());
                }
                if (value.getDateOfBirth() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getDateOfBirth());
                }
                if (value.getPicPosition() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getPicPosition());
                }
                if (value.getBankId() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getBankId());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getBankName());
                }
                if (value.getBankAccountHolder() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.getBankAccountHolder());
                }
                // Index 44 is the last placeholder. A new column needs its name in createQuery,
                // one more question mark and a bind call at index 45, all three in step; otherwise
                // the statement and the bindings no longer line up.
                if (value.getBankAccountNumber() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, value.getBankAccountNumber());
                }
            }
        };
        // Same shape as the data adapter, but it writes MisaLioLenderCompanyDataIvDb into the iv
        // table. Both adapters use the same column names and order, so a column change made to one
        // table is only matched here if this adapter and getIvDataByUserId are edited as well.
        this.insertionAdapterOfIvData = new EntityInsertionAdapter<MisaLioLenderCompanyDataIvDb>(database) {
            @Override
            protected String createQuery() {
                // Same column list and 44 placeholders as the data table insert; only the table
                // name differs. INSERT OR REPLACE again turns a clash on a uniqueness constraint
                // into a replacement of the stored row.
                return "INSERT OR REPLACE INTO `kyc_update_lender_corporate_iv_data` (`user_id`,`company_name`,`company_type_id`,`company_type_name`,`date_of_established`,`bo_type`,`email_pic`,`pic_phone_number`,`npwp_url`,`tax_id`,`business_field_id`,`business_field_name`,`business_lisence`,`business_lisence_number`,`business_lisence_expiration_date`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose`,`source_of_income_id`,`source_of_income_name`,`company_annual_income_id`,`company_annual_income_name`,`company_address`,`country_id`,`country_name`,`province_id`,`province_name`,`city_id`,`city_name`,`postal_code`,`company_phone_number`,`company_other_phone_number`,`identity_url`,`identity_number`,`identity_selfie_url`,`pic_name`,`gender_id`,`place_of_birth`,`date_of_birth`,`pic_position`,`bank_id`,`bank_name`,`bank_account_holder`,`bank_account_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Uses the same index mapping as the data binder: 1 is user_id, 13 to 15 are the
            // license columns, and 44 is bank_account_number. Each String value goes through the
            // same null check before binding.
            @Override
            protected void bind(SupportSQLiteStatement statement, MisaLioLenderCompanyDataIvDb value) {
                // As in the data binder, the user id is written with bindLong and no null branch.
                // getIvDataByUserId reads it back with getInt, so the two sides agree that this
                // column is numeric.
                statement.bindLong(1, value.getUserId());
                if (value.getCompanyName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCompanyName());
                }
                if (value.getCompanyTypeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCompanyTypeId());
                }
                if (value.getCompanyTypeName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCompanyTypeName());
                }
                if (value.getDateOfEstablished() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDateOfEstablished());
                }
                if (value.getBoType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBoType());
                }
                if (value.getEmailPic() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmailPic());
                }
                if (value.getPicPhoneNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPicPhoneNumber());
                }
                if (value.getNpwpUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getNpwpUrl());
                }
                if (value.getTaxId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getTaxId());
                }
                if (value.getBusinessFieldId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBusinessFieldId());
                }
                if (value.getBusinessFieldName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBusinessFieldName());
                }
                // The iv entity spells these three getters License, while the target columns at
                // indexes 13 to 15 keep the lisence spelling. The link is purely positional, so
                // getBusinessLicense is stored in business_lisence.
                if (value.getBusinessLicense() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBusinessLicense());
                }
                if (value.getBusinessLicenseNumber() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBusinessLicenseNumber());
                }
                if (value.getBusinessLicenseExpirationDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getBusinessLicenseExpirationDate());
                }
                if (value.getLendingPurposeId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getLendingPurposeId());
                }
                if (value.getLendingPurposeName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getLendingPurposeName());
                }
                if (value.getOtherLendingPurpose() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getOtherLendingPurpose());
                }
                if (value.getSourceOfIncomeId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSourceOfIncomeId());
                }
                if (value.getSourceOfIncomeName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getSourceOfIncomeName());
                }
                if (value.getCompanyAnnualIncomeId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCompanyAnnualIncomeId());
                }
                if (value.getCompanyAnnualIncomeName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getCompanyAnnualIncomeName());
                }
                if (value.getCompanyAddress() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getCompanyAddress());
                }
                if (value.getCountryId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getCountryName());
                }
                if (value.getProvinceId() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getProvinceId());
                }
                if (value.getProvinceName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getProvinceName());
                }
                if (value.getCityId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getCityId());
                }
                if (value.getCityName() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getCityName());
                }
                if (value.getPostalCode() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getPostalCode());
                }
                if (value.getCompanyPhoneNumber() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.getCompanyPhoneNumber());
                }
                if (value.getCompanyOtherPhoneNumber() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.getCompanyOtherPhoneNumber());
                }
                if (value.getIdentityUrl() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getIdentityUrl());
                }
                if (value.getIdentityNumber() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getIdentityNumber());
                }
                if (value.getIdentitySelfieUrl() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getIdentitySelfieUrl());
                }
                if (value.getPicName() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getPicName());
                }
                if (value.getGenderId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, value.getGenderId());
                }
                if (value.getPlaceOfBirth() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, value.getPlaceOfBirth());
                }
                if (value.getDateOfBirth() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, value.getDateOfBirth());
                }
                if (value.getPicPosition() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getPicPosition());
                }
                if (value.getBankId() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getBankId());
                }
                if (value.getBankName() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getBankName());
                }
                if (value.getBankAccountHolder() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, value.getBankAccountHolder());
                }
                // Last binding of the iv insert. Adding a column here needs the same three
                // matching edits as in the data adapter: the name in createQuery, an extra
                // placeholder, and a bind at index 45.
                if (value.getBankAccountNumber() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, value.getBankAccountNumber());
                }
            }
        };
        // Shared DELETE for the data table. Only user_id is matched, so every row carrying that id
        // is removed. deleteByUserId binds the single placeholder at index 1 each time it acquires
        // this statement.
        this.deleteDataStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM kyc_update_lender_corporate_data WHERE user_id = ?";
                return query;
            }
        };
        this.deleteIvDataStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM kyc_update_lender_corporate_iv_data WHERE user_id = ?";
                return query;
            }
        };
    }

    /**
     * Returns an empty list because no type converters are needed. Every column here maps straight
     * to an int or a String, which are bound and read without conversion.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns a cold Completable: the callable runs once per subscription, on whatever thread
     * subscribes, because no scheduler is applied here. Subscribing twice performs the insert
     * twice. An exception thrown during the insert reaches the subscriber as onError instead of
     * being thrown at the caller of insertData.
     */
    @Override
    public io.reactivex.Completable insertData(final MisaLioLenderCompanyDataDb data) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction makes the insert all or nothing. If binding or the insert
                // throws, setTransactionSuccessful is never reached, and endTransaction in the
                // finally block rolls the change back before the exception leaves the callable.
                database.beginTransaction();
                try {
                    insertionAdapterOfData.insert(data);
                    // Marks the work as done so that endTransaction commits. Without this call
                    // endTransaction would roll back even an insert that succeeded, and the
                    // Completable would still complete normally.
                    database.setTransactionSuccessful();
                    // Callable<Void> needs a return value. null is the only value of Void, and
                    // Completable ignores it, signalling only completion.
                    return null;
                } finally {
                    // Runs on both the success and the failure path, so the transaction opened
                    // above is always closed and the connection is not left inside an open
                    // transaction.
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Same pattern as insertData, but for the iv table through insertionAdapterOfIvData. It has
     * the same lazy subscription behaviour and the same commit or roll back rule.
     */
    @Override
    public io.reactivex.Completable insertIvData(final MisaLioLenderCompanyDataIvDb ivData) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // This transaction is separate from the one in insertData. Saving a record to both
                // tables through the two methods gives two independent commits: if the second
                // fails, the first stays stored.
                database.beginTransaction();
                try {
                    insertionAdapterOfIvData.insert(ivData);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Removes rows from the data table only; rows in the iv table with the same user id remain.
     * The Completable completes normally even when no row matches, because the count of deleted
     * rows is never inspected.
     */
    @Override
    public io.reactivex.Completable deleteByUserId(final int userId) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Takes the shared compiled statement and binds the id before the transaction
                // starts. The outer finally releases it whether the delete succeeds or fails, so
                // the next call can reuse it.
                final SupportSQLiteStatement stmt = deleteDataStatement.acquire();
                // The int id is widened to long for binding. For example, userId 42 is bound as 42
                // at placeholder 1, and the statement then becomes the equivalent of deleting
                // where user_id equals 42.
                stmt.bindLong(1, userId);
                try {
                    // The transaction covers only the delete itself. Binding happens before it, so
                    // a failure while binding never opens a transaction that would then need
                    // closing.
                    database.beginTransaction();
                    try {
                        // Returns the number of rows removed, and that number is discarded.
                        // Deleting 0 rows and deleting 3 rows both lead to normal completion of
                        // the Completable.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Release pairs with the acquire above. If the statement were never released,
                    // a later acquire would find it still in use and compile a fresh statement
                    // each time instead of reusing this one.
                    deleteDataStatement.release(stmt);
                }
            }
        });
    }

    /**
     * Builds and binds the query as soon as get is called, but runs it only when the returned
     * Single is subscribed. Each subscription reruns the same bound query against the current
     * table contents. The declared type is a raw Single, so the element type,
     * MisaLioLenderCompanyDataDb, is fixed only by the Callable below.
     */
    @Override
    public Single get(final int userId) {
        // SELECT * returns the columns in the table's own order. That is why the lookups below
        // find each column by name instead of assuming a position.
        final String _sql = "SELECT * FROM kyc_update_lender_corporate_data WHERE user_id = ?";
        // Takes a query object from Room's pool, with room for one argument. The Callable below
        // holds on to it across subscriptions and hands it back in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Index 1 is the only placeholder, matching the argument count of 1 passed to acquire.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // createSingle wraps the Callable so that anything thrown inside it, including the
        // EmptyResultSetException below, is delivered to the subscriber as onError rather than
        // escaping to the caller of get.
        return RxRoom.createSingle(new Callable<MisaLioLenderCompanyDataDb>() {
            @Override
            public MisaLioLenderCompanyDataDb call() throws Exception {
                // The false flag asks DBUtil not to copy the cursor into memory, and the null
                // argument passes no cancellation signal, so a running query cannot be cancelled
                // from outside.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Every column index is resolved once per run, before any row is read.
                    // getColumnIndexOrThrow fails the Single if a named column is absent from the
                    // result, for example if bank_name were dropped from the table, instead of
                    // reading a wrong column.
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    final int _cursorIndexOfCompanyTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_id");
                    final int _cursorIndexOfCompanyTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_name");
                    final int _cursorIndexOfDateOfEstablished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_established");
                    final int _cursorIndexOfBoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bo_type");
                    final int _cursorIndexOfEmailPic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email_pic");
                    final int _cursorIndexOfPicPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_phone_number");
                    final int _cursorIndexOfNpwpUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
                    final int _cursorIndexOfTaxId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
                    final int _cursorIndexOfBusinessFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_id");
                    final int _cursorIndexOfBusinessFieldName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_name");
                    final int _cursorIndexOfBusinessLisence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence");
                    final int _cursorIndexOfBusinessLisenceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_number");
                    final int _cursorIndexOfBusinessLisenceExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_expiration_date");
                    final int _cursorIndexOfLendingPurposeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
                    final int _cursorIndexOfLendingPurposeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
                    final int _cursorIndexOfOtherLendingPurpose = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose");
                    final int _cursorIndexOfSourceOfIncomeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_id");
                    final int _cursorIndexOfSourceOfIncomeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_name");
                    final int _cursorIndexOfCompanyAnnualIncomeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_id");
                    final int _cursorIndexOfCompanyAnnualIncomeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_name");
                    final int _cursorIndexOfCompanyAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
                    final int _cursorIndexOfCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
                    final int _cursorIndexOfCountryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
                    final int _cursorIndexOfProvinceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
                    final int _cursorIndexOfProvinceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfCityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
                    final int _cursorIndexOfPostalCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
                    final int _cursorIndexOfCompanyPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_phone_number");
                    final int _cursorIndexOfCompanyOtherPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_other_phone_number");
                    final int _cursorIndexOfIdentityUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
                    final int _cursorIndexOfIdentityNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
                    final int _cursorIndexOfIdentitySelfieUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_selfie_url");
                    final int _cursorIndexOfPicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
                    final int _cursorIndexOfGenderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
                    final int _cursorIndexOfPlaceOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
                    final int _cursorIndexOfDateOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                    final int _cursorIndexOfPicPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_position");
                    final int _cursorIndexOfBankId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
                    final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
                    final int _cursorIndexOfBankAccountHolder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
                    final int _cursorIndexOfBankAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
                    // _result is final and is assigned exactly once in each branch of the
                    // moveToFirst check, so both outcomes must set it before the empty check below
                    // reads it.
                    final MisaLioLenderCompanyDataDb _result;
                    // Only the first row is used; if several rows shared a user id, the rest would
                    // be ignored without notice. On an empty cursor moveToFirst returns false,
                    // which sends control to the branch that sets the result to null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId;
                        // user_id is read without a null check, matching the insert side, which
                        // always binds it with bindLong.
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        final String _tmpCompanyName;
                        // The isNull test keeps SQL NULL apart from stored text, so a field
                        // written through bindNull comes back as Java null rather than as some
                        // other value.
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
                        final String _tmpCompanyTypeName;
                        if (_cursor.isNull(_cursorIndexOfCompanyTypeName)) {
                            _tmpCompanyTypeName = null;
                        } else {
                            _tmpCompanyTypeName = _cursor.getString(_cursorIndexOfCompanyTypeName);
                        }
                        final String _tmpDateOfEstablished;
                        if (_cursor.isNull(_cursorIndexOfDateOfEstablished)) {
                            _tmpDateOfEstablished = null;
                        } else {
                            _tmpDateOfEstablished = _cursor.getString(_cursorIndexOfDateOfEstablished);
                        }
                        final String _tmpBoType;
                        if (_cursor.isNull(_cursorIndexOfBoType)) {
                            _tmpBoType = null;
                        } else {
                            _tmpBoType = _cursor.getString(_cursorIndexOfBoType);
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
                        // The lookups still use the lisence spelling, because they name the same
                        // columns as the insert statement. Changing the spelling here alone would
                        // make getColumnIndexOrThrow fail.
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
                        final String _tmpBankName;
                        if (_cursor.isNull(_cursorIndexOfBankName)) {
                            _tmpBankName = null;
                        } else {
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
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
                        // The arguments are positional and follow the entity constructor's
                        // parameter order, which here mirrors the 44-column order of the insert.
                        // Swapping two String arguments would still compile and would silently
                        // exchange two fields.
                        _result = new MisaLioLenderCompanyDataDb(_tmpUserId,_tmpCompanyName,_tmpCompanyTypeId,_tmpCompanyTypeName,_tmpDateOfEstablished,_tmpBoType,_tmpEmailPic,_tmpPicPhoneNumber,_tmpNpwpUrl,_tmpTaxId,_tmpBusinessFieldId,_tmpBusinessFieldName,_tmpBusinessLisence,_tmpBusinessLisenceNumber,_tmpBusinessLisenceExpirationDate,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpSourceOfIncomeId,_tmpSourceOfIncomeName,_tmpCompanyAnnualIncomeId,_tmpCompanyAnnualIncomeName,_tmpCompanyAddress,_tmpCountryId,_tmpCountryName,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpPostalCode,_tmpCompanyPhoneNumber,_tmpCompanyOtherPhoneNumber,_tmpIdentityUrl,_tmpIdentityNumber,_tmpIdentitySelfieUrl,_tmpPicName,_tmpGenderId,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpPicPosition,_tmpBankId,_tmpBankName,_tmpBankAccountHolder,_tmpBankAccountNumber);
                    } else {
                        // Set to null only so that the shared check below turns the no-row case
                        // into an error.
                        _result = null;
                    }
                    // A missing row is never emitted as a value, because an RxJava Single cannot
                    // emit null. The empty case becomes EmptyResultSetException, which subscribers
                    // receive through onError.
                    if(_result == null) {
                        // The message contains the SQL text with its placeholder, not the bound
                        // value. For userId 7 with no matching row, the error reads: Query
                        // returned empty result set: SELECT * FROM
                        // kyc_update_lender_corporate_data WHERE user_id = ?.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path out of the try block, including the
                    // empty-result error and a failed column lookup.
                    _cursor.close();
                }
            }

            // The pooled query goes back to the pool only when this Callable is garbage collected,
            // not after each run, because every new subscription to the same Single binds and
            // reruns that query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same lookup as get, but on the iv table. It returns MisaLioLenderCompanyDataIvDb and fails
     * with EmptyResultSetException when no row matches userId.
     */
    @Override
    public Single getIvDataByUserId(final int userId) {
        // Reads only the iv table. A row written by insertData never shows up here, and
        // deleteByUserId leaves the rows this query returns in place.
        final String _sql = "SELECT * FROM kyc_update_lender_corporate_iv_data WHERE user_id = ?";
        // As in get, a pooled query with room for one argument is taken now and kept by the
        // Callable until it is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, at call time. Every later subscription to the returned Single
        // looks up this same user id.
        _statement.bindLong(_argIndex, userId);
        return RxRoom.createSingle(new Callable<MisaLioLenderCompanyDataIvDb>() {
            @Override
            public MisaLioLenderCompanyDataIvDb call() throws Exception {
                // Each subscription opens a new cursor, so repeated subscriptions see rows written
                // to the iv table in the meantime.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // These names must match the columns written by insertionAdapterOfIvData. The
                    // two lists are identical, so a column added to the iv insert also needs a
                    // lookup here, or the new value is never read back.
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    final int _cursorIndexOfCompanyTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_id");
                    final int _cursorIndexOfCompanyTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_type_name");
                    final int _cursorIndexOfDateOfEstablished = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_established");
                    final int _cursorIndexOfBoType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bo_type");
                    final int _cursorIndexOfEmailPic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email_pic");
                    final int _cursorIndexOfPicPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_phone_number");
                    final int _cursorIndexOfNpwpUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
                    final int _cursorIndexOfTaxId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
                    final int _cursorIndexOfBusinessFieldId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_id");
                    final int _cursorIndexOfBusinessFieldName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_field_name");
                    final int _cursorIndexOfBusinessLisence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence");
                    final int _cursorIndexOfBusinessLisenceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_number");
                    final int _cursorIndexOfBusinessLisenceExpirationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "business_lisence_expiration_date");
                    final int _cursorIndexOfLendingPurposeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
                    final int _cursorIndexOfLendingPurposeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
                    final int _cursorIndexOfOtherLendingPurpose = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose");
                    final int _cursorIndexOfSourceOfIncomeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_id");
                    final int _cursorIndexOfSourceOfIncomeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "source_of_income_name");
                    final int _cursorIndexOfCompanyAnnualIncomeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_id");
                    final int _cursorIndexOfCompanyAnnualIncomeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_annual_income_name");
                    final int _cursorIndexOfCompanyAddress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_address");
                    final int _cursorIndexOfCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
                    final int _cursorIndexOfCountryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
                    final int _cursorIndexOfProvinceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
                    final int _cursorIndexOfProvinceName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
                    final int _cursorIndexOfCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfCityName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
                    final int _cursorIndexOfPostalCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
                    final int _cursorIndexOfCompanyPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_phone_number");
                    final int _cursorIndexOfCompanyOtherPhoneNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_other_phone_number");
                    final int _cursorIndexOfIdentityUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
                    final int _cursorIndexOfIdentityNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
                    final int _cursorIndexOfIdentitySelfieUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "identity_selfie_url");
                    final int _cursorIndexOfPicName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
                    final int _cursorIndexOfGenderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
                    final int _cursorIndexOfPlaceOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
                    final int _cursorIndexOfDateOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                    final int _cursorIndexOfPicPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pic_position");
                    final int _cursorIndexOfBankId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
                    final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
                    final int _cursorIndexOfBankAccountHolder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
                    final int _cursorIndexOfBankAccountNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
                    final MisaLioLenderCompanyDataIvDb _result;
                    // An empty cursor leaves _result null and leads to the error below. Otherwise
                    // the entity is built from the first matching row only.
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId;
                        // Read without a null check, matching the bindLong on the write side of
                        // the iv adapter.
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
                        final String _tmpCompanyTypeName;
                        if (_cursor.isNull(_cursorIndexOfCompanyTypeName)) {
                            _tmpCompanyTypeName = null;
                        } else {
                            _tmpCompanyTypeName = _cursor.getString(_cursorIndexOfCompanyTypeName);
                        }
                        final String _tmpDateOfEstablished;
                        if (_cursor.isNull(_cursorIndexOfDateOfEstablished)) {
                            _tmpDateOfEstablished = null;
                        } else {
                            _tmpDateOfEstablished = _cursor.getString(_cursorIndexOfDateOfEstablished);
                        }
                        final String _tmpBoType;
                        if (_cursor.isNull(_cursorIndexOfBoType)) {
                            _tmpBoType = null;
                        } else {
                            _tmpBoType = _cursor.getString(_cursorIndexOfBoType);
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
                        // Values from the lisence columns go into variables spelled License,
                        // matching the spelling of the iv entity's getters. The column names
                        // themselves are unchanged.
                        final String _tmpBusinessLicense;
                        if (_cursor.isNull(_cursorIndexOfBusinessLisence)) {
                            _tmpBusinessLicense = null;
                        } else {
                            _tmpBusinessLicense = _cursor.getString(_cursorIndexOfBusinessLisence);
                        }
                        final String _tmpBusinessLicenseNumber;
                        if (_cursor.isNull(_cursorIndexOfBusinessLisenceNumber)) {
                            _tmpBusinessLicenseNumber = null;
                        } else {
                            _tmpBusinessLicenseNumber = _cursor.getString(_cursorIndexOfBusinessLisenceNumber);
                        }
                        final String _tmpBusinessLicenseExpirationDate;
                        if (_cursor.isNull(_cursorIndexOfBusinessLisenceExpirationDate)) {
                            _tmpBusinessLicenseExpirationDate = null;
                        } else {
                            _tmpBusinessLicenseExpirationDate = _cursor.getString(_cursorIndexOfBusinessLisenceExpirationDate);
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
                        final String _tmpBankName;
                        if (_cursor.isNull(_cursorIndexOfBankName)) {
                            _tmpBankName = null;
                        } else {
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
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
                        // The iv entity takes the same 44 values in the same order as the data
                        // entity. Again, the order is checked only by type, and every argument
                        // after the first is a String, so a misplaced argument would not be caught
                        // by the compiler.
                        _result = new MisaLioLenderCompanyDataIvDb(_tmpUserId,_tmpCompanyName,_tmpCompanyTypeId,_tmpCompanyTypeName,_tmpDateOfEstablished,_tmpBoType,_tmpEmailPic,_tmpPicPhoneNumber,_tmpNpwpUrl,_tmpTaxId,_tmpBusinessFieldId,_tmpBusinessFieldName,_tmpBusinessLicense,_tmpBusinessLicenseNumber,_tmpBusinessLicenseExpirationDate,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpSourceOfIncomeId,_tmpSourceOfIncomeName,_tmpCompanyAnnualIncomeId,_tmpCompanyAnnualIncomeName,_tmpCompanyAddress,_tmpCountryId,_tmpCountryName,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpPostalCode,_tmpCompanyPhoneNumber,_tmpCompanyOtherPhoneNumber,_tmpIdentityUrl,_tmpIdentityNumber,_tmpIdentitySelfieUrl,_tmpPicName,_tmpGenderId,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpPicPosition,_tmpBankId,_tmpBankName,_tmpBankAccountHolder,_tmpBankAccountNumber);
                    } else {
                        // As in get, null here exists only so the check below can raise the
                        // empty-result error.
                        _result = null;
                    }
                    // The error type matches get, so a missing record in either table fails the
                    // same way. Only the table name inside the message tells the two apart.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // Reached only with a fully built entity, so the Single succeeds with a
                    // non-null value.
                    return _result;
                } finally {
                    // Closes the cursor whether the entity was built, the lookup threw, or the
                    // empty-result error was raised.
                    _cursor.close();
                }
            }

            // The same finalize-based release as in get. Each call to getIvDataByUserId takes its
            // own pooled query, so each live Single returned by it holds one pooled query until it
            // is garbage collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
