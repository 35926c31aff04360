/*
 * Hosts the personal bank registration fragment inside an app-bar layout, gives it a header string
 * and wires the back button. When the fragment calls next(), the screen closes.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.bank

import android.os.Bundle
import android.view.View
import app.ui2.BindingActivity
import app.binding.AppBarLayoutBinding
import com.evvetra.crowdfund.R

class TormeRioBankRegisterPersonalActivity:
  BindingActivity<AppBarLayoutBinding>(),
  TormeRioPersonalBankRegisterFragment.Listener {

  override fun inflateViewBinding(): AppBarLayoutBinding = AppBarLayoutBinding.inflate(layoutInflater)

  override fun setupViews() {}

  override fun next() {
    finish()
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    // The fragment is added only when there is no saved state, so recreation does not stack a
    // second copy. commitNow lets setupFragment find it right away.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_layout, TormeRioPersonalBankRegisterFragment()).commitNow()
    setupFragment()
  }

  private fun setupFragment() {
    viewBinding.appBar.setButtonBackListener(::handleBackButton)
    val fragment = supportFragmentManager.findFragmentById(R.id.fragment_layout) as TormeRioPersonalBankRegisterFragment
    val headerText = getString(R.string.lbl_opsi_verifikasi_bank)
    fragment.setHeaderText(headerText)
  }

  private fun handleBackButton(view: View) {
    super.onBackPressed()
  }
}
