package app.api.services;

import io.reactivex.Single;

/**
 * The only member takes no arguments.
 */
public interface StatisticApi {
    Single getStatistic();
}
