/*
 * Fetches wallet balance and summary data with a single repository call, passing both request
 * flags to it. The result is delivered on the main thread to the optional success callback, and
 * errors go to handleError. This method has no disposed check and sets no loading state.
 */
package app.di.factory

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary
import com.evvetra.lender.domain.repository.WalletRepository
import contract.SchedulerProvider
import app.util5.addTo

class GetWalletUseCase(
    baseUseCaseImpl: UseCase,
    private val walletRepository: WalletRepository,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    data class Output(
        val success: ((Pair<WalletSaldo?, WalletSummary?>) -> Unit)?
    )

    data class Input(
        val userDeposit: Boolean,
        val userSummary: Boolean
    )

    fun execute(input: Input, output: Output) {
        val single = walletRepository.fetchWalletSummary(
            input.userDeposit,
            input.userSummary
        ).observeOn(schedulers.mainThread)
        single.subscribe(
            { combineResults(input, output, it) },
            { handleError(it) }
        ).addTo(this)
    }

    // Only the parts that were requested are passed on; the rest become null
    private fun combineResults(
        input: Input,
        output: Output,
        it: Pair<WalletSaldo?, WalletSummary?>
    ) {
        // For example, Input(true, false) yields Pair(saldo, null), even when the repository also
        // returned a summary.
        output.success?.invoke(
            Pair(
                if (input.userDeposit) it.first else null,
                if (input.userSummary) it.second else null
            )
        )
    }
}
