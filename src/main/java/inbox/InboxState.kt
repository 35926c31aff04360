/*
 * Holds the inbox rows and loading flag; a new state starts empty and refreshing.
 */
package inbox

import com.evvetra.crowdfund.view.inbox.model.DataBean

data class InboxState(
        val dataList: List<DataBean> = emptyList(),
        val refreshing: Boolean = true
)
