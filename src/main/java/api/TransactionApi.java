/*
 * Declares two coroutine Flows: a paged, date-filtered history of Inbox items, and a
 * loan-selection update that emits Unit.
 */
package api;

import java.util.List;


public interface TransactionApi {
   kotlinx.coroutines.flow.Flow<com.evvetra.crowdfund.view.inbox.model.Inbox> getTransactionHistory(String type, int page, int size, String date);

   kotlinx.coroutines.flow.Flow<kotlin.Unit> getSelectedLoans(List<Integer> ids, boolean selected);
}
