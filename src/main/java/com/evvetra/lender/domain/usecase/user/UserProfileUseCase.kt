/*
 * Loads the lender individual and, when its full name is null or blank, copies the name from the
 * app-level profile before delivering it on the main-thread scheduler. Results go to lambdas
 * stored with setCallbacks and to a per-call UserProfileOutput passed to load.
 */
package com.evvetra.lender.domain.usecase.user

import app.identity.Profile
import app.company.LenderIndividual
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import io.reactivex.Single

class UserProfileUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: UserRepository,
    private val appUserRepository: com.evvetra.crowdfund.v3.app.domain.repository.UserRepository,
    private val schedulers: SchedulerProvider,
) :
    BaseUseCase(baseUseCaseImpl) {

    private var callbacks: UserProfileOutput? = null

    data class UserProfileOutput(
        val success: ((LenderIndividual) -> Unit)? = null,
        val error: ((Throwable) -> Unit)? = null,
    )

    fun setCallbacks(input: UserProfileOutput?) {
        callbacks = input
    }

    /**
     * forceReload defaults to true and is passed unchanged to fetchLenderIndividual. input applies
     * to this call only and is never stored in callbacks.
     */
    fun load(forceReload: Boolean = true, input: UserProfileOutput? = null) {
        val disposable = userRepository.fetchLenderIndividual(forceReload)
            .flatMap { lenderIndividual -> resolveProfile(lenderIndividual) }
            .observeOn(schedulers.mainThread)
            .subscribe({ notifyCallbacks(input, it) }, { input?.error?.invoke(it); handleError(it) })
        addDisposable(disposable)
    }

    // Falls back to the app profile for the full name when the lender record has none.
    private fun resolveProfile(lenderIndividual: LenderIndividual): Single<LenderIndividual> =
        if (!lenderIndividual.fullName.isNullOrBlank()) {
            Single.just(lenderIndividual)
        } else {
            // Example: a fullName of " " counts as blank, so this second request runs. If the
            // request fails, the whole chain takes load's error path.
            appUserRepository.getProfile(false).map { profile ->
                mergeProfile(lenderIndividual, profile)
            }
        }

    private fun mergeProfile(lenderIndividual: LenderIndividual, profile: Profile): LenderIndividual =
        lenderIndividual.copy(fullName = profile.fullName)

    /**
     * Success goes first to the stored callbacks, then to the per-call input; a failure reaches
     * only the per-call input's error lambda.
     */
    private fun notifyCallbacks(input: UserProfileOutput?, lenderIndividual: LenderIndividual) {
        callbacks?.success?.invoke(lenderIndividual)
        input?.success?.invoke(lenderIndividual)
    }
}
