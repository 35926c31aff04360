/*
 * Builds a lender's KYC record by running a chain of cache-or-fetch steps from the signed-in
 * profile and then passes the final KYC value to Output.success on the main thread. The chain
 * first makes sure a cached KYC copy exists and matches the server's request date. It then loads
 * and caches the lender data chosen by the profile's userType, and the owner data chosen by the
 * profile's boType. Each step is a Completable joined with andThen, so each one starts only after
 * the previous one completes, and any error skips the rest and goes to handleError.
 */
package app.kyc

import io.reactivex.Completable
import io.reactivex.Single
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import app.identity.MisaLio
import app.platform.CrashlyticsLogger
import contract.SchedulerProvider
/**
 * Prepares the KYC update data for the signed-in lender and hands the resulting MisaLio to
 * Output.success.
 */
class PrepareMisaLioLenderUseCase(
    baseUseCaseImpl: UseCase,
    private val appUserRepository: com.evvetra.crowdfund.v3.app.domain.repository.UserRepository,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: com.evvetra.lender.domain.repository.UserRepository,
    private val boRepository: TormeRioRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    private val appKycRepository: com.evvetra.crowdfund.v3.app.domain.repository.MisaLioRepository
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * The top guard returns early while isDisposed() is true, and the chain sets that flag on
     * subscribe and clears it in doFinally. A call made while a run is in flight is therefore
     * dropped rather than queued.
     */
    fun execute(output: Output) {
        if (isDisposed()) return

        // getProfile(false) provides the profile that feeds every later branch, and profile.id!!
        // is read again at each repository call. A null id throws inside the flatMap mapper, and
        // RxJava delivers that exception to the error callback. Before the last getKyc,
        // fetchKycStatus runs only when the profile's misaLioStatus is NOT_UPDATED or EXPIRED.
        val disposable = appUserRepository.getProfile(false)
            .flatMap { profile ->
                // Use the cached KYC data, falling back to the server copy when nothing is cached
                misaLioRepository.getMisaLioStatus(profile.id!!)
                    .onErrorResumeNext {
                        // This fallback runs on any error from the cached read, not only a missing
                        // entry. The server copy is saved and then re-emitted, so the date check
                        // below always has a value to compare.
                        appKycRepository.getKyc()
                            .flatMap { kyc ->
                                misaLioRepository.saveKycData(profile.id!!, kyc)
                                    .andThen(Single.just(kyc))
                            }
                    }
                    // Replace the cached data when the server copy has another request date
                    .flatMapCompletable { cacheKyc ->
                        appKycRepository.getKyc()
                            .flatMapCompletable { apiKyc ->
                                if (apiKyc.requestDate != cacheKyc.requestDate)
                                    // Example: if the cached requestDate differs from the
                                    // server's, updateAllKycData runs first and the server copy is
                                    // saved only after it completes. Equal dates, including both
                                    // null, leave the cache untouched.
                                    misaLioRepository.updateAllKycData(profile.id!!)
                                        .andThen(misaLioRepository.saveKycData(profile.id!!, apiKyc))
                                else Completable.complete()
                            }
                    }
                    .andThen(
                        when (profile.userType) {
                            // Each branch of this when is built eagerly when this lambda runs, but
                            // it is subscribed only after the KYC sync completes. A userType other
                            // than INDIVIDUAL or COMPANY, including null, fails the whole chain
                            // with "no user type".
                            UserType.INDIVIDUAL -> {

                                misaLioRepository.getLenderIndividualData(profile.id!!)
                                    .onErrorResumeNext {
                                        // On a cache error, the fetched lender takes the profile's
                                        // boType, which is null when details is null, and is
                                        // cached before it flows on.
                                        userRepository.fetchLenderIndividual()
                                            .flatMap { lenderIndividual ->
                                                lenderIndividual.boType = profile.details?.boType

                                                // toSingle emits the same mutated object only after
                                                // the save completes, so the correction step below
                                                // sees the stored value.
                                                misaLioRepository.saveLenderIndividualData(
                                                    profile.id!!,
                                                    lenderIndividual
                                                )
                                                    .toSingle {
                                                        lenderIndividual
                                                    }
                                            }
                                    }
                                    .flatMapCompletable { lender ->
                                        appKycRepository.getKyc()
                                            .flatMapCompletable { kyc ->
                                                if (kyc.status == MisaLioStatus.NEED_CORRECTION) {
                                                    // Only a NEED_CORRECTION status overrides boType.
                                                    // Example: a cached lender with boType INDIVIDUAL
                                                    // and a KYC with boType COMPANY is saved again with
                                                    // COMPANY. Any other status completes without
                                                    // writing.
                                                    lender.boType = kyc.boType
                                                    misaLioRepository.saveLenderIndividualData(
                                                        profile.id!!,
                                                        lender
                                                    )
                                                } else Completable.complete()
                                            }
                                    }

                            }
                            UserType.COMPANY -> {
                                // This branch mirrors the individual one, with the company cache
                                // methods and the same correction rule.
                                misaLioRepository.getLenderCompanyData(profile.id!!)
                                    .onErrorResumeNext {
                                        // Company data is fetched through fetchUserStatus
                                        // here, unlike the individual branch, which uses
                                        // fetchLenderIndividual.
                                        userRepository.fetchUserStatus()
                                            .flatMap { lenderCompany ->
                                                lenderCompany.boType = profile.details?.boType
                                                // The fetched company lender is cached with the
                                                // profile's boType before it is passed to the
                                                // correction step.
                                                misaLioRepository.saveLenderCompanyData(
                                                    profile.id!!,
                                                    lenderCompany
                                                )
                                                    .toSingle {
                                                        lenderCompany
                                                    }
                                            }
                                    }
                                    .flatMapCompletable { lender ->
                                        appKycRepository.getKyc()
                                            .flatMapCompletable { kyc ->
                                                if (kyc.status == MisaLioStatus.NEED_CORRECTION) {
                                                    // The lender object is mutated in place, then saved,
                                                    // so the stored company data carries the KYC's
                                                    // boType.
                                                    lender.boType = kyc.boType
                                                    misaLioRepository.saveLenderCompanyData(
                                                        profile.id!!,
                                                        lender
                                                    )
                                                } else Completable.complete()
                                            }
                                    }


                            }
                            else -> Completable.error(RuntimeException("no user type"))
                        }
                    )
                    .andThen(
                        if (profile.details?.boType == BoType.INDIVIDUAL) {
                            // The branch is chosen from the profile's boType as read at the start,
                            // not from any boType corrected above. ignoreElement discards the
                            // value, because only the caching side effect matters here. A boType
                            // other than INDIVIDUAL or COMPANY skips this step.
                            misaLioRepository.getTormeRioIndividualData(profile.id!!)
                                .onErrorResumeNext {
                                    // The fallback runs on any error from the cached owner read,
                                    // and the fetched value is saved before it is re-emitted.
                                    boRepository.fetchTormeRio(profile.id!!)
                                        .flatMap {
                                            misaLioRepository.saveTormeRioIndividualData(
                                                profile.id!!,
                                                it
                                            )
                                                .andThen(Single.just(it))
                                        }
                                }
                                .ignoreElement()
                        } else if (profile.details?.boType == BoType.COMPANY) {
                            // Company owners are loaded with getTormeRio, while individual
                            // owners use fetchTormeRio.
                            misaLioRepository.getTormeRioCompanyData(profile.id!!)
                                .onErrorResumeNext {
                                    // This fallback runs on any error from the cached
                                    // company-owner read, before the owner data is fetched and
                                    // cached.
                                    boRepository.getTormeRio(profile.id!!)
                                        .flatMap {
                                            // The save must complete before the owner is
                                            // re-emitted, and that emission is then discarded by
                                            // ignoreElement.
                                            misaLioRepository.saveTormeRioCompanyData(
                                                profile.id!!,
                                                it
                                            )
                                                .andThen(Single.just(it))
                                        }
                                }
                                .ignoreElement()
                        } else Completable.complete()
                    )
                    .andThen(
                        if (
                            profile.misaLioStatus == MisaLioStatus.NOT_UPDATED
                            || profile.misaLioStatus == MisaLioStatus.EXPIRED
                        ) appKycRepository.fetchKycStatus()
                        else Completable.complete()
                    )
                    .andThen(appKycRepository.getKyc())
            }
            .observeOn(schedulers.mainThread)
            .doOnSubscribe {
                // This marks the use case busy as soon as subscription starts, before any
                // repository work, which closes the window for a second execute call.
                setDisposed(true)
            }
            .doFinally {
                // doFinally runs after success, after error and on disposal, so the busy flag is
                // always cleared after a run ends.
                setDisposed(false)
            }
            .subscribe({ kyc ->
                output.success?.invoke(kyc)
            }, { error ->
                crashlytic.log("class: PrepareMisaLioLenderUseCase")
                // Errors from any step land here after the class name is logged. Output.success is
                // not called.
                handleError(error)
            })
        // The subscription is handed to the base class through addDisposable.
        addDisposable(disposable)
    }

    /**
     * success is nullable, and a null callback means the prepared MisaLio is dropped.
     */
    data class Output(
        val success: ((MisaLio) -> Unit)?
    )

}
