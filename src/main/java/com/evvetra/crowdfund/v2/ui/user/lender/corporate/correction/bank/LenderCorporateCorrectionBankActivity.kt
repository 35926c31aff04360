/*
 * Wires the app bar back button and the embedded bank fragment's callbacks. A back event from
 * either one runs the superclass back handling. A submitted bank account is merged into the extras
 * this screen was started with, and then the Lanvira intro screen opens without this screen
 * finishing.
 */
package com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.bank

import android.os.Bundle
import app.resources4.ResourceIds
import app.ui.binding.AppBarScreenBinding
import app.ui2.BindingActivity
import com.evvetra.crowdfund.v2.ui.user.lender.corporate.correction.signature.LenderCorporateCorrectionLanviraIntroActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator

/**
 * Hosts the bank correction fragment and forwards its confirmed bank account, along with the
 * extras this screen was opened with, to the Lanvira intro screen.
 */
class LenderCorporateCorrectionBankActivity : BindingActivity<AppBarScreenBinding>() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun inflateViewBinding(): AppBarScreenBinding {
        return AppBarScreenBinding.inflate(layoutInflater)
    }

    override fun setupViews() = Unit

    private fun setupListeners() {
        viewBinding.appBar.setButtonBackListener {
            super.onBackPressed()
        }

        // Requires the layout to contain a LenderCorporateCorrectionBankFragment under this id; a
        // missing or different fragment makes the cast throw.
        val fragment = supportFragmentManager.findFragmentById(ResourceIds.bankFragment)
            as LenderCorporateCorrectionBankFragment
        fragment.setOnBackCallback {
            super.onBackPressed()
        }
        fragment.setOnSubmitCallback { bankAccount ->
            navigateToLanviraIntro(bankAccount)
        }
    }

    private fun navigateToLanviraIntro(bankAccount: LenderCorporateCorrectionBankFragment.BankAccount) {
        // Throws if the screen was started without extras; the four bank keys are written into
        // that bundle so the next screen gets the earlier extras plus the chosen bank.
        val oldExtras = intent.extras!!
        oldExtras.putInt("BANK_ID", bankAccount.bankId)
        oldExtras.putString("BANK_NAME", bankAccount.bankName)
        oldExtras.putString("BANK_ACCOUNT_HOLDER", bankAccount.accountName)
        oldExtras.putString("BANK_ACCOUNT_NUMBER", bankAccount.accountNumber)
        ActivityNavigator.replaceScreenWithData(
            from = this,
            to = LenderCorporateCorrectionLanviraIntroActivity::class.java,
            finish = false,
            data = oldExtras
        )
    }
}
