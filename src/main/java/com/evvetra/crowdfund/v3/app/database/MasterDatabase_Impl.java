/*
 * Implements MasterDatabase on Room. It creates, validates and tracks five location tables
 * (country, province, city, district, village) and hands out one DAO instance per accessor. Room
 * calls createOpenHelper to build the SQLite helper. That helper's RoomOpenHelper delegate creates
 * the tables on a fresh file, drops them on destructive migration and compares the on-disk layout
 * with the expected one. Each DAO getter builds its implementation on first use and caches it in a
 * volatile field, so callers share one instance. createInvalidationTracker, clearAllTables and
 * getRequiredTypeConverters name the same tables and DAO types that the helper and getters use.
 */
package com.evvetra.crowdfund.v3.app.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.city.CountryDao;
import app.city.CountryDao_Impl;
import app.province.DistrictDao;
import app.province.DistrictDao_Impl;
import country.dao.ClientOptions;
import country.dao.ProvinceDao_Impl;
import village.cache.VillageDao;
import village.cache.VillageDao_Impl;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MasterDatabase_Impl extends MasterDatabase {
  /**
   * Cached DAO instances stay null until their getter first runs. They are volatile so that a
   * thread seeing a non-null reference without the lock also sees the fully constructed object.
   */
  private volatile ClientOptions provinceDao;

  private volatile DistrictDao districtDao;

  private volatile CountryDao countryDao;

  private volatile app.data.district.DistrictDao cityDao;

  private volatile VillageDao villageDao;

  /**
   * Uses double-checked locking. The unlocked read serves the common case, and the second null
   * check inside synchronized(this) stops two threads that both saw null from building two
   * instances. The other four getters follow the same pattern, each with its own field.
   */
  @Override
  public CountryDao getCountryDao() {
    if (countryDao != null) {
      return countryDao;
    } else {
      synchronized(this) {
        if(countryDao == null) {
          countryDao = new CountryDao_Impl(this);
        }
        return countryDao;
      }
    }
  }

  @Override
  public ClientOptions getProvinceDao() {
    if (provinceDao != null) {
      return provinceDao;
    } else {
      synchronized(this) {
        if(provinceDao == null) {
          // The ClientOptions accessor is backed by ProvinceDao_Impl, and getCityDao below by
          // app.data.district.DistrictDaoImpl.
          provinceDao = new ProvinceDao_Impl(this);
        }
        return provinceDao;
      }
    }
  }

  @Override
  public app.data.district.DistrictDao getCityDao() {
    if (cityDao != null) {
      return cityDao;
    } else {
      synchronized(this) {
        if(cityDao == null) {
          cityDao = new app.data.district.DistrictDaoImpl(this);
        }
        return cityDao;
      }
    }
  }

  @Override
  public DistrictDao getDistrictDao() {
    if (districtDao != null) {
      return districtDao;
    } else {
      synchronized(this) {
        if(districtDao == null) {
          districtDao = new DistrictDao_Impl(this);
        }
        return districtDao;
      }
    }
  }

  @Override
  public VillageDao getVillageDao() {
    if (villageDao != null) {
      return villageDao;
    } else {
      synchronized(this) {
        if(villageDao == null) {
          villageDao = new VillageDao_Impl(this);
        }
        return villageDao;
      }
    }
  }

  /**
   * Registers the five table names so that writes to any of them notify observers. The empty maps
   * mean there are no shadow tables and no views to track.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country","province","city","district","village");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1, which RoomOpenHelper compares with the file's stored
    // version to choose between create, migrate or plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each location table has an integer id primary key and a NOT NULL text column. The parent
        // link columns (countryId, provinceId, cityId, districtId) are plain integers with no
        // foreign-key constraint, so SQLite does not check that the parent row exists. The
        // province table names its text column provinceName, not name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `province` (`id` INTEGER NOT NULL, `provinceName` TEXT NOT NULL, `countryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `provinceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `village` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `districtId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps one row with id 42 holding the identity hash, and INSERT OR
        // REPLACE keeps that row unique. Later opens read it back and compare it with the hash
        // passed after the delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca2a9f90c54941442e5e25a8ef1ac26')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the five entity tables and leaves room_master_table, then tells each callback
        // that a destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `province`");
        db.execSQL("DROP TABLE IF EXISTS `city`");
        db.execSQL("DROP TABLE IF EXISTS `district`");
        db.execSQL("DROP TABLE IF EXISTS `village`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, so callbacks see the
        // new empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection on the database before internalInitInvalidationTracker(db) and the callbacks run, so they
        // can already use it.
        MasterDatabase_Impl.this.mDatabase = db;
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
        // Removes any full-text-search sync triggers Room left in the file before migration steps
        // run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // RoomOpenHelper calls this to check the on-disk layout. It rebuilds the expected TableInfo
      // of each table and compares it with what TableInfo.read finds, in the order country,
      // province, city, district, village. It returns at the first mismatch, so later tables go
      // unchecked. A false result carries the table name, the entity class and both descriptions,
      // and RoomOpenHelper treats it as a failed open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCountry = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Column arguments start with the name, SQL type, not-null flag, primary-key position (1
        // for id, 0 outside the key) and default (none). For example, if the installed country
        // table had a nullable name, the not-null flags differ and validation fails on country
        // before province is read.
        _columnsCountry.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCountry.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // Empty foreign-key sets mean an installed table that declares a foreign key fails
        // validation.
        final HashSet _foreignKeysCountry = new HashSet(0);
        final HashSet _indicesCountry = new HashSet(0);
        final androidx.room.util.TableInfo _infoCountry = new androidx.room.util.TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final androidx.room.util.TableInfo _existingCountry = androidx.room.util.TableInfo.read(db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.evvetra.crowdfund.v3.app.database.location.country.CountryDb).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProvince = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsProvince.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProvince.put("provinceName", new androidx.room.util.TableInfo.Column("provinceName", "TEXT", true, 0, null, 1));
        _columnsProvince.put("countryId", new androidx.room.util.TableInfo.Column("countryId", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysProvince = new HashSet(0);
        final HashSet _indicesProvince = new HashSet(0);
        final androidx.room.util.TableInfo _infoProvince = new androidx.room.util.TableInfo("province", _columnsProvince, _foreignKeysProvince, _indicesProvince);
        final androidx.room.util.TableInfo _existingProvince = androidx.room.util.TableInfo.read(db, "province");
        if (! _infoProvince.equals(_existingProvince)) {
          return new RoomOpenHelper.ValidationResult(false, "province(com.evvetra.crowdfund.v3.app.database.location.province.ProvinceDb).\n"
                  + " Expected:\n" + _infoProvince + "\n"
                  + " Found:\n" + _existingProvince);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCity = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsCity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCity.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCity.put("provinceId", new androidx.room.util.TableInfo.Column("provinceId", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCity = new HashSet(0);
        final HashSet _indicesCity = new HashSet(0);
        final androidx.room.util.TableInfo _infoCity = new androidx.room.util.TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final androidx.room.util.TableInfo _existingCity = androidx.room.util.TableInfo.read(db, "city");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.evvetra.crowdfund.v3.app.database.location.city.CityDb).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDistrict = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsDistrict.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDistrict.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDistrict.put("cityId", new androidx.room.util.TableInfo.Column("cityId", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDistrict = new HashSet(0);
        final HashSet _indicesDistrict = new HashSet(0);
        final androidx.room.util.TableInfo _infoDistrict = new androidx.room.util.TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final androidx.room.util.TableInfo _existingDistrict = androidx.room.util.TableInfo.read(db, "district");
        if (! _infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "district(com.evvetra.crowdfund.v3.app.database.location.district.DistrictDb).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVillage = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsVillage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVillage.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsVillage.put("districtId", new androidx.room.util.TableInfo.Column("districtId", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVillage = new HashSet(0);
        final HashSet _indicesVillage = new HashSet(0);
        final androidx.room.util.TableInfo _infoVillage = new androidx.room.util.TableInfo("village", _columnsVillage, _foreignKeysVillage, _indicesVillage);
        final androidx.room.util.TableInfo _existingVillage = androidx.room.util.TableInfo.read(db, "village");
        if (! _infoVillage.equals(_existingVillage)) {
          return new RoomOpenHelper.ValidationResult(false, "village(com.evvetra.crowdfund.v3.app.database.location.village.VillageDb).\n"
                  + " Expected:\n" + _infoVillage + "\n"
                  + " Found:\n" + _existingVillage);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ca2a9f90c54941442e5e25a8ef1ac26", "4aaba4c265b7835e699fbd466c55b69b");
    // The helper takes its file name from config.name and uses the RoomOpenHelper above as its
    // callback. The factory carried in config decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Passing false tells performClear these tables have no foreign keys, matching the empty sets
    // checked above. Rows are deleted but the tables remain.
    super.performClear(false, "country", "province", "city", "district", "village");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // Returns a fresh empty list because no automatic migrations are defined, so the spec map is
    // not read.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs. ClientOptions and
    // app.data.district.DistrictDao get an empty list directly, and the other three ask their
    // implementation classes.
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    _typesMap.put(ClientOptions.class, java.util.Collections.<Class<?>>emptyList());
    _typesMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typesMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typesMap.put(app.data.district.DistrictDao.class, java.util.Collections.<Class<?>>emptyList());
    _typesMap.put(VillageDao.class, VillageDao_Impl.getRequiredConverters());
    return _typesMap;
  }
}
