/*
 * Room database with one DAO accessor, implemented by UserDatabase_Impl.
 */
package com.evvetra.crowdfund.v3.app.database;

import androidx.room.RoomDatabase;
import app.biometric.BiometricUserDao;

public abstract class UserDatabase extends RoomDatabase {
    public abstract BiometricUserDao getBiometricUserDao();
}
