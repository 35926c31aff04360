package inbox

import com.evvetra.crowdfund.view.inbox.model.DataBean

/**
 * What the inbox screen reports to its view model: a tapped message, the end of the list reached,
 * the back button, or a pull to refresh.
 */
sealed class InboxEvent {
    data class ItemClick(val data: DataBean) : InboxEvent()

    object LoadMore : InboxEvent()

    object Back : InboxEvent()

    object Refresh : InboxEvent()
}
