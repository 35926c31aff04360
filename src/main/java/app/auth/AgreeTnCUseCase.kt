/*
 * Sends the user's terms-and-conditions agreement through the repository, then runs the callback
 * on the main thread, or passes any error to the base error handler. The base class's disposed
 * flag is used as a busy guard for the request.
 */
package app.auth

import app.usecase.BaseUseCaseImpl
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

class AgreeTnCUseCase(
    baseUseCaseImpl: BaseUseCaseImpl,
    private val userApiRepository: UserRepository,
    private val schedulers: SchedulerProvider,
) : BaseUseCase(baseUseCaseImpl) {

    fun resendVerification(callback: () -> Unit) {
        if (isDisposed())
            return

        // Set before subscribing so a second call made while the request is running returns at the
        // check above. doFinally clears it after success, error or disposal.
        setDisposed(true)
        val disposable = userApiRepository.agreeTnC()
            .doFinally(this::resetLoadingState)
            .observeOn(schedulers.mainThread)
            .subscribe({
                invokeCallback(callback)
            }, { error ->
                handleError(error)
            })

        addDisposable(disposable)
    }

    private fun resetLoadingState() {
        setDisposed(false)
    }

    private fun invokeCallback(output: () -> Unit) {
        output()
    }
}
