/*
 * Builds ConfirmationBottomSheet dialogs from string and drawable resources and shows them through
 * a FragmentManager. Only the once-confirmation path uses shared state: sheetShowing is set after
 * a successful show and cleared by that sheet's dismiss callback. showConfirmationOnUiThread
 * reaches that path by taking the application's current activity and posting to its UI thread. The
 * update and user-preference sheets share title, icon and tag, differ only in message, and both of
 * their buttons just dismiss them. The NPWP sheet is skipped when a ConfirmationBottomSheet
 * already sits under its tag.
 */
package com.evvetra.crowdfund.v2.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import app.resources4.DrawableIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2

object ConfirmationSheetUtils {
    /**
     * Shared by every caller for the life of the process. It stays true from a successful show
     * until that sheet's dismiss callback runs.
     */
    private var sheetShowing = false

    private fun showOnceConfirmation(activity: Activity) {
        val title = activity.getString(ResourceIds2.onceConfirmationTitle)
        val message = activity.getString(ResourceIds2.onceConfirmationMessage)

        val sheetConfirmation = ConfirmationBottomSheet.newInstance(
            title = title,
            message = message,
            primaryButton = null,
            secondaryButton = null,
            icon = DrawableRes.onceConfirmationIcon,
            alignMessageStart = true
        )
        // The sheet is built before this check, so while one is showing the new instance is simply
        // dropped. Any exception from the FragmentActivity cast or from show is caught, which
        // leaves the flag false so a later call can try again.
        if (!sheetShowing) {
            try {
                sheetConfirmation.show((activity as FragmentActivity).supportFragmentManager, null)
                sheetShowing = true
                sheetConfirmation.setDismissCallback { sheetShowing = false }
            } catch (ex: Exception) {
            }
        }
    }

    fun showUpdateConfirmation(context: Context, fragmentManager: FragmentManager) {
        val title = context.getString(ResourceIds2.updateConfirmationTitle)
        val message = context.getString(ResourceIds2.updateConfirmationMessage)

        val sheetConfirmation = ConfirmationBottomSheet.newInstance(
            title = title,
            message = message,
            primaryButton = null,
            icon = DrawableIds.updateConfirmationIcon,
            alignMessageStart = true
        )
        sheetConfirmation.show(fragmentManager, "updateConfirmation")
        // The listener is attached after show, and either button only dismisses the sheet.
        sheetConfirmation.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onPositiveClicked() {
                sheetConfirmation.dismiss()
            }

            override fun onNegativeClicked() {
                sheetConfirmation.dismiss()
            }
        })
    }

    fun showUserPreferenceConfirmation(
        context: Context,
        fragmentManager: FragmentManager,
        userPref: UserPreference
    ) {
        // Every preference other than LENDER gets the default message.
        val desc = if (userPref == UserPreference.LENDER) {
            ResourceIds2.lenderPreferenceMessage
        } else {
            ResourceIds2.defaultPreferenceMessage
        }
        val title = context.getString(ResourceIds2.updateConfirmationTitle)
        val message = context.getString(desc)

        val sheetConfirmation = ConfirmationBottomSheet.newInstance(
            title = title,
            message = message,
            primaryButton = null,
            icon = DrawableIds.updateConfirmationIcon,
            alignMessageStart = true
        )
        // Uses the same tag as the update sheet.
        sheetConfirmation.show(fragmentManager, "updateConfirmation")
        sheetConfirmation.setListener(object : ConfirmationBottomSheet.Listener {
            override fun onPositiveClicked() {
                sheetConfirmation.dismiss()
            }

            override fun onNegativeClicked() {
                sheetConfirmation.dismiss()
            }
        })
    }

    /**
     * Can be called from a background thread: the activity is read on the caller's thread, and the
     * sheet is shown from that activity's UI thread.
     */
    fun showConfirmationOnUiThread() {
        val activity = MyApplication.instance.currentActivity
        activity.runOnUiThread {
            showOnceConfirmation(activity)
        }
    }

    fun showNpwpInfoSheet(context: Context, supportFragmentManager: FragmentManager) {
        val npwp_TAG = "NPWP info"
        // Shows nothing when the manager already holds a ConfirmationBottomSheet under "NPWP
        // info". A missing fragment, or one of another type, lets a new sheet through.
        val confirmationBottomSheet = supportFragmentManager.findFragmentByTag(npwp_TAG)
        if (confirmationBottomSheet !is ConfirmationBottomSheet) {
            val title = context.getString(ResourceIds2.npwpInfoTitle)
            val message = context.getString(ResourceIds2.npwpInfoMessage)

            val sheetconfirmation = ConfirmationBottomSheet.newInstance(
                title = title,
                message = message,
                primaryButton = context.getString(ResourceIds2.npwpInfoButton)
            )
            sheetconfirmation.setListener(object : ConfirmationBottomSheet.Listener {
                override fun onPositiveClicked() {
                    sheetconfirmation.dismiss()
                }

                override fun onNegativeClicked() {}

            })
            sheetconfirmation.show(supportFragmentManager, null)
        }
    }

}
