/*
 * Holds one page's navigation rules after parsing, with its version bounds as Version objects and
 * missing message and redirect texts set to empty strings.
 */
package com.evvetra.navigation

import app.version.Version

data class PageConfig(
    val maxAndroidVersion: Version,
    val minAndroidVersion: Version,
    val titleRecommendUpdate: String?,
    val messageRecommendUpdate: String?,
    val allowed: Boolean,
    val message: String,
    val redirectClass: String,
    val redirectWebView: String,
)
