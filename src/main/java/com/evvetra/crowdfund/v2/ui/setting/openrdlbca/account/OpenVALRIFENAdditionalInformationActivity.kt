/*
 * Collects birthMothersName and, once the agreement bottom sheet confirms, builds an
 * OpenValriFenAccountModel to pass to OpenValriFenSpecimenActivity. launch() stores the account
 * name and number as extras. onCreate calls setupForm, which keeps the primary button disabled
 * until the input holds non-blank text. The primary click shows RdlAgreementBottomSheet, whose
 * callback supplies the approval timestamp and merges it with the extras and the typed name. The
 * secondary button opens the lender home screen instead.
 */
package com.evvetra.crowdfund.v2.ui.setting.openrdlbca.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.ui2.BindingActivity
import app.resources4.DrawableIds
import app.ui.ActivityNavigator
import app.ui.binding.IndividualNavigator
import com.evvetra.crowdfund.component.EvvetraConfirmButtonsView
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.OpenValriFenAccountModel
import com.evvetra.crowdfund.v2.ui.setting.openrdlbca.specimen.OpenValriFenSpecimenActivity
import navigation.HomeLenderNavigator

class OpenVALRIFENAdditionalInformationActivity : BindingActivity<IndividualNavigator>() {

    override fun setupViews() {
    }

    private fun setupForm() {
        // The input is empty at creation, so the primary button starts off. Only the text watcher
        // below turns it on.
        viewBinding.confirmButtons.setPrimaryEnable(false)
        viewBinding.confirmButtons.setSecondaryEnable(true)
        // Any exception from setting the drawable is swallowed, so the form is still set up
        // without the illustration.
        try {
            viewBinding.image.setImageResource(DrawableIds.rdlAdditionalInfoImage)
        } catch (e: Exception) {
        }
        viewBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val motherName = s?.toString()
                // Whitespace-only text such as "   " keeps the button disabled, while any visible
                // character enables it.
                viewBinding.confirmButtons.setPrimaryEnable(!motherName.isNullOrBlank())
            }
        })
        viewBinding.confirmButtons.setListener(object : EvvetraConfirmButtonsView.ClickListener {
            override fun onSecondaryClick() {
                HomeLenderNavigator().openHomeLender(this@OpenVALRIFENAdditionalInformationActivity)
            }

            override fun onPrimaryClick() {

                RdlAgreementBottomSheet().apply {
                    val activity = this@OpenVALRIFENAdditionalInformationActivity
                    // The callback's argument `it` is used as the approval timestamp string.
                    setCallback {
                        // If the activity was started without extras, the apply block is skipped
                        // and no next screen opens.
                        intent.extras?.apply {
                            // A missing key yields "" rather than null, because the model's name
                            // and number fields are non-null.
                            val bankAccountName = getString(KEY_BANK_ACCOUNT_NAME, "")
                            val bankAccountNumber = getString(KEY_BANK_ACCOUNT_NUMBER, "")
                            // The text is read when the sheet's callback fires, not when the
                            // primary button was clicked, and it is passed untrimmed.
                            val birthMothersName = viewBinding.input.text.toString()
                            val skprApproveTimestamp = it
                            val extrapState = OpenValriFenAccountModel(
                                accountHolderName = bankAccountName,
                                accountNumber = bankAccountNumber,
                                birthMothersName = birthMothersName,
                                skprAprroveTimestamp = skprApproveTimestamp
                            )
                            OpenValriFenSpecimenActivity.start(
                                activity,
                                extrapState
                            )
                        }
                    }
                }.apply {
                    // The callback is set in the first apply, before show, so it is in place
                    // before the sheet can call it.
                    show(this@OpenVALRIFENAdditionalInformationActivity.supportFragmentManager, null)
                }
            }
        })
        viewBinding.appBar.setButtonBackListener {
            // Calls the base class back handling directly from the app bar's back button.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupForm()
    }

    override fun inflateViewBinding() = IndividualNavigator.inflate(layoutInflater)

    companion object {
        private const val KEY_BANK_ACCOUNT_NAME = "BANK_ACCOUNT_NAME"
        private const val KEY_BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER"

        fun launch(
            activity: Activity,
            bankAccountName: String,
            bankAccountNumber: String
        ) {
            ActivityNavigator.startActivityWithBundle(
                activity,
                OpenVALRIFENAdditionalInformationActivity::class.java,
                false,
                Bundle().apply {
                    // These keys must match the ones read in the bottom-sheet callback, or the
                    // model gets empty strings.
                    putString(KEY_BANK_ACCOUNT_NAME, bankAccountName)
                    putString(KEY_BANK_ACCOUNT_NUMBER, bankAccountNumber)
                }
            )
        }
    }
}
