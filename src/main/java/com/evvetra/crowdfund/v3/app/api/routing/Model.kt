package com.evvetra.crowdfund.v3.app.api.routing

import com.google.gson.annotations.SerializedName as c_2

/**
 * One rerouting rule. criterialMethod must equal the request method exactly, case included.
 */
internal data class Model(
    @c_2("criteria_method")
    val criterialMethod: String,

    @c_2("replace_url")
    val replaceUrl: String,

    @c_2("criteria_path")
    val criteriaPaths: List<CriteriaPath>
)
