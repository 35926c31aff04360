package card

import app.ui.ComposableItem

/**
 * One card of a Compose list. A card reports its own actions (a key and an optional value, such as
 * "KEY_REMOVE_MISSION_ITEM" or "KEY_USE_PROMO") to the handler the list sets on it.
 */
abstract class CardItem : ComposableItem() {

    private var actionHandler: ((String, Any?) -> Unit)? = null

    fun setActionHandler(handler: (key: String, value: Any?) -> Unit) {
        actionHandler = handler
    }

    protected fun sendAction(key: String, value: Any? = null) {
        actionHandler?.invoke(key, value)
    }
}
