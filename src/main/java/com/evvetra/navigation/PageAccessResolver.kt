package com.evvetra.navigation

import android.content.Context
import app.version.Version
import utils.PackageInfoUtils

object PageAccessResolver {

    fun resolveAction(config: PageConfig, context: Context): PageAction {
        return decideAction(config, context)
    }


    // Compares the installed app version against the page's version bounds before the page flags;
    // below the minimum forces an update, below the maximum only recommends one.
    private fun decideAction(config: PageConfig, context: Context): PageAction {
        val packageInfo = PackageInfoUtils.getPackageInfo(context)
        val versionName = packageInfo.versionName.orEmpty()
        // Throws if the installed versionName does not parse.
        val version = Version.parse(versionName)!!
        return when {
            (config.minAndroidVersion > version) -> {
                PageAction.ForceUpdate
            }

            (config.maxAndroidVersion > version) -> {
                PageAction.RecommendUpdate
            }

            (!config.allowed) -> {
                PageAction.ShowMessage
            }

            (config.redirectClass != "") -> {
                PageAction.RedirectClass
            }

            (config.redirectWebView != "") -> {
                PageAction.RedirectWebView
            }

            else -> {
                PageAction.Proceed
            }
        }
    }


}
