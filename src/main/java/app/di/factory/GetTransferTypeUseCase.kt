/*
 * Loads the transfer types available to the current user. It fetches the profile and passes its
 * uuid to fetchTransferType. The loading flag is set on subscription and cleared in doFinally. The
 * resulting list goes to the optional success callback on the main thread, and errors go to
 * handleError. The subscription is tied to the use case, and a call made after disposal does
 * nothing.
 */
package app.di.factory

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.WalletRepository
import contract.SchedulerProvider
import app.identity.Profile
import app.util5.addTo
import io.reactivex.processors.PublishProcessor

class GetTransferTypeUseCase(
    baseUseCaseImpl: UseCase,
    private val walletRepository: WalletRepository,
    private val userRepository: UserRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val success: ((List<Any>) -> Unit)?
    )

    private val processor = PublishProcessor.create<Any>()

    fun execute(output: Output) {
        if (isDisposed()) {
            return
        }
        userRepository.getProfile(false)
            .flatMap { loadDetail(it) }
            .doOnSubscribe { showLoadingState() }
            .doFinally { hideLoadingState() }
            .observeOn(schedulers.mainThread)
            .subscribe(
                { notifySuccess(output, it) },
                { handleError(it) }
            )
            .addTo(this)
    }

    /**
     * The uuid is passed through unchanged; any null handling is up to the repository.
     */
    private fun loadDetail(it: Profile) = walletRepository
        .fetchTransferType(it.uuid)

    private fun showLoadingState() {
        setLoading(true)
    }

    private fun hideLoadingState() {
        setLoading(false)
    }

    private fun notifySuccess(output: Output, list: List<Any>) {
        output.success?.invoke(list)
    }
}
