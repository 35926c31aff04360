/*
 * Collects an identity card photo and a selfie photo, then saves both references onto the lender's
 * individual record. The set methods store a (reference, valid) pair for each photo and report a
 * required-field message when the input is blank. save() goes ahead only when both photos are
 * valid and no save is running. The save is one Rx chain: fetch the profile, load the individual
 * data for its id, set the two photo fields and write the record back. It then reports success, or
 * passes the error to the base handler, on the main thread.
 */
package app.di5

import io.reactivex.CompletableSource
import app.company.LenderIndividual
import app.identity.Profile
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.MisaLioRepository
import contract.SchedulerProvider
import app.platform.CrashlyticsLogger
import message.MessageProvider

class SaveMisaLioLenderIndividualIdentityCardUseCase(
    baseUseCaseImpl: com.evvetra.core.domain.usecase.UseCase,
    private val message: MessageProvider,
    private val misaLioRepository: MisaLioRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Both photos start invalid, so save() does nothing until each set method has accepted a
     * non-blank value.
     */
    private var identityPhotoState = Pair<String?, Boolean>(first = null, second = false)
    private var selfiePhotoState = Pair<String?, Boolean>(first = null, second = false)
    private var callbacks: Output? = null

    fun setIdentityPhoto(photo: String?) {
        if (photo.isNullOrBlank()) {
            identityPhotoState = Pair(first = null, second = false)
            callbacks?.errorIdentity?.invoke(message.requiredFieldMessage())
        } else {
            identityPhotoState = when {
                photo.contains("http") -> {
                    Pair(photo, true)
                }
                else -> {
                    Pair("file://${photo.removePrefix("file://")}", true)
                }
            }
        }

    }

    fun setSelfiePhoto(photo: String?) {
        if (photo.isNullOrBlank()) {
            selfiePhotoState = Pair(first = null, second = false)
            callbacks?.errorSelfieIdentity?.invoke(message.requiredFieldMessage())
        } else {
            selfiePhotoState = when {
                photo.contains("http") -> {
                    Pair(photo, true)
                }
                else -> {
                    Pair("file://${photo.removePrefix("file://")}", true)
                }
            }
        }

    }

    fun save() {
        validateFields {
            getLoginStatus()
        }
    }

    private fun validateFields(
        onSuccess: () -> Unit
    ) {
        // Returns without any callback while a save is running or while either photo is invalid.
        if (isDisposed()) return
        if (!identityPhotoState.second) return
        if (!selfiePhotoState.second) return
        onSuccess()
    }

    private fun getLoginStatus() {
        // doFinally clears this flag when the chain completes, fails or is disposed, so any save()
        // call made in the meantime is ignored.
        setDisposed(true)
        addDisposable(
            userRepository
                .getProfile(false)
                .flatMapCompletable {
                    getLenderIndividual(it)
                }
                .doFinally {
                    setDisposed(false)
                }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    {
                        callbacks?.success?.invoke()
                    },
                    {
                        handleSaveError(it)
                    }
                )
        )

    }

    private fun getLenderIndividual(profile: Profile): CompletableSource {
        return misaLioRepository
            .getLenderIndividualData(profile.id!!)
            .flatMapCompletable {
                saveIndividualIdentityCard(profile, it)
            }
    }

    private fun saveIndividualIdentityCard(
        profile: Profile,
        lenderIndividual: LenderIndividual
    ): CompletableSource {

        // The fetched record is changed in place, so its other fields are written back as loaded.
        lenderIndividual.identityUrl = identityPhotoState.first
        lenderIndividual.identitySelfieUrl = selfiePhotoState.first

        return misaLioRepository.saveLenderIndividualData(profile.id!!, lenderIndividual)
    }

    private fun handleSaveError(throwable: Throwable) {
        // Every failure is logged with the class name before the base handler deals with it; no
        // error here is routed to a field callback.
        crashlytic.log("class: SaveMisaLioLenderIndividualIdentityCardUseCase")
        super.handleError(throwable)
    }

    fun setCallbacks(callbacks: Output?) {
        this.callbacks = callbacks
    }

    data class Output(
        var success: (() -> Unit)?,
        var errorIdentity: ((message: String) -> Unit)?,
        var errorSelfieIdentity: ((message: String) -> Unit)?
    )
}
