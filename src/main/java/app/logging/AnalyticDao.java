package app.logging;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Stores log entries in the ErrorLog table until they are uploaded; every call returns a
 * deferred result.
 */
public interface AnalyticDao {
    Single<List<LogDb>> getAll();

    Single<Long> insert(LogDb log);

    Completable delete(List<LogDb> logs);
}
