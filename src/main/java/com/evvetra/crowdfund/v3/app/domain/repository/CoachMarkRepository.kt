/*
 * Reads and records whether a given coach mark has been shown, using CoachMarkStorage on the
 * database scheduler so that each check or mark runs lazily when the returned source is
 * subscribed.
 */
package com.evvetra.crowdfund.v3.app.domain.repository

import app.storage.CoachMarkStorage
import com.evvetra.crowdfund.v2.enum_.CoachMarkKey
import contract.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

class CoachMarkRepository(
    private val onceTimeShownLocalRepository: CoachMarkStorage,
    private val schedulers: SchedulerProvider
) {

    fun isCoachMarkShown(coachMarkKey: CoachMarkKey): Single<Boolean> {
        return Single.fromCallable { onceTimeShownLocalRepository.isShown(coachMarkKey) }
            .subscribeOn(schedulers.getDatabase())
    }

    fun markCoachMarkShown(coachMarkKey: CoachMarkKey): Completable {
        // Completable.fromCallable discards markShown's return value and only signals completion
        // or error.
        return Completable.fromCallable { onceTimeShownLocalRepository.markShown(coachMarkKey) }
            .subscribeOn(schedulers.getDatabase())
    }


}
