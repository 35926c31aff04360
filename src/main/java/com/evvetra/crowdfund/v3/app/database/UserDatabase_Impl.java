package com.evvetra.crowdfund.v3.app.database;

import androidx.room.m_2;
import androidx.room.t_2;

import app.biometric.BiometricUserDao;
import app.biometric.BiometricUserDaoImpl;
import app.db.sqlite.g_2;
import app.db.sqlite.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete UserDatabase; the one DAO is created lazily, at most once per instance.
 */
@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Volatile so the unlocked null check sees a DAO fully built by another thread.
   */
  private volatile BiometricUserDao biometricUserDao;

  @Override
  public BiometricUserDao getBiometricUserDao() {
    // Double-checked locking: the second check under the lock stops two threads each creating a
    // DAO.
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
  protected m_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "biometric_user");
  }

  @Override
  protected h_2 h(androidx.room.e_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.b_2(1) {
      @Override
      public void a(g_2 db) {
        // email and token are the only nullable columns; user_id is the primary key, and the three
        // is_ columns are NOT NULL integers.
        db.v("CREATE TABLE IF NOT EXISTS `biometric_user` (`user_id` INTEGER NOT NULL, `email` TEXT, `token` TEXT, `is_active` INTEGER NOT NULL, `is_fingerprint` INTEGER NOT NULL, `is_popup_fingerprint` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the first hash passed to the callback below, or the identity check
        // fails when the database opens.
        db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43d48a3129030e5cb95c4002fbda014d')");
      }

      @Override
      public void b(g_2 db) {
        // Drops the only table and then notifies each registered callback, checking h for null
        // first.
        db.v("DROP TABLE IF EXISTS `biometric_user`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The connection is stored before u(db) and the open callbacks run, so they can already
        // use it.
        UserDatabase_Impl.this.a = db;
        u(db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        g1.b_2.a(db);
      }

      // Fails with an Expected/Found message if the on-disk biometric_user columns differ in type,
      // nullability or primary key from the entity.
      @Override
      public t_2.c_2 g(g_2 db) {
        final HashMap<String, g1.e_2.a_2> _columnsBiometricUser = new HashMap<String, g1.e_2.a_2>(6);
        _columnsBiometricUser.put("user_id", new g1.e_2.a_2("user_id", "INTEGER", true, 1, null, 1));
        _columnsBiometricUser.put("email", new g1.e_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsBiometricUser.put("token", new g1.e_2.a_2("token", "TEXT", false, 0, null, 1));
        _columnsBiometricUser.put("is_active", new g1.e_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        _columnsBiometricUser.put("is_fingerprint", new g1.e_2.a_2("is_fingerprint", "INTEGER", true, 0, null, 1));
        _columnsBiometricUser.put("is_popup_fingerprint", new g1.e_2.a_2("is_popup_fingerprint", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBiometricUser = new HashSet(0);
        final HashSet _indicesBiometricUser = new HashSet(0);
        final g1.e_2 _infoBiometricUser = new g1.e_2("biometric_user", _columnsBiometricUser, _foreignKeysBiometricUser, _indicesBiometricUser);
        final g1.e_2 _existingBiometricUser = g1.e_2.a(db, "biometric_user");
        if (! _infoBiometricUser.equals(_existingBiometricUser)) {
          return new t_2.c_2(false, "biometric_user(com.evvetra.crowdfund.v3.app.database.biometric.BiometricUserDb).\n"
                  + " Expected:\n" + _infoBiometricUser + "\n"
                  + " Found:\n" + _existingBiometricUser);
        }
        return new t_2.c_2(true, null);
      }
    }, "43d48a3129030e5cb95c4002fbda014d", "b0a1b3d5cb6ec0f5bbf3f01b9d1453d6");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(Map autoMigrationSpecsMap) {
    // No auto-migrations are defined, so this list is always empty.
    return new ArrayList();
  }

  @Override
  public Set o() {
    return new HashSet();
  }

  @Override
  protected Map p() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    _typesMap.put(BiometricUserDao.class, BiometricUserDaoImpl.emptyList());
    return _typesMap;
  }
}
