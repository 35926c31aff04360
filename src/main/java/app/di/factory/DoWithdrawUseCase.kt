/*
 * Submits a withdrawal transfer for the current user and tags it with a stored idempotency key.
 * execute does nothing once the use case is disposed; otherwise it hands startWithdraw to
 * executeAllowed. startWithdraw waits for both the profile and the key, then withdraw logs the key
 * and calls createTransfer, and the loading flag is on for the whole call. On completion the key
 * is cleared and the success callback runs on the main thread. On failure, handleWithdrawError
 * decides whether the key is dropped and whether the error goes to multipleWithdrawError or to the
 * generic handleError.
 */
package app.di.factory

import com.evvetra.analytic.AnalyticType
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.analytic.domain.entity.Event
import com.evvetra.analytic.domain.entity.Properties
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.lender.domain.repository.WalletRepository
import com.evvetra.lender.domain.repository.WithdrawIdempotencyKeyRepository
import contract.SchedulerProvider
import app.identity.Profile
import app.util5.addTo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class DoWithdrawUseCase(
    baseUseCaseImpl: UseCase,
    private val walletRepository: WalletRepository,
    private val withdrawIdempotencyKeyRepository: WithdrawIdempotencyKeyRepository,
    private val userRepository: UserRepository,
    private val analyticManager: AnalyticManager,
    private val schedulers: SchedulerProvider
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Both callbacks are optional; when one is null, that outcome produces no callback at all.
     */
    data class Output(
        val success: (() -> Unit)?,
        val multipleWithdrawError: (() -> Unit)?
    )

    data class Input(
        val userWithdrawAmount: Double,
        val transferType: String
    )

    fun execute(input: Input, output: Output) {
        if (isDisposed()) {
            return
        }
        executeAllowed {
            startWithdraw(this, input, output)
        }
    }

    private fun startWithdraw(
        useCase: DoWithdrawUseCase,
        input: Input,
        output: Output
    ) {
        // The transfer starts only after both the profile and the key have arrived; if either
        // source fails, zip fails and the API is never called.
        val single = Single.zip(
            userRepository.getProfile(false),
            withdrawIdempotencyKeyRepository.getIdempotencyKey(),
            BiFunction { profile: Profile, key: String -> Pair(profile, key) }
        )
            .flatMapCompletable { tuple -> withdraw(useCase, input, tuple) }
            .doOnComplete {
                // The key is cleared only after the transfer completes, in a separate subscription
                // that is not added to the use case; a failed transfer keeps the key unless
                // handleWithdrawError drops it.
                withdrawIdempotencyKeyRepository.clearIdempotencyKey().subscribe()
            }
            .doOnSubscribe { useCase.setLoading(true) }
            .doFinally { useCase.setLoading(false) }
            .observeOn(schedulers.mainThread)
        // The subscription is registered with the use case through addTo, and its callbacks run on
        // the main thread because of the earlier observeOn.
        single.subscribe(
            { output.success?.invoke() },
            { handleWithdrawError(useCase, output, it) }
        ).addTo(useCase)
    }

    private fun withdraw(
        useCase: DoWithdrawUseCase,
        request: Input,
        pair: Pair<Profile, String>
    ): Completable {
        val userUuid = pair.first.uuid
        val idempotencyKey = pair.second
        analyticManager.trackEventWithProperties(
            Event.LOG,
            listOf(
                Properties.Value(
                    "DoWithdrawUseCase calling API with idempotency key $idempotencyKey"
                )
            ),
            listOf(AnalyticType.CLEVERTAP)
        )
        return walletRepository.createTransfer(
            userUuid!!,
            request.userWithdrawAmount,
            request.transferType,
            idempotencyKey
        )
    }

    private fun handleWithdrawError(
        useCase: DoWithdrawUseCase,
        output: Output,
        t: Throwable
    ) {
        // For example, code 409 clears the key and calls multipleWithdrawError only; code 500
        // clears the key and calls handleError; code 0 or any other exception type keeps the key
        // and calls handleError.
        if (t is EvvetraApiException) {
            // Any error code from the API drops the current idempotency key
            if (t.code > 0) {
                withdrawIdempotencyKeyRepository.clearIdempotencyKey().subscribe()
            }
            if (t.code == 409) {
                // When multipleWithdrawError is null, a 409 ends here with no callback and no
                // generic error handling.
                output.multipleWithdrawError?.invoke()
                return
            }
        }
        useCase.handleError(t)
    }
}
