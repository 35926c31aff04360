package migration

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

/**
 * The KYC update database's step from version 2 to 3: the gross income pair of the individual
 * lender and individual beneficial-owner tables (and their IV tables) is renamed to
 * monthly_gross_income_*. The columns are moved by MisaLioMigration2To3; nothing is left to do
 * after it, so onPostMigrate keeps AutoMigrationSpec's default.
 */
@RenameColumn(tableName = "kyc_update_lender_individual_data", fromColumnName = "gross_income_id", toColumnName = "monthly_gross_income_id")
@RenameColumn(tableName = "kyc_update_lender_individual_data", fromColumnName = "gross_income_name", toColumnName = "monthly_gross_income_name")
@RenameColumn(tableName = "kyc_update_lender_individual_iv_data", fromColumnName = "gross_income_id", toColumnName = "monthly_gross_income_id")
@RenameColumn(tableName = "kyc_update_lender_individual_iv_data", fromColumnName = "gross_income_name", toColumnName = "monthly_gross_income_name")
@RenameColumn(tableName = "kyc_update_beneficial_owner_individual_data", fromColumnName = "gross_income_id", toColumnName = "monthly_gross_income_id")
@RenameColumn(tableName = "kyc_update_beneficial_owner_individual_data", fromColumnName = "gross_income_name", toColumnName = "monthly_gross_income_name")
@RenameColumn(tableName = "kyc_update_beneficial_owner_individual_data_iv", fromColumnName = "gross_income_id", toColumnName = "monthly_gross_income_id")
@RenameColumn(tableName = "kyc_update_beneficial_owner_individual_data_iv", fromColumnName = "gross_income_name", toColumnName = "monthly_gross_income_name")
class KycUpdateMigrationSpec : AutoMigrationSpec
