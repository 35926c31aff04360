/*
 * Room implementation of the analytics database, holding one ErrorLog table at schema version 1.
 * createOpenHelper supplies a delegate that creates, drops, validates and opens the schema, and
 * forwards each lifecycle event to the registered RoomDatabase callbacks. The identity hash
 * written into room_master_table is the same one passed to RoomOpenHelper, and Room compares them
 * when the database opens. analyticDao lazily builds one AnalyticDaoImpl shared by all callers.
 * The invalidation tracker watches ErrorLog so that observers hear about writes to it.
 */
package com.evvetra.analytic.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.logging.AnalyticDao;
import app.logging.AnalyticDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticDatabase_Impl extends AnalyticDatabase {
    // Written only inside the lock in analyticDao. It is volatile so that other threads see the
    // finished instance without taking the lock.
    private volatile AnalyticDao _analyticDao;
    
    public AnalyticDatabase_Impl() {
        super();
    }
    
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and only ErrorLog is
        // tracked.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ErrorLog");
    }
    
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed here is the schema version. The two strings after the delegate are the
        // identity hash and the legacy hash Room uses to detect schema changes.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types and NOT NULL flags must match onValidateSchema exactly, or
                // validation fails when the database opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `featureName` TEXT NOT NULL, `logName` TEXT NOT NULL, `logValue` TEXT NOT NULL, `email` TEXT NOT NULL, `properties` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash in a single row, replacing it if already
                // present, so later opens can compare against it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2fcd29603d6422230b21b67592a62009')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only ErrorLog, then tells each callback that the data was discarded by a
                // destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `ErrorLog`");
                List list = AnalyticDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = AnalyticDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open connection is stored and the invalidation tracker bound to it before
                // user callbacks run, so the callbacks see an initialised database.
                AnalyticDatabase_Impl.this.mDatabase = db;
                AnalyticDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AnalyticDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Standard Room step that removes full-text-search sync triggers before any
                // migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of ErrorLog: every column is NOT NULL with no default, and id is
                // primary key position 1 while the rest use 0. There are no foreign keys or
                // indices.
                HashMap columns = new HashMap<>(7);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                columns.put("featureName", new TableInfo.Column("featureName", "TEXT", true, 0, null, 1));
                columns.put("logName", new TableInfo.Column("logName", "TEXT", true, 0, null, 1));
                columns.put("logValue", new TableInfo.Column("logValue", "TEXT", true, 0, null, 1));
                columns.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                columns.put("properties", new TableInfo.Column("properties", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("ErrorLog", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "ErrorLog");
                // Any difference, such as a missing column or a changed type, fails validation.
                // The message prints both the expected and the found table and names LogDb as the
                // entity.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "ErrorLog(com.evvetra.analytic.database.log.LogDb).\n Expected:\n" + expected + "\n Found:\n"
                            + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2fcd29603d6422230b21b67592a62009", "2bc86df2b8118bbe0cab9cc97e40c78f");
        // Builds the platform helper with the configured name and this RoomOpenHelper as its
        // callback, so the delegate above runs on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }
    
    @Override
    public void clearAllTables() {
        // Passes false because ErrorLog has no foreign keys, so clearing needs no foreign-key
        // handling.
        super.performClear(false, "ErrorLog");
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so this list and the spec set below are both empty.
        return new ArrayList<>();
    }
    
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
    
    @Override
    protected Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // Maps the DAO class to the converters it needs, so Room can check they were supplied.
        typeConverters.put(AnalyticDao.class, AnalyticDaoImpl.getRequiredConverters());
        return typeConverters;
    }
    
    @Override
    public AnalyticDao analyticDao() {
        // Fast path that skips the lock once the DAO exists. The null check is repeated inside the
        // lock so that two racing threads never build two instances.
        if (_analyticDao != null) {
            return _analyticDao;
        }
        AnalyticDao dao;
        synchronized (this) {
            if (_analyticDao == null) {
                _analyticDao = new AnalyticDaoImpl(this);
            }
            dao = _analyticDao;
        }
        return dao;
    }
}
