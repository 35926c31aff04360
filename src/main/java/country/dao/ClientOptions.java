package country.dao;

import reactive.Completable;
import reactive.Flow;

import java.util.List;

/**
 * Reads and writes stored Country2 rows, returning deferred reactive results.
 */
public interface ClientOptions {
    Flow<List<Country2>> observeAll();

    Flow<Country2> observeCountry();

    Completable insertAll(List<Country2> countries);

    Completable deleteAll();
}
