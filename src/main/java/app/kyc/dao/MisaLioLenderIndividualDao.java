package app.kyc.dao;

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

import app.kyc.model.MisaLioLenderIndividualData;
import app.kyc.model.MisaLioLenderIndividualIvData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * MisaLioLenderDao over the tables kyc_update_lender_individual_data and
 * kyc_update_lender_individual_iv_data, written in the shape of Room's generated DAOs beside it
 * (dao/KycLenderCorporateDaoImpl). Every value is stored as text; user_id is the key.
 */
public final class MisaLioLenderIndividualDao implements MisaLioLenderDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MisaLioLenderIndividualData> __insertionAdapterOfData;

    private final EntityInsertionAdapter<MisaLioLenderIndividualIvData> __insertionAdapterOfIvData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLenderData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLenderIvData;

    public MisaLioLenderIndividualDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfData = new EntityInsertionAdapter<MisaLioLenderIndividualData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kyc_update_lender_individual_data` (`user_id`,`identity_number`,`fullname`,`country_of_birth_id`,`country_of_birth_name`,`place_of_birth`,`date_of_birth`,`gender`,`bo_type`,`have_tax_id`,`tax_id`,`religion_id`,`religion_name`,`marital_status_id`,`maritalStatus_name`,`is_foreigner`,`country_id`,`country_name`,`education_id`,`education_name`,`source_income_id`,`source_income_name`,`monthly_gross_income_id`,`monthly_gross_income_name`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose_id`,`identity_address`,`province_id`,`province_name`,`city_id`,`city_name`,`district_id`,`district_name`,`sub_district_id`,`sub_district_Name`,`postal_code`,`rt_rw`,`is_domicile_address_same_with_city_address`,`domicile_address`,`domicile_province_id`,`domicile_province_name`,`domicile_city_id`,`domicile_city_name`,`domicile_district_id`,`domicile_district_name`,`domicile_sub_district_id`,`domicile_sub_district_name`,`domicile_postal_code`,`domicile_rt_rw`,`office_address`,`office_province_id`,`office_province_name`,`office_city_id`,`office_city_name`,`office_postal_code`,`mailing_address`,`occupation_name`,`occupation_tier1_id`,`occupation_tier2_id`,`occupation_tier3_id`,`occupation_level`,`bussiness_field`,`bank_name`,`bank_id`,`bank_account_holder`,`bank_account_number`,`email`,`phone_number`,`alternative_phone_number`,`identity_url`,`npwp_url`,`npwp_ownership`,`identity_selfie_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MisaLioLenderIndividualData value) {
                stmt.bindLong(1, value.getUserId());
                if (value.getIdentityNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdentityNumber());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getBirthCountryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBirthCountryId());
                }
                if (value.getBirthCountryName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBirthCountryName());
                }
                if (value.getPlaceOfBirth() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPlaceOfBirth());
                }
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateOfBirth());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGender());
                }
                if (value.getBoType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBoType());
                }
                if (value.getHaveTaxId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHaveTaxId());
                }
                if (value.getTaxId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTaxId());
                }
                if (value.getReligionId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReligionId());
                }
                if (value.getReligionName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReligionName());
                }
                if (value.getMaritalStatusId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMaritalStatusId());
                }
                if (value.getMaritalStatusName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMaritalStatusName());
                }
                if (value.isForeigner() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.isForeigner());
                }
                if (value.getCountryId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountryName());
                }
                if (value.getEducationId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEducationId());
                }
                if (value.getEducationName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEducationName());
                }
                if (value.getSourceIncomeId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSourceIncomeId());
                }
                if (value.getSourceIncomeName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSourceIncomeName());
                }
                if (value.getMonthlyGrossIncomeId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMonthlyGrossIncomeId());
                }
                if (value.getMonthlyGrossIncomeName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMonthlyGrossIncomeName());
                }
                if (value.getLendingPurposeId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLendingPurposeId());
                }
                if (value.getLendingPurposeName() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getLendingPurposeName());
                }
                if (value.getOtherLendingPurpose() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOtherLendingPurpose());
                }
                if (value.getIdentityAddress() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getIdentityAddress());
                }
                if (value.getProvinceId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getProvinceId());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getProvinceName());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCityId());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getCityName());
                }
                if (value.getDistrictId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDistrictId());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getDistrictName());
                }
                if (value.getSubDistrictId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getSubDistrictId());
                }
                if (value.getSubDistrictName() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getSubDistrictName());
                }
                if (value.getPostalCode() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getPostalCode());
                }
                if (value.getRtRw() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getRtRw());
                }
                if (value.isDomicileAddressSameWithKtpAddress() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.isDomicileAddressSameWithKtpAddress());
                }
                if (value.getDomicileAddress() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDomicileAddress());
                }
                if (value.getDomicileProvinceId() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getDomicileProvinceId());
                }
                if (value.getDomicileProvinceName() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getDomicileProvinceName());
                }
                if (value.getDomicileCityId() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getDomicileCityId());
                }
                if (value.getDomicileCityName() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getDomicileCityName());
                }
                if (value.getDomicileDistrictId() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getDomicileDistrictId());
                }
                if (value.getDomicileDistrictName() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getDomicileDistrictName());
                }
                if (value.getDomicileSubDistrictId() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getDomicileSubDistrictId());
                }
                if (value.getDomicileSubDistrictName() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getDomicileSubDistrictName());
                }
                if (value.getDomicilePostalCode() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getDomicilePostalCode());
                }
                if (value.getDomicileRtRw() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getDomicileRtRw());
                }
                if (value.getOfficeAddress() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getOfficeAddress());
                }
                if (value.getOfficeProvinceId() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getOfficeProvinceId());
                }
                if (value.getOfficeProvinceName() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getOfficeProvinceName());
                }
                if (value.getOfficeCityId() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getOfficeCityId());
                }
                if (value.getOfficeCityName() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getOfficeCityName());
                }
                if (value.getOfficePostalCode() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getOfficePostalCode());
                }
                if (value.getMailingAddress() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getMailingAddress());
                }
                if (value.getOccupationName() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getOccupationName());
                }
                if (value.getOccupationTier1Id() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getOccupationTier1Id());
                }
                if (value.getOccupationTier2Id() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getOccupationTier2Id());
                }
                if (value.getOccupationTier3Id() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getOccupationTier3Id());
                }
                if (value.getOccupationLevel() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getOccupationLevel());
                }
                if (value.getBussinessField() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getBussinessField());
                }
                if (value.getBankName() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getBankName());
                }
                if (value.getBankId() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getBankId());
                }
                if (value.getBankAccountHolder() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getBankAccountHolder());
                }
                if (value.getBankAccountNumber() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getBankAccountNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getPhoneNumber());
                }
                if (value.getAlternativePhoneNumber() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getAlternativePhoneNumber());
                }
                if (value.getIdentityUrl() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getIdentityUrl());
                }
                if (value.getNpwpUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getNpwpUrl());
                }
                if (value.getNpwpOwnership() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getNpwpOwnership());
                }
                if (value.getIdentitySelfieUrl() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getIdentitySelfieUrl());
                }
            }
        };
        this.__insertionAdapterOfIvData = new EntityInsertionAdapter<MisaLioLenderIndividualIvData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `kyc_update_lender_individual_iv_data` (`user_id`,`identity_number`,`fullname`,`country_of_birth_id`,`country_of_birth_name`,`place_of_birth`,`date_of_birth`,`gender`,`bo_type`,`have_tax_id`,`tax_id`,`religion_id`,`religion_name`,`marital_status_id`,`maritalStatus_name`,`is_foreigner`,`country_id`,`country_name`,`education_id`,`education_name`,`source_income_id`,`source_income_name`,`monthly_gross_income_id`,`monthly_gross_income_name`,`lending_purpose_id`,`lending_purpose_name`,`other_lending_purpose_id`,`identity_address`,`province_id`,`province_name`,`city_id`,`city_name`,`district_id`,`district_name`,`sub_district_id`,`sub_district_Name`,`postal_code`,`rt_rw`,`is_domicile_address_same_with_city_address`,`domicile_address`,`domicile_province_id`,`domicile_province_name`,`domicile_city_id`,`domicile_city_name`,`domicile_district_id`,`domicile_district_name`,`domicile_sub_district_id`,`domicile_sub_district_name`,`domicile_postal_code`,`domicile_rt_rw`,`office_address`,`office_province_id`,`office_province_name`,`office_city_id`,`office_city_name`,`office_postal_code`,`mailing_address`,`occupation_name`,`occupation_tier1_id`,`occupation_tier2_id`,`occupation_tier3_id`,`occupation_level`,`bussiness_field`,`bank_name`,`bank_id`,`bank_account_holder`,`bank_account_number`,`email`,`phone_number`,`alternative_phone_number`,`identity_url`,`npwp_url`,`npwp_ownership`,`identity_selfie_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MisaLioLenderIndividualIvData value) {
                stmt.bindLong(1, value.getUserId());
                if (value.getIdentityNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdentityNumber());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFullName());
                }
                if (value.getBirthCountryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBirthCountryId());
                }
                if (value.getBirthCountryName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBirthCountryName());
                }
                if (value.getPlaceOfBirth() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPlaceOfBirth());
                }
                if (value.getDateOfBirth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDateOfBirth());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGender());
                }
                if (value.getBoType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBoType());
                }
                if (value.getHaveTaxId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getHaveTaxId());
                }
                if (value.getTaxId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTaxId());
                }
                if (value.getReligionId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getReligionId());
                }
                if (value.getReligionName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReligionName());
                }
                if (value.getMaritalStatusId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMaritalStatusId());
                }
                if (value.getMaritalStatusName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getMaritalStatusName());
                }
                if (value.isForeigner() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.isForeigner());
                }
                if (value.getCountryId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getCountryId());
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountryName());
                }
                if (value.getEducationId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getEducationId());
                }
                if (value.getEducationName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getEducationName());
                }
                if (value.getSourceIncomeId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSourceIncomeId());
                }
                if (value.getSourceIncomeName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSourceIncomeName());
                }
                if (value.getMonthlyGrossIncomeId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMonthlyGrossIncomeId());
                }
                if (value.getMonthlyGrossIncomeName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getMonthlyGrossIncomeName());
                }
                if (value.getLendingPurposeId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLendingPurposeId());
                }
                if (value.getLendingPurposeName() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getLendingPurposeName());
                }
                if (value.getOtherLendingPurpose() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getOtherLendingPurpose());
                }
                if (value.getIdentityAddress() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getIdentityAddress());
                }
                if (value.getProvinceId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getProvinceId());
                }
                if (value.getProvinceName() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getProvinceName());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCityId());
                }
                if (value.getCityName() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getCityName());
                }
                if (value.getDistrictId() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDistrictId());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getDistrictName());
                }
                if (value.getSubDistrictId() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getSubDistrictId());
                }
                if (value.getSubDistrictName() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getSubDistrictName());
                }
                if (value.getPostalCode() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getPostalCode());
                }
                if (value.getRtRw() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getRtRw());
                }
                if (value.isDomicileAddressSameWithKtpAddress() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.isDomicileAddressSameWithKtpAddress());
                }
                if (value.getDomicileAddress() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDomicileAddress());
                }
                if (value.getDomicileProvinceId() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getDomicileProvinceId());
                }
                if (value.getDomicileProvinceName() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, value.getDomicileProvinceName());
                }
                if (value.getDomicileCityId() == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, value.getDomicileCityId());
                }
                if (value.getDomicileCityName() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getDomicileCityName());
                }
                if (value.getDomicileDistrictId() == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, value.getDomicileDistrictId());
                }
                if (value.getDomicileDistrictName() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getDomicileDistrictName());
                }
                if (value.getDomicileSubDistrictId() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getDomicileSubDistrictId());
                }
                if (value.getDomicileSubDistrictName() == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindString(48, value.getDomicileSubDistrictName());
                }
                if (value.getDomicilePostalCode() == null) {
                    stmt.bindNull(49);
                } else {
                    stmt.bindString(49, value.getDomicilePostalCode());
                }
                if (value.getDomicileRtRw() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getDomicileRtRw());
                }
                if (value.getOfficeAddress() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getOfficeAddress());
                }
                if (value.getOfficeProvinceId() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getOfficeProvinceId());
                }
                if (value.getOfficeProvinceName() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getOfficeProvinceName());
                }
                if (value.getOfficeCityId() == null) {
                    stmt.bindNull(54);
                } else {
                    stmt.bindString(54, value.getOfficeCityId());
                }
                if (value.getOfficeCityName() == null) {
                    stmt.bindNull(55);
                } else {
                    stmt.bindString(55, value.getOfficeCityName());
                }
                if (value.getOfficePostalCode() == null) {
                    stmt.bindNull(56);
                } else {
                    stmt.bindString(56, value.getOfficePostalCode());
                }
                if (value.getMailingAddress() == null) {
                    stmt.bindNull(57);
                } else {
                    stmt.bindString(57, value.getMailingAddress());
                }
                if (value.getOccupationName() == null) {
                    stmt.bindNull(58);
                } else {
                    stmt.bindString(58, value.getOccupationName());
                }
                if (value.getOccupationTier1Id() == null) {
                    stmt.bindNull(59);
                } else {
                    stmt.bindString(59, value.getOccupationTier1Id());
                }
                if (value.getOccupationTier2Id() == null) {
                    stmt.bindNull(60);
                } else {
                    stmt.bindString(60, value.getOccupationTier2Id());
                }
                if (value.getOccupationTier3Id() == null) {
                    stmt.bindNull(61);
                } else {
                    stmt.bindString(61, value.getOccupationTier3Id());
                }
                if (value.getOccupationLevel() == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindString(62, value.getOccupationLevel());
                }
                if (value.getBussinessField() == null) {
                    stmt.bindNull(63);
                } else {
                    stmt.bindString(63, value.getBussinessField());
                }
                if (value.getBankName() == null) {
                    stmt.bindNull(64);
                } else {
                    stmt.bindString(64, value.getBankName());
                }
                if (value.getBankId() == null) {
                    stmt.bindNull(65);
                } else {
                    stmt.bindString(65, value.getBankId());
                }
                if (value.getBankAccountHolder() == null) {
                    stmt.bindNull(66);
                } else {
                    stmt.bindString(66, value.getBankAccountHolder());
                }
                if (value.getBankAccountNumber() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getBankAccountNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(68);
                } else {
                    stmt.bindString(68, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(69);
                } else {
                    stmt.bindString(69, value.getPhoneNumber());
                }
                if (value.getAlternativePhoneNumber() == null) {
                    stmt.bindNull(70);
                } else {
                    stmt.bindString(70, value.getAlternativePhoneNumber());
                }
                if (value.getIdentityUrl() == null) {
                    stmt.bindNull(71);
                } else {
                    stmt.bindString(71, value.getIdentityUrl());
                }
                if (value.getNpwpUrl() == null) {
                    stmt.bindNull(72);
                } else {
                    stmt.bindString(72, value.getNpwpUrl());
                }
                if (value.getNpwpOwnership() == null) {
                    stmt.bindNull(73);
                } else {
                    stmt.bindString(73, value.getNpwpOwnership());
                }
                if (value.getIdentitySelfieUrl() == null) {
                    stmt.bindNull(74);
                } else {
                    stmt.bindString(74, value.getIdentitySelfieUrl());
                }
            }
        };
        this.__preparedStmtOfDeleteLenderData = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM kyc_update_lender_individual_data WHERE user_id = ?";
            }
        };
        this.__preparedStmtOfDeleteLenderIvData = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM kyc_update_lender_individual_iv_data WHERE user_id = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertLenderData(final MisaLioLenderIndividualData data) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfData.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insertLenderIvData(final MisaLioLenderIndividualIvData data) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfIvData.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteLenderData(final int userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLenderData.acquire();
                _stmt.bindLong(1, userId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteLenderData.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteLenderIvData(final int userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLenderIvData.acquire();
                _stmt.bindLong(1, userId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteLenderIvData.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<MisaLioLenderIndividualData> get(final int userId) {
        final String _sql = "SELECT * FROM kyc_update_lender_individual_data WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<MisaLioLenderIndividualData>() {
            @Override
            public MisaLioLenderIndividualData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
                    final int _cursorIndexOfBirthCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_birth_id");
                    final int _cursorIndexOfBirthCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_birth_name");
                    final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfBoType = CursorUtil.getColumnIndexOrThrow(_cursor, "bo_type");
                    final int _cursorIndexOfHaveTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "have_tax_id");
                    final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
                    final int _cursorIndexOfReligionId = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_id");
                    final int _cursorIndexOfReligionName = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_name");
                    final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
                    final int _cursorIndexOfMaritalStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus_name");
                    final int _cursorIndexOfIsForeigner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreigner");
                    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
                    final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
                    final int _cursorIndexOfEducationName = CursorUtil.getColumnIndexOrThrow(_cursor, "education_name");
                    final int _cursorIndexOfSourceIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_id");
                    final int _cursorIndexOfSourceIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_name");
                    final int _cursorIndexOfMonthlyGrossIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_id");
                    final int _cursorIndexOfMonthlyGrossIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_name");
                    final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
                    final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
                    final int _cursorIndexOfOtherLendingPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose_id");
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
                    final int _cursorIndexOfIsDomicileAddressSameWithKtpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domicile_address_same_with_city_address");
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
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    final int _cursorIndexOfAlternativePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_phone_number");
                    final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
                    final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
                    final int _cursorIndexOfNpwpOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_ownership");
                    final int _cursorIndexOfIdentitySelfieUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_selfie_url");
                    final MisaLioLenderIndividualData _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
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
                        final String _tmpBirthCountryName;
                        if (_cursor.isNull(_cursorIndexOfBirthCountryName)) {
                            _tmpBirthCountryName = null;
                        } else {
                            _tmpBirthCountryName = _cursor.getString(_cursorIndexOfBirthCountryName);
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
                        final String _tmpBoType;
                        if (_cursor.isNull(_cursorIndexOfBoType)) {
                            _tmpBoType = null;
                        } else {
                            _tmpBoType = _cursor.getString(_cursorIndexOfBoType);
                        }
                        final String _tmpHaveTaxId;
                        if (_cursor.isNull(_cursorIndexOfHaveTaxId)) {
                            _tmpHaveTaxId = null;
                        } else {
                            _tmpHaveTaxId = _cursor.getString(_cursorIndexOfHaveTaxId);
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
                        final String _tmpIsDomicileAddressSameWithKtpAddress;
                        if (_cursor.isNull(_cursorIndexOfIsDomicileAddressSameWithKtpAddress)) {
                            _tmpIsDomicileAddressSameWithKtpAddress = null;
                        } else {
                            _tmpIsDomicileAddressSameWithKtpAddress = _cursor.getString(_cursorIndexOfIsDomicileAddressSameWithKtpAddress);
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
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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
                        final String _tmpIdentitySelfieUrl;
                        if (_cursor.isNull(_cursorIndexOfIdentitySelfieUrl)) {
                            _tmpIdentitySelfieUrl = null;
                        } else {
                            _tmpIdentitySelfieUrl = _cursor.getString(_cursorIndexOfIdentitySelfieUrl);
                        }
                        _result = new MisaLioLenderIndividualData(_tmpUserId,_tmpIdentityNumber,_tmpFullName,_tmpBirthCountryId,_tmpBirthCountryName,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpGender,_tmpBoType,_tmpHaveTaxId,_tmpTaxId,_tmpReligionId,_tmpReligionName,_tmpMaritalStatusId,_tmpMaritalStatusName,_tmpIsForeigner,_tmpCountryId,_tmpCountryName,_tmpEducationId,_tmpEducationName,_tmpSourceIncomeId,_tmpSourceIncomeName,_tmpMonthlyGrossIncomeId,_tmpMonthlyGrossIncomeName,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpIdentityAddress,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpDistrictId,_tmpDistrictName,_tmpSubDistrictId,_tmpSubDistrictName,_tmpPostalCode,_tmpRtRw,_tmpIsDomicileAddressSameWithKtpAddress,_tmpDomicileAddress,_tmpDomicileProvinceId,_tmpDomicileProvinceName,_tmpDomicileCityId,_tmpDomicileCityName,_tmpDomicileDistrictId,_tmpDomicileDistrictName,_tmpDomicileSubDistrictId,_tmpDomicileSubDistrictName,_tmpDomicilePostalCode,_tmpDomicileRtRw,_tmpOfficeAddress,_tmpOfficeProvinceId,_tmpOfficeProvinceName,_tmpOfficeCityId,_tmpOfficeCityName,_tmpOfficePostalCode,_tmpMailingAddress,_tmpOccupationName,_tmpOccupationTier1Id,_tmpOccupationTier2Id,_tmpOccupationTier3Id,_tmpOccupationLevel,_tmpBussinessField,_tmpBankName,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber,_tmpEmail,_tmpPhoneNumber,_tmpAlternativePhoneNumber,_tmpIdentityUrl,_tmpNpwpUrl,_tmpNpwpOwnership,_tmpIdentitySelfieUrl);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<MisaLioLenderIndividualIvData> getLenderIvData(final int userId) {
        final String _sql = "SELECT * FROM kyc_update_lender_individual_iv_data WHERE user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, userId);
        return RxRoom.createSingle(new Callable<MisaLioLenderIndividualIvData>() {
            @Override
            public MisaLioLenderIndividualIvData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfIdentityNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_number");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
                    final int _cursorIndexOfBirthCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_birth_id");
                    final int _cursorIndexOfBirthCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_birth_name");
                    final int _cursorIndexOfPlaceOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "place_of_birth");
                    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfBoType = CursorUtil.getColumnIndexOrThrow(_cursor, "bo_type");
                    final int _cursorIndexOfHaveTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "have_tax_id");
                    final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_id");
                    final int _cursorIndexOfReligionId = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_id");
                    final int _cursorIndexOfReligionName = CursorUtil.getColumnIndexOrThrow(_cursor, "religion_name");
                    final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
                    final int _cursorIndexOfMaritalStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "maritalStatus_name");
                    final int _cursorIndexOfIsForeigner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreigner");
                    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
                    final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
                    final int _cursorIndexOfEducationName = CursorUtil.getColumnIndexOrThrow(_cursor, "education_name");
                    final int _cursorIndexOfSourceIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_id");
                    final int _cursorIndexOfSourceIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_income_name");
                    final int _cursorIndexOfMonthlyGrossIncomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_id");
                    final int _cursorIndexOfMonthlyGrossIncomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_gross_income_name");
                    final int _cursorIndexOfLendingPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_id");
                    final int _cursorIndexOfLendingPurposeName = CursorUtil.getColumnIndexOrThrow(_cursor, "lending_purpose_name");
                    final int _cursorIndexOfOtherLendingPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "other_lending_purpose_id");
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
                    final int _cursorIndexOfIsDomicileAddressSameWithKtpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_domicile_address_same_with_city_address");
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
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    final int _cursorIndexOfAlternativePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "alternative_phone_number");
                    final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_url");
                    final int _cursorIndexOfNpwpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_url");
                    final int _cursorIndexOfNpwpOwnership = CursorUtil.getColumnIndexOrThrow(_cursor, "npwp_ownership");
                    final int _cursorIndexOfIdentitySelfieUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_selfie_url");
                    final MisaLioLenderIndividualIvData _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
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
                        final String _tmpBirthCountryName;
                        if (_cursor.isNull(_cursorIndexOfBirthCountryName)) {
                            _tmpBirthCountryName = null;
                        } else {
                            _tmpBirthCountryName = _cursor.getString(_cursorIndexOfBirthCountryName);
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
                        final String _tmpBoType;
                        if (_cursor.isNull(_cursorIndexOfBoType)) {
                            _tmpBoType = null;
                        } else {
                            _tmpBoType = _cursor.getString(_cursorIndexOfBoType);
                        }
                        final String _tmpHaveTaxId;
                        if (_cursor.isNull(_cursorIndexOfHaveTaxId)) {
                            _tmpHaveTaxId = null;
                        } else {
                            _tmpHaveTaxId = _cursor.getString(_cursorIndexOfHaveTaxId);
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
                        final String _tmpIsDomicileAddressSameWithKtpAddress;
                        if (_cursor.isNull(_cursorIndexOfIsDomicileAddressSameWithKtpAddress)) {
                            _tmpIsDomicileAddressSameWithKtpAddress = null;
                        } else {
                            _tmpIsDomicileAddressSameWithKtpAddress = _cursor.getString(_cursorIndexOfIsDomicileAddressSameWithKtpAddress);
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
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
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
                        final String _tmpIdentitySelfieUrl;
                        if (_cursor.isNull(_cursorIndexOfIdentitySelfieUrl)) {
                            _tmpIdentitySelfieUrl = null;
                        } else {
                            _tmpIdentitySelfieUrl = _cursor.getString(_cursorIndexOfIdentitySelfieUrl);
                        }
                        _result = new MisaLioLenderIndividualIvData(_tmpUserId,_tmpIdentityNumber,_tmpFullName,_tmpBirthCountryId,_tmpBirthCountryName,_tmpPlaceOfBirth,_tmpDateOfBirth,_tmpGender,_tmpBoType,_tmpHaveTaxId,_tmpTaxId,_tmpReligionId,_tmpReligionName,_tmpMaritalStatusId,_tmpMaritalStatusName,_tmpIsForeigner,_tmpCountryId,_tmpCountryName,_tmpEducationId,_tmpEducationName,_tmpSourceIncomeId,_tmpSourceIncomeName,_tmpMonthlyGrossIncomeId,_tmpMonthlyGrossIncomeName,_tmpLendingPurposeId,_tmpLendingPurposeName,_tmpOtherLendingPurpose,_tmpIdentityAddress,_tmpProvinceId,_tmpProvinceName,_tmpCityId,_tmpCityName,_tmpDistrictId,_tmpDistrictName,_tmpSubDistrictId,_tmpSubDistrictName,_tmpPostalCode,_tmpRtRw,_tmpIsDomicileAddressSameWithKtpAddress,_tmpDomicileAddress,_tmpDomicileProvinceId,_tmpDomicileProvinceName,_tmpDomicileCityId,_tmpDomicileCityName,_tmpDomicileDistrictId,_tmpDomicileDistrictName,_tmpDomicileSubDistrictId,_tmpDomicileSubDistrictName,_tmpDomicilePostalCode,_tmpDomicileRtRw,_tmpOfficeAddress,_tmpOfficeProvinceId,_tmpOfficeProvinceName,_tmpOfficeCityId,_tmpOfficeCityName,_tmpOfficePostalCode,_tmpMailingAddress,_tmpOccupationName,_tmpOccupationTier1Id,_tmpOccupationTier2Id,_tmpOccupationTier3Id,_tmpOccupationLevel,_tmpBussinessField,_tmpBankName,_tmpBankId,_tmpBankAccountHolder,_tmpBankAccountNumber,_tmpEmail,_tmpPhoneNumber,_tmpAlternativePhoneNumber,_tmpIdentityUrl,_tmpNpwpUrl,_tmpNpwpOwnership,_tmpIdentitySelfieUrl);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
