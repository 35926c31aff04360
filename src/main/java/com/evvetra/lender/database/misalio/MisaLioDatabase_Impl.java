/*
 * Creates, checks and empties the local SQLite store behind MisaLioDatabase through the Room
 * library, and hands out one shared instance of each of its nine DAOs. createOpenHelper wires a
 * RoomOpenHelper delegate that builds 13 data tables plus room_master_table on a new file, drops
 * and rebuilds them on a destructive migration, and compares every table with an expected
 * TableInfo after migrations. createInvalidationTracker names the same 13 tables so that writes
 * can reach observers, and clearAllTables deletes their rows. Those five places must list the same
 * tables, and each DAO getter lazily builds its DAO with this database passed in.
 */
package com.evvetra.lender.database.misalio;

import app.kyc.tormerio2.TormeRioDao;
import app.kyc.tormerio2.TormeRioDaoImpl;
import app.kyc.tormerio.TormeRioCompanyDao;
import app.kyc.dao.MisaLioLenderDao;
import app.kyc.dao.MisaLioLenderIndividualDao;
import app.data.kyc.CompanyDataOptionDao;
import app.data.kyc.CompanyDataOptionDaoImpl;
import app.data.kyc.IndividualDataOptionDao;
import app.data.kyc.IndividualDataOptionDaoImpl;
import app.data.kyc.KycIndividualLenderDaoImpl;
import app.data.kyc.KycCompanyLenderDaoImpl;
import app.data.kyc.KycLenderDao;
import app.data.kyc.OtherDataOptionDao;
import dao.KycLenderCorporateDao;
import dao.KycLenderCorporateDaoImpl;
import app.kyc.store.KycStoreDao;
import app.kyc.store.KycStoreDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room builds this class when the database builder runs for MisaLioDatabase. Its own state is the
 * nine cached DAO references; everything else it touches, such as mDatabase and mCallbacks,
 * belongs to RoomDatabase. Warnings are suppressed across the whole class, so unchecked casts and
 * deprecated Room calls in the bodies below raise no notice. The class is final, so its behaviour
 * can only be changed by editing these overrides, never by subclassing.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class MisaLioDatabase_Impl extends MisaLioDatabase {
  // Holds the single KycLenderDao, a KycIndividualLenderDaoImpl created by getKycLenderDao. It is
  // volatile because that getter reads it once without a lock. Without volatile, a second thread
  // could see a non-null reference before the object's construction was visible to it. Null means
  // no caller has asked for this DAO yet.
  private volatile KycLenderDao misaLioDao;

  // Cache for getOtherDataOptionDao, holding a KycCompanyLenderDaoImpl once one has been created.
  // Only that getter reads or writes this field. The assignment inside the getter, not the field's
  // name, decides which DAO is stored here, so any reuse of the field must follow that getter.
  private volatile OtherDataOptionDao lenderCompanyDao;

  // Cache for getIndividualDataOptionDao. It is filled with an IndividualDataOptionDaoImpl on
  // first use and then returned unchanged; no other method touches it.
  private volatile IndividualDataOptionDao lenderDao;

  // Cache for getCompanyDataOptionDao, filled with a CompanyDataOptionDaoImpl on first use. It is
  // volatile for the same unlocked first read as the other DAO fields.
  private volatile CompanyDataOptionDao optionDao;

  // Cache for getMisaLioLenderDao, holding a MisaLioLenderIndividualDao once created. Only that
  // getter touches it.
  private volatile MisaLioLenderDao ownerIvDao;

  // Cache for getKycLenderCorporateDao, set to a KycLenderCorporateDaoImpl on the first call. No
  // code here ever resets it, so the instance lives as long as this database object.
  private volatile KycLenderCorporateDao ownerDao;

  // Cache for getKycTormeRioDao. Its type is the TormeRioDao imported from app.kyc.tormerio2, and
  // it holds a TormeRioDaoImpl once created.
  private volatile TormeRioDao individualDataDao;

  // Cache for getTormeRioDao. The type is written fully qualified because a different TormeRioDao,
  // from app.kyc.tormerio2, is already imported under the short name, and importing this one as
  // well would clash. It holds a TormeRioCompanyDao once created.
  private volatile app.kyc.tormerio.TormeRioDao companyDataDao;

  // Cache for getKycStoreDao, set to a KycStoreDaoImpl on first use. Like every DAO field here it
  // is never cleared, not even by clearAllTables, which removes rows but keeps the DAO objects.
  private volatile KycStoreDao lenderIvDao;

  // RoomDatabase calls this during its initialisation, passing the builder's configuration. It
  // returns the SupportSQLiteOpenHelper through which every later read and write goes. The
  // helper's callback is a RoomOpenHelper wrapping the delegate below. Table creation, destructive
  // rebuilds, the migration hooks and the schema check therefore all run through that delegate
  // when the file is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 5, the schema version the file is opened at, and a file
    // at a lower version is brought up through migrations. RoomOpenHelper also receives two hash
    // strings after the delegate. The first is the same literal that createAllTables writes into
    // room_master_table, and RoomOpenHelper compares the stored value with it on open. Any schema
    // edit here must therefore change both places together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // RoomOpenHelper runs this when the file is new, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left as it is instead of causing an error. A leftover table with an old column set
      // would survive this step and would then be caught by onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Per-user table of eight NOT NULL INTEGER columns keyed by user_id, so it holds at most
        // one row for each user_id. Its column list must match the eight entries checked first in
        // onValidateSchema, including NOT NULL on every column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_individual_data_option` (`user_id` INTEGER NOT NULL, `identity_card` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `personal_identity` INTEGER NOT NULL, `contact_address` INTEGER NOT NULL, `occupation` INTEGER NOT NULL, `bank_account` INTEGER NOT NULL, `email_and_contact_information` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Same shape as the table above, eight NOT NULL INTEGER columns keyed by user_id, but the
        // other seven columns are named for the company form (company_identity, pic_identity and
        // so on). The two tables therefore cannot share a validation map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_company_data_option` (`user_id` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `company_identity` INTEGER NOT NULL, `company_contact_address` INTEGER NOT NULL, `pic_identity_card` INTEGER NOT NULL, `pic_identity` INTEGER NOT NULL, `bank_account` INTEGER NOT NULL, `email_and_contact_information` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Seven NOT NULL INTEGER columns keyed by user_id. Compared with
        // kyc_update_lender_individual_data_option, it has information and occupation_information
        // in place of personal_identity and occupation, and it has no
        // email_and_contact_information column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_individual_data_option` (`user_id` INTEGER NOT NULL, `identity_card` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `information` INTEGER NOT NULL, `contact_address` INTEGER NOT NULL, `occupation_information` INTEGER NOT NULL, `bank_account` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Seven NOT NULL INTEGER columns keyed by user_id, checked against the map sized 7 in
        // onValidateSchema. It has company_information and pic_information where the lender
        // company option table has company_identity and pic_identity, and it has no
        // email_and_contact_information.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_company_data_option` (`user_id` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `company_information` INTEGER NOT NULL, `company_contact_address` INTEGER NOT NULL, `pic_identity_card` INTEGER NOT NULL, `pic_information` INTEGER NOT NULL, `bank_account` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // One row per user_id: the INTEGER key plus 73 nullable TEXT columns, 74 in all, which is
        // why its validation map is created with capacity 74. No column other than user_id has NOT
        // NULL, so a DAO may store null in any of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_individual_data` (`user_id` INTEGER NOT NULL, `identity_number` TEXT, `fullname` TEXT, `country_of_birth_id` TEXT, `country_of_birth_name` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `gender` TEXT, `bo_type` TEXT, `have_tax_id` TEXT, `tax_id` TEXT, `religion_id` TEXT, `religion_name` TEXT, `marital_status_id` TEXT, `maritalStatus_name` TEXT, `is_foreigner` TEXT, `country_id` TEXT, `country_name` TEXT, `education_id` TEXT, `education_name` TEXT, `source_income_id` TEXT, `source_income_name` TEXT, `monthly_gross_income_id` TEXT, `monthly_gross_income_name` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose_id` TEXT, `identity_address` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `district_id` TEXT, `district_name` TEXT, `sub_district_id` TEXT, `sub_district_Name` TEXT, `postal_code` TEXT, `rt_rw` TEXT, `is_domicile_address_same_with_city_address` TEXT, `domicile_address` TEXT, `domicile_province_id` TEXT, `domicile_province_name` TEXT, `domicile_city_id` TEXT, `domicile_city_name` TEXT, `domicile_district_id` TEXT, `domicile_district_name` TEXT, `domicile_sub_district_id` TEXT, `domicile_sub_district_name` TEXT, `domicile_postal_code` TEXT, `domicile_rt_rw` TEXT, `office_address` TEXT, `office_province_id` TEXT, `office_province_name` TEXT, `office_city_id` TEXT, `office_city_name` TEXT, `office_postal_code` TEXT, `mailing_address` TEXT, `occupation_name` TEXT, `occupation_tier1_id` TEXT, `occupation_tier2_id` TEXT, `occupation_tier3_id` TEXT, `occupation_level` TEXT, `bussiness_field` TEXT, `bank_name` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, `email` TEXT, `phone_number` TEXT, `alternative_phone_number` TEXT, `identity_url` TEXT, `npwp_url` TEXT, `npwp_ownership` TEXT, `identity_selfie_url` TEXT, PRIMARY KEY(`user_id`))");
        // Column-for-column copy of kyc_update_lender_individual_data, with the same 74 columns in
        // the same order, kept as a separate table. Nothing here adds a column to one of the pair
        // when it is added to the other. Both CREATE statements and both validation maps need the
        // same edit if the two tables are to stay alike.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_individual_iv_data` (`user_id` INTEGER NOT NULL, `identity_number` TEXT, `fullname` TEXT, `country_of_birth_id` TEXT, `country_of_birth_name` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `gender` TEXT, `bo_type` TEXT, `have_tax_id` TEXT, `tax_id` TEXT, `religion_id` TEXT, `religion_name` TEXT, `marital_status_id` TEXT, `maritalStatus_name` TEXT, `is_foreigner` TEXT, `country_id` TEXT, `country_name` TEXT, `education_id` TEXT, `education_name` TEXT, `source_income_id` TEXT, `source_income_name` TEXT, `monthly_gross_income_id` TEXT, `monthly_gross_income_name` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose_id` TEXT, `identity_address` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `district_id` TEXT, `district_name` TEXT, `sub_district_id` TEXT, `sub_district_Name` TEXT, `postal_code` TEXT, `rt_rw` TEXT, `is_domicile_address_same_with_city_address` TEXT, `domicile_address` TEXT, `domicile_province_id` TEXT, `domicile_province_name` TEXT, `domicile_city_id` TEXT, `domicile_city_name` TEXT, `domicile_district_id` TEXT, `domicile_district_name` TEXT, `domicile_sub_district_id` TEXT, `domicile_sub_district_name` TEXT, `domicile_postal_code` TEXT, `domicile_rt_rw` TEXT, `office_address` TEXT, `office_province_id` TEXT, `office_province_name` TEXT, `office_city_id` TEXT, `office_city_name` TEXT, `office_postal_code` TEXT, `mailing_address` TEXT, `occupation_name` TEXT, `occupation_tier1_id` TEXT, `occupation_tier2_id` TEXT, `occupation_tier3_id` TEXT, `occupation_level` TEXT, `bussiness_field` TEXT, `bank_name` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, `email` TEXT, `phone_number` TEXT, `alternative_phone_number` TEXT, `identity_url` TEXT, `npwp_url` TEXT, `npwp_ownership` TEXT, `identity_selfie_url` TEXT, PRIMARY KEY(`user_id`))");
        // Corporate lender record with 44 columns keyed by user_id; every other column is nullable
        // TEXT. Dates such as date_of_established and business_lisence_expiration_date are stored
        // as TEXT, so any ordering or range query on them depends on the string format the DAO
        // writes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_corporate_data` (`user_id` INTEGER NOT NULL, `company_name` TEXT, `company_type_id` TEXT, `company_type_name` TEXT, `date_of_established` TEXT, `bo_type` TEXT, `email_pic` TEXT, `pic_phone_number` TEXT, `npwp_url` TEXT, `tax_id` TEXT, `business_field_id` TEXT, `business_field_name` TEXT, `business_lisence` TEXT, `business_lisence_number` TEXT, `business_lisence_expiration_date` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose` TEXT, `source_of_income_id` TEXT, `source_of_income_name` TEXT, `company_annual_income_id` TEXT, `company_annual_income_name` TEXT, `company_address` TEXT, `country_id` TEXT, `country_name` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `postal_code` TEXT, `company_phone_number` TEXT, `company_other_phone_number` TEXT, `identity_url` TEXT, `identity_number` TEXT, `identity_selfie_url` TEXT, `pic_name` TEXT, `gender_id` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `pic_position` TEXT, `bank_id` TEXT, `bank_name` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, PRIMARY KEY(`user_id`))");
        // Same 44 columns, in the same order, as kyc_update_lender_corporate_data. It is checked
        // by its own 44-entry map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_lender_corporate_iv_data` (`user_id` INTEGER NOT NULL, `company_name` TEXT, `company_type_id` TEXT, `company_type_name` TEXT, `date_of_established` TEXT, `bo_type` TEXT, `email_pic` TEXT, `pic_phone_number` TEXT, `npwp_url` TEXT, `tax_id` TEXT, `business_field_id` TEXT, `business_field_name` TEXT, `business_lisence` TEXT, `business_lisence_number` TEXT, `business_lisence_expiration_date` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose` TEXT, `source_of_income_id` TEXT, `source_of_income_name` TEXT, `company_annual_income_id` TEXT, `company_annual_income_name` TEXT, `company_address` TEXT, `country_id` TEXT, `country_name` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `postal_code` TEXT, `company_phone_number` TEXT, `company_other_phone_number` TEXT, `identity_url` TEXT, `identity_number` TEXT, `identity_selfie_url` TEXT, `pic_name` TEXT, `gender_id` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `pic_position` TEXT, `bank_id` TEXT, `bank_name` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, PRIMARY KEY(`user_id`))");
        // Beneficial owner individual record with 71 columns. It names the person column full_name
        // and the domicile flag is_domicile_address_same_with_identity_address, where the lender
        // individual tables use fullname and is_domicile_address_same_with_city_address. It adds
        // relationship and lacks several lender columns, such as email, bo_type and
        // identity_selfie_url.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_individual_data` (`user_id` INTEGER NOT NULL, `identity_number` TEXT, `full_name` TEXT, `birth_country_id` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `gender` TEXT, `identity_url` TEXT, `npwp_url` TEXT, `npwp_ownership` TEXT, `have_tax_id` TEXT, `relationship` TEXT, `tax_id` TEXT, `religion_id` TEXT, `religion_name` TEXT, `marital_status_id` TEXT, `maritalStatus_name` TEXT, `education_id` TEXT, `education_name` TEXT, `is_foreigner` TEXT, `country_id` TEXT, `country_name` TEXT, `monthly_gross_income_id` TEXT, `monthly_gross_income_name` TEXT, `source_income_id` TEXT, `source_income_name` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose_id` TEXT, `identity_address` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `district_id` TEXT, `district_name` TEXT, `sub_district_id` TEXT, `sub_district_Name` TEXT, `postal_code` TEXT, `rt_rw` TEXT, `phone_number` TEXT, `alternative_phone_number` TEXT, `is_domicile_address_same_with_identity_address` TEXT, `domicile_address` TEXT, `domicile_province_id` TEXT, `domicile_province_name` TEXT, `domicile_city_id` TEXT, `domicile_city_name` TEXT, `domicile_district_id` TEXT, `domicile_district_name` TEXT, `domicile_sub_district_id` TEXT, `domicile_sub_district_name` TEXT, `domicile_postal_code` TEXT, `domicile_rt_rw` TEXT, `office_address` TEXT, `office_province_id` TEXT, `office_province_name` TEXT, `office_city_id` TEXT, `office_city_name` TEXT, `office_postal_code` TEXT, `mailing_address` TEXT, `occupation_name` TEXT, `occupation_tier1_id` TEXT, `occupation_tier2_id` TEXT, `occupation_tier3_id` TEXT, `occupation_level` TEXT, `bussiness_field` TEXT, `bank_name` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, PRIMARY KEY(`user_id`))");
        // Same 71 columns as kyc_update_beneficial_owner_individual_data, but the six office_*
        // columns come after bank_account_number instead of before mailing_address. Position does
        // not affect schema validation, which compares columns by name through a map. It does
        // change the order in which SELECT * returns the columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_individual_data_iv` (`user_id` INTEGER NOT NULL, `identity_number` TEXT, `full_name` TEXT, `birth_country_id` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `gender` TEXT, `identity_url` TEXT, `npwp_url` TEXT, `npwp_ownership` TEXT, `have_tax_id` TEXT, `relationship` TEXT, `tax_id` TEXT, `religion_id` TEXT, `religion_name` TEXT, `marital_status_id` TEXT, `maritalStatus_name` TEXT, `education_id` TEXT, `education_name` TEXT, `is_foreigner` TEXT, `country_id` TEXT, `country_name` TEXT, `monthly_gross_income_id` TEXT, `monthly_gross_income_name` TEXT, `source_income_id` TEXT, `source_income_name` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose_id` TEXT, `identity_address` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `district_id` TEXT, `district_name` TEXT, `sub_district_id` TEXT, `sub_district_Name` TEXT, `postal_code` TEXT, `rt_rw` TEXT, `phone_number` TEXT, `alternative_phone_number` TEXT, `is_domicile_address_same_with_identity_address` TEXT, `domicile_address` TEXT, `domicile_province_id` TEXT, `domicile_province_name` TEXT, `domicile_city_id` TEXT, `domicile_city_name` TEXT, `domicile_district_id` TEXT, `domicile_district_name` TEXT, `domicile_sub_district_id` TEXT, `domicile_sub_district_name` TEXT, `domicile_postal_code` TEXT, `domicile_rt_rw` TEXT, `mailing_address` TEXT, `occupation_name` TEXT, `occupation_tier1_id` TEXT, `occupation_tier2_id` TEXT, `occupation_tier3_id` TEXT, `occupation_level` TEXT, `bussiness_field` TEXT, `bank_name` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, `office_address` TEXT, `office_province_id` TEXT, `office_province_name` TEXT, `office_city_id` TEXT, `office_city_name` TEXT, `office_postal_code` TEXT, PRIMARY KEY(`user_id`))");
        // Beneficial owner company record with 39 columns. relationship is last and, together with
        // the same column in the _iv copy, is the only column in this schema with a DEFAULT. An
        // INSERT that omits it therefore stores an empty string rather than null, and the
        // validation entry for it carries the matching default text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_company_data` (`user_id` INTEGER NOT NULL, `company_name` TEXT, `company_type_id` TEXT, `date_of_established` TEXT, `email_pic` TEXT, `pic_phone_number` TEXT, `npwp_url` TEXT, `tax_id` TEXT, `business_field_id` TEXT, `business_field_name` TEXT, `business_lisence` TEXT, `business_lisence_number` TEXT, `business_lisence_expiration_date` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose` TEXT, `source_of_income_id` TEXT, `source_of_income_name` TEXT, `company_annual_income_id` TEXT, `company_annual_income_name` TEXT, `company_address` TEXT, `country_id` TEXT, `country_name` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `postal_code` TEXT, `company_phone_number` TEXT, `company_other_phone_number` TEXT, `identity_url` TEXT, `identity_number` TEXT, `pic_name` TEXT, `gender_id` TEXT, `pic_position` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, `relationship` TEXT DEFAULT '', PRIMARY KEY(`user_id`))");
        // Counterpart of kyc_update_beneficial_owner_company_data with 42 columns. It adds
        // identity_selfie_url, place_of_birth and date_of_birth, three columns the non-iv table
        // lacks, so rows of the pair are not interchangeable column for column. relationship again
        // defaults to an empty string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update_beneficial_owner_company_data_iv` (`user_id` INTEGER NOT NULL, `company_name` TEXT, `company_type_id` TEXT, `date_of_established` TEXT, `email_pic` TEXT, `pic_phone_number` TEXT, `npwp_url` TEXT, `tax_id` TEXT, `business_field_id` TEXT, `business_field_name` TEXT, `business_lisence` TEXT, `business_lisence_number` TEXT, `business_lisence_expiration_date` TEXT, `lending_purpose_id` TEXT, `lending_purpose_name` TEXT, `other_lending_purpose` TEXT, `source_of_income_id` TEXT, `source_of_income_name` TEXT, `company_annual_income_id` TEXT, `company_annual_income_name` TEXT, `company_address` TEXT, `country_id` TEXT, `country_name` TEXT, `province_id` TEXT, `province_name` TEXT, `city_id` TEXT, `city_name` TEXT, `postal_code` TEXT, `company_phone_number` TEXT, `company_other_phone_number` TEXT, `identity_url` TEXT, `identity_number` TEXT, `identity_selfie_url` TEXT, `pic_name` TEXT, `gender_id` TEXT, `place_of_birth` TEXT, `date_of_birth` TEXT, `pic_position` TEXT, `bank_id` TEXT, `bank_account_holder` TEXT, `bank_account_number` TEXT, `relationship` TEXT DEFAULT '', PRIMARY KEY(`user_id`))");
        // Two-column table: the user_id key and a nullable TEXT request_date. At most one request
        // date is kept per user, because a second row with the same user_id collides with the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_update` (`user_id` INTEGER NOT NULL, `request_date` TEXT, PRIMARY KEY(`user_id`))");
        // Room's own table that holds the schema hash. It is created here, but dropAllTables does
        // not drop it, clearAllTables does not empty it and the invalidation tracker does not list
        // it. It therefore survives destructive rebuilds and data wipes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one hash row under id 42. On a rebuilt file it
        // overwrites the previous row instead of failing on the duplicate key. The quoted hash
        // must equal the first hash string handed to RoomOpenHelper in createOpenHelper; otherwise
        // the identity check on a later open would fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c60370a872449e1ae3b8a22c7460acb2')");
      }

      // RoomOpenHelper calls this when a version change has no migration path and destructive
      // fallback is allowed, and it runs createAllTables straight afterwards, so every row in
      // these tables is lost. DROP TABLE IF EXISTS lets this run without error on a file that is
      // missing some of the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops follow the same order as the CREATE statements. No foreign keys link these tables,
        // so the order has no effect on whether each drop succeeds.
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_individual_data_option`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_company_data_option`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_individual_data_option`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_company_data_option`");
        // The eight large data tables are dropped after the four option tables, the same grouping
        // createAllTables uses.
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_individual_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_individual_iv_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_corporate_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_lender_corporate_iv_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_individual_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_individual_data_iv`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_company_data`");
        db.execSQL("DROP TABLE IF EXISTS `kyc_update_beneficial_owner_company_data_iv`");
        // kyc_update is the last data table dropped. room_master_table stays in place, so
        // createAllTables later replaces its hash row rather than recreating the table.
        db.execSQL("DROP TABLE IF EXISTS `kyc_update`");
        // mCallbacks is copied to a local before the null check, so the loop works on one
        // consistent reference. It is null when the builder registered no callbacks, and then
        // nothing is notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback learns of the destructive migration after the tables are gone but
            // before RoomOpenHelper runs createAllTables again. A callback that reads these tables
            // at this point finds none of them.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables on a brand-new file, and only forwards the event to the
      // registered callbacks. Nothing in this class inserts data rows, so callbacks are where rows
      // can be added at creation time.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Local copy of mCallbacks, for the same reason as in dropAllTables; a null value means
        // there are no callbacks to notify.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback gets the same connection that createAllTables has just used, while the
            // open helper is still inside its creation step.
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored before the tracker is set up and before the callbacks run, so code
        // reached from either of them can already use the open database through RoomDatabase.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection so that writes to the 13 tables
        // named in createInvalidationTracker can be noticed. It runs before the callbacks, so the
        // tracker is ready by the time they receive the database.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run last, once mDatabase and the tracker are in place, so they see a fully
            // opened database.
            _callback.onOpen(db);
          }
        }
      }

      // RoomOpenHelper calls this on the same connection before any migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations alter tables. This schema
        // declares no FTS tables, as the empty shadow-table map in createInvalidationTracker
        // shows, so there are normally no such triggers to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after migrations, so this hook is empty. RoomOpenHelper calls it
      // only after onValidateSchema has accepted the migrated schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each of the 13 tables, in creation order, with the columns Room expects, and
      // returns on the first mismatch, so the failure message names only that table.
      // RoomOpenHelper calls this after migrations, and on open when room_master_table is absent.
      // An invalid result makes Room throw an IllegalStateException carrying the message, and the
      // database is not opened.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 8 equals the eight columns put below. Keys are exact column names and must be
        // spelled and cased as in the CREATE statement, because TableInfo.equals compares these
        // maps by key.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderIndividualDataOption = new HashMap<String, TableInfo.Column>(8);
        // The arguments are name, declared type, notNull, primary-key position, default and
        // origin. true and 1 mean user_id is NOT NULL and is the first and only key column. Every
        // other column below passes position 0, meaning it is not part of the key.
        _columnsMisaLioLenderIndividualDataOption.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true because the option table declares these INTEGER columns NOT NULL. A
        // migrated table that left them nullable would compare unequal and fail validation.
        _columnsMisaLioLenderIndividualDataOption.put("identity_card", new TableInfo.Column("identity_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualDataOption.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualDataOption.put("personal_identity", new TableInfo.Column("personal_identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualDataOption.put("contact_address", new TableInfo.Column("contact_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualDataOption.put("occupation", new TableInfo.Column("occupation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualDataOption.put("bank_account", new TableInfo.Column("bank_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last of the eight entries. email_and_contact_information exists in both lender
        // option tables but in neither beneficial owner option table.
        _columnsMisaLioLenderIndividualDataOption.put("email_and_contact_information", new TableInfo.Column("email_and_contact_information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table declares no foreign keys or indices, so both sets are empty. TableInfo.read
        // also reads the file's indices, so an index created in a migration but absent here would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderIndividualDataOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderIndividualDataOption = new HashSet<TableInfo.Index>(0);
        // Expected shape of kyc_update_lender_individual_data_option, built from the column map
        // and the two empty sets.
        final TableInfo _infoMisaLioLenderIndividualDataOption = new TableInfo("kyc_update_lender_individual_data_option", _columnsMisaLioLenderIndividualDataOption, _foreignKeysMisaLioLenderIndividualDataOption, _indicesMisaLioLenderIndividualDataOption);
        final TableInfo _existingMisaLioLenderIndividualDataOption = TableInfo.read(db, "kyc_update_lender_individual_data_option");
        // Columns are compared by name, not position. For each one Room checks type affinity,
        // notNull and key position, and it checks the default only where the expected column has
        // one, as relationship does further down.
        if (!_infoMisaLioLenderIndividualDataOption.equals(_existingMisaLioLenderIndividualDataOption)) {
          // The message carries the table name, the entity class that maps it and both shapes
          // printed in full, so a failed migration report shows exactly which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_individual_data_option(com.evvetra.lender.database.misalio.dataoption.entity.MisaLioLenderIndividualDataOptionDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderIndividualDataOption + "\n"
                  + " Found:\n" + _existingMisaLioLenderIndividualDataOption);
        }
        // Same procedure for the lender company option table: eight NOT NULL INTEGER columns with
        // user_id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderCompanyDataOption = new HashMap<String, TableInfo.Column>(8);
        _columnsMisaLioLenderCompanyDataOption.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("company_identity", new TableInfo.Column("company_identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("company_contact_address", new TableInfo.Column("company_contact_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("pic_identity_card", new TableInfo.Column("pic_identity_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("pic_identity", new TableInfo.Column("pic_identity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("bank_account", new TableInfo.Column("bank_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCompanyDataOption.put("email_and_contact_information", new TableInfo.Column("email_and_contact_information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderCompanyDataOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderCompanyDataOption = new HashSet<TableInfo.Index>(0);
        // Expected shape for kyc_update_lender_company_data_option. A mismatch stops validation
        // here, before any beneficial owner table is looked at.
        final TableInfo _infoMisaLioLenderCompanyDataOption = new TableInfo("kyc_update_lender_company_data_option", _columnsMisaLioLenderCompanyDataOption, _foreignKeysMisaLioLenderCompanyDataOption, _indicesMisaLioLenderCompanyDataOption);
        final TableInfo _existingMisaLioLenderCompanyDataOption = TableInfo.read(db, "kyc_update_lender_company_data_option");
        if (!_infoMisaLioLenderCompanyDataOption.equals(_existingMisaLioLenderCompanyDataOption)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_company_data_option(com.evvetra.lender.database.misalio.dataoption.entity.MisaLioLenderCompanyDataOptionDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderCompanyDataOption + "\n"
                  + " Found:\n" + _existingMisaLioLenderCompanyDataOption);
        }
        // Seven-column check for kyc_update_beneficial_owner_individual_data_option. Local names
        // in this block carry MisaLioTormeRio and follow the entity class named in its message,
        // not the table name.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioIndividualDataOption = new HashMap<String, TableInfo.Column>(7);
        _columnsMisaLioTormeRioIndividualDataOption.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("identity_card", new TableInfo.Column("identity_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("information", new TableInfo.Column("information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("contact_address", new TableInfo.Column("contact_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("occupation_information", new TableInfo.Column("occupation_information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataOption.put("bank_account", new TableInfo.Column("bank_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioIndividualDataOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioIndividualDataOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioIndividualDataOption = new TableInfo("kyc_update_beneficial_owner_individual_data_option", _columnsMisaLioTormeRioIndividualDataOption, _foreignKeysMisaLioTormeRioIndividualDataOption, _indicesMisaLioTormeRioIndividualDataOption);
        final TableInfo _existingMisaLioTormeRioIndividualDataOption = TableInfo.read(db, "kyc_update_beneficial_owner_individual_data_option");
        if (!_infoMisaLioTormeRioIndividualDataOption.equals(_existingMisaLioTormeRioIndividualDataOption)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_individual_data_option(com.evvetra.lender.database.misalio.dataoption.entity.MisaLioTormeRioIndividualDataOptionDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioIndividualDataOption + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioIndividualDataOption);
        }
        // Seven-column check for kyc_update_beneficial_owner_company_data_option, with
        // company_information and pic_information as NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioCompanyDataOption = new HashMap<String, TableInfo.Column>(7);
        _columnsMisaLioTormeRioCompanyDataOption.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("tax", new TableInfo.Column("tax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("company_information", new TableInfo.Column("company_information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("company_contact_address", new TableInfo.Column("company_contact_address", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("pic_identity_card", new TableInfo.Column("pic_identity_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("pic_information", new TableInfo.Column("pic_information", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataOption.put("bank_account", new TableInfo.Column("bank_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioCompanyDataOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioCompanyDataOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioCompanyDataOption = new TableInfo("kyc_update_beneficial_owner_company_data_option", _columnsMisaLioTormeRioCompanyDataOption, _foreignKeysMisaLioTormeRioCompanyDataOption, _indicesMisaLioTormeRioCompanyDataOption);
        final TableInfo _existingMisaLioTormeRioCompanyDataOption = TableInfo.read(db, "kyc_update_beneficial_owner_company_data_option");
        if (!_infoMisaLioTormeRioCompanyDataOption.equals(_existingMisaLioTormeRioCompanyDataOption)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_company_data_option(com.evvetra.lender.database.misalio.dataoption.entity.MisaLioTormeRioCompanyDataOptionDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioCompanyDataOption + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioCompanyDataOption);
        }
        // Check for the largest table, kyc_update_lender_individual_data: 74 entries, one INTEGER
        // key and 73 nullable TEXT columns. Worked case: if a migration left out one TEXT column,
        // the file reports 73 columns against 74 expected, the maps differ, and validation stops
        // here with this table named in the message.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderIndividualData = new HashMap<String, TableInfo.Column>(74);
        // user_id is the only notNull column in this table. The TEXT entries below all pass false,
        // matching a CREATE statement that gives them no NOT NULL.
        _columnsMisaLioLenderIndividualData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("country_of_birth_id", new TableInfo.Column("country_of_birth_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("country_of_birth_name", new TableInfo.Column("country_of_birth_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("bo_type", new TableInfo.Column("bo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("have_tax_id", new TableInfo.Column("have_tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("religion_id", new TableInfo.Column("religion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("religion_name", new TableInfo.Column("religion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("marital_status_id", new TableInfo.Column("marital_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("maritalStatus_name", new TableInfo.Column("maritalStatus_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("is_foreigner", new TableInfo.Column("is_foreigner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("education_id", new TableInfo.Column("education_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("education_name", new TableInfo.Column("education_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("source_income_id", new TableInfo.Column("source_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("source_income_name", new TableInfo.Column("source_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("monthly_gross_income_id", new TableInfo.Column("monthly_gross_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("monthly_gross_income_name", new TableInfo.Column("monthly_gross_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The individual tables call this column other_lending_purpose_id, while the corporate and
        // company tables call theirs other_lending_purpose. Each map must use its own table's
        // name.
        _columnsMisaLioLenderIndividualData.put("other_lending_purpose_id", new TableInfo.Column("other_lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("identity_address", new TableInfo.Column("identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("sub_district_id", new TableInfo.Column("sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sub_district_Name has a capital N in the CREATE statement and must keep it here, for the
        // same case-sensitive comparison.
        _columnsMisaLioLenderIndividualData.put("sub_district_Name", new TableInfo.Column("sub_district_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("rt_rw", new TableInfo.Column("rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The lender individual tables name this flag is_domicile_address_same_with_city_address,
        // while the beneficial owner individual tables use
        // is_domicile_address_same_with_identity_address. Each block must use its own table's
        // name.
        _columnsMisaLioLenderIndividualData.put("is_domicile_address_same_with_city_address", new TableInfo.Column("is_domicile_address_same_with_city_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_address", new TableInfo.Column("domicile_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_province_id", new TableInfo.Column("domicile_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_province_name", new TableInfo.Column("domicile_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_city_id", new TableInfo.Column("domicile_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_city_name", new TableInfo.Column("domicile_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_district_id", new TableInfo.Column("domicile_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_district_name", new TableInfo.Column("domicile_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_sub_district_id", new TableInfo.Column("domicile_sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_sub_district_name", new TableInfo.Column("domicile_sub_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_postal_code", new TableInfo.Column("domicile_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("domicile_rt_rw", new TableInfo.Column("domicile_rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_address", new TableInfo.Column("office_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_province_id", new TableInfo.Column("office_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_province_name", new TableInfo.Column("office_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_city_id", new TableInfo.Column("office_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_city_name", new TableInfo.Column("office_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("office_postal_code", new TableInfo.Column("office_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("mailing_address", new TableInfo.Column("mailing_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("occupation_tier1_id", new TableInfo.Column("occupation_tier1_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("occupation_tier2_id", new TableInfo.Column("occupation_tier2_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("occupation_tier3_id", new TableInfo.Column("occupation_tier3_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("occupation_level", new TableInfo.Column("occupation_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bussiness_field is spelled exactly as in the CREATE statement. A different spelling here
        // alone would look like another column and fail validation.
        _columnsMisaLioLenderIndividualData.put("bussiness_field", new TableInfo.Column("bussiness_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("alternative_phone_number", new TableInfo.Column("alternative_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualData.put("npwp_ownership", new TableInfo.Column("npwp_ownership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // identity_selfie_url closes the 74 entries. It exists in both lender individual tables
        // but not in the beneficial owner individual pair.
        _columnsMisaLioLenderIndividualData.put("identity_selfie_url", new TableInfo.Column("identity_selfie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderIndividualData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderIndividualData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioLenderIndividualData = new TableInfo("kyc_update_lender_individual_data", _columnsMisaLioLenderIndividualData, _foreignKeysMisaLioLenderIndividualData, _indicesMisaLioLenderIndividualData);
        final TableInfo _existingMisaLioLenderIndividualData = TableInfo.read(db, "kyc_update_lender_individual_data");
        // A mismatch here returns at once, and the eight tables that follow are not checked.
        if (!_infoMisaLioLenderIndividualData.equals(_existingMisaLioLenderIndividualData)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_individual_data(com.evvetra.lender.database.misalio.lenderindividual.entity.MisaLioLenderIndividualDataDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderIndividualData + "\n"
                  + " Found:\n" + _existingMisaLioLenderIndividualData);
        }
        // Same 74 entries as the block above, checked separately against
        // kyc_update_lender_individual_iv_data. Both blocks must be edited together if the two
        // tables are to stay identical.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderIndividualIvData = new HashMap<String, TableInfo.Column>(74);
        _columnsMisaLioLenderIndividualIvData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("fullname", new TableInfo.Column("fullname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("country_of_birth_id", new TableInfo.Column("country_of_birth_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("country_of_birth_name", new TableInfo.Column("country_of_birth_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bo_type", new TableInfo.Column("bo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("have_tax_id", new TableInfo.Column("have_tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("religion_id", new TableInfo.Column("religion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("religion_name", new TableInfo.Column("religion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("marital_status_id", new TableInfo.Column("marital_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("maritalStatus_name", new TableInfo.Column("maritalStatus_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("is_foreigner", new TableInfo.Column("is_foreigner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("education_id", new TableInfo.Column("education_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("education_name", new TableInfo.Column("education_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("source_income_id", new TableInfo.Column("source_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("source_income_name", new TableInfo.Column("source_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("monthly_gross_income_id", new TableInfo.Column("monthly_gross_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("monthly_gross_income_name", new TableInfo.Column("monthly_gross_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("other_lending_purpose_id", new TableInfo.Column("other_lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("identity_address", new TableInfo.Column("identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("sub_district_id", new TableInfo.Column("sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("sub_district_Name", new TableInfo.Column("sub_district_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("rt_rw", new TableInfo.Column("rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("is_domicile_address_same_with_city_address", new TableInfo.Column("is_domicile_address_same_with_city_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_address", new TableInfo.Column("domicile_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_province_id", new TableInfo.Column("domicile_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_province_name", new TableInfo.Column("domicile_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_city_id", new TableInfo.Column("domicile_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_city_name", new TableInfo.Column("domicile_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_district_id", new TableInfo.Column("domicile_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_district_name", new TableInfo.Column("domicile_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_sub_district_id", new TableInfo.Column("domicile_sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_sub_district_name", new TableInfo.Column("domicile_sub_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_postal_code", new TableInfo.Column("domicile_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("domicile_rt_rw", new TableInfo.Column("domicile_rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_address", new TableInfo.Column("office_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_province_id", new TableInfo.Column("office_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_province_name", new TableInfo.Column("office_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_city_id", new TableInfo.Column("office_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_city_name", new TableInfo.Column("office_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("office_postal_code", new TableInfo.Column("office_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("mailing_address", new TableInfo.Column("mailing_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("occupation_tier1_id", new TableInfo.Column("occupation_tier1_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("occupation_tier2_id", new TableInfo.Column("occupation_tier2_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("occupation_tier3_id", new TableInfo.Column("occupation_tier3_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("occupation_level", new TableInfo.Column("occupation_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bussiness_field", new TableInfo.Column("bussiness_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("alternative_phone_number", new TableInfo.Column("alternative_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("npwp_ownership", new TableInfo.Column("npwp_ownership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderIndividualIvData.put("identity_selfie_url", new TableInfo.Column("identity_selfie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderIndividualIvData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderIndividualIvData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioLenderIndividualIvData = new TableInfo("kyc_update_lender_individual_iv_data", _columnsMisaLioLenderIndividualIvData, _foreignKeysMisaLioLenderIndividualIvData, _indicesMisaLioLenderIndividualIvData);
        final TableInfo _existingMisaLioLenderIndividualIvData = TableInfo.read(db, "kyc_update_lender_individual_iv_data");
        if (!_infoMisaLioLenderIndividualIvData.equals(_existingMisaLioLenderIndividualIvData)) {
          // The message names MisaLioLenderIndividualDataIvDb, the entity class that maps this
          // table.
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_individual_iv_data(com.evvetra.lender.database.misalio.lenderindividual.entity.MisaLioLenderIndividualDataIvDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderIndividualIvData + "\n"
                  + " Found:\n" + _existingMisaLioLenderIndividualIvData);
        }
        // 44-entry check for kyc_update_lender_corporate_data. Apart from user_id, every column is
        // nullable TEXT with no default.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderCorporateData = new HashMap<String, TableInfo.Column>(44);
        _columnsMisaLioLenderCorporateData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_type_id", new TableInfo.Column("company_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_type_name", new TableInfo.Column("company_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("date_of_established", new TableInfo.Column("date_of_established", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("bo_type", new TableInfo.Column("bo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("email_pic", new TableInfo.Column("email_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("pic_phone_number", new TableInfo.Column("pic_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("business_field_id", new TableInfo.Column("business_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("business_field_name", new TableInfo.Column("business_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // business_lisence and the two columns after it follow the CREATE statement's spelling;
        // the comparison allows no difference in spelling or case.
        _columnsMisaLioLenderCorporateData.put("business_lisence", new TableInfo.Column("business_lisence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("business_lisence_number", new TableInfo.Column("business_lisence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("business_lisence_expiration_date", new TableInfo.Column("business_lisence_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The corporate tables call this column other_lending_purpose, without the _id suffix the
        // individual tables use.
        _columnsMisaLioLenderCorporateData.put("other_lending_purpose", new TableInfo.Column("other_lending_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("source_of_income_id", new TableInfo.Column("source_of_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("source_of_income_name", new TableInfo.Column("source_of_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_annual_income_id", new TableInfo.Column("company_annual_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_annual_income_name", new TableInfo.Column("company_annual_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_address", new TableInfo.Column("company_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_phone_number", new TableInfo.Column("company_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("company_other_phone_number", new TableInfo.Column("company_other_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // identity_selfie_url, place_of_birth and date_of_birth are in both lender corporate
        // tables and in the beneficial owner company _iv table, but not in
        // kyc_update_beneficial_owner_company_data.
        _columnsMisaLioLenderCorporateData.put("identity_selfie_url", new TableInfo.Column("identity_selfie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("gender_id", new TableInfo.Column("gender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("pic_position", new TableInfo.Column("pic_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bank_name is in both lender corporate tables but in neither beneficial owner company
        // table, which keep only bank_id, bank_account_holder and bank_account_number.
        _columnsMisaLioLenderCorporateData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderCorporateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderCorporateData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioLenderCorporateData = new TableInfo("kyc_update_lender_corporate_data", _columnsMisaLioLenderCorporateData, _foreignKeysMisaLioLenderCorporateData, _indicesMisaLioLenderCorporateData);
        final TableInfo _existingMisaLioLenderCorporateData = TableInfo.read(db, "kyc_update_lender_corporate_data");
        if (!_infoMisaLioLenderCorporateData.equals(_existingMisaLioLenderCorporateData)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_corporate_data(com.evvetra.lender.database.misalio.lendercompany.entity.MisaLioLenderCompanyDataDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderCorporateData + "\n"
                  + " Found:\n" + _existingMisaLioLenderCorporateData);
        }
        // Corporate _iv check. Its 44 entries are identical to the previous block; only the table
        // and entity names differ.
        final HashMap<String, TableInfo.Column> _columnsMisaLioLenderCorporateIvData = new HashMap<String, TableInfo.Column>(44);
        _columnsMisaLioLenderCorporateIvData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_type_id", new TableInfo.Column("company_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_type_name", new TableInfo.Column("company_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("date_of_established", new TableInfo.Column("date_of_established", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("bo_type", new TableInfo.Column("bo_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("email_pic", new TableInfo.Column("email_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("pic_phone_number", new TableInfo.Column("pic_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("business_field_id", new TableInfo.Column("business_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("business_field_name", new TableInfo.Column("business_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("business_lisence", new TableInfo.Column("business_lisence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("business_lisence_number", new TableInfo.Column("business_lisence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("business_lisence_expiration_date", new TableInfo.Column("business_lisence_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("other_lending_purpose", new TableInfo.Column("other_lending_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("source_of_income_id", new TableInfo.Column("source_of_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("source_of_income_name", new TableInfo.Column("source_of_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_annual_income_id", new TableInfo.Column("company_annual_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_annual_income_name", new TableInfo.Column("company_annual_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_address", new TableInfo.Column("company_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_phone_number", new TableInfo.Column("company_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("company_other_phone_number", new TableInfo.Column("company_other_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("identity_selfie_url", new TableInfo.Column("identity_selfie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("gender_id", new TableInfo.Column("gender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("pic_position", new TableInfo.Column("pic_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioLenderCorporateIvData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioLenderCorporateIvData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioLenderCorporateIvData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioLenderCorporateIvData = new TableInfo("kyc_update_lender_corporate_iv_data", _columnsMisaLioLenderCorporateIvData, _foreignKeysMisaLioLenderCorporateIvData, _indicesMisaLioLenderCorporateIvData);
        final TableInfo _existingMisaLioLenderCorporateIvData = TableInfo.read(db, "kyc_update_lender_corporate_iv_data");
        if (!_infoMisaLioLenderCorporateIvData.equals(_existingMisaLioLenderCorporateIvData)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_lender_corporate_iv_data(com.evvetra.lender.database.misalio.lendercompany.entity.MisaLioLenderCompanyDataIvDb).\n"
                  + " Expected:\n" + _infoMisaLioLenderCorporateIvData + "\n"
                  + " Found:\n" + _existingMisaLioLenderCorporateIvData);
        }
        // 71 entries for kyc_update_beneficial_owner_individual_data. The first differences from
        // the lender individual map are full_name and birth_country_id, in place of fullname and
        // the country_of_birth_id and country_of_birth_name pair.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioIndividualData = new HashMap<String, TableInfo.Column>(71);
        _columnsMisaLioTormeRioIndividualData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("birth_country_id", new TableInfo.Column("birth_country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("npwp_ownership", new TableInfo.Column("npwp_ownership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("have_tax_id", new TableInfo.Column("have_tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // relationship here has no default, unlike relationship in the two beneficial owner
        // company tables, so its default argument is null and no default is compared for it.
        _columnsMisaLioTormeRioIndividualData.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("religion_id", new TableInfo.Column("religion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("religion_name", new TableInfo.Column("religion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("marital_status_id", new TableInfo.Column("marital_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("maritalStatus_name", new TableInfo.Column("maritalStatus_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("education_id", new TableInfo.Column("education_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("education_name", new TableInfo.Column("education_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("is_foreigner", new TableInfo.Column("is_foreigner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("monthly_gross_income_id", new TableInfo.Column("monthly_gross_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("monthly_gross_income_name", new TableInfo.Column("monthly_gross_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("source_income_id", new TableInfo.Column("source_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("source_income_name", new TableInfo.Column("source_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("other_lending_purpose_id", new TableInfo.Column("other_lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("identity_address", new TableInfo.Column("identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("sub_district_id", new TableInfo.Column("sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("sub_district_Name", new TableInfo.Column("sub_district_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("rt_rw", new TableInfo.Column("rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("alternative_phone_number", new TableInfo.Column("alternative_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The flag is named with identity_address, matching this table's CREATE statement.
        _columnsMisaLioTormeRioIndividualData.put("is_domicile_address_same_with_identity_address", new TableInfo.Column("is_domicile_address_same_with_identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_address", new TableInfo.Column("domicile_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_province_id", new TableInfo.Column("domicile_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_province_name", new TableInfo.Column("domicile_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_city_id", new TableInfo.Column("domicile_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_city_name", new TableInfo.Column("domicile_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_district_id", new TableInfo.Column("domicile_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_district_name", new TableInfo.Column("domicile_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_sub_district_id", new TableInfo.Column("domicile_sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_sub_district_name", new TableInfo.Column("domicile_sub_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_postal_code", new TableInfo.Column("domicile_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("domicile_rt_rw", new TableInfo.Column("domicile_rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_address", new TableInfo.Column("office_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_province_id", new TableInfo.Column("office_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_province_name", new TableInfo.Column("office_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_city_id", new TableInfo.Column("office_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_city_name", new TableInfo.Column("office_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("office_postal_code", new TableInfo.Column("office_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("mailing_address", new TableInfo.Column("mailing_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("occupation_tier1_id", new TableInfo.Column("occupation_tier1_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("occupation_tier2_id", new TableInfo.Column("occupation_tier2_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("occupation_tier3_id", new TableInfo.Column("occupation_tier3_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("occupation_level", new TableInfo.Column("occupation_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("bussiness_field", new TableInfo.Column("bussiness_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioIndividualData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioIndividualData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioIndividualData = new TableInfo("kyc_update_beneficial_owner_individual_data", _columnsMisaLioTormeRioIndividualData, _foreignKeysMisaLioTormeRioIndividualData, _indicesMisaLioTormeRioIndividualData);
        final TableInfo _existingMisaLioTormeRioIndividualData = TableInfo.read(db, "kyc_update_beneficial_owner_individual_data");
        if (!_infoMisaLioTormeRioIndividualData.equals(_existingMisaLioTormeRioIndividualData)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_individual_data(com.evvetra.lender.database.misalio.beneficialownerindividual.entity.MisaLioTormeRioIndividualDataDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioIndividualData + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioIndividualData);
        }
        // 71 entries for the _iv table. The office_* columns are put last to mirror its CREATE
        // statement, though the map comparison would accept any order.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioIndividualDataIv = new HashMap<String, TableInfo.Column>(71);
        _columnsMisaLioTormeRioIndividualDataIv.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("birth_country_id", new TableInfo.Column("birth_country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("npwp_ownership", new TableInfo.Column("npwp_ownership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("have_tax_id", new TableInfo.Column("have_tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("religion_id", new TableInfo.Column("religion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("religion_name", new TableInfo.Column("religion_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("marital_status_id", new TableInfo.Column("marital_status_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("maritalStatus_name", new TableInfo.Column("maritalStatus_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("education_id", new TableInfo.Column("education_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("education_name", new TableInfo.Column("education_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("is_foreigner", new TableInfo.Column("is_foreigner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("monthly_gross_income_id", new TableInfo.Column("monthly_gross_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("monthly_gross_income_name", new TableInfo.Column("monthly_gross_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("source_income_id", new TableInfo.Column("source_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("source_income_name", new TableInfo.Column("source_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("other_lending_purpose_id", new TableInfo.Column("other_lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("identity_address", new TableInfo.Column("identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("district_name", new TableInfo.Column("district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("sub_district_id", new TableInfo.Column("sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("sub_district_Name", new TableInfo.Column("sub_district_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("rt_rw", new TableInfo.Column("rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("alternative_phone_number", new TableInfo.Column("alternative_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("is_domicile_address_same_with_identity_address", new TableInfo.Column("is_domicile_address_same_with_identity_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_address", new TableInfo.Column("domicile_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_province_id", new TableInfo.Column("domicile_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_province_name", new TableInfo.Column("domicile_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_city_id", new TableInfo.Column("domicile_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_city_name", new TableInfo.Column("domicile_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_district_id", new TableInfo.Column("domicile_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_district_name", new TableInfo.Column("domicile_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_sub_district_id", new TableInfo.Column("domicile_sub_district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_sub_district_name", new TableInfo.Column("domicile_sub_district_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_postal_code", new TableInfo.Column("domicile_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("domicile_rt_rw", new TableInfo.Column("domicile_rt_rw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("mailing_address", new TableInfo.Column("mailing_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("occupation_tier1_id", new TableInfo.Column("occupation_tier1_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("occupation_tier2_id", new TableInfo.Column("occupation_tier2_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("occupation_tier3_id", new TableInfo.Column("occupation_tier3_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("occupation_level", new TableInfo.Column("occupation_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("bussiness_field", new TableInfo.Column("bussiness_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These six office_* columns end the _iv table, while in the non-iv table they sit before
        // mailing_address. Both layouts validate, because only names and column attributes are
        // compared.
        _columnsMisaLioTormeRioIndividualDataIv.put("office_address", new TableInfo.Column("office_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("office_province_id", new TableInfo.Column("office_province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("office_province_name", new TableInfo.Column("office_province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("office_city_id", new TableInfo.Column("office_city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("office_city_name", new TableInfo.Column("office_city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioIndividualDataIv.put("office_postal_code", new TableInfo.Column("office_postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioIndividualDataIv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioIndividualDataIv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioIndividualDataIv = new TableInfo("kyc_update_beneficial_owner_individual_data_iv", _columnsMisaLioTormeRioIndividualDataIv, _foreignKeysMisaLioTormeRioIndividualDataIv, _indicesMisaLioTormeRioIndividualDataIv);
        final TableInfo _existingMisaLioTormeRioIndividualDataIv = TableInfo.read(db, "kyc_update_beneficial_owner_individual_data_iv");
        if (!_infoMisaLioTormeRioIndividualDataIv.equals(_existingMisaLioTormeRioIndividualDataIv)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_individual_data_iv(com.evvetra.lender.database.misalio.beneficialownerindividual.entity.MisaLioTormeRioIndividualDataIvDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioIndividualDataIv + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioIndividualDataIv);
        }
        // 39 entries for kyc_update_beneficial_owner_company_data. Compared with the lender
        // corporate map it lacks company_type_name, bo_type, identity_selfie_url, place_of_birth,
        // date_of_birth and bank_name, and it adds relationship: 44 - 6 + 1 = 39.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioCompanyData = new HashMap<String, TableInfo.Column>(39);
        _columnsMisaLioTormeRioCompanyData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_type_id", new TableInfo.Column("company_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("date_of_established", new TableInfo.Column("date_of_established", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("email_pic", new TableInfo.Column("email_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("pic_phone_number", new TableInfo.Column("pic_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("business_field_id", new TableInfo.Column("business_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("business_field_name", new TableInfo.Column("business_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("business_lisence", new TableInfo.Column("business_lisence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("business_lisence_number", new TableInfo.Column("business_lisence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("business_lisence_expiration_date", new TableInfo.Column("business_lisence_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("other_lending_purpose", new TableInfo.Column("other_lending_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("source_of_income_id", new TableInfo.Column("source_of_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("source_of_income_name", new TableInfo.Column("source_of_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_annual_income_id", new TableInfo.Column("company_annual_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_annual_income_name", new TableInfo.Column("company_annual_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_address", new TableInfo.Column("company_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_phone_number", new TableInfo.Column("company_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("company_other_phone_number", new TableInfo.Column("company_other_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("gender_id", new TableInfo.Column("gender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("pic_position", new TableInfo.Column("pic_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyData.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default argument is the text '' including its quotes, as SQLite reports DEFAULT ''.
        // Because the expected column has a default, Room compares it with what the file reports.
        // A table created without DEFAULT '' reports null and fails here, even when every other
        // attribute matches.
        _columnsMisaLioTormeRioCompanyData.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioCompanyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioCompanyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioCompanyData = new TableInfo("kyc_update_beneficial_owner_company_data", _columnsMisaLioTormeRioCompanyData, _foreignKeysMisaLioTormeRioCompanyData, _indicesMisaLioTormeRioCompanyData);
        final TableInfo _existingMisaLioTormeRioCompanyData = TableInfo.read(db, "kyc_update_beneficial_owner_company_data");
        if (!_infoMisaLioTormeRioCompanyData.equals(_existingMisaLioTormeRioCompanyData)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_company_data(com.evvetra.lender.database.misalio.beneficialownercompany.entity.MisaLioTormeRioCompanyDataDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioCompanyData + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioCompanyData);
        }
        // 42 entries: the 39 of the non-iv table plus identity_selfie_url, place_of_birth and
        // date_of_birth, so 39 + 3 = 42.
        final HashMap<String, TableInfo.Column> _columnsMisaLioTormeRioCompanyDataIv = new HashMap<String, TableInfo.Column>(42);
        _columnsMisaLioTormeRioCompanyDataIv.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_type_id", new TableInfo.Column("company_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("date_of_established", new TableInfo.Column("date_of_established", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("email_pic", new TableInfo.Column("email_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("pic_phone_number", new TableInfo.Column("pic_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("npwp_url", new TableInfo.Column("npwp_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("tax_id", new TableInfo.Column("tax_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("business_field_id", new TableInfo.Column("business_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("business_field_name", new TableInfo.Column("business_field_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("business_lisence", new TableInfo.Column("business_lisence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("business_lisence_number", new TableInfo.Column("business_lisence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("business_lisence_expiration_date", new TableInfo.Column("business_lisence_expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("lending_purpose_id", new TableInfo.Column("lending_purpose_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("lending_purpose_name", new TableInfo.Column("lending_purpose_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("other_lending_purpose", new TableInfo.Column("other_lending_purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("source_of_income_id", new TableInfo.Column("source_of_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("source_of_income_name", new TableInfo.Column("source_of_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_annual_income_id", new TableInfo.Column("company_annual_income_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_annual_income_name", new TableInfo.Column("company_annual_income_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_address", new TableInfo.Column("company_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("province_id", new TableInfo.Column("province_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("province_name", new TableInfo.Column("province_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_phone_number", new TableInfo.Column("company_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("company_other_phone_number", new TableInfo.Column("company_other_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("identity_url", new TableInfo.Column("identity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("identity_number", new TableInfo.Column("identity_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // First of the three columns that the non-iv company table lacks.
        _columnsMisaLioTormeRioCompanyDataIv.put("identity_selfie_url", new TableInfo.Column("identity_selfie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("pic_name", new TableInfo.Column("pic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("gender_id", new TableInfo.Column("gender_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("place_of_birth", new TableInfo.Column("place_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("pic_position", new TableInfo.Column("pic_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("bank_id", new TableInfo.Column("bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("bank_account_holder", new TableInfo.Column("bank_account_holder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLioTormeRioCompanyDataIv.put("bank_account_number", new TableInfo.Column("bank_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same quoted empty-string default as in the non-iv table, checked the same way against
        // the file.
        _columnsMisaLioTormeRioCompanyDataIv.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLioTormeRioCompanyDataIv = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLioTormeRioCompanyDataIv = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLioTormeRioCompanyDataIv = new TableInfo("kyc_update_beneficial_owner_company_data_iv", _columnsMisaLioTormeRioCompanyDataIv, _foreignKeysMisaLioTormeRioCompanyDataIv, _indicesMisaLioTormeRioCompanyDataIv);
        final TableInfo _existingMisaLioTormeRioCompanyDataIv = TableInfo.read(db, "kyc_update_beneficial_owner_company_data_iv");
        if (!_infoMisaLioTormeRioCompanyDataIv.equals(_existingMisaLioTormeRioCompanyDataIv)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_update_beneficial_owner_company_data_iv(com.evvetra.lender.database.misalio.beneficialownercompany.entity.MisaLioTormeRioCompanyDataIvDb).\n"
                  + " Expected:\n" + _infoMisaLioTormeRioCompanyDataIv + "\n"
                  + " Found:\n" + _existingMisaLioTormeRioCompanyDataIv);
        }
        // Smallest check: kyc_update has two entries, user_id as the NOT NULL key and request_date
        // as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMisaLio = new HashMap<String, TableInfo.Column>(2);
        _columnsMisaLio.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMisaLio.put("request_date", new TableInfo.Column("request_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMisaLio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMisaLio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMisaLio = new TableInfo("kyc_update", _columnsMisaLio, _foreignKeysMisaLio, _indicesMisaLio);
        final TableInfo _existingMisaLio = TableInfo.read(db, "kyc_update");
        if (!_infoMisaLio.equals(_existingMisaLio)) {
          // The message names MisaLioDb, the entity class that maps kyc_update.
          return new RoomOpenHelper.ValidationResult(false, "kyc_update(com.evvetra.lender.database.misalio.detail.entity.MisaLioDb).\n"
                  + " Expected:\n" + _infoMisaLio + "\n"
                  + " Found:\n" + _existingMisaLio);
        }
        // Reached only when all 13 tables matched. A valid result with no message lets
        // RoomOpenHelper go on to onPostMigrate and record the hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c60370a872449e1ae3b8a22c7460acb2", "129af427e3b5d41472384f768d23e8cc");
    // configuration.name becomes the database file name. With a null name, SQLite's open helpers
    // keep the database in memory only, so nothing survives the process.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder, which by default is the framework SQLite helper factory,
    // decides the concrete helper. The RoomOpenHelper callback passed in the configuration is what
    // ties that helper to the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes Room observes. InvalidationTracker rejects observers registered
  // for a table name that is not in this list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because no table here is an FTS table with shadow content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because the schema defines no views, so no view maps onto underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 13 table names as in createAllTables, dropAllTables and clearAllTables. A new table
    // must be added here too, or writes to it will not invalidate observed queries.
    // room_master_table is left out, since only Room writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kyc_update_lender_individual_data_option","kyc_update_lender_company_data_option","kyc_update_beneficial_owner_individual_data_option","kyc_update_beneficial_owner_company_data_option","kyc_update_lender_individual_data","kyc_update_lender_individual_iv_data","kyc_update_lender_corporate_data","kyc_update_lender_corporate_iv_data","kyc_update_beneficial_owner_individual_data","kyc_update_beneficial_owner_individual_data_iv","kyc_update_beneficial_owner_company_data","kyc_update_beneficial_owner_company_data_iv","kyc_update");
  }

  // Deletes every row from the 13 tables but keeps their structure, the hash row in
  // room_master_table and the cached DAOs.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below can block for some time.
    super.assertNotMainThread();
    // Getting the writable database can itself trigger creation or migration if the file has not
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen DELETEs run in one transaction. Either every table is emptied, or, if a
      // statement throws, setTransactionSuccessful is skipped and endTransaction rolls all of them
      // back.
      super.beginTransaction();
      // DELETE without WHERE removes all rows. Table order does not matter, because no foreign
      // keys link these tables.
      _db.execSQL("DELETE FROM `kyc_update_lender_individual_data_option`");
      _db.execSQL("DELETE FROM `kyc_update_lender_company_data_option`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_individual_data_option`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_company_data_option`");
      _db.execSQL("DELETE FROM `kyc_update_lender_individual_data`");
      _db.execSQL("DELETE FROM `kyc_update_lender_individual_iv_data`");
      _db.execSQL("DELETE FROM `kyc_update_lender_corporate_data`");
      _db.execSQL("DELETE FROM `kyc_update_lender_corporate_iv_data`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_individual_data`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_individual_data_iv`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_company_data`");
      _db.execSQL("DELETE FROM `kyc_update_beneficial_owner_company_data_iv`");
      _db.execSQL("DELETE FROM `kyc_update`");
      // Success is marked only after the last DELETE, so a failure partway through leaves no table
      // half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a DELETE throws;
      // the exception still propagates once the finally block finishes. Ending the transaction
      // also prompts the invalidation tracker to look for changes, so observers of the cleared
      // tables hear about them.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when the caller had already opened
      // an outer transaction that is still active after endTransaction.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports it needs, so
  // Room can check converters supplied through the builder and hand them to the right DAO. Each
  // value comes from a static method on the same class that the matching getter instantiates; for
  // example, KycLenderDao goes with KycIndividualLenderDaoImpl, which getKycLenderDao creates.
  // What each list holds is decided in those classes.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KycLenderDao.class, KycIndividualLenderDaoImpl.getRequiredConverters());
    // OtherDataOptionDao pairs with KycCompanyLenderDaoImpl, the class getOtherDataOptionDao
    // builds. The key must be the interface the getter returns, not the implementation class.
    _typeConvertersMap.put(OtherDataOptionDao.class, KycCompanyLenderDaoImpl.getRequiredConverters());
    // This entry and the next call getEmptyList rather than getRequiredConverters. The list still
    // comes from the implementation class that the matching getter creates.
    _typeConvertersMap.put(IndividualDataOptionDao.class, IndividualDataOptionDaoImpl.getEmptyList());
    _typeConvertersMap.put(CompanyDataOptionDao.class, CompanyDataOptionDaoImpl.getEmptyList());
    // MisaLioLenderDao pairs with MisaLioLenderIndividualDao, the class getMisaLioLenderDao
    // instantiates.
    _typeConvertersMap.put(MisaLioLenderDao.class, MisaLioLenderIndividualDao.getRequiredConverters());
    _typeConvertersMap.put(KycLenderCorporateDao.class, KycLenderCorporateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TormeRioDao.class, TormeRioDaoImpl.getRequiredConverters());
    // The fully qualified app.kyc.tormerio.TormeRioDao key is a different class from the
    // TormeRioDao key above, so the two entries do not overwrite each other in the map. Its list
    // comes from TormeRioCompanyDao.getRequiredTypes.
    _typeConvertersMap.put(app.kyc.tormerio.TormeRioDao.class, TormeRioCompanyDao.getRequiredTypes());
    // Nine entries, one per DAO getter. A new DAO needs an entry here as well as a getter and a
    // cache field.
    _typeConvertersMap.put(KycStoreDao.class, KycStoreDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No AutoMigrationSpec classes are required, so the returned set is empty and the builder need
  // not supply any spec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns migration objects that Room registers alongside any migrations given through the
  // builder. The specs map holds the instances Room created for the classes named by
  // getRequiredAutoMigrationSpecs; since that set is empty, the map holds none.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new list is built on every call, so the caller may change it without affecting later
    // calls.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Four migrations are listed while the delegate is at version 5. The versions each one covers
    // come from its own class, not from its place in this list.
    _autoMigrations.add(new MisaLioMigration1To2());
    _autoMigrations.add(new MisaLioMigration2To3());
    _autoMigrations.add(new IndividualKycMigration3To4());
    _autoMigrations.add(new CorporateKycMigration4To5());
    return _autoMigrations;
  }

  // Returns one TormeRioCompanyDao per database instance, built on the first call with
  // double-checked locking. The unlocked read serves every call after the first, and the locked
  // re-check stops two racing threads from each creating one.
  @Override
  public app.kyc.tormerio.TormeRioDao getTormeRioDao() {
    // Fast path without a lock. It works only because companyDataDao is volatile.
    if (companyDataDao != null) {
      return companyDataDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is serialised as well.
      synchronized(this) {
        // Second check under the lock. A thread that waited while another thread created the DAO
        // now sees it and returns that instance instead of replacing it.
        if(companyDataDao == null) {
          // Built once with this database passed in; the same object is returned to every later
          // caller.
          companyDataDao = new TormeRioCompanyDao(this);
        }
        return companyDataDao;
      }
    }
  }

  // Hands out the single TormeRioDaoImpl, typed as the TormeRioDao from app.kyc.tormerio2, using
  // individualDataDao as its cache.
  @Override
  public TormeRioDao getKycTormeRioDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (individualDataDao != null) {
      return individualDataDao;
    } else {
      // Same lock on this database and the same re-check as getTormeRioDao.
      synchronized(this) {
        if(individualDataDao == null) {
          // Created only while individualDataDao is still null under the lock.
          individualDataDao = new TormeRioDaoImpl(this);
        }
        return individualDataDao;
      }
    }
  }

  // Returns the shared CompanyDataOptionDaoImpl cached in optionDao, creating it on the first
  // call.
  @Override
  public CompanyDataOptionDao getCompanyDataOptionDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (optionDao != null) {
      return optionDao;
    } else {
      synchronized(this) {
        if(optionDao == null) {
          // Runs at most once per database instance, because the null check and the assignment
          // share the lock.
          optionDao = new CompanyDataOptionDaoImpl(this);
        }
        return optionDao;
      }
    }
  }

  // Returns the shared IndividualDataOptionDaoImpl. Its cache field is lenderDao, which no other
  // method reads.
  @Override
  public IndividualDataOptionDao getIndividualDataOptionDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (lenderDao != null) {
      return lenderDao;
    } else {
      synchronized(this) {
        if(lenderDao == null) {
          // The class built here must stay the same one that supplies the IndividualDataOptionDao
          // entry in getRequiredTypeConverters.
          lenderDao = new IndividualDataOptionDaoImpl(this);
        }
        return lenderDao;
      }
    }
  }

  // Returns the shared KycLenderCorporateDaoImpl held in ownerDao. The interface and class paired
  // here must agree with the KycLenderCorporateDao entry in getRequiredTypeConverters.
  @Override
  public KycLenderCorporateDao getKycLenderCorporateDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (ownerDao != null) {
      return ownerDao;
    } else {
      synchronized(this) {
        if(ownerDao == null) {
          ownerDao = new KycLenderCorporateDaoImpl(this);
        }
        return ownerDao;
      }
    }
  }

  // Returns the shared KycCompanyLenderDaoImpl as an OtherDataOptionDao, cached in
  // lenderCompanyDao.
  @Override
  public OtherDataOptionDao getOtherDataOptionDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (lenderCompanyDao != null) {
      return lenderCompanyDao;
    } else {
      synchronized(this) {
        if(lenderCompanyDao == null) {
          lenderCompanyDao = new KycCompanyLenderDaoImpl(this);
        }
        return lenderCompanyDao;
      }
    }
  }

  // Returns the shared KycStoreDaoImpl cached in lenderIvDao.
  @Override
  public KycStoreDao getKycStoreDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (lenderIvDao != null) {
      return lenderIvDao;
    } else {
      synchronized(this) {
        if(lenderIvDao == null) {
          lenderIvDao = new KycStoreDaoImpl(this);
        }
        return lenderIvDao;
      }
    }
  }

  // Returns the shared MisaLioLenderIndividualDao as a MisaLioLenderDao, cached in ownerIvDao.
  @Override
  public MisaLioLenderDao getMisaLioLenderDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (ownerIvDao != null) {
      return ownerIvDao;
    } else {
      synchronized(this) {
        if(ownerIvDao == null) {
          ownerIvDao = new MisaLioLenderIndividualDao(this);
        }
        return ownerIvDao;
      }
    }
  }

  // Returns the shared KycIndividualLenderDaoImpl as a KycLenderDao, cached in misaLioDao. Like
  // the other getters, it never returns null once construction succeeds. If the constructor
  // throws, the field stays null and the next call tries again.
  @Override
  public KycLenderDao getKycLenderDao() {
    // This follows the same single-instance pattern as companyTormeRioDao.
    if (misaLioDao != null) {
      return misaLioDao;
    } else {
      synchronized(this) {
        if(misaLioDao == null) {
          // Assigned inside the lock, so the volatile write is visible to any thread that later
          // takes the unlocked fast path.
          misaLioDao = new KycIndividualLenderDaoImpl(this);
        }
        return misaLioDao;
      }
    }
  }
}
