/*
 * Hosts the change-password flow: on creation it wires the app bar back button to the normal back
 * behaviour and adds a ChangePasswordFragment into the frame container. createIntent gives callers
 * a plain explicit intent for opening this screen.
 */
package com.evvetra.crowdfund.v3.app.ui.changepassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.resources4.ResourceIds
import app.ui.ActivityFragmentUtils
import app.ui.binding.AppBarLayoutBinding
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordFragment

class ChangePasswordActivity : BindingActivity<AppBarLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.setButtonBackListener( { v: View -> onBackButtonClicked(v) })
        // The final false is passed through to ActivityFragmentUtils.addFragment unchanged, and
        // the fragment is placed in frameContainer inside the inflated AppBarLayoutBinding.
        ActivityFragmentUtils.addFragment(supportFragmentManager, ChangePasswordFragment(), ResourceIds.frameContainer, false)
    }

    override fun inflateViewBinding(): AppBarLayoutBinding {
        return AppBarLayoutBinding.inflate(getLayoutInflater())
    }

    /**
     * Left empty because all view setup happens in onCreate.
     */
    override fun setupViews() {
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }


    companion object {

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ChangePasswordActivity::class.java)
        }
    }
}
