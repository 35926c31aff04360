/*
 * Decides from the user profile whether data updates are allowed and reports the answer through an
 * optional callback. checkKycStatus allows only one profile request at a time, maps the profile
 * status to a Boolean on the main thread, and sends failures to the base error handler without
 * calling the callback.
 */
package app.auth

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MisaLioStatus
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import contract.SchedulerProvider

class AllowUpdateUserDataUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    fun checkKycStatus(output: Output) {
        // The disposed flag works as a busy marker. A call made while a fetch is still running is
        // dropped, and its callback is never invoked. doFinally clears the flag on success or
        // error.
        if (isDisposed()) {
            return
        }

        this.setDisposed(true)
        this.addDisposable(
            this.userRepository.getProfile(true).doFinally {
                this.setDisposed(false)
            }.observeOn(this.schedulers.getMainThread()).subscribe({
                // Any of these four statuses gives false, and every other status gives true. A
                // null callback means the result is computed and discarded.
                val isAllowedToUpdate = !(
                    it.misaLioStatus == MisaLioStatus.NOT_UPDATED || it.misaLioStatus == MisaLioStatus.NEED_CORRECTION
                        || it.misaLioStatus == MisaLioStatus.WAITING_FOR_VERIFICATION || it.misaLioStatus == MisaLioStatus.EXPIRED
                    )
                output.callback?.invoke(isAllowedToUpdate)
            }) {
                this.handleError(it)
            }
        )
    }

    data class Output(val callback: ((allowed: Boolean) -> Unit)?)
}
