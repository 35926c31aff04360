/*
 * Validates an identity number entered by the user and reports the result through a callback.
 * Local length checks run first. A server-side check runs only when a remote config flag is on and
 * the current profile's user type is INDIVIDUAL; otherwise the number is accepted at once. The
 * server path loads the stored profile and calls the check only when the entered number differs
 * from the stored one, delivering results on the main thread scheduler.
 */
package portfolio.factory

import app.config.RemoteConfigSource
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import io.reactivex.Completable
import message.MessageProvider

class CheckIdentityUseCase(
    baseUseCaseImpl: UseCase,
    private val schedulers: SchedulerProvider,
    private val userRepository: UserRepository,
    private val message: MessageProvider,
    private val remoteConfig: RemoteConfigSource
) : BaseUseCase(baseUseCaseImpl) {

    interface Callback {
        /** CheckKTP Valid */
        fun onSuccess()

        /** CheckKTP Error */
        fun onError(message: String)
    }

    fun submitIdentityNumber(identityNumber: String, callback: Callback) {
        if (identityNumber.isEmpty()) {
            callback.onError(message.emptyIdentityNumberMessage)
            return
        }

        // Together with the next check, this accepts exactly 16 characters; a 15- or 17-character
        // input fails with the same invalid message.
        if (identityNumber.length < 16) {
            callback.onError(message.invalidIdentityNumberMessage)
            return
        }

        if (identityNumber.length > 16) {
            callback.onError(message.invalidIdentityNumberMessage)
            return
        }

        val currentIdentity = MyApplication.getInstance().buildUserProfile()
        clearDisposables()
        if (remoteConfig.isCheckIdentityEnabled && currentIdentity.userTypeModel?.name == "INDIVIDUAL") {
            executeAllowed {
                verifyIdentityNumber(identityNumber, callback)
            }
        } else {
            callback.onSuccess()
        }
    }

    private fun verifyIdentityNumber(identityNumber: String, callback: Callback) {
        val disposable = userRepository.getProfile(refresh = false)
            .flatMapCompletable { identity ->
                if (identity.details?.identityNumber != identityNumber) {
                    // When the stored number already matches, the stream completes without calling
                    // checkIdentityNumber; a null details object counts as a mismatch.
                    userRepository.checkIdentityNumber(identityNumber)
                } else Completable.complete()
            }.observeOn(schedulers.mainThread)
            .subscribe({
                callback.onSuccess()
            }, { throwable: Throwable ->
                if (throwable is EvvetraApiException) {
                    // A 422 with errors reports the first "message" entry. If that key is absent,
                    // or errors is null or empty, it takes the generic path below.
                    if (throwable.code == 422 && !throwable.errors.isNullOrEmpty()) {
                        val errorMessages = throwable.errors?.get("message")
                        if (null != errorMessages) {
                            callback.onError(errorMessages[0])
                            return@subscribe
                        }
                    }
                } else if (throwable is IllegalArgumentException) {
                    // An IllegalArgumentException reports its message but returns before
                    // handleError, unlike the other failures.
                    callback.onError(throwable.localizedMessage)
                    return@subscribe
                }
                callback.onError(throwable.localizedMessage)
                // Any other API code, and any other exception type, goes to both the callback and
                // handleError.
                handleError(throwable)
            })
        addDisposable(disposable)
    }

    companion object
}
