/*
 * Stores, removes and loads two parallel per-user records through one RoomDatabase: one record in
 * kyc_update_beneficial_owner_individual_data and one in
 * kyc_update_beneficial_owner_individual_data_iv. The constructor builds four reusable statement
 * holders, an INSERT OR REPLACE adapter and a DELETE-by-user_id statement for each table, and the
 * public methods wrap them. Writes return deferred Completables that run inside a transaction once
 * subscribed. Reads return Singles that map the first matching row into an entity, or fail with
 * EmptyResultSetException. Both tables hold the same 71 columns in different orders, so each
 * binder, cursor reader and constructor call keeps its own positional mapping.
 */
package app.kyc.tormerio2;

import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.kyc.tormerio.BeneficialOwnerEntity;
import app.kyc.tormerio.BeneficialOwnerIvEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * None of the write methods touch the database when called; they only package work that runs on
 * subscription. get and findIvByUserId differ: they take a pooled query object and bind the id at
 * call time, but still run the SELECT only when subscribed.
 */
public final class TormeRioDaoImpl implements TormeRioDao {
  /**
   * This is the one database the four statement holders were created against. The write methods
   * open and close transactions on it directly, and the read methods pass it to DBUtil.query.
   * Because the field is final, every statement and transaction used by this object targets the
   * same database for its whole life.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE for the main table and is used only by insert, which wraps each
   * call in its own transaction. The adapter compiles its query once, reuses the statement across
   * calls and runs bind before every execution.
   */
  private final EntityInsertionAdapter<BeneficialOwnerEntity> __insertionAdapterOfTormeRioEntity;

  /**
   * Counterpart of the adapter above for the _iv table, used only by insertIv. A column added to
   * that table must appear in four places: the INSERT list, a bind at the matching placeholder
   * index, findIvByUserId's lookup and reader, and the entity constructor call there.
   */
  private final EntityInsertionAdapter<BeneficialOwnerIvEntity> __insertionAdapterOfTormeRioIvEntity;

  /**
   * Shared DELETE for the main table, used only by deleteByUserId. A caller must acquire it, bind
   * the single user_id placeholder at index 1 and release it afterwards. Otherwise the cached
   * instance stays checked out and later acquisitions cannot reuse it.
   */
  private final SharedSQLiteStatement __deleteStatement;

  /**
   * Same shape as __deleteStatement but aimed at the _iv table, and deleteIvByUserId is its only
   * user. It never touches the main table, so removing both records for a user takes two separate
   * calls, each in its own transaction.
   */
  private final SharedSQLiteStatement __ivDeleteStatement;

