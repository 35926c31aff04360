/*
 * Loads one of four sets of option data for the current user's profile and hands the result to a
 * listener the caller supplies. Each public load method first asks GetProfileUseCase for the
 * profile with fresh set to false. It then passes the profile id to the matching repository query,
 * observes the result on the main thread and registers the subscription with the base class.
 * Repository failures are logged, passed to handleError and reported through listener.onFailure. A
 * profile failure is logged and handled but never reaches the listener. Callers should call
 * clearDisposables when they are done.
 */
package app.kyc

import app.auth.GetProfileUseCase
import kyc.MisaLioTormeRioCompanyDataOption
import kyc.MisaLioTormeRioIndividualDataOption
import kyc.MisaLioLenderCompanyDataOption
import kyc.MisaLioLenderIndividualDataOption
import app.platform.CrashlyticsLogger
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

/**
 * baseUseCaseImpl goes only to BaseUseCase, which supplies addDisposable, handleError and the
 * clearDisposables being overridden below.
 */
class GetMisaLioDataOptionUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic : CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Delivers MisaLioTormeRioCompanyDataOption to listener.onSuccess. The profile id must be
     * non-null, or the !! throws before any repository call is made.
     */
    fun loadFirstOptions(listener: Callback2) {
        // The repository query can only start inside this success callback, because it needs the
        // profile id.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    val disposable = misaLioRepository.getTormeRioCompanyOptionData(it.id!!)
                        .observeOn(schedulers.getMainThread())
                        .subscribe(
                            { options -> onLoadedOptions(listener, options) },
                            { error -> onLoadFailure(listener, error) },
                        )
                    addDisposable(disposable)
                },
                error = {
                    onLoadError(it)
                }
            )
        )
    }

    private fun onLoadedOptions(listener: Callback2, res: MisaLioTormeRioCompanyDataOption) {
        listener.onSuccess(res)
    }

    /**
     * The repository stream failed after the profile loaded, so the listener is told through
     * onFailure with no error detail.
     */
    private fun onLoadFailure(listener: Callback2, error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
        listener.onFailure()
    }

    /**
     * The profile lookup failed, so no listener callback follows and a caller waiting on onSuccess
     * or onFailure hears nothing.
     */
    private fun onLoadError(error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
    }

    /**
     * Works the same way as loadFirstOptions but queries the TormeRio individual data and delivers
     * MisaLioTormeRioIndividualDataOption.
     */
    fun loadSecondOptions(listener: Callback2) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    val disposable = misaLioRepository.getTormeRioIndividualOptionData(it.id!!)
                        .observeOn(schedulers.getMainThread())
                        .subscribe(
                            { options -> onLoadSecondOption(listener, options) },
                            { error -> onLoadSecondFailure(listener, error) },
                        )
                    addDisposable(disposable)
                },
                error = {
                    onLoadSecondError(it)
                }
            )
        )
    }

    private fun onLoadSecondOption(listener: Callback2, res: MisaLioTormeRioIndividualDataOption) {
        listener.onSuccess(res)
    }

    private fun onLoadSecondFailure(listener: Callback2, error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
        listener.onFailure()
    }

    private fun onLoadSecondError(error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
    }

    /**
     * Works the same way as loadFirstOptions but queries the lender company data and delivers
     * MisaLioLenderCompanyDataOption.
     */
    fun loadThirdOptions(listener: Callback2) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    val disposable = misaLioRepository.getLenderCompanyOptionData(it.id!!)
                        .observeOn(schedulers.getMainThread())
                        .subscribe(
                            { options -> onLoadThirdOptions(listener, options) },
                            { error -> onLoadThirdFailure(listener, error) },
                        )
                    addDisposable(disposable)
                },
                error = {
                    onLoadThirdError(it)
                }
            )
        )
    }

    private fun onLoadThirdOptions(listener: Callback2, res: MisaLioLenderCompanyDataOption) {
        listener.onSuccess(res)
    }

    private fun onLoadThirdFailure(listener: Callback2, error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
        listener.onFailure()
    }

    private fun onLoadThirdError(error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
    }

    /**
     * Works the same way as loadFirstOptions but queries the lender individual data and delivers
     * MisaLioLenderIndividualDataOption.
     */
    fun loadFourthOptions(listener: Callback2) {
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(fresh = false),
            GetProfileUseCase.GetProfileCallback(
                success = {
                    val disposable = misaLioRepository.getLenderIndividualOptionData(it.id!!)
                        .observeOn(schedulers.getMainThread())
                        .subscribe(
                            { options -> onLoadFourthOptions(listener, options) },
                            { error -> onLoadFourthFailure(listener, error) },
                        )
                    addDisposable(disposable)
                },
                error = {
                    onLoadFourthError(it)
                }
            )
        )
    }

    private fun onLoadFourthOptions(listener: Callback2, res: MisaLioLenderIndividualDataOption) {
        listener.onSuccess(res)
    }

    private fun onLoadFourthFailure(listener: Callback2, error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
        listener.onFailure()
    }

    /**
     * Like the other profile error handlers, this one does not notify the listener.
     */
    private fun onLoadFourthError(error: Throwable) {
        crashlytic.log("class: GetMisaLioDataOptionUseCase")
        handleError(error)
    }

    /**
     * Each load goes through getProfileUseCase, so clearing only this class's repository
     * subscriptions would leave that use case's own disposables in place.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        getProfileUseCase.clearDisposables()
    }

    /**
     * Shared by all four load methods, which is why onSuccess takes Any?. For example, after
     * loadThirdOptions the caller must cast res to MisaLioLenderCompanyDataOption.
     */
    interface Callback2{
        /**
         * Called only for repository failures, not for profile failures.
         */
        fun onFailure()
        fun onSuccess(res: Any?)
    }
}
