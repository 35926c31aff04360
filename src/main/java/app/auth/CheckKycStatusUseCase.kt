package app.auth

import app.identity.Profile
import app.usecase.BaseUseCaseImpl
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import app.config.RemoteConfigSource
import contract.SchedulerProvider

/**
 * Reports whether the signed-in user's KYC status still counts as valid, or passes outright when
 * the remote config disables the check.
 */
class CheckKycStatusUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userApiRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val firebaseRemoteConfig: RemoteConfigSource
) : BaseUseCase(baseUseCaseImpl) {

    fun checkKycStatus(output: Output) {
        // With the remote flag on, the check is skipped and reported as passed
        if (firebaseRemoteConfig.isSkipCheckKycStatusTransactionEnabled) {
            output.success?.invoke(true)
        } else {
            // A disposed use case never starts a new request; setDisposed(true) then marks this
            // one in flight until doFinally clears it.
            if (isDisposed()) return
            setDisposed(true)
            userApiRepository.getProfile(true).doFinally { resetLoading() }
                .observeOn(schedulers.mainThread)
                .subscribe({ profile -> notifyKycResult(output, profile) }, { handleKycError(it) })
                .let { addDisposable(it) }
        }
    }

    private fun resetLoading() {
        setDisposed(false)
    }

    private fun notifyKycResult(output: Output, profile: Profile) {
        // Only EXPIRED fails; any other status, including an unset one, counts as passed.
        val kycPassed = profile.misaLioStatus != MisaLioStatus.EXPIRED
        output.success?.invoke(kycPassed)
    }

    private fun handleKycError(throwable: Throwable) {
        handleError(throwable)
    }

    data class Output(
        val success: ((Boolean) -> Unit)?
    )
}
