/*
 * Hosts the change-email screens in a generic activity layout. The toolbar back button goes
 * through the normal back handling. As the Navigator for ChangeEmailFragment, the activity
 * replaces the fragment container with a verification screen that receives the caller's bundle as
 * its arguments.
 */
package com.evvetra.crowdfund.v3.app.ui.changeemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resources4.ResourceIds
import app.ui.binding.ActivityBinding
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.util.FragmentTransactions
import com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailFragment
import com.evvetra.crowdfund.view.individual.ChangeEmailFragment3

class ChangeEmailActivity : BindingActivity<ActivityBinding>(),
    ChangeEmailFragment.Navigator {

    /**
     * Builds an explicit intent with no extras; callers start it themselves.
     */
    companion object Launcher {
        fun createIntent(
            activity: Activity,
        ): Intent = Intent(activity, ChangeEmailActivity::class.java)
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewBinding.toolbar.setButtonBackListener { handleBackClick(it) }

    }

    private fun handleBackClick(view: View) {

        onBackPressed()

    }

    /**
     * Whatever fragment is passed in, the container ResourceIds.fragmentContainer is filled with a
     * new ChangeEmailFragment3 instance, and data is attached to it as its arguments.
     */
    override fun openFragment(fragment: Fragment, data: Bundle) {

        FragmentTransactions.replaceFragmentWithArgs(
            supportFragmentManager,
            ChangeEmailFragment3.newInstance(),
            ResourceIds.fragmentContainer,
            data,
            false
        )

    }

    override fun inflateViewBinding(): ActivityBinding {
        return ActivityBinding.inflate(layoutInflater)
    }
}
