/*
 * Room migration from database version 3 to 4 that adds seven nullable TEXT columns,
 * identity_number, fullname, country_of_birth_id, country_of_birth_name, place_of_birth,
 * date_of_birth and gender, to kyc_update_lender_individual_data and
 * kyc_update_lender_individual_iv_data. When it is registered together with the 4-to-5 corporate
 * migration, Room applies this one first to upgrade a version-3 database.
 */
package com.evvetra.lender.database.misalio;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class IndividualKycMigration3To4 extends Migration {

    public IndividualKycMigration3To4() {
        // Start and end versions; Room matches them against the stored and target versions when it
        // builds the migration path.
        super(3,4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `identity_number` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `fullname` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `country_of_birth_id` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `country_of_birth_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `place_of_birth` TEXT DEFAULT NULL");
        // date_of_birth is stored as TEXT like the other columns, so the code that writes rows
        // decides the date format; existing rows read NULL in all seven new columns.
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `date_of_birth` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_data` ADD COLUMN `gender` TEXT DEFAULT NULL");

        // The iv table gets the same seven columns; Room validates each table against its entity
        // after migrate, so both lists here have to mirror their entities.
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `identity_number` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `fullname` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `country_of_birth_id` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `country_of_birth_name` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `place_of_birth` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `date_of_birth` TEXT DEFAULT NULL");
        sqliteDatabase.execSQL("ALTER TABLE `kyc_update_lender_individual_iv_data` ADD COLUMN `gender` TEXT DEFAULT NULL");
    }
}
