/*
 * Shows a registration checklist whose two icons mark whether the profile's bo_identity_filled
 * flag and the bank details are complete, and opens the document-upload or bank-registration
 * screens on taps. Listeners are attached once in onCreate, while every onResume reloads both
 * results and observes them, each callback switching one icon.
 */
package com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.bank.TormeRioBankRegisterPersonalActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.document.TormeRioPersonalUploadDocumentActivity
import app.ui.binding.ToolbarScreenBinding
import app.ui.ActivityNavigator
import app.network.ApiResult
import app.network.ConnectionManager
import app.resources4.DrawableRes
import app.resources4.ResourceIds
import app.tormerio.viewmodel.BoIdentityViewModel

class TormeRioBenefitsPersonalActivity : BindingActivity<ToolbarScreenBinding>(), View.OnClickListener {

    private val viewModel: BoIdentityViewModel by viewModels()
    override fun setupViews() {
    }

    companion object{
        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of this screen in
         * the task instead of stacking another copy on top.
         */
        fun start(context: Context){
            Intent(context, TormeRioBenefitsPersonalActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(it)
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id outside the three branches does nothing.
        when(view?.id){
            ResourceIds.uploadDocument ->{
                ActivityNavigator.startActivity(this, TormeRioPersonalUploadDocumentActivity::class.java, false)
            }
            ResourceIds.bank ->{
                ActivityNavigator.startActivity(this, TormeRioBankRegisterPersonalActivity::class.java, false)
            }
            ResourceIds.back ->{
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes both icons whenever the screen returns to the foreground, for
        // instance after the bank form closes.
        observeViewModel()
    }

    private fun onUserProfileLoaded(result: ApiResult) {
        // A body that is not a BaseResponseModel carrying a UserProfileResponseModel, or a null
        // bo_identity_filled, leaves the profile icon unchanged.
        val userProfile = (result.body as? BaseResponseModel<*>)?.data as? UserProfileResponseModel

        userProfile?.bo_identity_filled?.let { filled ->
            updateProfileIcon(filled)
        }
    }

    private fun onIdentityLoaded(result: ApiResult?) {
        // A null result or a body of another type returns before any icon changes.
        val identity = result?.body as? BoIdentityResponseModel ?: return

        val accountNumber = identity.bankAccountNumber
        val accountHolder = identity.bankAccountHolder

        // Complete only when bankId is set and both text fields hold non-blank text; e.g. a set
        // bankId with a blank holder yields false and the unchecked icon.
        val bankFilled =
            identity.bankId != null &&
                    !accountNumber.isNullOrBlank() &&
                    !accountHolder.isNullOrBlank()

        updateBankIcon(bankFilled)
    }

    private fun updateProfileIcon(filled: Boolean) {
        // Both branches set an icon, so a later false result replaces an earlier checkmark.
        if (filled) {
            viewBinding.imageTwo.setImageResource(DrawableRes.checkedIcon)
        } else {
            viewBinding.imageTwo.setImageResource(DrawableRes.uncheckedIcon)
        }
    }

    private fun updateBankIcon(filled: Boolean) {
        if (filled) {
            viewBinding.imageOne.setImageResource(DrawableRes.checkedIcon)
        } else {
            viewBinding.imageOne.setImageResource(DrawableRes.uncheckedIcon)
        }
    }


    private fun setupListeners() {
        // The toolbar back button calls the superclass onBackPressed, while the back id in onClick
        // finishes the activity.
        viewBinding.appBar.setButtonBackListener { super.onBackPressed() }
        viewBinding.cardTwo.setOnClickListener(this)
        viewBinding.cardOne.setOnClickListener(this)
        viewBinding.section.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // Each load gets a new ConnectionManager; if a result property is still null after its
        // load call, no observer is added for it.
        viewModel.loadProfile(ConnectionManager())
        viewModel.profileResult?.observe(this) { onUserProfileLoaded(it!!) }
        viewModel.loadBoIdentity(ConnectionManager())
        viewModel.boIdentityResult?.observe(this) { onIdentityLoaded(it) }
    }


    override fun inflateViewBinding(): ToolbarScreenBinding {
        return ToolbarScreenBinding.inflate(layoutInflater)
    }
}
