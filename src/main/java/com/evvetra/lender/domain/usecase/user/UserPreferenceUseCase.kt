/*
 * Fetches the user's status as a LenderCompany and passes it to a success lambda stored earlier
 * through setCallbacks. The result is delivered on the main-thread scheduler, and the subscription
 * is registered with the base use case.
 */
package com.evvetra.lender.domain.usecase.user

import app.company.LenderCompany
import app.storage.SessionStorage
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider

class UserPreferenceUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: UserRepository,
    private val preferenceRepo: SessionStorage,
    private val schedulers: SchedulerProvider,
) :
    BaseUseCase(baseUseCaseImpl) {

    /**
     * This is read when the result arrives, not when load is called, so a later setCallbacks still
     * takes effect. If it is null, the result is dropped.
     */
    private var callbacks: UserPreferenceOutput? = null

    data class UserPreferenceOutput(
        val success: ((LenderCompany) -> Unit)?,
    )

    fun load() {
        val disposable = userRepository.fetchUserStatus()
            .observeOn(schedulers.mainThread)
            .subscribe({ notifySuccess(it) }, { handleError(it) })
        addDisposable(disposable)
    }

    fun setCallbacks(input: UserPreferenceOutput?) {
        callbacks = input
    }

    private fun notifySuccess(lenderCompany: LenderCompany) {
        callbacks?.success?.invoke(lenderCompany)
    }
}
