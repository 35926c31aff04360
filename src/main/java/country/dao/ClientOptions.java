/*
 * Declares reactive access to stored Country2 rows: read all, read the row with id 1, bulk insert
 * and delete all.
 */
package country.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ClientOptions {
    Single<List<Country2>> observeAll();

    Single<Country2> observeCountry();

    Completable insertAll(List<Country2> countries);

    Completable deleteAll();
}
