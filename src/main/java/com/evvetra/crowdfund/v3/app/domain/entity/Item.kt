/*
 * Serializable name and value pair, optionally tied to a parent through parentId.
 */
package com.evvetra.crowdfund.v3.app.domain.entity

import java.io.Serializable

data class Item(
    val name: String,
    val value: String,
    val parentId: String = ""
) : Serializable {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
