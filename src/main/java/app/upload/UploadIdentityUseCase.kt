/*
 * Uploads an identity file with its type through UserRepository and reports the outcome to
 * callbacks set with setCallbacks. upload runs the work only inside the base class's
 * executeAllowed. A disposed flag is raised on subscribe and cleared when the stream ends either
 * way. Results are observed on the main-thread scheduler.
 */
package app.upload

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addDisposable as attachDisposable
import java.io.File
import app.platform.CrashlyticsLogger

class UploadIdentityUseCase constructor(
    iBaseUseCase: UseCase,
    private val schedulers: SchedulerProvider,
    private val crashlytic: CrashlyticsLogger,
    private val userRepository: UserRepository
) : BaseUseCase(iBaseUseCase) {

    data class Input(
        val file: File,
        val fileType: String
    )

    data class Output(
        val success: () -> Unit,
        val error: () -> Unit
    )

    /**
     * The listener is read when the result arrives, so one set after the upload starts still
     * receives it; if it is null, the result is dropped.
     */
    private var listener: Output? = null

    fun upload(input: Input) {
        runIfAllowed {
            executeUpload(input)
        }
    }

    fun setCallbacks(listener: Output?) {
        this.listener = listener
    }

    private fun runIfAllowed(allow: () -> Unit) {
        executeAllowed {
            allow()
        }
    }

    private fun executeUpload(input: Input) {
        userRepository.uploadFile(input.file, input.fileType)
            .doOnSubscribe {
                // The flag is true while the upload is in flight and is reset in doFinally.
                setDisposed(true)
            }
            .doFinally {
                setDisposed(false)
            }
            .observeOn(schedulers.mainThread)
            .subscribe({
                listener?.success?.invoke()
            }, { t: Throwable? ->
                crashlytic.log("Class: UploadIdentityUseCase")  // for crashlytic log
                handleError(t!!)                                // for handle error
                listener?.error?.invoke()
            }).attachDisposable(this)
    }
}
