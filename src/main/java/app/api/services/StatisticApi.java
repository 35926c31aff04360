package app.api.services;

import reactive.Single;

/**
 * The only member takes no arguments.
 */
public interface StatisticApi {
    Single getStatistic();
}
