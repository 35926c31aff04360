/*
 * Shows the corporate update form fragment inside an app bar with a progress indicator, started
 * through ActivityNavigator.replaceScreen. The app bar's back arrow is wired to the default back
 * handling.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.form

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import app.ui.binding.AppBarProgressBinding
import com.evvetra.crowdfund.v2.util.ActivityNavigator

class TormeRioCorporateUpdateFormActivity : BindingActivity<AppBarProgressBinding>() {

    companion object {
        fun startActivity(activity: Activity) {
            ActivityNavigator.replaceScreen(
                activity,
                TormeRioCorporateUpdateFormActivity::class.java,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only when there is no saved state avoids a duplicate fragment, because the
        // fragment manager restores the existing one on recreation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(com.evvetra.crowdfund.R.id.fragmentContainer, TormeRioCorporateUpdateFormFragment()).commitNow()
        setUpBackButton()
    }

    override fun inflateViewBinding(): AppBarProgressBinding {
        return AppBarProgressBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    private fun setUpBackButton() {
        viewBinding.appBar.setButtonBackListener { it.handleBackPressed() }
    }

    /**
     * Declared inside the activity, so super refers to the activity's superclass.
     */
    private fun View.handleBackPressed() = super.onBackPressed()
}
