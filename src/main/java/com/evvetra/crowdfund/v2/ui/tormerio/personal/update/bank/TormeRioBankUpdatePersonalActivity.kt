/*
 * Hosts the personal bank-update fragment under an app bar and sends the user to the lender home
 * screen when the fragment reports it is done through next. In onPostCreate the fragment is added
 * on a fresh start only, then set up with the owner-name hint and its button layout.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.update.bank

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import app.ui.binding.AppBarBinding
import navigation.HomeLenderNavigator
import com.evvetra.crowdfund.R

class TormeRioBankUpdatePersonalActivity : BindingActivity<AppBarBinding>(),
    TormeRioPersonalBankUpdateFragment.Listener {

    /**
     * The layout must hold a TormeRioPersonalBankUpdateFragment under fragmentTopUp, or the
     * unchecked cast in setUpContent throws.
     */
    override fun inflateViewBinding() = AppBarBinding.inflate(layoutInflater)

    override fun setupViews() {
    }

    override fun next() {
        HomeLenderNavigator().openHomeLender(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // there is no saved state avoids a duplicate; commitNow makes the fragment findable at
        // once in setUpContent.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragmentTopUp, TormeRioPersonalBankUpdateFragment()).commitNow()
        setUpContent()
    }

    private fun setUpContent() {
        viewBinding.appBar.setButtonBackListener(::onBackButtonClicked)
        with(
            supportFragmentManager.findFragmentById(R.id.fragmentTopUp)
                    as TormeRioPersonalBankUpdateFragment
        ) {
            val ownerName = this@TormeRioBankUpdatePersonalActivity.getString(R.string.hint_owner_name)
            setAccountHolderText(ownerName)
            adjustButtonLayout()
        }
    }

    /**
     * The app bar's back arrow uses the standard back handling.
     */
    private fun onBackButtonClicked(view: View) = super.onBackPressed()

}
