/*
 * Decides what back does on the inbox: with backHome it opens the lender home on the HOME menu as
 * a new task, otherwise it finishes the activity and applies the transition animation.
 */
package com.evvetra.lender.ui.inbox

import androidx.activity.OnBackPressedCallback
import app.ui.ActivityFragmentUtils
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import navigation.HomeLenderNavigator

internal class HomeBackCallback(
    private val backHome: Boolean,
    private val activity: InboxLenderActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (backHome)
            HomeLenderNavigator().openHomeLenderWithMenuNewTask(activity, LenderMenuEnum.HOME)
        else {
            activity.finish()
            ActivityFragmentUtils.applyTransitionAnimation(activity)
        }
    }
}
