/*
 * Moves the schema from version 1 to 2 by adding three columns, each to a pair of tables.
 */
package com.evvetra.lender.database.misalio;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MisaLioMigration1To2 extends Migration {

    public MisaLioMigration1To2() {
        // These version numbers decide when Room picks this migration: only when a version 1 file
        // is opened with schema version 2.
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Existing rows get NULL for the new selfie URL, whereas the address and relationship
        // columns below default to an empty string, so old rows read back as '' there.
        database.execSQL("ALTER TABLE `" + "kyc_update_lender_individual_data" + "` " + "ADD COLUMN `identity_selfie_url` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `" + "kyc_update_lender_individual_iv_data" + "` " + "ADD COLUMN `identity_selfie_url` TEXT DEFAULT NULL");

        database.execSQL("ALTER TABLE `" + "kyc_update_beneficial_owner_individual_data" + "` " + "ADD COLUMN `office_address` TEXT DEFAULT ''");
        database.execSQL("ALTER TABLE `" + "kyc_update_beneficial_owner_individual_data_iv" + "` " + "ADD COLUMN `office_address` TEXT DEFAULT ''");

        database.execSQL("ALTER TABLE `kyc_update_beneficial_owner_company_data` ADD COLUMN `relationship` TEXT DEFAULT ''");
        database.execSQL("ALTER TABLE `kyc_update_beneficial_owner_company_data_iv` ADD COLUMN `relationship` TEXT DEFAULT ''");
    }
}
