/*
 * Saves one of four KYC data-option payloads against the current user's profile. Each public
 * submit method first asks GetProfileUseCase for the profile. Its success callback calls the
 * matching MisaLioRepository save with profile.id and observes the result on the main thread. A
 * successful save calls the caller's Completion, while failures are logged through
 * CrashlyticsLogger and passed to the base class's handleError. Save subscriptions are added to
 * this use case's disposables, and clearDisposables also clears those of the profile use case.
 */
package app.kyc

import app.auth.GetProfileUseCase
import app.identity.Profile
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import app.platform.CrashlyticsLogger
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

class SaveMisaLioDataOptionUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Carries no result, so complete() alone does not tell the caller whether the save succeeded.
     */
    interface Completion {
        fun complete()
    }

    fun submitKycData(input: MisaLioLenderIndividualDataOption, output: Completion) {
        val getProfileParams = GetProfileUseCase.GetProfileParams(false)
        getProfileUseCase.execute(getProfileParams, GetProfileUseCase.GetProfileCallback(
            success = { profile -> saveKycDocument(input, output, profile) },
            // Only a failed profile lookup still completes the output here
            error = { error -> handleDataError(error, output) }
        ))
    }

    /**
     * Its error lambda uses the one-argument handleDataError, so a failed profile lookup here
     * never reaches output; the same holds for submitMisaLio and submitKycOption.
     */
    fun submitKycDocument(input: MisaLioLenderCompanyDataOption, output: Completion) {
        val getProfileParams = GetProfileUseCase.GetProfileParams(false)
        getProfileUseCase.execute(getProfileParams, GetProfileUseCase.GetProfileCallback(
            success = { profile -> saveKycData(input, output, profile) },
            error = { handleDataError(it) }
        ))
    }

    fun submitMisaLio(input: MisaLioTormeRioIndividualDataOption, output: Completion) {
        val getProfileParams = GetProfileUseCase.GetProfileParams(false)
        getProfileUseCase.execute(getProfileParams, GetProfileUseCase.GetProfileCallback(
            success = { profile -> doUpdateKyc(input, output, profile) },
            error = { handleDataError(it) }
        ))
    }

    fun submitKycOption(input: MisaLioTormeRioCompanyDataOption, output: Completion) {
        val getProfileParams = GetProfileUseCase.GetProfileParams(false)
        getProfileUseCase.execute(getProfileParams, GetProfileUseCase.GetProfileCallback(
            success = { profile -> doSaveKycOptionFile(input, output, profile) },
            error = { handleDataError(it) }
        ))
    }

    /**
     * Relies on profile.id being non-null, since !! throws otherwise inside the profile success
     * callback. observeOn moves both callbacks to schedulers.mainThread, so output.complete() runs
     * there. A save error goes to the overload without output, so no completion is signalled.
     */
    private fun saveKycDocument(input: MisaLioLenderIndividualDataOption, output: Completion, profile: Profile) {
        val observable = misaLioRepository
            .saveLenderIndividualOptionData(profile.id!!, input)
            .observeOn(schedulers.mainThread)
        val disposable = observable.subscribe(
            { complete(output) },
            { handleDataError(it) })
        addDisposable(disposable)
    }

    /**
     * Same flow as saveKycDocument, but for the lender company payload via
     * saveLenderCompanyOptionData.
     */
    private fun saveKycData(input: MisaLioLenderCompanyDataOption, output: Completion, profile: Profile) {
        val observable = misaLioRepository
            .saveLenderCompanyOptionData(profile.id!!, input)
            .observeOn(schedulers.mainThread)
        val disposable = observable.subscribe(
            { complete(output) },
            { handleDataError(it) })
        addDisposable(disposable)
    }

    /**
     * Same flow for the TormeRio individual payload via saveTormeRioIndividualOptionData.
     */
    private fun doUpdateKyc(input: MisaLioTormeRioIndividualDataOption, output: Completion, profile: Profile) {
        val observable = misaLioRepository
            .saveTormeRioIndividualOptionData(profile.id!!, input)
            .observeOn(schedulers.mainThread)
        val disposable = observable.subscribe(
            { complete(output) },
            { handleDataError(it) })
        addDisposable(disposable)
    }

    /**
     * Same flow for the TormeRio company payload via saveTormeRioCompanyOptionData.
     */
    private fun doSaveKycOptionFile(input: MisaLioTormeRioCompanyDataOption, output: Completion, profile: Profile) {
        val observable = misaLioRepository
            .saveTormeRioCompanyOptionData(profile.id!!, input)
            .observeOn(schedulers.mainThread)
        val disposable = observable.subscribe(
            { complete(output) },
            { handleDataError(it) })
        addDisposable(disposable)
    }

    private fun complete(output: Completion) {
        output.complete()
    }

    /**
     * Logs a fixed class marker before handleError, then completes output, so the caller is
     * released even on failure.
     */
    private fun handleDataError(throwable: Throwable, output: Completion) {
        crashlytic.log("class: SaveMisaLioDataOptionUseCase")
        handleError(throwable)
        output.complete()
    }

    /**
     * Same logging and handleError as the overload above, but leaves the caller's Completion
     * uncalled.
     */
    private fun handleDataError(throwable: Throwable) {
        crashlytic.log("class: SaveMisaLioDataOptionUseCase")
        handleError(throwable)
    }

    /**
     * Clears this use case's own save subscriptions first, then those held by getProfileUseCase,
     * on which the submit methods start their profile lookups.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }
}
