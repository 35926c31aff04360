/*
 * Implements UserDatabase on Room with a single biometric_user table at version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table.
 * getBiometricUserDao lazily builds one shared BiometricUserDaoImpl. The invalidation tracker and
 * clearAllTables both name the same table.
 */
package com.evvetra.crowdfund.v3.app.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.biometric.BiometricUserDao;
import app.biometric.BiometricUserDaoImpl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Stays null until getBiometricUserDao first runs. It is volatile so the getter's unlocked read
   * sees a fully built instance.
   */
  private volatile BiometricUserDao biometricUserDao;

  @Override
  public BiometricUserDao getBiometricUserDao() {
    // The second null check inside the lock keeps two racing threads from each creating an
    // instance, so both get the one stored in the field.
    if (biometricUserDao != null) {
      return biometricUserDao;
    } else {
      synchronized(this) {
        if(biometricUserDao == null) {
          biometricUserDao = new BiometricUserDaoImpl(this);
        }
        return biometricUserDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only biometric_user is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "biometric_user");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // user_id is the primary key. email and token may be NULL, while is_active, is_fingerprint
        // and is_popup_fingerprint are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `biometric_user` (`user_id` INTEGER NOT NULL, `email` TEXT, `token` TEXT, `is_active` INTEGER NOT NULL, `is_fingerprint` INTEGER NOT NULL, `is_popup_fingerprint` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // Records the identity hash under row id 42, the same hash passed after the delegate, so a
        // later open can tell whether the file matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43d48a3129030e5cb95c4002fbda014d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the only table and then notifies each registered callback, checking mCallbacks for null
        // first.
        db.execSQL("DROP TABLE IF EXISTS `biometric_user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before internalInitInvalidationTracker(db) and the open callbacks run, so they can already
        // use it.
        UserDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any full-text-search sync triggers before migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation expects exactly these six columns. The false not-null flag on email and token
        // must match their nullable declarations in createAllTables. For example, a file where
        // email was created NOT NULL reads back with the flag set and fails with the
        // biometric_user message below.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBiometricUser = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsBiometricUser.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsBiometricUser.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsBiometricUser.put("token", new androidx.room.util.TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsBiometricUser.put("is_active", new androidx.room.util.TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsBiometricUser.put("is_fingerprint", new androidx.room.util.TableInfo.Column("is_fingerprint", "INTEGER", true, 0, null, 1));
        _columnsBiometricUser.put("is_popup_fingerprint", new androidx.room.util.TableInfo.Column("is_popup_fingerprint", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBiometricUser = new HashSet(0);
        final HashSet _indicesBiometricUser = new HashSet(0);
        final androidx.room.util.TableInfo _infoBiometricUser = new androidx.room.util.TableInfo("biometric_user", _columnsBiometricUser, _foreignKeysBiometricUser, _indicesBiometricUser);
        final androidx.room.util.TableInfo _existingBiometricUser = androidx.room.util.TableInfo.read(db, "biometric_user");
        if (! _infoBiometricUser.equals(_existingBiometricUser)) {
          return new RoomOpenHelper.ValidationResult(false, "biometric_user(com.evvetra.crowdfund.v3.app.database.biometric.BiometricUserDb).\n"
                  + " Expected:\n" + _infoBiometricUser + "\n"
                  + " Found:\n" + _existingBiometricUser);
        }
        // Returned only when the installed table matches.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "43d48a3129030e5cb95c4002fbda014d", "b0a1b3d5cb6ec0f5bbf3f01b9d1453d6");
    // The file name comes from config, the callback from above, and the SQLite implementation from
    // the configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Deletes all rows of biometric_user, telling performClear there are no foreign keys.
    super.performClear(false, "biometric_user");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No automatic migrations are defined.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list for BiometricUserDao comes from BiometricUserDaoImpl.emptyList().
    _typesMap.put(BiometricUserDao.class, BiometricUserDaoImpl.emptyList());
    return _typesMap;
  }
}
