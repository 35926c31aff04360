/*
 * Marks a lender's unread inbox notifications as read by sending the ids of the unread entries to
 * the repository in one call. The returned flow is collected to completion, and any error goes to
 * handleError and the crash logger.
 */
package com.evvetra.lender.domain.usecase.inbox

import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import com.evvetra.crowdfund.view.inbox.model.DataBean
import com.evvetra.lender.domain.repository.InboxLenderRepository
import app.coroutines.DispatcherProvider
import app.platform.CrashlyticsLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class UpdateInboxLenderNotificationUseCase(
    iBaseUseCase: UseCase,
    private val dispatchers: DispatcherProvider,
    private val inboxLenderRepository: InboxLenderRepository,
    private val crashlytic: CrashlyticsLogger,
) : BaseUseCase(iBaseUseCase) {

    data class Input(val dataBeans: List<DataBean>)

    suspend fun execute(input: Input) = executeAllowedSuspend { this.updateNotification(input) }

    private suspend fun updateNotification(input: Input) {
        // An empty list makes no repository call.
        if (input.dataBeans.isNotEmpty()) {
            // For example, three entries with one already read give two ids. If all are read, the
            // call still goes out with an empty list.
            val readilist: List<DataBean> = input.dataBeans.filter { !it.isRead }
            val idList = readilist.map { it.id }
            inboxLenderRepository.markNotificationsRead(idList)
                .flowOn(dispatchers.mainDispatcher)
                .catch {
                    handleError(it)
                    crashlytic.log("class: UpdateInboxLenderNotificationUseCase")
                }
                .collect()
        }
    }
}
