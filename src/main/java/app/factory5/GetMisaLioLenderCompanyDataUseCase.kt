/*
 * Loads the current user's lender company record and hands it, cleaned up, to the Output success
 * callback on the main thread. load() fetches the profile first. Then the company data is read by
 * profile id, its document URLs and phone numbers are normalized in place, and its tax id is
 * merged from a second pair of fetches. setOutput must be called before load(), because
 * notifySuccess drops the result when no output is set.
 */
package app.factory5

import io.reactivex.Single
import io.reactivex.SingleSource
import app.auth.GetProfileUseCase
import app.company.LenderCompany
import kyc.MisaLioLenderCompanyDataOption
import app.config.url.UrlSelector
import app.platform.CrashlyticsLogger
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider

/**
 * UseCase for retrieving KYC update data for Lender Company profiles.
 *
 * This UseCase fetches and normalizes lender company data including:
 * - Lender company information from cache
 * - Company option data (tax, etc.)
 * - User status information
 * - Document URL and phone number normalization
 */
class GetMisaLioLenderCompanyDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Null until setOutput is called, and read only when a result is ready, so it can be set or
     * replaced at any time before then.
     */
    private var output: Output? = null

    data class Output(
        val success: ((LenderCompany) -> Unit),
    )

    /**
     * Sets the output callbacks for the UseCase.
     */
    fun setOutput(output: Output) {
        this.output = output
    }

    /**
     * Initiates the fetching of lender company data.
     */
    fun load() {
        // Only a success callback is given, so if the profile cannot be fetched no lender lookup
        // starts and Output is never invoked.
        getProfileUseCase.execute(
            params = GetProfileUseCase.GetProfileParams(false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = {
                    loadLenderCompany(it)
                },
            ),
        )
    }

    private fun loadLenderCompany(profile: Profile) {
        // Registered with addDisposable, so the subscription belongs to this use case's
        // disposables. The chain reads the data, normalizes it, merges it, then switches to the
        // main thread for the callbacks.
        addDisposable(
            misaLioRepository.getLenderCompanyData(profile.id!!)
                .map { lender ->
                    normalizeLenderCompany(lender)
                }.flatMap { lender ->
                    buildLenderCompany(profile, lender)
                }.observeOn(
                    schedulers.mainThread,
                ).subscribe(
                    {
                        notifySuccess(it)
                    },
                    {
                        crashlytic.log("class: GetMisaLioLenderCompanyDataUseCase")
                        handleError(it)
                    },
                ),
        )
    }

    private fun buildLenderCompany(profile: Profile, cacheLender: LenderCompany): SingleSource<LenderCompany> {
        // Both fetches must succeed for the merge to run. If either fails, onErrorResumeNext emits
        // the already normalized cached record, so a failed option or status request never reaches
        // handleError.
        return Single.zip(
            misaLioRepository.getLenderCompanyOptionData(profile.id!!),
            userRepository.fetchUserStatus(),
            { option: MisaLioLenderCompanyDataOption, lender: LenderCompany ->
                mergeLenderCompany(cacheLender, option, lender)
            },
        ).onErrorResumeNext { fallbackOnError(cacheLender, it) }
    }

    private fun mergeLenderCompany(
        cacheLender: LenderCompany,
        option: MisaLioLenderCompanyDataOption,
        lender: LenderCompany,
    ): LenderCompany {
        // With the tax option on, the cached tax id is kept unless the NPWP document is already remote
        if (option.tax && cacheLender.npwpUrl?.startsWith("https") != true) {
            return cacheLender
        }
        cacheLender.taxId = lender.taxId
        return cacheLender
    }

    private fun fallbackOnError(cacheLender: LenderCompany, throwable: Throwable): SingleSource<LenderCompany> {
        return Single.just(cacheLender)
    }

    private fun notifySuccess(lender: LenderCompany) {
        output?.success?.invoke(lender)
    }

    private fun normalizeLenderCompany(lender: LenderCompany): LenderCompany {
        if (!lender.identityUrl.isNullOrBlank() && lender.identityUrl?.startsWith("file://") == false && lender.identityUrl?.startsWith("https://") == false) {
            lender.identityUrl = "${getUrlUseCase.selectQuaternaryUrl()}${lender.identityUrl}"
        }

        if (!lender.identitySelfieUrl.isNullOrBlank() && lender.identitySelfieUrl?.startsWith("file://") == false && lender.identitySelfieUrl?.startsWith("https://") == false) {
            lender.identitySelfieUrl = "${getUrlUseCase.selectQuaternaryUrl()}${lender.identitySelfieUrl}"
        }

        if (!lender.npwpUrl.isNullOrBlank() && lender.npwpUrl?.startsWith("file://") == false && lender.npwpUrl?.startsWith("https://") == false) {
            lender.npwpUrl = "${getUrlUseCase.selectQuaternaryUrl()}${lender.npwpUrl}"
        }

        lender.identityUrl = lender.identityUrl?.removePrefix("file://")
        lender.identitySelfieUrl = lender.identitySelfieUrl?.removePrefix("file://")
        lender.npwpUrl = lender.npwpUrl?.removePrefix("file://")
        // Drops the country code: "6281234" loses "62" in the first call, while "+6281234" passes
        // the first call unchanged and loses "+62" in the second, so both give "81234".
        lender.companyPhoneNumber = lender.companyPhoneNumber?.removePrefix("62")?.removePrefix("+62")
        lender.picPhoneNumber = lender.picPhoneNumber?.removePrefix("62")?.removePrefix("+62")
        lender.companyOtherPhoneNumber = lender.companyOtherPhoneNumber?.removePrefix("62")?.removePrefix("+62")

        return lender
    }
}
