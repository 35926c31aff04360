/*
 * Implements TransactionApi on top of the inbox API service. Each method forwards its arguments
 * unchanged and returns the service's Flow as is, with no mapping, caching or error handling.
 */
package app.di.inbox

import com.evvetra.lender.api.inbox.InboxLenderApiService
import com.evvetra.lender.api.inbox.request.UpdateInboxLenderRequest
import kotlinx.coroutines.flow.Flow
import api.TransactionApi

class InboxRepositoryImpl(
    private val inboxLenderApiService: InboxLenderApiService
): TransactionApi {

    override fun getTransactionHistory(
        userId:String,
        limit: Int,
        offset:Int,
        lang: String): Flow<com.evvetra.crowdfund.view.inbox.model.Inbox> {
        // The limit, offset and language values go straight to the service, so paging arithmetic
        // is the caller's job.
        return inboxLenderApiService.getNotificationUser(userId, limit, offset, lang)
    }

    override fun getSelectedLoans(
        notificationIds: List<Int>,
        fromInbox: Boolean
    ): Flow<Unit> {
        // The ids list and the flag are wrapped into a single request as given, with no
        // deduplication or ordering.
        return inboxLenderApiService.updateAdminNotification(
            UpdateInboxLenderRequest(
                notificationIds,
                fromInbox
            )
        )
    }

}
