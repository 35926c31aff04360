/*
 * Shows a bank registration form for the corporate flow inside an app-bar layout and closes once
 * that form reports it is done. The form fragment is added only on first creation, and `initViews`
 * then finds it in the container and labels its positive button with the save text. The fragment's
 * `next` callback ends the activity.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.bank

import android.os.Bundle
import app.ui2.BindingActivity
import app.ui.binding.AppBarBinding
import app.resources4.ResourceIds
import app.resources4.StringIds

class TormeRioCorporateBankRegisterActivity :
    BindingActivity<AppBarBinding>(),
    TormeRioCorporateBankRegisterFragment.Listener {

    override fun inflateViewBinding(): AppBarBinding {
        return AppBarBinding.inflate(layoutInflater)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // `commitNow` attaches the fragment at once, so the `findFragmentById` lookup in
        // `initViews` finds it. On recreation nothing is added and the lookup relies on the
        // fragment manager's restored instance.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(ResourceIds.fragmentContainerView, TormeRioCorporateBankRegisterFragment()).commitNow()
        initViews()
    }

    override fun next() {
        finish()
    }

    override fun setupViews() {
    }

    private fun initViews() {
        viewBinding.appBar.setButtonBackListener {
            super.onBackPressed()
        }

        // The cast requires the container to hold a TormeRioCorporateBankRegisterFragment;
        // an empty container or another fragment type throws here.
        val tormeRioCorporateRegisterFragment =
            supportFragmentManager.findFragmentById(ResourceIds.fragmentContainerView) as TormeRioCorporateBankRegisterFragment
        tormeRioCorporateRegisterFragment.setPositiveButtonText(getString(StringIds.s_save))
    }
}
