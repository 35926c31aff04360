/*
 * Loads the current user's documents: each profile emitted by the profile flow starts a document
 * request for that user's id, and every document set that comes back is handed to the success
 * callback held in output. isDisposed is set true when collection starts and back to false when
 * the flow ends, whether it completes, fails or is cancelled.
 */
package com.evvetra.lender.domain.usecase.user

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.my.document.model.MyDocument
import app.contract.AccountSettings
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetDocumentUseCase(
    baseUseCaseImpl: UseCase,
    private val userRepository: com.evvetra.crowdfund.v3.app.domain.repository.UserRepository,
    private val appInfo: AccountSettings,
    private val lenderUserRepository: com.evvetra.lender.domain.repository.UserRepository
) : BaseUseCase(baseUseCaseImpl) {

    /**
     * Assign this before loadDocuments runs. While it or its success is null, loaded documents are
     * dropped.
     */
    var output: Output? = null

    suspend fun loadDocuments(
        input: Input
    ) = executeAllowedSuspend {
        // flatMapMerge runs the document requests for successive profiles concurrently. A null
        // user id throws, and that error reaches handleError through catch like any other upstream
        // failure.
        userRepository.getProfileFlow(false)
            .onStart { isDisposed = true }
            .flatMapMerge { user ->
                lenderUserRepository.getDocuments(input.fresh, user.id!!, appInfo.name)
            }
            .onCompletion { isDisposed = false }
            .catch { handleError(it) }
            .collect {
                output?.success?.invoke(it)
            }
    }

    data class Input(val fresh: Boolean)
    data class Output(val success: ((MyDocument) -> Unit)?)
}
