/*
 * Exposes two transaction API flows with their upstream moved onto mainDispatcher by flowOn. Each
 * flow stays cold and does no work until it is collected.
 */
package com.evvetra.lender.domain.repository

import api.TransactionApi
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.flow.flowOn

class InboxLenderRepository constructor(
    private val inboxLenderApi: TransactionApi,
     private val dispatchers: DispatcherProvider
){
    fun observeInbox(userId:String,page:Int,size:Int,lang: String) =
        inboxLenderApi
            .getTransactionHistory(userId,page,size,lang)
            .flowOn(dispatchers.mainDispatcher)

    /**
     * The ids and a fixed true flag are forwarded as they are, and an empty list is sent too.
     */
    fun markNotificationsRead(notificationids: List<Int>) =
        inboxLenderApi
            .getSelectedLoans(notificationids,true)
            .flowOn(dispatchers.mainDispatcher)
}
