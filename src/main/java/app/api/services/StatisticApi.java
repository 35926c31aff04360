/*
 * Fetches one Statistic, emitted once or failing as a Single.
 */
package app.api.services;

import app.identity.Statistic;
import io.reactivex.Single;

public interface StatisticApi {
    Single<Statistic> getStatistic();
}
