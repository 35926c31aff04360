/*
 * Declares reactive access to city rows: bulk insert, delete all, and queries for all cities or
 * one province's cities.
 */
package app.city;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CountryDao {

    Completable insertCities(List<CityDb> items);

    Completable deleteAll();

    Single<List<CityDb>> getAllCities();

    Single<List<CityDb>> getCities(int provinceId);
}
