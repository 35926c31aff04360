package com.evvetra.crowdfund.v3.app.database;

import androidx.room.RoomDatabase;
import city.CityDao;
import country.CountryDao;
import district.DistrictDao;
import province.ProvinceDao;
import village.cache.VillageDao;

/**
 * Room database for the location tables; each getter returns the DAO for one of its five tables.
 */
public abstract class MasterDatabase extends RoomDatabase {
    public abstract ProvinceDao getProvinceDao();
    public abstract DistrictDao getDistrictDao();
    public abstract CountryDao getCountryDao();
    public abstract CityDao getCityDao();
    public abstract VillageDao getVillageDao();
}
