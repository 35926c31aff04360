/*
 * Hosts the corporate bank update fragment under a toolbar and adds it only on first creation. It
 * then relabels the fragment's positive button and hides the fragment's own back button, so the
 * toolbar arrow handles going back. When the fragment reports completion through its listener, the
 * home lender screen opens.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.bank

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import app.ui.binding.ToolbarBinding
import com.evvetra.crowdfund.R
import navigation.HomeLenderNavigator

class TormeRioCorporateBankUpdateActivity :
    BindingActivity<ToolbarBinding>(),
    TormeRioCorporateBankUpdateFragment.Listener {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // commitNow attaches the fragment synchronously, so setUpFragment can find it immediately
        // afterwards. After recreation, the fragment manager restores the fragment instead.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.corporateBankUpdateFragment, TormeRioCorporateBankUpdateFragment()).commitNow()

        setUpFragment()
    }

    override fun inflateViewBinding(): ToolbarBinding {
        return ToolbarBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    override fun next() {
        HomeLenderNavigator().openHomeLender(this)
    }

    private fun setUpFragment() {
        viewBinding.appBar.setButtonBackListener { it.handleBackPressed() }

        with(supportFragmentManager.findFragmentById(R.id.corporateBankUpdateFragment) as TormeRioCorporateBankUpdateFragment) {
            setPositiveButtonText(this@TormeRioCorporateBankUpdateActivity.getString(R.string.upsert_bank_account_update))
            hideBackButton()
        }
    }

    private fun View.handleBackPressed() = super.onBackPressed()
}
