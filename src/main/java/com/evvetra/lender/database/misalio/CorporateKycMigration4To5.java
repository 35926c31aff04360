/*
 * Room schema migration from database version 4 to 5 that adds four nullable TEXT columns,
 * company_name, company_type_id, company_type_name and date_of_established, to both the
 * kyc_update_lender_corporate_data and kyc_update_lender_corporate_iv_data tables.
 */
package com.evvetra.lender.database.misalio;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CorporateKycMigration4To5 extends Migration {

    public CorporateKycMigration4To5() {
        // Room runs this migration when it opens a version-4 database for version 5 or later, and
        // can chain it with other migrations to cover a longer version span.
        super(4,5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqliteDatabase) {
        // SQLite's ALTER TABLE adds one column per statement, so each column needs its own call;
        // existing rows read NULL in the new columns, and a column that already exists makes
        // execSQL throw.
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_data` ADD COLUMN `company_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_data` ADD COLUMN `company_type_id` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_data` ADD COLUMN `company_type_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_data` ADD COLUMN `date_of_established` TEXT DEFAULT NULL");

        // Room compares each migrated table with its entity after migrate returns, so the iv
        // table's columns must match that entity exactly.
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_iv_data` ADD COLUMN `company_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_iv_data` ADD COLUMN `company_type_id` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_iv_data` ADD COLUMN `company_type_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_corporate_iv_data` ADD COLUMN `date_of_established` TEXT DEFAULT NULL");
    }
}
