/*
 * Maps a lazy-list index to an item key, and every call returns null.
 */
package com.evvetra.design.v2.component.akseleranbottomsheet

class ItemKeyProvider(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]

        return null
    }
}
