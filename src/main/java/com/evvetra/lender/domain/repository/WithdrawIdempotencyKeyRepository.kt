/*
 * Keeps one withdrawal idempotency key in use across calls. It looks in memory first, then in
 * local storage, and only then makes a fresh UUID. Clearing drops both copies, so the next get
 * creates a new key.
 */
package com.evvetra.lender.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import contract.SchedulerProvider
import preference.WithdrawIdempotencyKeyLocalRepository
import java.util.UUID

class WithdrawIdempotencyKeyRepository(
    private val withdrawIdempotencyKeyLocalRepository: WithdrawIdempotencyKeyLocalRepository,
    private val schedulers: SchedulerProvider
) {
    private var idempotencyKey: String? = null

    // Reuses the in-memory or stored key; creates and stores a new one when none exists.
    fun getIdempotencyKey(): Single<String> {
        return Single.create<String> { emitter ->
            if (idempotencyKey.isNullOrBlank()) {
                // Memory is filled from storage only when blank, so a key saved earlier is reused.
                idempotencyKey = withdrawIdempotencyKeyLocalRepository.get()
            }
            if (idempotencyKey.isNullOrBlank()) {
                // The new key is saved before it is emitted, so storage and memory always agree.
                idempotencyKey = UUID.randomUUID().toString()
                withdrawIdempotencyKeyLocalRepository.save(idempotencyKey!!)
            }

            emitter.onSuccess(idempotencyKey!!)
        }.subscribeOn(schedulers.getDatabase())
    }

    fun clearIdempotencyKey(): Completable {
        return Completable.fromCallable {
            idempotencyKey = null
            withdrawIdempotencyKeyLocalRepository.clear()
        }.subscribeOn(schedulers.getDatabase())
    }
}
