/*
 * Collects the front and back identity card images and, once both are set, writes them onto the
 * user's lender company record. Each setter stores a (url, isSet) pair and reports a blank value
 * through the matching Output error callback. save() checks readiness, then submit fetches the
 * profile, reads the company data by profile id, replaces the two identity URLs and saves the
 * record. Success is reported on the main thread.
 */
package app.factory5

import io.reactivex.CompletableSource
import app.company.LenderCompany
import app.platform.CrashlyticsLogger
import message.MessageProvider
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider

/**
 * UseCase for saving KYC update identity card URLs for Lender Company profiles.
 *
 * This UseCase handles:
 * - Setting identity and selfie identity URLs
 * - Validating that both URLs are set before saving
 * - Persisting identity card URLs
 * - Error handling and success callbacks
 */
class SaveMisaLioLenderCompanyIdentityCardUseCase(
    baseUseCaseImpl: UseCase,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    private var output: Output? = null

    /**
     * The Boolean marks whether a usable value was given, and save() does nothing while either one
     * is false.
     */
    private var identityCardFrontUrl: Pair<String?, Boolean> = Pair(null, false)
    private var identityCardBackUrl: Pair<String?, Boolean> = Pair(null, false)

    data class Output(
        var success: (() -> Unit)?,
        var errorSelfieIdentity: ((String?) -> Unit)?,
        var errorIdentity: ((String?) -> Unit)?
    )

    /**
     * Sets the identity card URL.
     */
    fun setIdentityCardFrontUrl(identity: String?) {
        if (identity.isNullOrBlank()) {
            identityCardFrontUrl = Pair(null, false)
            output?.errorIdentity?.invoke(message.getMessage())
        } else {
            if (identity.startsWith("http")) {
                identityCardFrontUrl = Pair(identity, true)
            } else {
                identityCardFrontUrl = Pair("file://" + identity.removePrefix("file://"), true)
            }
        }
    }

    /**
     * Sets the selfie identity URL.
     */
    fun setIdentityCardBackUrl(identity: String?) {
        // Same rules as the front setter, but this value feeds identitySelfieUrl and is reported
        // through errorSelfieIdentity.
        if (identity.isNullOrBlank()) {
            identityCardBackUrl = Pair(null, false)
            output?.errorSelfieIdentity?.invoke(message.getMessage())
        } else {
            if (identity.startsWith("http")) {
                identityCardBackUrl = Pair(identity, true)
            } else {
                identityCardBackUrl = Pair("file://" + identity.removePrefix("file://"), true)
            }
        }
    }

    /**
     * Sets the output callbacks for the UseCase.
     */
    fun setOutput(output: Output) {
        this.output = output
    }

    /**
     * Initiates the save operation for identity cards.
     */
    fun save() {
        whenReady {
            submit()
        }
    }

    private fun whenReady(callback: () -> Unit) {
        // isDisposed() is true while a submit is running, so a second save() during it is ignored.
        // None of the early returns calls any Output callback.
        if (isDisposed()) {
            return
        }
        if (!identityCardFrontUrl.second) {
            return
        }
        if (!identityCardBackUrl.second) {
            return
        }
        callback.invoke()
    }

    private fun submit() {
        // The true flag is paired with setDisposed(false) in hideLoading(), which runs when the
        // chain terminates.
        setDisposed(true)
        addDisposable(
            userRepository.getProfile(false).flatMapCompletable {
                fetchLenderCompany(it)
            }.doFinally {
                hideLoading()
            }.observeOn(schedulers.mainThread).subscribe(
                {
                    invokeSuccess()
                },
                {
                    crashlytic.log("class: SaveMisaLioLenderCompanyIdentityCardUseCase")
                    handleError(it)
                }
            )
        )
    }

    private fun fetchLenderCompany(profile: Profile): CompletableSource {
        return misaLioRepository.getLenderCompanyData(profile.id!!).flatMapCompletable {
            updateLenderCompany(profile, it)
        }
    }

    private fun updateLenderCompany(profile: Profile, lenderCompany: LenderCompany): CompletableSource {
        lenderCompany.identityUrl = identityCardFrontUrl.first
        lenderCompany.identitySelfieUrl = identityCardBackUrl.first
        return misaLioRepository.saveLenderCompanyData(profile.id!!, lenderCompany)
    }

    private fun hideLoading() {
        setDisposed(false)
    }

    private fun invokeSuccess() {
        output?.success?.invoke()
    }
}
