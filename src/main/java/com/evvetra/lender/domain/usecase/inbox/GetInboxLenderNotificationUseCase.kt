/*
 * Loads pages of the lender's inbox notifications for the current profile and passes each list to
 * the callback held in lastOutput. Paging state is kept in offset, limit and enabled: each
 * collected page moves offset forward and decides whether later loads run, and reset() rewinds it.
 * Each list is also handed to the update use case after it is emitted, and errors are logged
 * before going to handleError.
 */
package com.evvetra.lender.domain.usecase.inbox

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository
import com.evvetra.crowdfund.view.inbox.model.DataBean
import com.evvetra.lender.domain.repository.InboxLenderRepository
import app.contract.AccountSettings
import app.coroutines.DispatcherProvider
import app.platform.CrashlyticsLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetInboxLenderNotificationUseCase(
    iBaseUseCase: UseCase,
    private val dispatchers: DispatcherProvider,
    private val inboxLenderRepository: InboxLenderRepository,
    private val userRepository: UserRepository,
    private val crashlytic: CrashlyticsLogger,
    private val appInfo: AccountSettings,
    private val updateUseCase: UpdateInboxLenderNotificationUseCase
) : BaseUseCase(iBaseUseCase) {

    /**
     * offset counts items delivered since the last reset.
     */
    private var offset = 0
    private var limit = 0
    private var enabled = true
    /**
     * Callbacks are reached through safe calls, so results are dropped while this is null.
     */
    var lastOutput: Output? = null

    data class Input(
        val initialLoad: Boolean,
    )

    data class Output(
        val success: (dataBeans: List<DataBean>, isInitialLoad: Boolean) -> Unit
    )

    /**
     * The block runs only while isDisposed is false; loadNotifications calls setDisposed(true)
     * when collection starts and setDisposed(false) when it completes.
     */
    suspend fun execute(input: Input) = runUnlessLoading {
        loadNotifications(input)
    }

    private suspend fun loadNotifications(
        input: Input
    ) {
        // Once paging has ended, callers still receive an empty list along with their initialLoad
        // flag.
        if (!enabled) {
            lastOutput?.success?.invoke(emptyList(), input.initialLoad)
            return
        }
        limit = if (input.initialLoad) 20 else 10
        return userRepository.getProfileFlow(false)
            .onStart { setDisposed(true) }
            .flatMapMerge { profile ->
                val uuid = checkNotNull(profile.uuid) { "Profile is null" }
                inboxLenderRepository.observeInbox(
                    userId = uuid,
                    page = limit,
                    size = offset,
                    lang = appInfo.name
                )
                    .map { (it.data as List<DataBean>?) ?: emptyList() }
                    .flatMapMerge { dataBeans ->
                        flow {
                            emit(dataBeans)
                            updateUseCase.execute(UpdateInboxLenderNotificationUseCase.Input(dataBeans))
                        }
                    }
            }
            .onCompletion { setDisposed(false) }
            .flowOn(dispatchers.mainDispatcher)
            .catch {
                crashlytic.log("class: GetInboxLenderNotificationUseCase")
                handleError(it)
            }
            .collect {
                // A full page means more notifications may follow
                enabled = it.size == limit
                // Example: an initial load sets limit to 20. A page of 20 keeps enabled true and
                // moves offset from 0 to 20. A page of 7 sets enabled to false, so later calls
                // just return an empty list.
                offset += it.size
                lastOutput?.success?.invoke(it, input.initialLoad)
            }
    }

    private suspend fun runUnlessLoading(block: suspend () -> Unit) {
        if (!isDisposed) {
            block.invoke()
        }
    }

    companion object

    /**
     * limit is not cleared here because every load sets it again.
     */
    fun reset() {
        offset = 0
        enabled = true
    }
}
