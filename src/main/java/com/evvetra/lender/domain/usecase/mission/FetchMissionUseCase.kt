/*
 * Loads the onboarding missions for the account name and delivers them to a callback on the
 * main-thread scheduler, sending errors to handleError. While a request is in flight, isDisposed
 * makes repeat calls do nothing. Each subscription is passed to addDisposable together with this
 * use case.
 */
package com.evvetra.lender.domain.usecase.mission

import app.contract.AccountSettings
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.OnboardingMissionRepository
import app.util5.addDisposable
import mission.MissionsInfo
import contract.SchedulerProvider
import app.storage.SessionStorage

class FetchMissionUseCase(
    iBaseUseCase: UseCase,
    private val missionRepository: OnboardingMissionRepository,
    private val preferenceRepository: SessionStorage,
    private val appInfo: AccountSettings,
    private val rxSchedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    data class Output(val success: (MissionsInfo) -> Unit)

    // Runs the work only while the flag is unset and an access token is stored.
    fun runIfAllowed(allow: () -> Unit) {
        if (!isDisposed) {
            // With no stored token it returns without subscribing, so the success callback never
            // runs.
            if (preferenceRepository.accessToken.isNullOrBlank()) {
                return
            }
            allow()
        }
    }

    fun execute(output: Output) = runIfAllowed {
        missionRepository.getOnboardingMissions(appInfo.name)
            .observeOn(rxSchedulers.mainThread)
            .doFinally { isDisposed = false }
            .doOnSubscribe {
                // The flag is set on subscribe, and doFinally clears it after success, error or
                // disposal so that the next execute can run.
                isDisposed = true
            }
            .subscribe({
                output.success.invoke(it)
            }, {
                handleError(it)
            })
            .also { addDisposable(it, this) }
    }
}
