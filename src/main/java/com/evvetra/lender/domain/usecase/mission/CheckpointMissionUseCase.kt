/*
 * Observes an onboarding mission through the repository when a session token is stored. The
 * inherited isDisposed flag serves as a busy marker, so overlapping execute calls skip while a
 * collection runs.
 */
package com.evvetra.lender.domain.usecase.mission

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.entity.mission.OnboardingMission
import com.evvetra.lender.domain.repository.OnboardingMissionRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.storage.SessionStorage

class CheckpointMissionUseCase(
    iBaseUseCase: UseCase,
    private val missionRepository: OnboardingMissionRepository,
    private val preferenceRepository: SessionStorage
) : BaseUseCase(iBaseUseCase) {

    // Runs the work only while the flag is unset and an access token is stored.
    private suspend fun runIfNeeded(work: suspend () -> Unit) {
        if (!isDisposed) {
            if (!preferenceRepository.accessToken.isNullOrBlank()) {
                work()
            }
        }
    }

    suspend fun execute(mission: OnboardingMission) = runIfNeeded {
        missionRepository.observeOnboardingMission(mission)
            .onStart {
                // Setting the flag on start makes a second execute that arrives mid-collection
                // return without work. onCompletion clears it after a normal finish, an error or a
                // cancellation.
                isDisposed = true
            }
            .onCompletion { isDisposed = false }
            .catch { }
            .collect()
    }
}
