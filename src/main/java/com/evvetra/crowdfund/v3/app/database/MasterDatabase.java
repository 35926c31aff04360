/*
 * Declares a Room database with five abstract accessors, each returning one DAO type.
 * MasterDatabase_Impl supplies their bodies and the five tables behind them.
 */
package com.evvetra.crowdfund.v3.app.database;

import androidx.room.RoomDatabase;
import app.city.CountryDao;
import app.province.DistrictDao;
import country.dao.ClientOptions;
import village.cache.VillageDao;

public abstract class MasterDatabase extends RoomDatabase {
    public abstract ClientOptions getProvinceDao();
    public abstract DistrictDao getDistrictDao();
    public abstract CountryDao getCountryDao();
    public abstract app.data.district.DistrictDao getCityDao();
    public abstract VillageDao getVillageDao();
}
