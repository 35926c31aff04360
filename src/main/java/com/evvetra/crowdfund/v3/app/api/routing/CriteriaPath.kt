/*
 * One routing condition: the URL path segment at index position must equal path.
 */
package com.evvetra.crowdfund.v3.app.api.routing

import com.google.gson.annotations.SerializedName
internal data class CriteriaPath(
        @SerializedName("position")
        val position: Int,

        @SerializedName("path")
        val path: String
)
