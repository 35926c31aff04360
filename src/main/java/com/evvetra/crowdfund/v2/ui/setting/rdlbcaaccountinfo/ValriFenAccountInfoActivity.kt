/*
 * Hosts the account info screen and wires the app bar back button to the inherited back handling;
 * the content comes from the layout binding alone.
 */
package com.evvetra.crowdfund.v2.ui.setting.rdlbcaaccountinfo

import android.os.Bundle
import android.view.View
import app.ui.binding.AppBarProgressBinding3
import app.ui2.BindingActivity

class ValriFenAccountInfoActivity : BindingActivity<AppBarProgressBinding3>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.appBar.setButtonBackListener { view ->
            handleBackButton(view)
        }


    }

    override fun setupViews() {}
    override fun inflateViewBinding(): AppBarProgressBinding3 {
        return AppBarProgressBinding3.inflate(layoutInflater)
    }

    /**
     * Runs the base class back handling rather than the onBackPressed of this class, so the app
     * bar button acts like an ordinary back press.
     */
    private fun handleBackButton(view: View) {
        super.onBackPressed()
    }
}
