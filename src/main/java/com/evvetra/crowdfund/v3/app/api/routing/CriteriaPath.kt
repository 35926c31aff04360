package com.evvetra.crowdfund.v3.app.api.routing

import com.google.gson.annotations.SerializedName as c_2

/**
 * position indexes the URL path split on "/". A leading slash makes index 0 empty, e.g. "/api/v1"
 * gives ["", "api", "v1"].
 */
internal data class CriteriaPath(
        @c_2("position")
        val position: Int,

        @c_2("path")
        val path: String
)
