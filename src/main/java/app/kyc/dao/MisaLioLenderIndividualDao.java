package app.kyc.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.kyc.model.MisaLioLenderIndividualData;

import dao.RoomDaoSupport;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * MisaLioLenderDao over the tables kyc_update_lender_individual_data and
 * kyc_update_lender_individual_iv_data, built on Room's runtime classes like the generated DAOs beside it
 * (dao/KycLenderCorporateDaoImpl). Both tables have the same columns; every value but user_id (the key) is
 * stored as text.
 */
public final class MisaLioLenderIndividualDao extends RoomDaoSupport implements MisaLioLenderDao {
    private static final String DATA_TABLE = "kyc_update_lender_individual_data";

    private static final String IV_TABLE = "kyc_update_lender_individual_iv_data";

    /** The columns of both tables, in the order of the entities' constructor parameters. */
    private static final String[] COLUMNS = {
            "user_id", "identity_number", "fullname", "country_of_birth_id",
            "country_of_birth_name", "place_of_birth", "date_of_birth", "gender",
            "bo_type", "have_tax_id", "tax_id", "religion_id",
            "religion_name", "marital_status_id", "maritalStatus_name", "is_foreigner",
            "country_id", "country_name", "education_id", "education_name",
            "source_income_id", "source_income_name", "monthly_gross_income_id", "monthly_gross_income_name",
            "lending_purpose_id", "lending_purpose_name", "other_lending_purpose_id", "identity_address",
            "province_id", "province_name", "city_id", "city_name",
            "district_id", "district_name", "sub_district_id", "sub_district_Name",
            "postal_code", "rt_rw", "is_domicile_address_same_with_city_address", "domicile_address",
            "domicile_province_id", "domicile_province_name", "domicile_city_id", "domicile_city_name",
            "domicile_district_id", "domicile_district_name", "domicile_sub_district_id", "domicile_sub_district_name",
            "domicile_postal_code", "domicile_rt_rw", "office_address", "office_province_id",
            "office_province_name", "office_city_id", "office_city_name", "office_postal_code",
            "mailing_address", "occupation_name", "occupation_tier1_id", "occupation_tier2_id",
            "occupation_tier3_id", "occupation_level", "bussiness_field", "bank_name",
            "bank_id", "bank_account_holder", "bank_account_number", "email",
            "phone_number", "alternative_phone_number", "identity_url", "npwp_url",
            "npwp_ownership", "identity_selfie_url"};

    private final EntityInsertionAdapter<MisaLioLenderIndividualData> __insertionAdapterOfData;

    private final EntityInsertionAdapter<MisaLioLenderIndividualData> __insertionAdapterOfIvData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLenderData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLenderIvData;