  /**
   * Only builds statement holders; no SQL is compiled or run here. Each holder asks for its query
   * text the first time it is acquired, so an error in one of these strings only shows up on the
   * first insert, delete or read that uses it.
   */
  public TormeRioDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs a fixed query string with a bind routine, and the two must list columns in
    // the same order. bind fills placeholders purely by position, and nothing checks that a value
    // lands in the column it was meant for.
    this.__insertionAdapterOfTormeRioEntity = new EntityInsertionAdapter<BeneficialOwnerEntity>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts with an existing row on a PRIMARY KEY
        // or UNIQUE constraint makes SQLite delete the old row and insert this one. Saving an
        // entity therefore overwrites every stored column, including those the entity leaves null.
        // The 71 names and 71 placeholders must agree in number and order with the bind indexes
        // below; here office_address is the 55th column and bank_account_number the 71st.
        return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_individual_data` (`user_id`,`identity_number`,`full_name`,`birth_country_id`,`place_of_birth`,`date_of_birth`,`gender`,`identity_url`,`npwp_url`,`npwp_ownership`,`have_tax_id`,`relationship`,`tax_id`,`religion_id`,`religion_name`,`marital_status_id`,`maritalStatus_name`,`education_id`,`education_name`,`is_foreigner`,`country_id`,`country_name`,`monthly_gross_income_id`,`monthly_gross_income_name`,`source_income_id`,`source_income_name`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose_id`,`identity_address`,`province_id`,`province_name`,`city_id`,`city_name`,`district_id`,`district_name`,`sub_district_id`,`sub_district_Name`,`postal_code`,`rt_rw`,`phone_number`,`alternative_phone_number`,`is_domicile_address_same_with_identity_address`,`domicile_address`,`domicile_province_id`,`domicile_province_name`,`domicile_city_id`,`domicile_city_name`,`domicile_district_id`,`domicile_district_name`,`domicile_sub_district_id`,`domicile_sub_district_name`,`domicile_postal_code`,`domicile_rt_rw`,`office_address`,`office_province_id`,`office_province_name`,`office_city_id`,`office_city_name`,`office_postal_code`,`mailing_address`,`occupation_name`,`occupation_tier1_id`,`occupation_tier2_id`,`occupation_tier3_id`,`occupation_level`,`bussiness_field`,`bank_name`,`bank_id`,`bank_account_holder`,`bank_account_number`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this for each insert, passing the already compiled statement.
      // Placeholder indexes start at 1, as in SQLite, and run without gaps up to 71, one for each
      // column named in the query above.
      @Override
      protected void bind(SupportSQLiteStatement statement, BeneficialOwnerEntity entity) {
        // The key goes in through bindLong with no null branch, so it is always stored as an
        // integer; for example 42 becomes the INTEGER 42. Every other column below is bound as
        // text or as NULL.
        statement.bindLong(1, entity.getUserId());
        // Each nullable text field follows this pattern because bindString does not accept null,
        // so a missing value is bound as SQL NULL instead. Without the check, the first null field
        // would make the insert throw, and the transaction opened in insert would roll back.
        if (entity.getIdentityNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdentityNumber());
        }
        // Placeholder numbers rise in the same order as the column list, so full_name, the third
        // column, takes index 3. Inserting a new column in the middle of the list would shift
        // every later index by one, both here and in the query string.
        if (entity.getFullName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFullName());
        }
        if (entity.getBirthCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthCountryId());
        }
        if (entity.getPlaceOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlaceOfBirth());
        }
        // date_of_birth is bound as plain text. Whatever format the entity's string uses is stored
        // unchanged, and get returns that same string, so no parsing or validation happens on this
        // path.
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOfBirth());
        }
        if (entity.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGender());
        }
        if (entity.getIdentityUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIdentityUrl());
        }
        // The two URL fields at placeholders 8 and 9 are stored exactly as given; this code
        // neither checks nor rewrites their contents.
        if (entity.getNpwpUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNpwpUrl());
        }
        if (entity.getNpwpOwnership() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNpwpOwnership());
        }
        // have_tax_id is a text column like the rest. The entity's string is written verbatim, and
        // a null value becomes NULL rather than any default.
        if (entity.getHaveTaxId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHaveTaxId());
        }
        if (entity.getRelationship() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRelationship());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTaxId());
        }
        // Id and name are stored side by side for religion, marital status, education, country,
        // monthly gross income, source of income and lending purpose. Each is bound on its own, so
        // a row may hold an id with a null name, or the reverse, without any error.
        if (entity.getReligionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReligionId());
        }
        if (entity.getReligionName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getReligionName());
        }
        if (entity.getMaritalStatusId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMaritalStatusId());
        }
        if (entity.getMaritalStatusName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMaritalStatusName());
        }
        if (entity.getEducationId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getEducationId());
        }
        if (entity.getEducationName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEducationName());
        }
        // is_foreigner is another text flag, like have_tax_id at 11 and the domicile flag at 43. A
        // null value is stored as NULL and is not turned into a default such as false.
        if (entity.getIsForeigner() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getIsForeigner());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCountryId());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCountryName());
        }
        if (entity.getMonthlyGrossIncomeId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMonthlyGrossIncomeId());
        }
        if (entity.getMonthlyGrossIncomeName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMonthlyGrossIncomeName());
        }
        if (entity.getSourceIncomeId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSourceIncomeId());
        }
        if (entity.getSourceIncomeName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSourceIncomeName());
        }
        if (entity.getLendingPurposeId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLendingPurposeId());
        }
        if (entity.getLendingPurposeName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getLendingPurposeName());
        }
        if (entity.getOtherLendingPurposeId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOtherLendingPurposeId());
        }
        // Placeholders 30 to 43 carry the identity address group and the contact numbers. The
        // domicile group that follows at 44 to 54 is bound independently, so nothing here copies
        // the identity address into the domicile columns, even when the flag at 43 says the two
        // are the same.
        if (entity.getIdentityAddress() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getIdentityAddress());
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProvinceId());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProvinceName());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCityId());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCityName());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDistrictId());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDistrictName());
        }
        if (entity.getSubDistrictId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getSubDistrictId());
        }
        if (entity.getSubDistrictName() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getSubDistrictName());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPostalCode());
        }
        if (entity.getRtRw() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getRtRw());
        }
        // Both phone numbers are stored as text, which keeps leading zeros and symbols such as a
        // plus sign that an integer column would lose.
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getPhoneNumber());
        }
        if (entity.getAlternativePhoneNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getAlternativePhoneNumber());
        }
        if (entity.getIsDomicileAddressSameWithIdentityAddress() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getIsDomicileAddressSameWithIdentityAddress());
        }
        if (entity.getDomicileAddress() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getDomicileAddress());
        }
        if (entity.getDomicileProvinceId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getDomicileProvinceId());
        }
        if (entity.getDomicileProvinceName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getDomicileProvinceName());
        }
        if (entity.getDomicileCityId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getDomicileCityId());
        }
        if (entity.getDomicileCityName() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getDomicileCityName());
        }
        if (entity.getDomicileDistrictId() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getDomicileDistrictId());
        }
        if (entity.getDomicileDistrictName() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getDomicileDistrictName());
        }
        if (entity.getDomicileSubDistrictId() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getDomicileSubDistrictId());
        }
        if (entity.getDomicileSubDistrictName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getDomicileSubDistrictName());
        }
        if (entity.getDomicilePostalCode() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getDomicilePostalCode());
        }
        if (entity.getDomicileRtRw() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getDomicileRtRw());
        }
        // In this table the office group takes placeholders 55 to 60, and mailing_address follows
        // at 61. The _iv binder places the same office columns at 66 to 71, so code cannot be
        // copied between the two binders without renumbering.
        if (entity.getOfficeAddress() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getOfficeAddress());
        }
        if (entity.getOfficeProvinceId() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getOfficeProvinceId());
        }
        if (entity.getOfficeProvinceName() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getOfficeProvinceName());
        }
        if (entity.getOfficeCityId() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getOfficeCityId());
        }
        if (entity.getOfficeCityName() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getOfficeCityName());
        }
        if (entity.getOfficePostalCode() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getOfficePostalCode());
        }
        if (entity.getMailingAddress() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getMailingAddress());
        }
        if (entity.getOccupationName() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getOccupationName());
        }
        // The three occupation tier ids are separate columns bound at 63, 64 and 65. Each can be
        // null on its own, so a row may hold tier 1 without tiers 2 and 3.
        if (entity.getOccupationTier1Id() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getOccupationTier1Id());
        }
        if (entity.getOccupationTier2Id() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getOccupationTier2Id());
        }
        if (entity.getOccupationTier3Id() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getOccupationTier3Id());
        }
        if (entity.getOccupationLevel() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getOccupationLevel());
        }
        if (entity.getBussinessField() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getBussinessField());
        }
        // The bank group ends the row at placeholders 68 to 71. bank_account_number at 71 is the
        // last placeholder of the query, so a column appended to the query would need index 72
        // here.
        if (entity.getBankName() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getBankName());
        }
        if (entity.getBankId() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getBankId());
        }
        if (entity.getBankAccountHolder() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getBankAccountHolder());
        }
        if (entity.getBankAccountNumber() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getBankAccountNumber());
        }
      }
    };
    // Same adapter shape for the _iv table. It keeps its own compiled statement, so inserts into
    // the two tables never share a statement instance.
    this.__insertionAdapterOfTormeRioIvEntity = new EntityInsertionAdapter<BeneficialOwnerIvEntity>(__db) {
      @Override
      protected String createQuery() {
        // The same 71 columns appear here, but after domicile_rt_rw this list continues with
        // mailing_address, then the occupation and bank groups, and only then the office group.
        // office_address is therefore the 66th column here instead of the 55th. The REPLACE
        // conflict rule works as it does for the main table.
        return "INSERT OR REPLACE INTO `kyc_update_beneficial_owner_individual_data_iv` (`user_id`,`identity_number`,`full_name`,`birth_country_id`,`place_of_birth`,`date_of_birth`,`gender`,`identity_url`,`npwp_url`,`npwp_ownership`,`have_tax_id`,`relationship`,`tax_id`,`religion_id`,`religion_name`,`marital_status_id`,`maritalStatus_name`,`education_id`,`education_name`,`is_foreigner`,`country_id`,`country_name`,`monthly_gross_income_id`,`monthly_gross_income_name`,`source_income_id`,`source_income_name`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose_id`,`identity_address`,`province_id`,`province_name`,`city_id`,`city_name`,`district_id`,`district_name`,`sub_district_id`,`sub_district_Name`,`postal_code`,`rt_rw`,`phone_number`,`alternative_phone_number`,`is_domicile_address_same_with_identity_address`,`domicile_address`,`domicile_province_id`,`domicile_province_name`,`domicile_city_id`,`domicile_city_name`,`domicile_district_id`,`domicile_district_name`,`domicile_sub_district_id`,`domicile_sub_district_name`,`domicile_postal_code`,`domicile_rt_rw`,`mailing_address`,`occupation_name`,`occupation_tier1_id`,`occupation_tier2_id`,`occupation_tier3_id`,`occupation_level`,`bussiness_field`,`bank_name`,`bank_id`,`bank_account_holder`,`bank_account_number`,`office_address`,`office_province_id`,`office_province_name`,`office_city_id`,`office_city_name`,`office_postal_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes 1 to 54 bind the same fields at the same positions as the main binder. Only 55 to
      // 71 differ, following the reordered column list above.
      @Override
      protected void bind(SupportSQLiteStatement statement, BeneficialOwnerIvEntity entity) {
        // Index 1 is user_id in both tables. It is the value that deleteIvByUserId and
        // findIvByUserId match on, so it is the only link between an _iv row and its callers.
        statement.bindLong(1, entity.getUserId());
        if (entity.getIdentityNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdentityNumber());
        }
        if (entity.getFullName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFullName());
        }
        if (entity.getBirthCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBirthCountryId());
        }
        if (entity.getPlaceOfBirth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlaceOfBirth());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOfBirth());
        }
        if (entity.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGender());
        }
        if (entity.getIdentityUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIdentityUrl());
        }
        if (entity.getNpwpUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNpwpUrl());
        }
        if (entity.getNpwpOwnership() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNpwpOwnership());
        }
        if (entity.getHaveTaxId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHaveTaxId());
        }
        if (entity.getRelationship() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRelationship());
        }
        if (entity.getTaxId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTaxId());
        }
        if (entity.getReligionId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getReligionId());
        }
        if (entity.getReligionName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getReligionName());
        }
        if (entity.getMaritalStatusId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMaritalStatusId());
        }
        if (entity.getMaritalStatusName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMaritalStatusName());
        }
        if (entity.getEducationId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getEducationId());
        }
        if (entity.getEducationName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getEducationName());
        }
        if (entity.getIsForeigner() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getIsForeigner());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCountryId());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCountryName());
        }
        if (entity.getMonthlyGrossIncomeId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getMonthlyGrossIncomeId());
        }
        if (entity.getMonthlyGrossIncomeName() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getMonthlyGrossIncomeName());
        }
        if (entity.getSourceIncomeId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getSourceIncomeId());
        }
        if (entity.getSourceIncomeName() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getSourceIncomeName());
        }
        if (entity.getLendingPurposeId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getLendingPurposeId());
        }
        if (entity.getLendingPurposeName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getLendingPurposeName());
        }
        if (entity.getOtherLendingPurposeId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOtherLendingPurposeId());
        }
        if (entity.getIdentityAddress() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getIdentityAddress());
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getProvinceId());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getProvinceName());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCityId());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCityName());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDistrictId());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDistrictName());
        }
        if (entity.getSubDistrictId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getSubDistrictId());
        }
        if (entity.getSubDistrictName() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getSubDistrictName());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getPostalCode());
        }
        if (entity.getRtRw() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getRtRw());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getPhoneNumber());
        }
        if (entity.getAlternativePhoneNumber() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getAlternativePhoneNumber());
        }
        if (entity.getIsDomicileAddressSameWithIdentityAddress() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getIsDomicileAddressSameWithIdentityAddress());
        }
        if (entity.getDomicileAddress() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getDomicileAddress());
        }
        if (entity.getDomicileProvinceId() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getDomicileProvinceId());
        }
        if (entity.getDomicileProvinceName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getDomicileProvinceName());
        }
        if (entity.getDomicileCityId() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getDomicileCityId());
        }
        if (entity.getDomicileCityName() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getDomicileCityName());
        }
        if (entity.getDomicileDistrictId() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getDomicileDistrictId());
        }
        if (entity.getDomicileDistrictName() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getDomicileDistrictName());
        }
        if (entity.getDomicileSubDistrictId() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getDomicileSubDistrictId());
        }
        if (entity.getDomicileSubDistrictName() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getDomicileSubDistrictName());
        }
        if (entity.getDomicilePostalCode() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getDomicilePostalCode());
        }
        if (entity.getDomicileRtRw() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getDomicileRtRw());
        }
        // mailing_address moves up to 55 here, right after domicile_rt_rw at 54, because this
        // table's column list puts it before the occupation group.
        if (entity.getMailingAddress() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getMailingAddress());
        }
        if (entity.getOccupationName() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getOccupationName());
        }
        // The occupation tiers sit at 57, 58 and 59 in this table, against 63, 64 and 65 in the
        // main binder. Each index is fixed by the column's position in the query text above.
        if (entity.getOccupationTier1Id() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getOccupationTier1Id());
        }
        if (entity.getOccupationTier2Id() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getOccupationTier2Id());
        }
        if (entity.getOccupationTier3Id() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getOccupationTier3Id());
        }
        if (entity.getOccupationLevel() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getOccupationLevel());
        }
        if (entity.getBussinessField() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getBussinessField());
        }
        if (entity.getBankName() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getBankName());
        }
        // The bank fields end at 65 here. A value bound at the wrong index would be stored under
        // another text column with no error, since every column after user_id accepts strings.
        if (entity.getBankId() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getBankId());
        }
        if (entity.getBankAccountHolder() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getBankAccountHolder());
        }
        if (entity.getBankAccountNumber() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getBankAccountNumber());
        }
        // The office group fills the last six placeholders, 66 to 71. office_postal_code at 71
        // must stay the final placeholder for as long as it is the last name in the column list.
        if (entity.getOfficeAddress() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getOfficeAddress());
        }
        if (entity.getOfficeProvinceId() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getOfficeProvinceId());
        }
        if (entity.getOfficeProvinceName() == null) {
          statement.bindNull(68);
        } else {
          statement.bindString(68, entity.getOfficeProvinceName());
        }
        if (entity.getOfficeCityId() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getOfficeCityId());
        }
        if (entity.getOfficeCityName() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getOfficeCityName());
        }
        if (entity.getOfficePostalCode() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getOfficePostalCode());
        }
      }
    };
    // The query text is read only when this statement is first compiled. deleteIvByUserId and
    // deleteByUserId each fill the single placeholder per call, never this holder.
    this.__deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose user_id equals the bound value. When no row matches, the
        // statement simply affects zero rows.
        final String _query = "DELETE FROM kyc_update_beneficial_owner_individual_data WHERE user_id = ?";
        return _query;
      }
    };
    // This holder targets only the _iv table, so rows with the same user_id in the main table stay
    // in place.
    this.__ivDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the main delete, this has exactly one placeholder, which deleteIvByUserId fills at
        // index 1.
        final String _query = "DELETE FROM kyc_update_beneficial_owner_individual_data_iv WHERE user_id = ?";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers can read it, but adding to
    // it throws UnsupportedOperationException.
    return Collections.emptyList();
  }

  /**
   * Nothing touches the database when this is called. The returned Completable runs the callable
   * on each subscription, on whatever scheduler the subscriber chooses, so subscribing twice runs
   * the insert twice.
   */
  @Override
  public Completable insertIv(BeneficialOwnerIvEntity entity) {
    // If the callable throws, the Completable signals onError with that exception. Returning null,
    // as Callable<Void> requires, signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Even a single insert is wrapped in an explicit transaction, so a failure inside the
        // adapter leaves the table unchanged. By default, Room refuses to start a transaction on
        // the main thread.
        __db.beginTransaction();
        try {
          // The adapter binds entity through the _iv binder and executes the INSERT OR REPLACE. A
          // null entity, or a constraint failure that REPLACE cannot resolve, throws here before
          // the transaction is marked successful.
          __insertionAdapterOfTormeRioIvEntity.insert(entity);
          // Marking success only after insert returns is what makes endTransaction commit. If
          // insert throws, this line is skipped and the work rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction runs on both paths, commit or rollback, so the callable does not leave
          // a transaction open when it exits.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred like insertIv: the id is captured now, but the DELETE runs only when the Completable
   * is subscribed, and runs again on each further subscription.
   */
  @Override
  public Completable deleteIvByUserId(int userId) {
    // The callable captures userId as a final int, so nothing the caller does afterwards can
    // change which row a pending delete removes.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The outer finally below hands the shared statement back even when the delete or the
        // commit throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __ivDeleteStatement.acquire();
        int _argIndex = 1;
        // The int id, for example 7, is widened to the long 7 for bindLong. It fills the only
        // placeholder, index 1.
        _stmt.bindLong(_argIndex, userId);
        try {
          // The transaction opens inside the outer try, so a failure while starting or ending it
          // still releases the statement.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that count is dropped
            // here. Deleting an id that has no row, such as one never inserted, still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // This runs after endTransaction, because the inner finally completes first. The
          // statement is free again only once the transaction is fully closed.
          __ivDeleteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Same deferred, transactional flow as insertIv, but through the main-table adapter. It writes
   * only kyc_update_beneficial_owner_individual_data and leaves any _iv row for the same user
   * untouched.
   */
  @Override
  public Completable insert(BeneficialOwnerEntity entity) {
    // The entity is captured by reference. The values stored are those it holds when the
    // Completable is subscribed, not those it held when insert was called.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If this runs inside an outer transaction on the same thread, it nests, and a failure
        // here also marks the outer transaction as failed.
        __db.beginTransaction();
        try {
          // Binding goes through the main binder, so office_address lands at placeholder 55 here
          // rather than at 66 as in insertIv.
          __insertionAdapterOfTormeRioEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Closing in finally keeps begin and end calls balanced, which matters for any caller
          // that nests this inside its own transaction.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Mirror of deleteIvByUserId for the main table. The two deletes are independent, so clearing
   * both records takes two subscriptions.
   */
  @Override
  public Completable deleteByUserId(int userId) {
    // Each subscription acquires and releases the shared statement again, so the Completable can
    // be subscribed repeatedly without keeping a statement checked out.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire and bind happen inside the callable, not at call time. Concurrent subscriptions
        // each bind their id onto the statement instance they receive.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // An id that matches nothing, such as a negative one, removes zero rows, and the
            // Completable still completes rather than signalling an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // acquire sits before the try, so if acquire itself fails this finally is never reached
          // and there is no statement to release.
          __deleteStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Unlike the write methods, this acquires and binds the query at call time, so the id is fixed
   * inside the returned Single. The SELECT runs on each subscription and reads the row as it
   * exists at that moment.
   */
  @Override
  public Single get(int userId) {
    // SELECT * returns whatever columns the table currently has. The reader below looks each one
    // up by name, so the table's physical column order does not matter, but every name it looks up
    // must exist.
    final String _sql = "SELECT * FROM kyc_update_beneficial_owner_individual_data WHERE user_id = ?";
    // acquire takes a pooled query object sized for one argument. It goes back to the pool only in
    // finalize below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, and resubscribing reuses the same binding. To load another user,
    // call get again.
    _statement.bindLong(_argIndex, userId);
    // createSingle runs the callable when subscribed and emits its result. The
    // EmptyResultSetException thrown below reaches the subscriber as the Single's error.
    return RxRoom.createSingle(new Callable<BeneficialOwnerEntity>() {
      @Override
      public BeneficialOwnerEntity call() throws Exception {
        // The false flag asks for the live cursor rather than an in-memory copy, and null means no
        // cancellation signal is attached to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is resolved by column name once, before any row is read. A column missing
          // from the table makes this throw IllegalArgumentException, which reaches the subscriber
          // as an error.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfBirthCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country_id");
          final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
          final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
          final int _cursorIndexOfNpwpOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_ownership");
          final int _cursorIndexOfHaveTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "have_tax_id");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfReligionId = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_id");
          final int _cursorIndexOfReligionName = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_name");
          final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
          // Lookup names must match the stored column names exactly as the INSERT list writes
          // them, including maritalStatus_name and sub_district_Name with their mixed case.
          final int _cursorIndexOfMaritalStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus_name");
          final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
          final int _cursorIndexOfEducationName = CursorUtil.getColumnIndexOrThrow(_cursor, "education_name");
          final int _cursorIndexOfIsForeigner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreigner");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfMonthlyGrossIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_id");
          final int _cursorIndexOfMonthlyGrossIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_name");
          final int _cursorIndexOfSourceIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_id");
          final int _cursorIndexOfSourceIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_name");
          final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
          final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
          final int _cursorIndexOfOtherLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose_id");
          final int _cursorIndexOfIdentityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_address");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_district_id");
          final int _cursorIndexOfSubDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_district_Name");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfRtRw = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_rw");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfAlternativePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_phone_number");
          final int _cursorIndexOfIsDomicileAddressSameWithIdentityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domicile_address_same_with_identity_address");
          final int _cursorIndexOfDomicileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_address");
          final int _cursorIndexOfDomicileProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_province_id");
          final int _cursorIndexOfDomicileProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_province_name");
          final int _cursorIndexOfDomicileCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_city_id");
          final int _cursorIndexOfDomicileCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_city_name");
          final int _cursorIndexOfDomicileDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_district_id");
          final int _cursorIndexOfDomicileDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_district_name");
          final int _cursorIndexOfDomicileSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_sub_district_id");
          final int _cursorIndexOfDomicileSubDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_sub_district_name");
          final int _cursorIndexOfDomicilePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_postal_code");
          final int _cursorIndexOfDomicileRtRw = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_rt_rw");
          // The office lookups come before mailing_address here, following the main table's column
          // list. Their order has no effect on the result, because each lookup is by name.
          final int _cursorIndexOfOfficeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "office_address");
          final int _cursorIndexOfOfficeProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "office_province_id");
          final int _cursorIndexOfOfficeProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "office_province_name");
          final int _cursorIndexOfOfficeCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "office_city_id");
          final int _cursorIndexOfOfficeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "office_city_name");
          final int _cursorIndexOfOfficePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "office_postal_code");
          final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailing_address");
          final int _cursorIndexOfOccupationName = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_name");
          final int _cursorIndexOfOccupationTier1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier1_id");
          final int _cursorIndexOfOccupationTier2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier2_id");
          final int _cursorIndexOfOccupationTier3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier3_id");
          final int _cursorIndexOfOccupationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_level");
          final int _cursorIndexOfBussinessField = CursorUtil.getColumnIndexOrThrow(_cursor, "bussiness_field");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfBankAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
          final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
          // _result stays null when no row matches. The check after the branch turns that case
          // into an error, because a Single cannot emit null.
          final BeneficialOwnerEntity _result;
          // Only the first matching row is read. If the table ever held two rows with the same
          // user_id, the others would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            // user_id is read with getInt and no null check, matching the binder, which always
            // writes this column through bindLong.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpIdentityNumber;
            // Every text column is tested for SQL NULL first, so a stored NULL comes back as Java
            // null, the same value the binder turned into NULL. Otherwise the stored string is
            // returned as it is.
            if (_cursor.isNull(_cursorIndexOfIdentityNumber)) {
              _tmpIdentityNumber = null;
            } else {
              _tmpIdentityNumber = _cursor.getString(_cursorIndexOfIdentityNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpBirthCountryId;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirthCountryId = null;
            } else {
              _tmpBirthCountryId = _cursor.getString(_cursorIndexOfBirthCountryId);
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
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpIdentityUrl;
            if (_cursor.isNull(_cursorIndexOfIdentityUrl)) {
              _tmpIdentityUrl = null;
            } else {
              _tmpIdentityUrl = _cursor.getString(_cursorIndexOfIdentityUrl);
            }
            final String _tmpNpwpUrl;
            if (_cursor.isNull(_cursorIndexOfNpwpUrl)) {
              _tmpNpwpUrl = null;
            } else {
              _tmpNpwpUrl = _cursor.getString(_cursorIndexOfNpwpUrl);
            }
            final String _tmpNpwpOwnership;
            if (_cursor.isNull(_cursorIndexOfNpwpOwnership)) {
              _tmpNpwpOwnership = null;
            } else {
              _tmpNpwpOwnership = _cursor.getString(_cursorIndexOfNpwpOwnership);
            }
            final String _tmpHaveTaxId;
            if (_cursor.isNull(_cursorIndexOfHaveTaxId)) {
              _tmpHaveTaxId = null;
            } else {
              _tmpHaveTaxId = _cursor.getString(_cursorIndexOfHaveTaxId);
            }
            final String _tmpRelationship;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmpRelationship = null;
            } else {
              _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final String _tmpReligionId;
            if (_cursor.isNull(_cursorIndexOfReligionId)) {
              _tmpReligionId = null;
            } else {
              _tmpReligionId = _cursor.getString(_cursorIndexOfReligionId);
            }
            final String _tmpReligionName;
            if (_cursor.isNull(_cursorIndexOfReligionName)) {
              _tmpReligionName = null;
            } else {
              _tmpReligionName = _cursor.getString(_cursorIndexOfReligionName);
            }
            final String _tmpMaritalStatusId;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusId)) {
              _tmpMaritalStatusId = null;
            } else {
              _tmpMaritalStatusId = _cursor.getString(_cursorIndexOfMaritalStatusId);
            }
            final String _tmpMaritalStatusName;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusName)) {
              _tmpMaritalStatusName = null;
            } else {
              _tmpMaritalStatusName = _cursor.getString(_cursorIndexOfMaritalStatusName);
            }
            final String _tmpEducationId;
            if (_cursor.isNull(_cursorIndexOfEducationId)) {
              _tmpEducationId = null;
            } else {
              _tmpEducationId = _cursor.getString(_cursorIndexOfEducationId);
            }
            final String _tmpEducationName;
            if (_cursor.isNull(_cursorIndexOfEducationName)) {
              _tmpEducationName = null;
            } else {
              _tmpEducationName = _cursor.getString(_cursorIndexOfEducationName);
            }
            final String _tmpIsForeigner;
            if (_cursor.isNull(_cursorIndexOfIsForeigner)) {
              _tmpIsForeigner = null;
            } else {
              _tmpIsForeigner = _cursor.getString(_cursorIndexOfIsForeigner);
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
            final String _tmpMonthlyGrossIncomeId;
            if (_cursor.isNull(_cursorIndexOfMonthlyGrossIncomeId)) {
              _tmpMonthlyGrossIncomeId = null;
            } else {
              _tmpMonthlyGrossIncomeId = _cursor.getString(_cursorIndexOfMonthlyGrossIncomeId);
            }
            final String _tmpMonthlyGrossIncomeName;
            if (_cursor.isNull(_cursorIndexOfMonthlyGrossIncomeName)) {
              _tmpMonthlyGrossIncomeName = null;
            } else {
              _tmpMonthlyGrossIncomeName = _cursor.getString(_cursorIndexOfMonthlyGrossIncomeName);
            }
            final String _tmpSourceIncomeId;
            if (_cursor.isNull(_cursorIndexOfSourceIncomeId)) {
              _tmpSourceIncomeId = null;
            } else {
              _tmpSourceIncomeId = _cursor.getString(_cursorIndexOfSourceIncomeId);
            }
            final String _tmpSourceIncomeName;
            if (_cursor.isNull(_cursorIndexOfSourceIncomeName)) {
              _tmpSourceIncomeName = null;
            } else {
              _tmpSourceIncomeName = _cursor.getString(_cursorIndexOfSourceIncomeName);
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
            final String _tmpOtherLendingPurposeId;
            if (_cursor.isNull(_cursorIndexOfOtherLendingPurposeId)) {
              _tmpOtherLendingPurposeId = null;
            } else {
              _tmpOtherLendingPurposeId = _cursor.getString(_cursorIndexOfOtherLendingPurposeId);
            }
            // The identity address fields are read back independently of the domicile fields, so a
            // row keeps whatever each group held when it was inserted.
            final String _tmpIdentityAddress;
            if (_cursor.isNull(_cursorIndexOfIdentityAddress)) {
              _tmpIdentityAddress = null;
            } else {
              _tmpIdentityAddress = _cursor.getString(_cursorIndexOfIdentityAddress);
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
            final String _tmpDistrictId;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrictId = null;
            } else {
              _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final String _tmpSubDistrictId;
            if (_cursor.isNull(_cursorIndexOfSubDistrictId)) {
              _tmpSubDistrictId = null;
            } else {
              _tmpSubDistrictId = _cursor.getString(_cursorIndexOfSubDistrictId);
            }
            final String _tmpSubDistrictName;
            if (_cursor.isNull(_cursorIndexOfSubDistrictName)) {
              _tmpSubDistrictName = null;
            } else {
              _tmpSubDistrictName = _cursor.getString(_cursorIndexOfSubDistrictName);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpRtRw;
            if (_cursor.isNull(_cursorIndexOfRtRw)) {
              _tmpRtRw = null;
            } else {
              _tmpRtRw = _cursor.getString(_cursorIndexOfRtRw);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpAlternativePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfAlternativePhoneNumber)) {
              _tmpAlternativePhoneNumber = null;
            } else {
              _tmpAlternativePhoneNumber = _cursor.getString(_cursorIndexOfAlternativePhoneNumber);
            }
            // The domicile flag's stored string is returned unchanged. No comparison with the
            // identity address takes place when reading.
            final String _tmpIsDomicileAddressSameWithIdentityAddress;
            if (_cursor.isNull(_cursorIndexOfIsDomicileAddressSameWithIdentityAddress)) {
              _tmpIsDomicileAddressSameWithIdentityAddress = null;
            } else {
              _tmpIsDomicileAddressSameWithIdentityAddress = _cursor.getString(_cursorIndexOfIsDomicileAddressSameWithIdentityAddress);
            }
            final String _tmpDomicileAddress;
            if (_cursor.isNull(_cursorIndexOfDomicileAddress)) {
              _tmpDomicileAddress = null;
            } else {
              _tmpDomicileAddress = _cursor.getString(_cursorIndexOfDomicileAddress);
            }
            final String _tmpDomicileProvinceId;
            if (_cursor.isNull(_cursorIndexOfDomicileProvinceId)) {
              _tmpDomicileProvinceId = null;
            } else {
              _tmpDomicileProvinceId = _cursor.getString(_cursorIndexOfDomicileProvinceId);
            }
            final String _tmpDomicileProvinceName;
            if (_cursor.isNull(_cursorIndexOfDomicileProvinceName)) {
              _tmpDomicileProvinceName = null;
            } else {
              _tmpDomicileProvinceName = _cursor.getString(_cursorIndexOfDomicileProvinceName);
            }
            final String _tmpDomicileCityId;
            if (_cursor.isNull(_cursorIndexOfDomicileCityId)) {
              _tmpDomicileCityId = null;
            } else {
              _tmpDomicileCityId = _cursor.getString(_cursorIndexOfDomicileCityId);
            }
            final String _tmpDomicileCityName;
            if (_cursor.isNull(_cursorIndexOfDomicileCityName)) {
              _tmpDomicileCityName = null;
            } else {
              _tmpDomicileCityName = _cursor.getString(_cursorIndexOfDomicileCityName);
            }
            final String _tmpDomicileDistrictId;
            if (_cursor.isNull(_cursorIndexOfDomicileDistrictId)) {
              _tmpDomicileDistrictId = null;
            } else {
              _tmpDomicileDistrictId = _cursor.getString(_cursorIndexOfDomicileDistrictId);
            }
            final String _tmpDomicileDistrictName;
            if (_cursor.isNull(_cursorIndexOfDomicileDistrictName)) {
              _tmpDomicileDistrictName = null;
            } else {
              _tmpDomicileDistrictName = _cursor.getString(_cursorIndexOfDomicileDistrictName);
            }
            final String _tmpDomicileSubDistrictId;
            if (_cursor.isNull(_cursorIndexOfDomicileSubDistrictId)) {
              _tmpDomicileSubDistrictId = null;
            } else {
              _tmpDomicileSubDistrictId = _cursor.getString(_cursorIndexOfDomicileSubDistrictId);
            }
            final String _tmpDomicileSubDistrictName;
            if (_cursor.isNull(_cursorIndexOfDomicileSubDistrictName)) {
              _tmpDomicileSubDistrictName = null;
            } else {
              _tmpDomicileSubDistrictName = _cursor.getString(_cursorIndexOfDomicileSubDistrictName);
            }
            final String _tmpDomicilePostalCode;
            if (_cursor.isNull(_cursorIndexOfDomicilePostalCode)) {
              _tmpDomicilePostalCode = null;
            } else {
              _tmpDomicilePostalCode = _cursor.getString(_cursorIndexOfDomicilePostalCode);
            }
            final String _tmpDomicileRtRw;
            if (_cursor.isNull(_cursorIndexOfDomicileRtRw)) {
              _tmpDomicileRtRw = null;
            } else {
              _tmpDomicileRtRw = _cursor.getString(_cursorIndexOfDomicileRtRw);
            }
            // The office values are read after the domicile values and before mailing_address, so
            // the locals are ready in the order the constructor call below lists them.
            final String _tmpOfficeAddress;
            if (_cursor.isNull(_cursorIndexOfOfficeAddress)) {
              _tmpOfficeAddress = null;
            } else {
              _tmpOfficeAddress = _cursor.getString(_cursorIndexOfOfficeAddress);
            }
            final String _tmpOfficeProvinceId;
            if (_cursor.isNull(_cursorIndexOfOfficeProvinceId)) {
              _tmpOfficeProvinceId = null;
            } else {
              _tmpOfficeProvinceId = _cursor.getString(_cursorIndexOfOfficeProvinceId);
            }
            final String _tmpOfficeProvinceName;
            if (_cursor.isNull(_cursorIndexOfOfficeProvinceName)) {
              _tmpOfficeProvinceName = null;
            } else {
              _tmpOfficeProvinceName = _cursor.getString(_cursorIndexOfOfficeProvinceName);
            }
            final String _tmpOfficeCityId;
            if (_cursor.isNull(_cursorIndexOfOfficeCityId)) {
              _tmpOfficeCityId = null;
            } else {
              _tmpOfficeCityId = _cursor.getString(_cursorIndexOfOfficeCityId);
            }
            final String _tmpOfficeCityName;
            if (_cursor.isNull(_cursorIndexOfOfficeCityName)) {
              _tmpOfficeCityName = null;
            } else {
              _tmpOfficeCityName = _cursor.getString(_cursorIndexOfOfficeCityName);
            }
            final String _tmpOfficePostalCode;
            if (_cursor.isNull(_cursorIndexOfOfficePostalCode)) {
              _tmpOfficePostalCode = null;
            } else {
              _tmpOfficePostalCode = _cursor.getString(_cursorIndexOfOfficePostalCode);
            }
            final String _tmpMailingAddress;
            if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
              _tmpMailingAddress = null;
            } else {
              _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
            }
            final String _tmpOccupationName;
            if (_cursor.isNull(_cursorIndexOfOccupationName)) {
              _tmpOccupationName = null;
            } else {
              _tmpOccupationName = _cursor.getString(_cursorIndexOfOccupationName);
            }
            final String _tmpOccupationTier1Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier1Id)) {
              _tmpOccupationTier1Id = null;
            } else {
              _tmpOccupationTier1Id = _cursor.getString(_cursorIndexOfOccupationTier1Id);
            }
            final String _tmpOccupationTier2Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier2Id)) {
              _tmpOccupationTier2Id = null;
            } else {
              _tmpOccupationTier2Id = _cursor.getString(_cursorIndexOfOccupationTier2Id);
            }
            final String _tmpOccupationTier3Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier3Id)) {
              _tmpOccupationTier3Id = null;
            } else {
              _tmpOccupationTier3Id = _cursor.getString(_cursorIndexOfOccupationTier3Id);
            }
            final String _tmpOccupationLevel;
            if (_cursor.isNull(_cursorIndexOfOccupationLevel)) {
              _tmpOccupationLevel = null;
            } else {
              _tmpOccupationLevel = _cursor.getString(_cursorIndexOfOccupationLevel);
            }
            final String _tmpBussinessField;
            if (_cursor.isNull(_cursorIndexOfBussinessField)) {
              _tmpBussinessField = null;
            } else {
              _tmpBussinessField = _cursor.getString(_cursorIndexOfBussinessField);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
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
            // The arguments are positional, and every one except the first is a String, so a
            // swapped pair would compile and silently put values into the wrong fields. This order
            // must match BeneficialOwnerEntity's constructor, with the office group before the
            // mailing address and the bank account number last.
            _result = new BeneficialOwnerEntity(_tmpUserId,_tmpIdentityNumber,_tmpFullName,_tmpBirthCountryId,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpGender,_tmpIdentityUrl,_tmpNpwpUrl,_tmpNpwpOwnership,_tmpHaveTaxId,_tmpRelationship,_tmpTaxId,_tmpReligionId,_tmpReligionName,_tmpMaritalStatusId,_tmpMaritalStatusName,_tmpEducationId,_tmpEducationName,_tmpIsForeigner,_tmpCountryId,_tmpCountryName,_tmpMonthlyGrossIncomeId,_tmpMonthlyGrossIncomeName,_tmpSourceIncomeId,_tmpSourceIncomeName,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurposeId,_tmpIdentityAddress,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpDistrictId,_tmpDistrictName,_tmpSubDistrictId,_tmpSubDistrictName,_tmpPostalCode,_tmpRtRw,_tmpPhoneNumber,_tmpAlternativePhoneNumber,_tmpIsDomicileAddressSameWithIdentityAddress,_tmpDomicileAddress,_tmpDomicileProvinceId,_tmpDomicileProvinceName,_tmpDomicileCityId,_tmpDomicileCityName,_tmpDomicileDistrictId,_tmpDomicileDistrictName,_tmpDomicileSubDistrictId,_tmpDomicileSubDistrictName,_tmpDomicilePostalCode,_tmpDomicileRtRw,_tmpOfficeAddress,_tmpOfficeProvinceId,_tmpOfficeProvinceName,_tmpOfficeCityId,_tmpOfficeCityName,_tmpOfficePostalCode,_tmpMailingAddress,_tmpOccupationName,_tmpOccupationTier1Id,_tmpOccupationTier2Id,_tmpOccupationTier3Id,_tmpOccupationLevel,_tmpBussinessField,_tmpBankName,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber);
          } else {
            _result = null;
          }
          if(_result == null) {
            // The message carries the SQL text with its ? placeholder, not the bound id; it ends
            // with WHERE user_id = ?. A subscriber that needs the id must keep track of it itself.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the mapping succeeds, a column lookup
          // throws or the empty-result error is raised.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, because every
      // new subscription to the Single runs it again with the same bound query object.
      @Override
      protected void finalize() {
        // Releasing here and not after the read keeps the query object, with its bound id, usable
        // for later subscriptions. If the Single stays referenced, the object stays out of the
        // pool for that whole time.
        _statement.release();
      }
    });
  }

  /**
   * Reads the _iv record for userId, with the same call-time binding and per-subscription
   * execution as get. A missing row fails the Single with EmptyResultSetException.
   */
  @Override
  public Single findIvByUserId(int userId) {
    // This SELECT * reads the _iv table. The lookups below follow that table's column order,
    // though because each lookup is by name they would work in any order.
    final String _sql = "SELECT * FROM kyc_update_beneficial_owner_individual_data_iv WHERE user_id = ?";
    // Each call takes its own pooled query object, which stays checked out until this callable's
    // finalize runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<BeneficialOwnerIvEntity>() {
      @Override
      public BeneficialOwnerIvEntity call() throws Exception {
        // Same live-cursor query as in get, with no copy and no cancellation signal. The cursor
        // stays open until the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Renaming any _iv column means changing it here as well as in the INSERT list for that
          // table. Otherwise this lookup throws on the first subscription after the change.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfBirthCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_country_id");
          final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
          final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
          final int _cursorIndexOfNpwpOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_ownership");
          final int _cursorIndexOfHaveTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "have_tax_id");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
          final int _cursorIndexOfReligionId = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_id");
          final int _cursorIndexOfReligionName = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_name");
          final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
          final int _cursorIndexOfMaritalStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus_name");
          final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
          final int _cursorIndexOfEducationName = CursorUtil.getColumnIndexOrThrow(_cursor, "education_name");
          final int _cursorIndexOfIsForeigner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreigner");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfMonthlyGrossIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_id");
          final int _cursorIndexOfMonthlyGrossIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_name");
          final int _cursorIndexOfSourceIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_id");
          final int _cursorIndexOfSourceIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_name");
          final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
          final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
          final int _cursorIndexOfOtherLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose_id");
          final int _cursorIndexOfIdentityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_address");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "province_name");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
          final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "district_name");
          final int _cursorIndexOfSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_district_id");
          final int _cursorIndexOfSubDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_district_Name");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfRtRw = CursorUtil.getColumnIndexOrThrow(_cursor, "rt_rw");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfAlternativePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_phone_number");
          final int _cursorIndexOfIsDomicileAddressSameWithIdentityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domicile_address_same_with_identity_address");
          final int _cursorIndexOfDomicileAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_address");
          final int _cursorIndexOfDomicileProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_province_id");
          final int _cursorIndexOfDomicileProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_province_name");
          final int _cursorIndexOfDomicileCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_city_id");
          final int _cursorIndexOfDomicileCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_city_name");
          final int _cursorIndexOfDomicileDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_district_id");
          final int _cursorIndexOfDomicileDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_district_name");
          final int _cursorIndexOfDomicileSubDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_sub_district_id");
          final int _cursorIndexOfDomicileSubDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_sub_district_name");
          final int _cursorIndexOfDomicilePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_postal_code");
          final int _cursorIndexOfDomicileRtRw = CursorUtil.getColumnIndexOrThrow(_cursor, "domicile_rt_rw");
          // mailing_address is looked up right after domicile_rt_rw, matching its position 55 in
          // this table's INSERT list.
          final int _cursorIndexOfMailingAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mailing_address");
          final int _cursorIndexOfOccupationName = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_name");
          final int _cursorIndexOfOccupationTier1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier1_id");
          final int _cursorIndexOfOccupationTier2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier2_id");
          final int _cursorIndexOfOccupationTier3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_tier3_id");
          final int _cursorIndexOfOccupationLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_level");
          final int _cursorIndexOfBussinessField = CursorUtil.getColumnIndexOrThrow(_cursor, "bussiness_field");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_id");
          final int _cursorIndexOfBankAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_holder");
          final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_number");
          // The office group is resolved last here, mirroring placeholders 66 to 71 of the _iv
          // binder.
          final int _cursorIndexOfOfficeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "office_address");
          final int _cursorIndexOfOfficeProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "office_province_id");
          final int _cursorIndexOfOfficeProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "office_province_name");
          final int _cursorIndexOfOfficeCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "office_city_id");
          final int _cursorIndexOfOfficeCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "office_city_name");
          final int _cursorIndexOfOfficePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "office_postal_code");
          // A null value here means the cursor had no row at all, and the check after the branch
          // reports that case as an error.
          final BeneficialOwnerIvEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpIdentityNumber;
            if (_cursor.isNull(_cursorIndexOfIdentityNumber)) {
              _tmpIdentityNumber = null;
            } else {
              _tmpIdentityNumber = _cursor.getString(_cursorIndexOfIdentityNumber);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpBirthCountryId;
            if (_cursor.isNull(_cursorIndexOfBirthCountryId)) {
              _tmpBirthCountryId = null;
            } else {
              _tmpBirthCountryId = _cursor.getString(_cursorIndexOfBirthCountryId);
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
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpIdentityUrl;
            if (_cursor.isNull(_cursorIndexOfIdentityUrl)) {
              _tmpIdentityUrl = null;
            } else {
              _tmpIdentityUrl = _cursor.getString(_cursorIndexOfIdentityUrl);
            }
            final String _tmpNpwpUrl;
            if (_cursor.isNull(_cursorIndexOfNpwpUrl)) {
              _tmpNpwpUrl = null;
            } else {
              _tmpNpwpUrl = _cursor.getString(_cursorIndexOfNpwpUrl);
            }
            final String _tmpNpwpOwnership;
            if (_cursor.isNull(_cursorIndexOfNpwpOwnership)) {
              _tmpNpwpOwnership = null;
            } else {
              _tmpNpwpOwnership = _cursor.getString(_cursorIndexOfNpwpOwnership);
            }
            final String _tmpHaveTaxId;
            if (_cursor.isNull(_cursorIndexOfHaveTaxId)) {
              _tmpHaveTaxId = null;
            } else {
              _tmpHaveTaxId = _cursor.getString(_cursorIndexOfHaveTaxId);
            }
            final String _tmpRelationship;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmpRelationship = null;
            } else {
              _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
            }
            final String _tmpTaxId;
            if (_cursor.isNull(_cursorIndexOfTaxId)) {
              _tmpTaxId = null;
            } else {
              _tmpTaxId = _cursor.getString(_cursorIndexOfTaxId);
            }
            final String _tmpReligionId;
            if (_cursor.isNull(_cursorIndexOfReligionId)) {
              _tmpReligionId = null;
            } else {
              _tmpReligionId = _cursor.getString(_cursorIndexOfReligionId);
            }
            final String _tmpReligionName;
            if (_cursor.isNull(_cursorIndexOfReligionName)) {
              _tmpReligionName = null;
            } else {
              _tmpReligionName = _cursor.getString(_cursorIndexOfReligionName);
            }
            final String _tmpMaritalStatusId;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusId)) {
              _tmpMaritalStatusId = null;
            } else {
              _tmpMaritalStatusId = _cursor.getString(_cursorIndexOfMaritalStatusId);
            }
            final String _tmpMaritalStatusName;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusName)) {
              _tmpMaritalStatusName = null;
            } else {
              _tmpMaritalStatusName = _cursor.getString(_cursorIndexOfMaritalStatusName);
            }
            final String _tmpEducationId;
            if (_cursor.isNull(_cursorIndexOfEducationId)) {
              _tmpEducationId = null;
            } else {
              _tmpEducationId = _cursor.getString(_cursorIndexOfEducationId);
            }
            final String _tmpEducationName;
            if (_cursor.isNull(_cursorIndexOfEducationName)) {
              _tmpEducationName = null;
            } else {
              _tmpEducationName = _cursor.getString(_cursorIndexOfEducationName);
            }
            final String _tmpIsForeigner;
            if (_cursor.isNull(_cursorIndexOfIsForeigner)) {
              _tmpIsForeigner = null;
            } else {
              _tmpIsForeigner = _cursor.getString(_cursorIndexOfIsForeigner);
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
            final String _tmpMonthlyGrossIncomeId;
            if (_cursor.isNull(_cursorIndexOfMonthlyGrossIncomeId)) {
              _tmpMonthlyGrossIncomeId = null;
            } else {
              _tmpMonthlyGrossIncomeId = _cursor.getString(_cursorIndexOfMonthlyGrossIncomeId);
            }
            final String _tmpMonthlyGrossIncomeName;
            if (_cursor.isNull(_cursorIndexOfMonthlyGrossIncomeName)) {
              _tmpMonthlyGrossIncomeName = null;
            } else {
              _tmpMonthlyGrossIncomeName = _cursor.getString(_cursorIndexOfMonthlyGrossIncomeName);
            }
            final String _tmpSourceIncomeId;
            if (_cursor.isNull(_cursorIndexOfSourceIncomeId)) {
              _tmpSourceIncomeId = null;
            } else {
              _tmpSourceIncomeId = _cursor.getString(_cursorIndexOfSourceIncomeId);
            }
            final String _tmpSourceIncomeName;
            if (_cursor.isNull(_cursorIndexOfSourceIncomeName)) {
              _tmpSourceIncomeName = null;
            } else {
              _tmpSourceIncomeName = _cursor.getString(_cursorIndexOfSourceIncomeName);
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
            final String _tmpOtherLendingPurposeId;
            if (_cursor.isNull(_cursorIndexOfOtherLendingPurposeId)) {
              _tmpOtherLendingPurposeId = null;
            } else {
              _tmpOtherLendingPurposeId = _cursor.getString(_cursorIndexOfOtherLendingPurposeId);
            }
            final String _tmpIdentityAddress;
            if (_cursor.isNull(_cursorIndexOfIdentityAddress)) {
              _tmpIdentityAddress = null;
            } else {
              _tmpIdentityAddress = _cursor.getString(_cursorIndexOfIdentityAddress);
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
            final String _tmpDistrictId;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrictId = null;
            } else {
              _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
            }
            final String _tmpDistrictName;
            if (_cursor.isNull(_cursorIndexOfDistrictName)) {
              _tmpDistrictName = null;
            } else {
              _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
            }
            final String _tmpSubDistrictId;
            if (_cursor.isNull(_cursorIndexOfSubDistrictId)) {
              _tmpSubDistrictId = null;
            } else {
              _tmpSubDistrictId = _cursor.getString(_cursorIndexOfSubDistrictId);
            }
            final String _tmpSubDistrictName;
            if (_cursor.isNull(_cursorIndexOfSubDistrictName)) {
              _tmpSubDistrictName = null;
            } else {
              _tmpSubDistrictName = _cursor.getString(_cursorIndexOfSubDistrictName);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpRtRw;
            if (_cursor.isNull(_cursorIndexOfRtRw)) {
              _tmpRtRw = null;
            } else {
              _tmpRtRw = _cursor.getString(_cursorIndexOfRtRw);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpAlternativePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfAlternativePhoneNumber)) {
              _tmpAlternativePhoneNumber = null;
            } else {
              _tmpAlternativePhoneNumber = _cursor.getString(_cursorIndexOfAlternativePhoneNumber);
            }
            // The domicile flag is read as text and passed through. The domicile columns that
            // follow are read whatever its value, so a row can carry both the flag and separate
            // domicile data.
            final String _tmpIsDomicileAddressSameWithIdentityAddress;
            if (_cursor.isNull(_cursorIndexOfIsDomicileAddressSameWithIdentityAddress)) {
              _tmpIsDomicileAddressSameWithIdentityAddress = null;
            } else {
              _tmpIsDomicileAddressSameWithIdentityAddress = _cursor.getString(_cursorIndexOfIsDomicileAddressSameWithIdentityAddress);
            }
            final String _tmpDomicileAddress;
            if (_cursor.isNull(_cursorIndexOfDomicileAddress)) {
              _tmpDomicileAddress = null;
            } else {
              _tmpDomicileAddress = _cursor.getString(_cursorIndexOfDomicileAddress);
            }
            final String _tmpDomicileProvinceId;
            if (_cursor.isNull(_cursorIndexOfDomicileProvinceId)) {
              _tmpDomicileProvinceId = null;
            } else {
              _tmpDomicileProvinceId = _cursor.getString(_cursorIndexOfDomicileProvinceId);
            }
            final String _tmpDomicileProvinceName;
            if (_cursor.isNull(_cursorIndexOfDomicileProvinceName)) {
              _tmpDomicileProvinceName = null;
            } else {
              _tmpDomicileProvinceName = _cursor.getString(_cursorIndexOfDomicileProvinceName);
            }
            final String _tmpDomicileCityId;
            if (_cursor.isNull(_cursorIndexOfDomicileCityId)) {
              _tmpDomicileCityId = null;
            } else {
              _tmpDomicileCityId = _cursor.getString(_cursorIndexOfDomicileCityId);
            }
            final String _tmpDomicileCityName;
            if (_cursor.isNull(_cursorIndexOfDomicileCityName)) {
              _tmpDomicileCityName = null;
            } else {
              _tmpDomicileCityName = _cursor.getString(_cursorIndexOfDomicileCityName);
            }
            final String _tmpDomicileDistrictId;
            if (_cursor.isNull(_cursorIndexOfDomicileDistrictId)) {
              _tmpDomicileDistrictId = null;
            } else {
              _tmpDomicileDistrictId = _cursor.getString(_cursorIndexOfDomicileDistrictId);
            }
            final String _tmpDomicileDistrictName;
            if (_cursor.isNull(_cursorIndexOfDomicileDistrictName)) {
              _tmpDomicileDistrictName = null;
            } else {
              _tmpDomicileDistrictName = _cursor.getString(_cursorIndexOfDomicileDistrictName);
            }
            final String _tmpDomicileSubDistrictId;
            if (_cursor.isNull(_cursorIndexOfDomicileSubDistrictId)) {
              _tmpDomicileSubDistrictId = null;
            } else {
              _tmpDomicileSubDistrictId = _cursor.getString(_cursorIndexOfDomicileSubDistrictId);
            }
            final String _tmpDomicileSubDistrictName;
            if (_cursor.isNull(_cursorIndexOfDomicileSubDistrictName)) {
              _tmpDomicileSubDistrictName = null;
            } else {
              _tmpDomicileSubDistrictName = _cursor.getString(_cursorIndexOfDomicileSubDistrictName);
            }
            final String _tmpDomicilePostalCode;
            if (_cursor.isNull(_cursorIndexOfDomicilePostalCode)) {
              _tmpDomicilePostalCode = null;
            } else {
              _tmpDomicilePostalCode = _cursor.getString(_cursorIndexOfDomicilePostalCode);
            }
            final String _tmpDomicileRtRw;
            if (_cursor.isNull(_cursorIndexOfDomicileRtRw)) {
              _tmpDomicileRtRw = null;
            } else {
              _tmpDomicileRtRw = _cursor.getString(_cursorIndexOfDomicileRtRw);
            }
            // From here on, the locals are filled in the _iv order, with mailing before occupation
            // and bank, to line up with the BeneficialOwnerIvEntity constructor call.
            final String _tmpMailingAddress;
            if (_cursor.isNull(_cursorIndexOfMailingAddress)) {
              _tmpMailingAddress = null;
            } else {
              _tmpMailingAddress = _cursor.getString(_cursorIndexOfMailingAddress);
            }
            final String _tmpOccupationName;
            if (_cursor.isNull(_cursorIndexOfOccupationName)) {
              _tmpOccupationName = null;
            } else {
              _tmpOccupationName = _cursor.getString(_cursorIndexOfOccupationName);
            }
            final String _tmpOccupationTier1Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier1Id)) {
              _tmpOccupationTier1Id = null;
            } else {
              _tmpOccupationTier1Id = _cursor.getString(_cursorIndexOfOccupationTier1Id);
            }
            final String _tmpOccupationTier2Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier2Id)) {
              _tmpOccupationTier2Id = null;
            } else {
              _tmpOccupationTier2Id = _cursor.getString(_cursorIndexOfOccupationTier2Id);
            }
            final String _tmpOccupationTier3Id;
            if (_cursor.isNull(_cursorIndexOfOccupationTier3Id)) {
              _tmpOccupationTier3Id = null;
            } else {
              _tmpOccupationTier3Id = _cursor.getString(_cursorIndexOfOccupationTier3Id);
            }
            final String _tmpOccupationLevel;
            if (_cursor.isNull(_cursorIndexOfOccupationLevel)) {
              _tmpOccupationLevel = null;
            } else {
              _tmpOccupationLevel = _cursor.getString(_cursorIndexOfOccupationLevel);
            }
            final String _tmpBussinessField;
            if (_cursor.isNull(_cursorIndexOfBussinessField)) {
              _tmpBussinessField = null;
            } else {
              _tmpBussinessField = _cursor.getString(_cursorIndexOfBussinessField);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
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
            // The office locals are filled last, matching the tail of the constructor call below.
            final String _tmpOfficeAddress;
            if (_cursor.isNull(_cursorIndexOfOfficeAddress)) {
              _tmpOfficeAddress = null;
            } else {
              _tmpOfficeAddress = _cursor.getString(_cursorIndexOfOfficeAddress);
            }
            final String _tmpOfficeProvinceId;
            if (_cursor.isNull(_cursorIndexOfOfficeProvinceId)) {
              _tmpOfficeProvinceId = null;
            } else {
              _tmpOfficeProvinceId = _cursor.getString(_cursorIndexOfOfficeProvinceId);
            }
            final String _tmpOfficeProvinceName;
            if (_cursor.isNull(_cursorIndexOfOfficeProvinceName)) {
              _tmpOfficeProvinceName = null;
            } else {
              _tmpOfficeProvinceName = _cursor.getString(_cursorIndexOfOfficeProvinceName);
            }
            final String _tmpOfficeCityId;
            if (_cursor.isNull(_cursorIndexOfOfficeCityId)) {
              _tmpOfficeCityId = null;
            } else {
              _tmpOfficeCityId = _cursor.getString(_cursorIndexOfOfficeCityId);
            }
            final String _tmpOfficeCityName;
            if (_cursor.isNull(_cursorIndexOfOfficeCityName)) {
              _tmpOfficeCityName = null;
            } else {
              _tmpOfficeCityName = _cursor.getString(_cursorIndexOfOfficeCityName);
            }
            final String _tmpOfficePostalCode;
            if (_cursor.isNull(_cursorIndexOfOfficePostalCode)) {
              _tmpOfficePostalCode = null;
            } else {
              _tmpOfficePostalCode = _cursor.getString(_cursorIndexOfOfficePostalCode);
            }
            // Positional like the main constructor call, but this entity expects the mailing,
            // occupation and bank values before the six office values. Reusing the main call's
            // argument order here would compile and put data in the wrong fields.
            _result = new BeneficialOwnerIvEntity(_tmpUserId,_tmpIdentityNumber,_tmpFullName,_tmpBirthCountryId,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpGender,_tmpIdentityUrl,_tmpNpwpUrl,_tmpNpwpOwnership,_tmpHaveTaxId,_tmpRelationship,_tmpTaxId,_tmpReligionId,_tmpReligionName,_tmpMaritalStatusId,_tmpMaritalStatusName,_tmpEducationId,_tmpEducationName,_tmpIsForeigner,_tmpCountryId,_tmpCountryName,_tmpMonthlyGrossIncomeId,_tmpMonthlyGrossIncomeName,_tmpSourceIncomeId,_tmpSourceIncomeName,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurposeId,_tmpIdentityAddress,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpDistrictId,_tmpDistrictName,_tmpSubDistrictId,_tmpSubDistrictName,_tmpPostalCode,_tmpRtRw,_tmpPhoneNumber,_tmpAlternativePhoneNumber,_tmpIsDomicileAddressSameWithIdentityAddress,_tmpDomicileAddress,_tmpDomicileProvinceId,_tmpDomicileProvinceName,_tmpDomicileCityId,_tmpDomicileCityName,_tmpDomicileDistrictId,_tmpDomicileDistrictName,_tmpDomicileSubDistrictId,_tmpDomicileSubDistrictName,_tmpDomicilePostalCode,_tmpDomicileRtRw,_tmpMailingAddress,_tmpOccupationName,_tmpOccupationTier1Id,_tmpOccupationTier2Id,_tmpOccupationTier3Id,_tmpOccupationLevel,_tmpBussinessField,_tmpBankName,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber,_tmpOfficeAddress,_tmpOfficeProvinceId,_tmpOfficeProvinceName,_tmpOfficeCityId,_tmpOfficeCityName,_tmpOfficePostalCode);
          } else {
            _result = null;
          }
          if(_result == null) {
            // The message carries the _iv table's SQL text, which lets a subscriber tell a missing
            // _iv record from a missing main record.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every exit from the callable, while the pooled query stays
          // alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This is the only place the _iv query object goes back to the pool. Until the callable is
        // collected, each subscription reuses it with the id bound in findIvByUserId.
        _statement.release();
      }
    });
  }
}
