/*
 * Sends the caller from one Activity to another through the application's shared PageNavigator.
 * Each method passes the source, the target class, an optional Bundle and the finish flag to
 * startPageClearTask, openPage or startPage; the WithData and WithSerializable variants do nothing
 * when given null.
 */
package com.evvetra.crowdfund.v2.util

import android.app.Activity
import android.os.Bundle
import com.evvetra.crowdfund.MyApplication
import com.evvetra.navigation.PageNavigator
import java.io.Serializable

/**
 * Utility for consistent Activity navigation within the app.
 */
object ActivityNavigator {

    /**
     * Read once, when this object is first initialised, so the application instance must be ready
     * before any method here is first called.
     */
    private val navigator: PageNavigator = MyApplication.getInstance().navigator

    @JvmStatic
    fun navigateTo(
        from: Activity,
        to: Class<*>,
        bundle: Bundle? = null,
        finish: Boolean = false
    ) {
        navigator.startPageClearTask(from, to, bundle, finish)
    }

    fun openScreen(from: Activity, to: Class<*>, finish: Boolean) {
        navigator.openPage(from, to, null, finish)
    }

    fun openScreenWithData(
        from: Activity,
        to: Class<*>,
        finish: Boolean,
        data: Bundle?
    ) {
        // A null bundle skips navigation entirely instead of opening the page without extras.
        data?.let {
            navigator.openPage(from, to, it, finish)
        }
    }

    fun replaceScreen(from: Activity, to: Class<*>, finish: Boolean) {
        navigator.startPage(from, to, null, finish)
    }

    fun replaceScreenWithData(
        from: Activity,
        to: Class<*>,
        finish: Boolean,
        data: Bundle?
    ) {
        data?.let {
            navigator.startPage(from, to, it, finish)
        }
    }

    fun replaceScreenWithSerializable(
        from: Activity,
        to: Class<*>,
        finish: Boolean,
        data: Serializable?
    ) {
        data?.let {
            val bundle = Bundle()
            // The receiving screen must read the value under this exact key.
            bundle.putSerializable("serializable_data_1", it)
            navigator.startPage(from, to, bundle, finish)
        }
    }
}