    public MisaLioLenderIndividualDao(RoomDatabase database) {
        super(database);
        this.__insertionAdapterOfData = insertionAdapter(database, insertQuery(DATA_TABLE), MisaLioLenderIndividualDao::bind);
        this.__insertionAdapterOfIvData = insertionAdapter(database, insertQuery(IV_TABLE), MisaLioLenderIndividualDao::bind);
        this.__preparedStmtOfDeleteLenderData = deleteStatement(database, DATA_TABLE);
        this.__preparedStmtOfDeleteLenderIvData = deleteStatement(database, IV_TABLE);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /** Binds a row of either table; both hold the same columns. */
    private static void bind(SupportSQLiteStatement stmt, MisaLioLenderIndividualData value) {
        bindRow(stmt, value.getUserId(),
                value.getIdentityNumber(), value.getFullName(), value.getBirthCountryId(), value.getBirthCountryName(),
                value.getPlaceOfBirth(), value.getDateOfBirth(), value.getGender(), value.getBoType(),
                value.getHaveTaxId(), value.getTaxId(), value.getReligionId(), value.getReligionName(),
                value.getMaritalStatusId(), value.getMaritalStatusName(), value.isForeigner(), value.getCountryId(),
                value.getCountryName(), value.getEducationId(), value.getEducationName(), value.getSourceIncomeId(),
                value.getSourceIncomeName(), value.getMonthlyGrossIncomeId(), value.getMonthlyGrossIncomeName(), value.getLendingPurposeId(),
                value.getLendingPurposeName(), value.getOtherLendingPurpose(), value.getIdentityAddress(), value.getProvinceId(),
                value.getProvinceName(), value.getCityId(), value.getCityName(), value.getDistrictId(),
                value.getDistrictName(), value.getSubDistrictId(), value.getSubDistrictName(), value.getPostalCode(),
                value.getRtRw(), value.isDomicileAddressSameWithKtpAddress(), value.getDomicileAddress(), value.getDomicileProvinceId(),
                value.getDomicileProvinceName(), value.getDomicileCityId(), value.getDomicileCityName(), value.getDomicileDistrictId(),
                value.getDomicileDistrictName(), value.getDomicileSubDistrictId(), value.getDomicileSubDistrictName(), value.getDomicilePostalCode(),
                value.getDomicileRtRw(), value.getOfficeAddress(), value.getOfficeProvinceId(), value.getOfficeProvinceName(),
                value.getOfficeCityId(), value.getOfficeCityName(), value.getOfficePostalCode(), value.getMailingAddress(),
                value.getOccupationName(), value.getOccupationTier1Id(), value.getOccupationTier2Id(), value.getOccupationTier3Id(),
                value.getOccupationLevel(), value.getBussinessField(), value.getBankName(), value.getBankId(),
                value.getBankAccountHolder(), value.getBankAccountNumber(), value.getEmail(), value.getPhoneNumber(),
                value.getAlternativePhoneNumber(), value.getIdentityUrl(), value.getNpwpUrl(), value.getNpwpOwnership(),
                value.getIdentitySelfieUrl());
    }

    private static String insertQuery(String table) {
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO `").append(table).append("` (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < COLUMNS.length; i++) {
            sql.append(i == 0 ? "" : ",").append('`').append(COLUMNS[i]).append('`');
            values.append(i == 0 ? "?" : ",?");
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    private static void bindRow(SupportSQLiteStatement stmt, int userId, String... values) {
        stmt.bindLong(1, userId);
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    private static SharedSQLiteStatement deleteStatement(RoomDatabase database, final String table) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM " + table + " WHERE user_id = ?";
            }
        };
    }

    private Single<MisaLioLenderIndividualData> query(String table, final int userId) {
        return queryFirst("SELECT * FROM " + table + " WHERE user_id = ?", COLUMNS, (cursor, index) -> {
            final String[] v = new String[COLUMNS.length - 1];
            for (int i = 1; i < COLUMNS.length; i++) {
                v[i - 1] = cursor.isNull(index[i]) ? null : cursor.getString(index[i]);
            }
            final int id = cursor.getInt(index[0]);
            return new MisaLioLenderIndividualData(id, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                    v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23],
                    v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35],
                    v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45], v[46], v[47],
                    v[48], v[49], v[50], v[51], v[52], v[53], v[54], v[55], v[56], v[57], v[58], v[59],
                    v[60], v[61], v[62], v[63], v[64], v[65], v[66], v[67], v[68], v[69], v[70], v[71],
                    v[72]);
        }, userId);
    }

    @Override
    public Completable insertLenderData(final MisaLioLenderIndividualData data) {
        return insert(__insertionAdapterOfData, data);
    }

    @Override
    public Completable insertLenderIvData(final MisaLioLenderIndividualData data) {
        return insert(__insertionAdapterOfIvData, data);
    }

    @Override
    public Completable deleteLenderData(final int userId) {
        return execute(__preparedStmtOfDeleteLenderData, userId);
    }

    @Override
    public Completable deleteLenderIvData(final int userId) {
        return execute(__preparedStmtOfDeleteLenderIvData, userId);
    }

    @Override
    public Single<MisaLioLenderIndividualData> get(final int userId) {
        return query(DATA_TABLE, userId);
    }

    @Override
    public Single<MisaLioLenderIndividualData> getLenderIvData(final int userId) {
        return query(IV_TABLE, userId);
    }
}
