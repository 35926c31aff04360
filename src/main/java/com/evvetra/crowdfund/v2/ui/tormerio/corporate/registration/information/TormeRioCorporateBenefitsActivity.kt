/*
 * Runs a hub screen for corporate registration that shows two step-status icons and routes taps to
 * the document-upload or bank-registration screens. Each time the screen resumes, it asks the
 * shared BoIdentityViewModel to load the user profile and the BO identity, then observes both
 * results. The profile's bo_identity_filled flag drives the secondary icon, and a complete set of
 * bank details drives the primary icon. A click handler maps view ids to the next activity, or
 * closes this screen.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.DrawableRes
import app.resources4.ResourceIds
import app.ui.ActivityNavigator
import app.ui.binding.ScreenBinding
import app.ui2.BindingActivity
import app.tormerio.viewmodel.BoIdentityViewModel
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.bank.TormeRioCorporateBankRegisterActivity
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.document.TormeRioCorporateUploadDocumentActivity

class TormeRioCorporateBenefitsActivity : BindingActivity<ScreenBinding>(),
    View.OnClickListener {

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if this screen is already in the task, the activities above it
     * are cleared and the existing one comes to the front rather than a duplicate being stacked.
     */
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, TormeRioCorporateBenefitsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private val viewModel: BoIdentityViewModel by viewModels()

    override fun onCreate(pSavedInstanceState: Bundle?) {
        super.onCreate(pSavedInstanceState)
        setupBackButton()
        bindClickListeners()
    }

    override fun inflateViewBinding(): ScreenBinding {
        return ScreenBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    // region "Button Back Configuration"
    private fun setupBackButton() {
        viewBinding.appBar.setButtonBackListener {
            onBackPressed()
        }
    }
    // endregion

    // region "OnClickListener"
    private fun bindClickListeners() {
        viewBinding.secondCard.setOnClickListener(this)
        viewBinding.firstCard.setOnClickListener(this)
        viewBinding.contentLayout.setOnClickListener(this)
    }
    // endregion

    // region "Observers"
    private fun observeViewModel() {
        viewModel.loadProfile(ConnectionManager())
        viewModel.profileResult?.observe(this) {
            onUserProfileLoaded(it!!)
        }
        viewModel.loadBoIdentity(ConnectionManager())
        viewModel.boIdentityResult?.observe(this) {
            onIdentityLoaded(it)
        }
    }

    /**
     * Reloading in onResume rather than onCreate refreshes both step icons every time the screen
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    private fun onUserProfileLoaded(result: ApiResult) {
        val response = result.body as BaseResponseModel<UserProfileResponseModel>?
        response?.data?.bo_identity_filled?.let {
            setBoxOneState(it)
        }
    }
    private fun onIdentityLoaded(result: ApiResult?) {
        val response = result?.body as BoIdentityResponseModel?
        response?.let {
            // All three fields must be present. For example, bankId 3, account number "123" and a
            // holder of " " gives false, because the holder is blank, so the pending icon is
            // shown.
            val state = it.bankId != null &&
                    !it.bankAccountNumber.isNullOrBlank() &&
                    !it.bankAccountHolder.isNullOrBlank()
            setBoxTwoState(state)
        }
    }

    private fun setBoxOneState(state: Boolean) {
        if (state) viewBinding.secondaryImage.setImageResource(app.resources4.DrawableRes.icStepCompleted)
        else viewBinding.secondaryImage.setImageResource(DrawableRes.icStepPending)
    }
    private fun setBoxTwoState(state: Boolean) {
        if (state) viewBinding.primaryImage.setImageResource(app.resources4.DrawableRes.icStepCompleted)
        else viewBinding.primaryImage.setImageResource(DrawableRes.icStepPending)
    }
    // endregion

    // region "OnClickListener"
    override fun onClick(view: View?) {
        // The when yields the activity class to open; the finish and unmatched branches return
        // early, so they never reach the navigation in also.
        when (view?.id) {
            ResourceIds.uploadDocumentMenu -> TormeRioCorporateUploadDocumentActivity::class.java
            ResourceIds.bankAccountMenu -> TormeRioCorporateBankRegisterActivity::class.java
            ResourceIds.finishButton -> return finish()
            else -> return
        }.also {
            // The selected class is started through ActivityNavigator with false as the third
            // argument.
            ActivityNavigator.startActivity(this, it, false)
        }
    }
    // endregion
}
