/*
 * Hosts TormeRioCorporateCorrectionFormFragment in fragmentContainer and wires the app bar back
 * button to the default back handling.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.form

import android.os.Bundle
import android.view.View
import app.ui.binding.ToolbarBinding
import app.ui2.BindingActivity

class TormeRioCorporateCorrectionFormActivity :
    BindingActivity<ToolbarBinding>() {
    private fun initView() {
        viewBinding.appBar.setButtonBackListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        super.onBackPressed()
    }

    override fun setupViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it and a second add would stack two copies. commitNow finishes the add before
        // initView runs.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(com.evvetra.crowdfund.R.id.fragmentContainer, TormeRioCorporateCorrectionFormFragment()).commitNow()
        initView()
    }

    override fun inflateViewBinding(): ToolbarBinding {
        return ToolbarBinding.inflate(layoutInflater)
    }
}
