/*
 * Opens a host activity by its class name, passing in a bundle which fragment to show as a
 * FragmentType ordinal.
 */
package com.evvetra.crowdfund.v3.app.router.routes

import android.app.Activity
import android.os.Bundle
import app.ui.util.openPageByName

abstract class HostFragmentActivityRoute {

    companion object {

        private const val HOST_ACTIVITY_CLASS_NAME = "com.evvetra.lender.ui.home.HostFragmentActivity"
        private const val FRAGMENT_TYPE_KEY = "FRAGMENT_TYPE"

        val hostActivityClassName
            get() = HOST_ACTIVITY_CLASS_NAME

        val fragmentTypeKey
            get() = FRAGMENT_TYPE_KEY

        fun openInbox(activity: Activity) {
            val bundle = Bundle().apply {
                // Only the ordinal is stored, so reordering or inserting FragmentType entries
                // changes which fragment an existing value selects, here and in whatever reads the
                // bundle.
                putInt(fragmentTypeKey, FragmentType.INBOX.ordinal)
                putBoolean("BACK_HOME", true)
            }
            activity.openPageByName(
                hostActivityClassName,
                bundle,
                true
            )
        }

        enum class FragmentType {
            INBOX,
            USER_GUIDE_FUNDING,
            USER_GUIDE_DEPOSIT_FUNDS,
            USER_GUIDE_REFERRAL,
            USER_GUIDE_WITHDRAWAL,
        }
    }

}
