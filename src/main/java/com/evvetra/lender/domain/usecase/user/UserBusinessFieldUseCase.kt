/*
 * Fetches a user's business field for three optional ids. The repository's pair result is switched
 * to the main-thread scheduler, wrapped in an Output and passed to the caller's callback. Errors
 * go to handleError, and the subscription is registered through addDisposable.
 */
package com.evvetra.lender.domain.usecase.user

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.lender.domain.repository.UserRepository
import contract.SchedulerProvider
import app.util5.addDisposable

class UserBusinessFieldUseCase(
    baseUseCase: UseCase,
    private val userRepository: UserRepository,
    private val rxSchedulers: SchedulerProvider
) : BaseUseCase(baseUseCase) {

    fun fetchBusinessField(
        input: Input,
        outputCallback: (Output) -> Unit,
    ) = userRepository.fetchUserPage(
        input.bcaCode, input.tier2Id, input.tier3Id
    )
        .observeOn(rxSchedulers.mainThread)
        .subscribe({
            // The pair's first value becomes position and its second becomes businessField, so the
            // repository must keep that order.
            outputCallback.invoke(
                Output(
                    position = it.first,
                    businessField = it.second
                )
            )
        }, ::handleError).addDisposable(this)

    /**
     * All three ids are nullable and are passed to fetchUserPage unchanged. This use case does not
     * check them itself.
     */
    data class Input(
        val bcaCode: Int?,
        val tier2Id: Int?,
        val tier3Id: Int?
    )

    data class Output(
        val position: String,
        val businessField: String
    )
}
