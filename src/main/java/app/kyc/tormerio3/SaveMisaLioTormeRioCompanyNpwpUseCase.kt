/*
 * Saves an uploaded NPWP file location into the stored company record. setNpwpUrl validates and
 * normalises the location. When it is valid, start loads the profile, fetches the company data for
 * its id, sets npwpUrl and saves the record back. isDisposed is set for the run and cleared when
 * it ends.
 */
package app.kyc.tormerio3

import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.BoType
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import app.company.TormeRioCompany
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import app.identity.Profile
import message.MessageProvider

class SaveMisaLioTormeRioCompanyNpwpUseCase(
    baseUseCaseImpl: UseCase,

    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var output: Output? = null
    private var fileUrl: Pair<String?, Boolean> = Pair(null, false)

    fun start() {
        runIfNpwpValid {
            fetchAndSaveProfile()
        }
    }

    private fun runIfNpwpValid(callback: () -> Unit) {
        // If the file is invalid or unset, start returns silently with no Output callback; the
        // empty-field message is sent only by setNpwpUrl.
        if (!fileUrl.second) return

        callback.invoke()
    }

    private fun fetchAndSaveProfile() {
        isDisposed = true

        val fetcher = userRepository.getProfile(false)
                .flatMapCompletable(::fetchBoCompanyData)
                .doFinally(::hideLoading)
                .observeOn(schedulers.mainThread)
                .subscribe(::notifySuccess, ::handleSaveError)

        addDisposable(fetcher)
    }

    private fun fetchBoCompanyData(profile: Profile): CompletableSource {
        return misaLioRepository.getTormeRioCompanyData(profile.id!!)
                .onErrorResumeNext {
                    fallbackBoCompany(profile, it)
                }
                .flatMapCompletable {
                    saveCompanyNpwp(profile, it)
                }
    }

    // Non-company owners start from an empty record; a company owner must already have data
    private fun fallbackBoCompany(profile: Profile, it: Throwable): SingleSource<TormeRioCompany> {
        return if (profile.details?.boType != BoType.COMPANY) {
            Single.just(TormeRioCompany())
        } else {
            // This error reaches handleSaveError through the outer chain, so nothing is saved.
            Single.error(Exception("no bo data"))
        }
    }

    private fun saveCompanyNpwp(profile: Profile, boCompany: TormeRioCompany): CompletableSource {
        // Only npwpUrl changes; all other fields keep their fetched values, or the defaults of a
        // new TormeRioCompany.
        boCompany.npwpUrl = fileUrl.first

        return misaLioRepository.saveTormeRioCompanyData(profile.id!!, boCompany)
    }

    private fun hideLoading() {
        isDisposed = false
    }

    private fun notifySuccess() {
        output?.success?.invoke()
    }

    private fun handleSaveError(error: Throwable) {
        crashlytic.log("class: SaveMisaLioTormeRioCompanyNpwpUseCase")

        handleError(error)
    }

    fun setNpwpUrl(npwpUrl: String?) {
        if (npwpUrl.isNullOrBlank()) {
            fileUrl = Pair(null, false)
            output?.errorNpwp?.invoke(message.emptyFieldMessage())
        } else if (npwpUrl.startsWith("http")) {
            fileUrl = Pair(npwpUrl, true)
        } else {
            fileUrl = Pair("file://${npwpUrl.removePrefix("file://")}", true)
        }
    }

    fun setOutput(output: Output?) {
        this.output = output
    }

    data class Output(var success: (() -> Unit)?, var errorNpwp: ((String) -> Unit)?)
}
