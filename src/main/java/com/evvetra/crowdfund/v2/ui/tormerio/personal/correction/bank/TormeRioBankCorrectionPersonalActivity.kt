/*
 * Hosts the personal bank-details correction fragment under an app bar and gives it a notice text,
 * a hidden bank header and the BoIdentityRequestModel from the launching intent. Launch it through
 * start() so the "KEY_DATA" extra is set. When the fragment calls next(), this screen is replaced
 * by the individual correction flow or the success screen, depending on the profile's
 * correction_exist.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.correction.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.AppBarBinding
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.ui.tormerio.TormeRioCorrectionSuccessActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity
import com.evvetra.crowdfund.R
import app.ui2.BindingActivity

class TormeRioBankCorrectionPersonalActivity : BindingActivity<AppBarBinding>(),
    TormeRioPersonalBankCorrectionFragment.Listener {

    override fun inflateViewBinding() = AppBarBinding.inflate(layoutInflater)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The fragment is added only on first creation because the fragment manager restores it
        // after recreation; commitNow attaches it at once so setupFragment can find it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragmentTormeRioPersonalBankCorrection, TormeRioPersonalBankCorrectionFragment()).commitNow()
        setupFragment()
    }

    private fun handleBackPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        super.onBackPressed()
    }

    private fun setupFragment() {
        viewBinding.appBar.setButtonBackListener { handleBackPressed(it) }
        // The non-null cast throws unless the container holds this fragment type, so it relies on
        // the add above.
        val fragment = supportFragmentManager
            .findFragmentById(R.id.fragmentTormeRioPersonalBankCorrection)
                as TormeRioPersonalBankCorrectionFragment
        fragment.setNoticeText(getString(R.string.common_text_issue_with_bo_details))
        fragment.hideBankHeader()
        // as? yields null when the extra is missing or of another type, and the fragment then
        // receives null.
        fragment.setIdentityRequest(intent.getSerializableExtra("KEY_DATA") as? BoIdentityRequestModel)
    }

    override fun setupViews() {}

    override fun next() {
        val userModel = MyApplication.getInstance().buildUserProfile()
        // Only the exact value "USER_BO" reopens the individual correction flow; a null profile or
        // any other value goes to the success screen.
        if (userModel?.correction_exist == "USER_BO") {
            val bundle = Bundle()
            bundle.putInt("PAGE", 58)
            ActivityNavigator.replaceScreenWithData(
                this,
                IndividualCorrectionActivity::class.java, false, bundle
            )
        } else {
            ActivityNavigator.replaceScreen(
                this, TormeRioCorrectionSuccessActivity::class.java, false
            )
        }
    }

    companion object {

        fun start(activity: Activity, data: BoIdentityRequestModel) {
            val intent = Intent(activity, TormeRioBankCorrectionPersonalActivity::class.java)
            intent.putExtra("KEY_DATA", data)
            activity.startActivity(intent)
        }
    }
}
