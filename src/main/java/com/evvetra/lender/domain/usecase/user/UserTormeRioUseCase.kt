/*
 * Chooses what to fetch from the profile's boType. Only INDIVIDUAL leads to a repository call with
 * the profile id. Every other case, including a null details object, is answered locally with a
 * default TormeRioIndividual. Success goes to stored callbacks first and then to the per-call
 * input. Failures are passed only to handleError, so neither error lambda in Ouput is invoked.
 */
package com.evvetra.lender.domain.usecase.user

import app.company.TormeRioIndividual
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.lender.domain.repository.TormeRioRepository
import contract.SchedulerProvider
import io.reactivex.Single

/**
 * Loads the signed-in user's profile, then the individual beneficial owner for it, delivering
 * results on the mainThread scheduler.
 */
class UserTormeRioUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: com.evvetra.crowdfund.v3.app.domain.repository.UserRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val schedulers: SchedulerProvider,
) :
    BaseUseCase(baseUseCaseImpl) {

    private var callbacks: Ouput? = null

    data class Ouput(
        val success: ((TormeRioIndividual) -> Unit)? = null,
        val error: ((Throwable) -> Unit)? = null,
    )

    fun load(forceReload: Boolean, input: Ouput?) {
        val disposable = userRepository.getProfile(false)
            .flatMap { profile ->
                fetchTormeRio(forceReload, profile)
            }
            .observeOn(schedulers.mainThread)
            .subscribe({ notifyCallbacks(input, it) }, { handleError(it) })

        addDisposable(disposable)
    }

    /**
     * The profile request always passes false, while forceReload reaches only the beneficial-owner
     * fetch.
     */
    private fun fetchTormeRio(forceReload: Boolean, profile: Profile): Single<TormeRioIndividual> =
        if (profile.details?.boType == BoType.INDIVIDUAL) {
            // A null id throws inside the flatMap mapper, which RxJava turns into an error signal
            // that reaches handleError.
            tormeRioRepository.fetchTormeRio(profile.id!!, forceReload)
        } else {
            // Only individual beneficial owners are fetched; any other type yields an empty one.
            Single.just(TormeRioIndividual())
        }

    private fun notifyCallbacks(input: Ouput?, tormeRioIndividual: TormeRioIndividual) {
        callbacks?.success?.invoke(tormeRioIndividual)
        input?.success?.invoke(tormeRioIndividual)
    }
}
