/*
 * Wraps a statistic API call and several session-storage reads and writes as RxJava sources. The
 * statistic is kept in memory with an expiry time and is served from there until that time passes.
 * Every other method runs one SessionStorage call on the database scheduler; only the statistic
 * fetch uses the IO scheduler.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.api.services.StatisticApi
import app.identity.Statistic
import app.storage.SessionStorage
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

class AppStatisticRepository constructor(
    private val appApi: StatisticApi,
    private val preferenceRepo: SessionStorage,
    private val schedulers: SchedulerProvider
) {

    /**
     * Holds the last fetched statistic paired with the moment it expires. It is null until the
     * first successful fetch and is replaced only on success, so a failed fetch leaves the old
     * pair in place.
     */
    private var cachedStatistic: Pair<Statistic, Date>? = null


    /**
     * Emits the session storage's isLoggedIn result, read lazily on the database scheduler each
     * time the Single is subscribed.
     */
    fun isPushEnabled(): Single<Boolean> {
        return Single.fromCallable { preferenceRepo.isLoggedIn() }
            .subscribeOn(schedulers.getDatabase())
    }

    fun fetchStatistic(): Single<Statistic> {
        // Refetches when nothing is cached or the expiry is earlier than now; otherwise the cached
        // statistic is emitted at once, with no network call and no scheduler switch.
        return if (cachedStatistic == null || cachedStatistic!!.second.before(Date())) {
            appApi.getStatistic().doOnSuccess {
                // The fetched statistic stays cached until the next 6 o'clock
                val calendar = Calendar.getInstance()

                // If the current hour of day is 6 or later, the expiry rolls to the next day, so it
                // never lands in the past.
                if (calendar[Calendar.HOUR_OF_DAY] >= 6) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }

                // Example: a fetch at 14:30 adds a day and sets 06:00:00 the next morning; a fetch
                // at 05:10 keeps today and sets 06:00:00 today.
                calendar[Calendar.HOUR_OF_DAY] = 6
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0

                cachedStatistic = Pair(it, calendar.time)
            }
                .subscribeOn(schedulers.getIo())
        } else {
            Single.just(cachedStatistic!!.first)
        }
    }

    fun fetchFcmToken(): Single<String> {
        return Single.fromCallable { preferenceRepo.getRefreshToken() }
            .subscribeOn(schedulers.getDatabase())
    }

    fun saveFcmToken(fcmToken: String): Completable {
        // Stores the given token through setUserId; nothing is written until the Completable is
        // subscribed.
        return Completable.fromAction { preferenceRepo.setUserId(fcmToken) }
            .subscribeOn(schedulers.getDatabase())
    }

    fun clearPreferenceCache(): Completable {
        return Completable.fromAction { preferenceRepo.clearCredentials() }
            .subscribeOn(schedulers.getDatabase())
    }

    fun resetPreferences(): Completable {
        return Completable.fromCallable { preferenceRepo.logout() }
            .subscribeOn(schedulers.getDatabase())
    }

}
