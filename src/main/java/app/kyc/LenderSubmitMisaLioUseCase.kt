/*
 * Loads the user's profile, fetches the stored lender KYC record that matches the profile's user
 * type, and finishes by marking the KYC update as having no changes. If the profile still has a
 * beneficial owner type that the stored record lacks, it first deletes the beneficial owner and
 * refreshes the options, then marks no changes. The chain is registered with the base use case's
 * disposables. Its result reaches Output or handleError on the main thread.
 */
package app.kyc

import app.identity.Profile
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository as LenderMisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Completable

class LenderSubmitMisaLioUseCase(
    private var misaLioRepository: MisaLioRepository,
    private val lenderMisaLioRepository: LenderMisaLioRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    baseUseCaseImpl: UseCase
) : BaseUseCase(baseUseCaseImpl) {

    fun submit(output: Output) {
        addDisposable(
            userRepository.getProfile(false)
                .flatMapCompletable {
                    // Any user type other than individual or company throws inside the mapper.
                    // RxJava turns that into an error, so it reaches the error consumer below.
                    if (it.userType == UserType.INDIVIDUAL) {
                        saveIndividualKyc(it)
                    } else if (it.userType == UserType.COMPANY) {
                        saveCompanyKyc(it)
                    } else {
                        throw RuntimeException("no user type")
                    }
                }
                .doOnSubscribe {
                    // setDisposed(true) is called on subscribe. doFinally resets it after success,
                    // error or disposal alike, so the flag never stays set.
                    setDisposed(true)
                }
                .doFinally {
                    setDisposed(false)
                }
                .observeOn(schedulers.mainThread)
                .subscribe({
                    // success is nullable, so with a null callback a successful submit has no
                    // visible effect.
                    output.success?.invoke()


                }, {
                    // The tag is logged before handleError so the crash log shows which use case
                    // failed.
                    crashlytic.log("class: LenderSubmitMisaLioNoChanges")
                    handleError(it)
                })
        )
    }

    /**
     * profile.id!! throws on a null id while the outer mapper runs, so it surfaces as a stream
     * error.
     */
    private fun saveIndividualKyc(profile: Profile): Completable {
        return lenderMisaLioRepository
            .getLenderIndividualData(profile.id!!)
            .flatMapCompletable {
                val blueCollar = profile.details?.boType
                val owner = it.boType


                // The profile still has a beneficial owner type but the stored KYC data has none:
                // remove the beneficial owner before marking the update as unchanged.
                if (blueCollar != null && owner == null) {
                    // andThen runs the steps strictly in order: delete, then update options, then
                    // mark no changes. A failure in any step skips the later ones.
                    tormeRioRepository
                        .deleteTormeRio()
                        .andThen(lenderMisaLioRepository.updateTormeRioOptions(profile.id!!))
                        .andThen(misaLioRepository.markNoChanges())
                } else {
                    // For example, with both types null, or both set, the record is just marked
                    // unchanged.
                    misaLioRepository.markNoChanges()
                }

            }
    }

    /**
     * Follows the same logic as saveIndividualKyc but reads the company record.
     */
    private fun saveCompanyKyc(profile: Profile): Completable {
        return lenderMisaLioRepository
            .getLenderCompanyData(profile.id!!)
            .flatMapCompletable {
                val blueCollar = profile.details?.boType
                val owner = it.boType


                // The profile still has a beneficial owner type but the stored KYC data has none:
                // remove the beneficial owner before marking the update as unchanged.
                if (blueCollar != null && owner == null) {
                    tormeRioRepository
                        .deleteTormeRio()
                        .andThen(lenderMisaLioRepository.updateTormeRioOptions(profile.id!!))
                        .andThen(misaLioRepository.markNoChanges())
                } else {
                    misaLioRepository.markNoChanges()
                }
            }
    }


    data class Output(
        val success: (() -> Unit)?
    )
}
