/*
 * Uploads a file through the user repository as an "identity_card" file and tells a listener when
 * it finishes. A caller sets an Output with setListener and then calls upload. The upload result
 * is moved to the main-thread scheduler. Success invokes the listener's callback, and any error
 * goes to handleError. The subscription is tied to this use case with addTo.
 */
package app.auth

import io.reactivex.Completable
import app.util5.addTo
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider
import java.io.File

class IdentityCardUploadUseCase(
    private val userRepository: UserRepository,
    iBaseUseCase: UseCase,
    private val schedulers: SchedulerProvider
) : BaseUseCase(iBaseUseCase) {

    data class Input(
        val file: File,
        val updateNpwp: Boolean
    )

    data class Output(
        val success: (() -> Unit)
    )

    /**
     * Read only when the upload completes, so a listener set or cleared before then decides who is
     * notified; when it is null, success notifies no one.
     */
    private var listener: Output? = null
    private fun buildUploadSingle(input: Input): Completable {
        if (input.updateNpwp) {
            // the NPWP flag does not change what is uploaded here
        }
        return userRepository.uploadFile(
            file = input.file,
            fileType = "identity_card"
        )
    }

    fun setListener(listener : Output?){
        this.listener = listener
    }

    fun upload(input: Input) = executeAllowed {
        buildUploadSingle(input)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    listener?.success?.invoke()
                }, {
                    handleError(it)
                }
            ).addTo(this)
    }

}
