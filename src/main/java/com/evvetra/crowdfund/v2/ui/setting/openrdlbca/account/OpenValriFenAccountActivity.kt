package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.binding.FormScreenBinding
import app.ui.ActivityNavigator
import app.ui2.BindingActivity
import com.evvetra.crowdfund.R

/**
 * Account form of the BCA fund-account ('ValriFen') opening: the user enters the holder name and
 * number of their BCA account, then goes on to the additional information screen with both. The form's first
 * input is a chooser (the KYC occupation step's), so the holder and number take the second and fifth inputs.
 */
class OpenValriFenAccountActivity : BindingActivity<FormScreenBinding>() {

    private fun initViews() {
        viewBinding.appBar.setTitle(getString(R.string.rdl_title))
        viewBinding.appBar.setButtonBackListener {
            super.onBackPressed()
        }
        viewBinding.secondInput.setLabelText(getString(R.string.accountHolderLabel))
        viewBinding.fifthInput.setLabelText(getString(R.string.accountNumberLabel))
        // Primary stays disabled until both fields hold non-blank text.
        viewBinding.primaryButton.setEnable(false)
        viewBinding.secondInput.setOnTextChange { updatePrimaryButton() }
        viewBinding.fifthInput.setOnTextChange { updatePrimaryButton() }
        viewBinding.primaryButton.setOnClickListener { v ->
            onNextClicked(v)
        }
    }

    private fun updatePrimaryButton() {
        val holder = viewBinding.secondInput.getEditTextContent()
        val number = viewBinding.fifthInput.getEditTextContent()
        viewBinding.primaryButton.setEnable(!holder.isNullOrBlank() && !number.isNullOrBlank())
    }

    private fun onNextClicked(v: View?) {
        OpenVALRIFENAdditionalInformationActivity.launch(
            this,
            viewBinding.secondInput.getEditTextContent().orEmpty().trim(),
            viewBinding.fifthInput.getEditTextContent().orEmpty().trim()
        )
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun inflateViewBinding(): FormScreenBinding {
        return FormScreenBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        fun start(activity: Activity) {
            ActivityNavigator.startActivity(activity, OpenValriFenAccountActivity::class.java, false)
        }
    }
}
