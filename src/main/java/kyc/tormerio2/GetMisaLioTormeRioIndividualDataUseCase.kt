/*
 * Loads the signed-in user's individual record from the MisaLio repository, rewrites its document
 * URLs and phone numbers, then copies in the tax id fetched from the TormeRio repository before
 * passing the record to the registered callback. The profile lookup runs first because its id keys
 * every repository call. Callers register an Output with setOutput, and results are delivered
 * through the main-thread scheduler. The subscription is tracked with addDisposable.
 */
package kyc.tormerio2

import io.reactivex.Single
import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.config.url.UrlSelector
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import kyc.MisaLioTormeRioIndividualDataOption
import app.platform.CrashlyticsLogger

class GetMisaLioTormeRioIndividualDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Holds the caller's success callback. It is null until setOutput is called and can be
     * replaced or cleared at any time.
     */
    private var output: Output? = null

    fun setOutput(value: Output?) {
        output = value
    }

    fun startUpdate() {
        getProfileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback(
            { profile ->
                val actualProfile = (profile as Profile)
                // The profile id must be non-null. It keys this cached read and both calls inside
                // flatMap.
                addDisposable(misaLioRepository.getTormeRioIndividualData(actualProfile.id!!)
                    // normalize document URLs and phone numbers of the cached data
                    .map { tormeRioIndividual ->
                        if (tormeRioIndividual.identityUrl.isNullOrBlank().not() && tormeRioIndividual.identityUrl?.startsWith(
                                "file://"
                            )?.not() == true && tormeRioIndividual.identityUrl?.startsWith("https://")
                                ?.not() == true
                        ) {
                            tormeRioIndividual.identityUrl = getUrlUseCase.selectQuaternaryUrl() + tormeRioIndividual.identityUrl
                        }
                        if (tormeRioIndividual.npwpUrl.isNullOrBlank().not() && tormeRioIndividual.npwpUrl?.startsWith(
                                "file://"
                            )?.not() == true && tormeRioIndividual.npwpUrl?.startsWith("https://")?.not() == true
                        ) {
                            tormeRioIndividual.npwpUrl  =
                                getUrlUseCase.selectQuaternaryUrl() + tormeRioIndividual.npwpUrl
                        }
                        // This runs after the prefixing step, so only local file URIs lose their
                        // scheme here, leaving a bare path.
                        tormeRioIndividual.identityUrl = tormeRioIndividual.identityUrl?.removePrefix(
                            "file://")
                        tormeRioIndividual.npwpUrl  = tormeRioIndividual.npwpUrl?.removePrefix("file://")

                        // Order matters. "62812" loses "62" in the first call. "+62812" passes the
                        // first call unchanged and loses "+62" in the second. Both end as "812".
                        tormeRioIndividual.phoneNumber = tormeRioIndividual.phoneNumber
                            ?.removePrefix("62")
                            ?.removePrefix("+62")

                        tormeRioIndividual.alternativePhoneNumber = tormeRioIndividual.alternativePhoneNumber
                            ?.removePrefix("62")
                            ?.removePrefix("+62")
                        tormeRioIndividual
                    }
                    // merge the tax id from the API data; fall back to the cached data on error
                    .flatMap { cacheBo ->
                        Single.zip(
                            misaLioRepository.getTormeRioIndividualOptionData(
                                actualProfile.id!!),
                            tormeRioRepository.fetchTormeRio(actualProfile.id!!)
                        ) { option: MisaLioTormeRioIndividualDataOption, apiBo: TormeRioIndividual ->
                            if (option.tax) {
                                // When the option flags tax and the cached npwpUrl does not start
                                // with "https" (for example a local path stripped above), the
                                // cached record is returned as is, without the API taxId.
                                if (cacheBo.npwpUrl?.startsWith("https") != true) {
                                    return@zip cacheBo
                                }
                            }
                            // Otherwise the API taxId replaces the cached one on the same object
                            // that is returned.
                            cacheBo.taxId = apiBo.taxId
                            cacheBo
                        }
                            .onErrorResumeNext { Single.just(cacheBo) }
                    }
                    .onErrorResumeNext { Single.just(TormeRioIndividual()) }
                    .observeOn(schedulers.mainThread)
                    .subscribe({
                        // The output is read when the value arrives, so if no Output is set by
                        // then, the result is dropped.
                        output?.success?.invoke(it)
                    }, {
                        crashlytic.log("class: GetMisaLioTormeRioIndividualDataUseCase")
                        handleError(it)
                    }))
            }
        ))
    }

    /**
     * The callback receives the merged record. If the cached read or the mapping step fails, it
     * receives an empty TormeRioIndividual instead.
     */
    data class Output(val success: (TormeRioIndividual) -> Unit)
}
