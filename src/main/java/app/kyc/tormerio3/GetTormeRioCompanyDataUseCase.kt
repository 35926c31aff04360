/*
 * Loads the company data stored for the current profile and hands it to a listener on the main
 * thread. The profile is fetched without a forced refresh. The stored company then has its
 * document urls and phone numbers normalised. Its tax id is settled by zipping the option data
 * with the remote record. The result goes only to the Output set through setOutputListener.
 */
package app.kyc.tormerio3

import app.auth.GetProfileUseCase
import app.auth.GetProfileUseCase.GetProfileCallback
import app.auth.GetProfileUseCase.GetProfileParams
import app.company.TormeRioCompany
import kyc.MisaLioTormeRioCompanyDataOption
import app.config.url.UrlSelector
import app.platform.CrashlyticsLogger
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.TormeRioRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import io.reactivex.Single
import io.reactivex.SingleSource

class GetTormeRioCompanyDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val tormeRioRepository: TormeRioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Read only when a result arrives, so whichever listener is set at that moment receives it;
     * with null the result is dropped.
     */
    private var outputListener: Output? = null

    fun setOutputListener(listener: Output?) {
        outputListener = listener
    }

    fun execute() = getProfileUseCase.execute(
        params = GetProfileParams(fresh = false),
        callback = GetProfileCallback(::loadProfileAndCompany)
    )

    /**
     * Any failure in the load, normalise or merge chain falls back to an empty
     * TormeRioCompany, so the error branch below sees only errors raised after that
     * fallback.
     */
    private fun loadProfileAndCompany(profile: Profile) {
        // profile.id is asserted before any Single is built, so a missing id throws in this
        // callback and never reaches the empty-company fallback.
        val subscription = misaLioRepository
            .getTormeRioCompanyData(profile.id!!)
            .map(::normalizeUrls)
            .flatMap { fetchAndCacheCompany(profile, it) }
            .onErrorResumeNext { Single.just(TormeRioCompany()) }
            .observeOn(schedulers.getMainThread())
            .subscribe(
                ::notifyOutput,
                {
                    crashlytic.log("class: GetMisaLioTormeRioCompanyDataUseCase")
                    handleError(it)
                }
            )
        addDisposable(subscription)
    }

    private fun normalizeUrls(company: TormeRioCompany): TormeRioCompany {
        fun String?.asApiUrl() = getUrlUseCase.selectQuaternaryUrl() + this

        if (!company.identityUrl.isNullOrBlank() &&
            company.identityUrl?.startsWith("file://") == false &&
            company.identityUrl?.startsWith("https://") == false
        ) company.identityUrl = company.identityUrl.asApiUrl()

        if (!company.npwpUrl.isNullOrBlank() &&
            company.npwpUrl?.startsWith("file://") == false &&
            company.npwpUrl?.startsWith("https://") == false
        ) company.npwpUrl = company.npwpUrl.asApiUrl()

        // A leading 62 or +62 is dropped: "+62812" fails the first removePrefix and becomes "812"
        // on the second, while "62812" becomes "812" on the first.
        fun String.stripRegion() = removePrefix("62").removePrefix("+62")
        company.also {
            it.identityUrl = it.identityUrl?.removePrefix("file://")
            it.npwpUrl = it.npwpUrl?.removePrefix("file://")
            it.companyOtherPhoneNumber = it.companyOtherPhoneNumber?.stripRegion()
            it.companyPhoneNumber = it.companyPhoneNumber?.stripRegion()
            it.picPhoneNumber = it.picPhoneNumber?.stripRegion()
        }
        return company
    }

    private fun fetchAndCacheCompany(
        profile: Profile,
        cacheBo: TormeRioCompany
    ): SingleSource<TormeRioCompany> {
        // Takes the remote tax id unless the tax option is set and the cached NPWP url is not an https one.
        fun mergeCacheOption(
            option: MisaLioTormeRioCompanyDataOption,
            bo: TormeRioCompany
        ): TormeRioCompany {
            if (option.tax && !cacheBo.npwpUrl.orEmpty().startsWith("https")) return cacheBo
            cacheBo.taxId = bo.taxId
            return cacheBo
        }
        // If either source fails, the normalised cached company is used, so the outer
        // empty-company fallback covers only failures in the load or normalise steps.
        return Single
            .zip(
                misaLioRepository.getTormeRioCompanyOptionData(profile.id!!),
                tormeRioRepository.getTormeRio(profile.id!!),
                ::mergeCacheOption
            )
            .onErrorResumeNext { Single.just(cacheBo) }
    }


    private fun notifyOutput(boCompany: TormeRioCompany) {
        outputListener?.success?.invoke(boCompany)
    }

    data class Output(
        val success: (TormeRioCompany) -> Unit
    )
}
