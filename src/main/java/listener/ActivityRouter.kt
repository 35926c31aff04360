package listener

/**
 * Told the id and name of the option picked in a DropDown.
 */
fun interface ActivityRouter {
    fun onDropDownItemSelected(id: Int, name: String)
}
