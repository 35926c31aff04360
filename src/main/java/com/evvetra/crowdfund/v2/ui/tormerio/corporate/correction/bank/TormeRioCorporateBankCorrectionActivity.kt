/*
 * Hosts the corporate bank correction fragment and decides where the flow goes when the fragment
 * calls next(). start stores a BoIdentityRequestModel in the extras under KEY_BO_REQUEST_MODEL.
 * onPostCreate adds the fragment on first creation, and then initView reads the model back and
 * hands it, with the next label, to the fragment. next() reads the stored user profile and goes on
 * to either IndividualCorrectionActivity or TormeRioCorrectionSuccessActivity.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.correction.bank

import android.app.Activity
import android.os.Bundle
import android.view.View
import resources.Ids
import resources.Strings
import app.ui.binding.AppBarBinding
import app.ui2.BindingActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityRequestModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.TormeRioCorrectionSuccessActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity

class TormeRioCorporateBankCorrectionActivity :
    BindingActivity<AppBarBinding>(), TormeRioCorporateBankCorrectionFragment.Listener {
    companion object {

        /**
         * The bundle key here must match the one initView reads, and the model must be
         * Serializable for putSerializable to accept it.
         */
        fun start(activity: Activity, model: BoIdentityRequestModel) {
            val bundle = Bundle()
            bundle.putSerializable("KEY_BO_REQUEST_MODEL", model)
            return ActivityNavigator.replaceScreenWithData(
                activity,
                TormeRioCorporateBankCorrectionActivity::class.java,
                false,
                bundle
            )
        }
    }

    private fun initView() {
        viewBinding.appBar.setButtonBackListener { onBackClicked(it) }

        val extras = intent.extras
        // A missing or wrongly typed extra yields null here, which the !! below turns into a
        // NullPointerException, so this screen must be opened through start.
        val requestModel = extras?.get("KEY_BO_REQUEST_MODEL") as? BoIdentityRequestModel
        // This cast is unchecked and relies on onPostCreate having added the fragment first, or on
        // the fragment manager having restored it after recreation.
        val fragment =
            supportFragmentManager.findFragmentById(Ids.fragment_container_bo_corporate_bank_form)
                    as TormeRioCorporateBankCorrectionFragment
        fragment.setRequestModel(requestModel!!)
        val buttonMessage = getString(Strings.lbl_next)
        fragment.setPositiveButton(buttonMessage)
    }

    /**
     * Calls super.onBackPressed directly, so the app bar back button uses the default back
     * behavior.
     */
    private fun onBackClicked(view: View) {
        super.onBackPressed()
    }

    override fun setupViews() {

    }

    /**
     * Called by the fragment through Listener. A null profile or any correction_exist value other
     * than USER_BO leads to the success screen.
     */
    override fun next() {
        var userProfile: UserProfileResponseModel? = MyApplication.getInstance().buildUserProfile()

        // Beneficial owner users continue with the individual correction flow
        if (userProfile?.correction_exist == "USER_BO") {
            val bundle = Bundle()
            bundle.putInt("PAGE", 58)
            return ActivityNavigator.replaceScreenWithData(
                this,
                IndividualCorrectionActivity::class.java,
                false,
                bundle
            )
        } else {
            ActivityNavigator.replaceScreen(
                this, TormeRioCorrectionSuccessActivity::class.java,
                false
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // commitNow adds the fragment synchronously so initView can find it at once. After
        // recreation the fragment manager restores the existing fragment, so adding it again is
        // skipped.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(Ids.fragment_container_bo_corporate_bank_form, TormeRioCorporateBankCorrectionFragment()).commitNow()
        initView()
    }

    override fun inflateViewBinding(): AppBarBinding {
        return AppBarBinding.inflate(layoutInflater)
    }

}
