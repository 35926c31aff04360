/*
 * Re-routing rule: the HTTP method it applies to, the replacement text for the matched key, and
 * the path conditions to check.
 */
package com.evvetra.crowdfund.v3.app.api.routing

import com.google.gson.annotations.SerializedName
internal data class Model(
    @SerializedName("criteria_method")
    val criterialMethod: String,

    @SerializedName("replace_url")
    val replaceUrl: String,

    @SerializedName("criteria_path")
    val criteriaPaths: List<CriteriaPath>
)
