package host

/**
 * A screen that carries the auto-investment add button; its list fragments ask it to show the
 * button when there are auto-investments and to hide it when the empty view takes over.
 */
interface AddButtonHost {
    fun updateAddButtonVisibility()

    fun hideAddButton()
}
