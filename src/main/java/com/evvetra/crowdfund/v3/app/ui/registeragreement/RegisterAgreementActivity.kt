/*
 * Shows the registration user agreement inside an AgreementFragment and returns RESULT_OK to its
 * caller once the user goes on. On create it reads intent extras to set up the fragment and pick a
 * UserPreference, then asks RegisterAgreementViewModel to load the agreement and observes its
 * loading and agreement LiveData. The loaded agreement's endpoint and confirmation points are
 * passed to the fragment. The fragment calls back through AgreementNavigator. Back handling either
 * opens the lender home or uses the default behaviour.
 */
package com.evvetra.crowdfund.v3.app.ui.registeragreement

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import app.ui2.BindingActivity
import app.ui2.SingleUseHolder
import app.ui.binding.TextProgressBinding
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference
import com.evvetra.crowdfund.v3.app.ui.agreement.AgreementFragment
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import app.identity.UserAgreement
import navigation.HomeLenderNavigator
import com.evvetra.crowdfund.R
import ui.view.setVisible

class RegisterAgreementActivity : BindingActivity<TextProgressBinding>(), AgreementFragment.AgreementNavigator {

    /**
     * Set from the BACK_HOME extra. When it is true, back opens the lender home menu instead of
     * closing this screen.
     */
    private var backToHome = false

    private var agreementFragment: AgreementFragment? = null

    private val viewModel: RegisterAgreementViewModel by viewModels { viewModelFactory }

    /**
     * Looks the fragment up in agreementContainer only while the cache is null, so later calls
     * reuse the first instance found. The cache stays null if the container holds some other
     * fragment.
     */
    private fun findAgreementFragment(): AgreementFragment? {
        if (agreementFragment == null) {
            agreementFragment = supportFragmentManager.findFragmentById(R.id.agreementContainer) as?
                    AgreementFragment
        }
        return agreementFragment
    }

    override fun inflateViewBinding(): TextProgressBinding =
        TextProgressBinding.inflate(layoutInflater)

    override fun setupViews() {
        (application as MyApplication).appComponent.inject(this)
    }

    /**
     * Called by the fragment when the user proceeds. The OK result goes to the
     * ActivityResultLauncher passed to start.
     */
    override fun next() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        if (backToHome) {
            HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(
                this,
                LenderMenuEnum.HOME
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().onActivityReady(this)
        overridePendingTransition(R.anim.enterTransition, R.anim.exitTransition)

        // The load starts before the observers attach. LiveData still delivers the latest value
        // once they do.
        readIntentExtras()
        observeViewModel()
    }

    /**
     * Fragment back goes through onBackPressed, so it follows the same BACK_HOME rule.
     */
    override fun goBack() {
        onBackPressed()
    }

    private fun observeViewModel() {
        // A null loading value counts as 0, which hides the progress bar.
        viewModel.loadingState.observe(this) { updateProgress(it ?: 0) }
        viewModel.agreementData.observe(this, ::showAgreement)
    }

    private fun updateProgress(progress: Int) {
        viewBinding.progressBar.setVisible(progress > 0)
    }

    private fun showAgreement(holder: SingleUseHolder<UserAgreement>) {
        // Nothing is shown when take() returns null.
        val data = holder.take() ?: return

        agreementFragment = findAgreementFragment()
        agreementFragment?.showAgreementPage(
            data.endpoint,
            false
        )
        // Each confirmation point is converted to its string form for the fragment.
        agreementFragment?.showPoints(
            data.confirmationPoint.map { it.toString() }.toTypedArray()
        )
    }

    private fun readIntentExtras() {
        backToHome = intent.getBooleanExtra("BACK_HOME", false)
        findAgreementFragment() // initialize

        agreementFragment?.setTitle("")
        agreementFragment?.setCheckBoxText(getString(R.string.checkBoxText))
        val extras = intent.extras
        if (extras != null) {
            // If KEY_HIDE_AGREEMENT_BUTTON is true, the agreement is marked as already agreed.
            // Otherwise the button gets its label. With no extras at all, neither is set.
            if (extras.getBoolean("KEY_HIDE_AGREEMENT_BUTTON")) {
                agreementFragment?.setAgreed()
            } else {
                agreementFragment?.setButtonText(getString(R.string.buttonText))
            }
        }

        // API 33 and up use the typed getSerializable. Older versions use the untyped call and
        // keep the result only if it is a UserPreference.
        val userPreference = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getSerializable(
                "KEY_USER_PREFERENCE",
                UserPreference::class.java
            )
        } else {
            extras?.getSerializable("KEY_USER_PREFERENCE").let {
                if (it is UserPreference) {
                    it
                } else {
                    null
                }
            }
        }

        // A missing or wrongly typed preference falls back to LENDER.
        viewModel.loadAgreement(userPreference ?: UserPreference.LENDER)
    }

    companion object Starter {
        fun start(
            launcher: ActivityResultLauncher<Intent>,
            activity: Activity,
            appsFlyerDocumentPage: AppsFlyerDocumentPage?,
            userPreference: UserPreference?
        ) {
            // Null arguments are left out of the bundle, so the activity falls back to its
            // defaults for them.
            val extras = Bundle().apply {
                if (appsFlyerDocumentPage != null) {
                    putParcelable(
                        "KEY_APPSFLYER_LINK",
                        appsFlyerDocumentPage
                    )
                }
                if (userPreference != null) {
                    putSerializable("KEY_USER_PREFERENCE", userPreference)
                }
            }
            val intent = Intent(
                activity,
                RegisterAgreementActivity::class.java
            ).apply {
                putExtras(extras)
            }
            launcher.launch(intent)
        }
    }
}
