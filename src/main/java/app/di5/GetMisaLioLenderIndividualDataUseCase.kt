package app.di5

import app.auth.GetProfileUseCase
import app.company.LenderIndividual
import app.config.url.UrlSelector
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.MisaLioRepository
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import io.reactivex.functions.Consumer
import app.platform.CrashlyticsLogger
import io.reactivex.Single

class GetMisaLioLenderIndividualDataUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUrlUseCase: UrlSelector,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Nullable, so any result that arrives while no Output is set is dropped without notice.
     */
    private var output: Output? = null

    fun setOutput(output: Output?) {
        this.output = output
    }

    fun executeUseCase() {
        // Everything below runs inside the profile callback and needs profile.id to be non-null,
        // because the !! throws before any repository call is made.
        getProfileUseCase.execute(
            GetProfileUseCase.GetProfileParams(false),
            callback = GetProfileUseCase.GetProfileCallback(
                success = { profile ->
                    misaLioRepository
                        .getLenderIndividualData(profile.id!!)
                        .map {
                            // apply edits the emitted LenderIndividual in place and returns that
                            // same instance. The flatMap step below works on that instance.
                            it.apply {
                                // Relative document paths get the base URL prepended
                                if (this.identityUrl?.isNotBlank() == true &&
                                    this.identityUrl?.startsWith("file://") == false &&
                                    this.identityUrl?.startsWith("https://") == false
                                ) this.identityUrl = "${getUrlUseCase.selectQuaternaryUrl()}${this.identityUrl}"
                                if (this.identitySelfieUrl?.isNotBlank() == true &&
                                    this.identitySelfieUrl?.startsWith("file://") == false &&
                                    this.identitySelfieUrl?.startsWith("https://") == false
                                ) this.identitySelfieUrl = "${getUrlUseCase.selectQuaternaryUrl()}${this.identitySelfieUrl}"
                                if (this.npwpUrl?.isNotBlank() == true &&
                                    this.npwpUrl?.startsWith("file://") == false &&
                                    this.npwpUrl?.startsWith("https://") == false
                                ) this.npwpUrl = "${getUrlUseCase.selectQuaternaryUrl()}${this.npwpUrl}"
                                this.identityUrl = this.identityUrl?.removePrefix("file://")
                                this.identitySelfieUrl = this.identitySelfieUrl?.removePrefix("file://")
                                this.npwpUrl = this.npwpUrl?.removePrefix("file://")
                                // Phone numbers are kept without the country code
                                this.phoneNumber = this.phoneNumber?.removePrefix("62")?.removePrefix("+62")
                                // The "62" prefix is removed before the "+62" prefix. "+6281" only
                                // matches the second and becomes "81". "6281" becomes "81" through
                                // the first.
                                this.alternativePhoneNumber =
                                    this.alternativePhoneNumber?.removePrefix("62")?.removePrefix("+62")
                            }
                        }
                        .flatMap { cacheLender ->
                            Single.zip(
                                misaLioRepository.getLenderIndividualOptionData(profile.id!!),
                                userRepository.fetchLenderIndividual(),
                                { option, lender ->
                                    cacheLender.apply {
                                        // When option.tax is true, the fetched taxId replaces the
                                        // cached one only if npwpUrl, after the rewriting above,
                                        // starts with "https". Otherwise the cached taxId is kept.
                                        if (option.tax) {
                                            if (this.npwpUrl?.startsWith("https") == true)
                                                this.taxId = lender.taxId
                                        } else {
                                            // When option.tax is false, the remotely fetched taxId
                                            // always overwrites the cached one.
                                            this.taxId = lender.taxId
                                        }
                                    }
                                }
                            )
                                .onErrorResumeNext { Single.just(cacheLender) }
                        }
                        .observeOn(schedulers.mainThread)
                        .subscribe({
                            // Runs on the main thread, and the safe call skips delivery when
                            // output is null.
                            output?.success?.invoke(it)
                        }, Consumer<Throwable> {
                            crashlytic.log("class:GetMisaLioLenderIndividualDataUseCase")
                            // Reached only when getLenderIndividualData fails or a later step
                            // throws. Failures of the zip are already replaced by the cached
                            // lender through onErrorResumeNext.
                            handleError(it)
                        })
                        .also { addDisposable(it) }
                }
            )
        )
    }

    /**
     * Wraps the success callback that receives the normalised lender.
     */
    data class Output(
        val success: (response: LenderIndividual) -> Unit
    )

}
