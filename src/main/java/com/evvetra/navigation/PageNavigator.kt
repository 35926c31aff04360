/*
 * Puts activity launches behind per-page rules from remote config. Each public entry point calls
 * navigateWithConfig, which looks up the entry keyed by the destination's fully qualified class
 * name and asks PageAccessResolver for a PageAction. It then launches the page, redirects to
 * another class or a web view, shows the page message, or hands the activity to the router. With
 * no config, or no entry for the page, the destination opens directly. The entry points differ in
 * how the destination is named, whether the task is cleared and which transition pair is used.
 */
package com.evvetra.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.ui2.ActivityCallbacks
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import app.monitoring.UserInfo

class PageNavigator(
    private val remoteConfig: RemoteConfig,
    private val router: ActivityCallbacks,
    private val userInfo: UserInfo
) {

    private fun showToast(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun launchActivity(
        activity: Activity,
        destination: Class<*>,
        bundle: Bundle?,
        finishCurrent: Boolean,
        clearTask: Boolean,
        useOpenAnim: Boolean
    ) {
        // Without clearTask the intent carries no flags, so the new activity is stacked on the
        // caller's task.
        val intent = Intent(activity, destination).apply {
            if (clearTask) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            bundle?.let { putExtras(it) }
        }
        activity.startActivity(intent)

        // The transition override follows startActivity so that it applies to this launch.
        // useOpenAnim picks the open pair; otherwise the close pair is used.
        if (useOpenAnim) {
            activity.overridePendingTransition(
                ActivityRouter.OPEN_ENTER_ANIM,
                ActivityRouter.OPEN_EXIT_ANIM
            )
        } else {
            activity.overridePendingTransition(
                ActivityRouter.CLOSE_ENTER_ANIM,
                ActivityRouter.CLOSE_EXIT_ANIM
            )
        }

        if (finishCurrent) activity.finish()
    }

    private fun launchClassByName(
        activity: Activity,
        className: String,
        bundle: Bundle?,
        finishCurrent: Boolean,
        clearTask: Boolean,
        useOpenAnim: Boolean,
    ) {
        // Only ClassNotFoundException is caught here. A failure inside launchActivity, such as
        // ActivityNotFoundException for an unregistered class, passes to the caller.
        try {
            val clazz = Class.forName(className)
            launchActivity(activity, clazz, bundle, finishCurrent, clearTask, useOpenAnim)
        } catch (e: ClassNotFoundException) {
            Toast.makeText(
                activity,
                "${activity.getString(LenderHomeViewModel.errorClassNotFound)} $className",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun openWebView(activity: Activity, url: String) {
        // Any exception from building the bundle or starting WebViewActivity ends in a long toast
        // that names the URL.
        try {
            Bundle().apply {
                // The access token is appended as a query parameter, joined with "&" when the URL
                // already has a query.
                putString("KEY_URL", url + (if (url.contains('?')) "&" else "?") + "accesstoken=${userInfo.getValue()}")
            }.also {
                launchActivity(activity, WebViewActivity::class.java, it, false, clearTask = false, useOpenAnim = false)
            }
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                "${activity.getString(LenderHomeViewModel.errorWebViewOpen)} $url",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun openRouterPage(activity: Activity) {
        try {
            // A forced update hands the current activity to the router's onActivityResumed
            // callback. Any exception it throws becomes a long toast.
            router.onActivityResumed(activity)
        } catch (e: Exception) {
            Toast.makeText(activity, LenderHomeViewModel.errorRouterOpen, Toast.LENGTH_LONG).show()
        }
    }

    private fun navigateWithConfig(
        activity: Activity,
        destination: Class<*>,
        bundle: Bundle?,
        finishCurrent: Boolean,
        clearTask: Boolean,
        useOpenAnim: Boolean = false
    ) {
        // RemoteConfig calls this callback synchronously before getConfig returns, so the
        // navigation happens within this call.
        remoteConfig.getConfig { config ->
            val pageConfig = config?.get(destination.name)?.toPageConfig()
            if (pageConfig != null) {
                val action = PageAccessResolver.resolveAction(pageConfig, activity)
                // In each branch the page's own config decides the result. ForceUpdate goes to the
                // router. ShowMessage shows the configured message and opens nothing.
                // RedirectClass passes the caller's bundle and flags to the configured class.
                // RedirectWebView opens the configured URL and ignores the bundle, finishCurrent
                // and clearTask.
                when (action) {
                    is PageAction.ForceUpdate -> openRouterPage(activity)

                    is PageAction.ShowMessage -> showToast(activity, pageConfig.message)

                    is PageAction.RecommendUpdate -> {
                        (bundle ?: Bundle()).let {
                            // A bundle passed in by the caller is written into, not copied, so the
                            // three recommend-update extras stay in it. The title and message may
                            // be null.
                            it.putBoolean(
                                "KEY_SHOW_RECOMMEND_UPDATE",
                                true
                            )
                            it.putString(
                                "KEY_SHOW_RECOMMEND_UPDATE_TITLE",
                                pageConfig.titleRecommendUpdate
                            )
                            it.putString(
                                "KEY_SHOW_RECOMMEND_UPDATE_MESSAGE",
                                pageConfig.messageRecommendUpdate
                            )
                            launchActivity(
                                activity,
                                destination,
                                it,
                                finishCurrent,
                                clearTask,
                                useOpenAnim
                            )
                        }
                    }

                    is PageAction.RedirectClass -> launchClassByName(
                        activity,
                        pageConfig.redirectClass,
                        bundle,
                        finishCurrent,
                        clearTask,
                        useOpenAnim
                    )

                    is PageAction.RedirectWebView -> openWebView(
                        activity,
                        pageConfig.redirectWebView
                    )

                    is PageAction.Proceed -> launchActivity(
                        activity,
                        destination,
                        bundle, finishCurrent, clearTask, useOpenAnim
                    )
                }
            } else {
                // With no entry for this page, the destination opens as requested, without any
                // checks.
                launchActivity(activity, destination, bundle, finishCurrent, clearTask, useOpenAnim)
            }
        }
    }

    fun openPage(
        activity: Activity,
        destination: Class<*>,
        bundle: Bundle?,
        finishCurrent: Boolean,
    ) {
        // openPage is the only entry point that asks for the open transition pair. The others use
        // the default false and get the close pair.
        navigateWithConfig(activity, destination, bundle, finishCurrent, clearTask = false, useOpenAnim = true)
    }

    fun startPage(
        activity: Activity,
        destination: Class<*>,
        bundle: Bundle? = null,
        finishCurrent: Boolean = false,
    ) {
        navigateWithConfig(activity, destination, bundle, finishCurrent, clearTask = false)
    }

    fun startPageByName(
        activity: Activity,
        destination: String,
        bundle: Bundle?,
        finishCurrent: Boolean,
    ){
        // A destination name that does not resolve to a class gives a short toast, unlike the long
        // toast in launchClassByName.
        try {
            Class.forName(destination).also {
                navigateWithConfig(activity, it, bundle, finishCurrent, clearTask = false)
            }
        } catch (e: ClassNotFoundException) {
            Toast.makeText(
                activity,
                "${activity.getString(LenderHomeViewModel.errorClassNotFound)} $destination",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Works like startPage, but NEW_TASK together with CLEAR_TASK makes the destination start a
     * fresh task.
     */
    fun startPageClearTask(
        activity: Activity,
        destination: Class<*>,
        bundle: Bundle?,
        finishCurrent: Boolean,
    ) = navigateWithConfig(activity, destination, bundle, finishCurrent, clearTask = true)

    fun startPageByNameClearTask(
        activity: Activity,
        destination: String,
        bundle: Bundle?,
        finishCurrent: Boolean,
    ){
        try {
            Class.forName(destination).also {
                navigateWithConfig(activity, it, bundle, finishCurrent, clearTask = true)
            }
        } catch (e: ClassNotFoundException) {
            Toast.makeText(
                activity,
                "${activity.getString(LenderHomeViewModel.errorClassNotFound)} $destination",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
