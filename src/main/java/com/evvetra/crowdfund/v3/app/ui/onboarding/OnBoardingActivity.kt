/*
 * Hosts the onboarding screen. It renders OnBoardingContent in Compose from the view model's state
 * flow and turns its UI events into view-model calls, screen launches and app-locale changes.
 * Fourteen LiveData streams of the view model are each bound to a handler, and each handler opens
 * a screen only when take() on the SingleUseHolder yields a non-null value. Switching language
 * either applies the new locale at once and relaunches the activity, or first runs
 * DownloadFeatureActivity for the language split and restarts in English if it reports success.
 * The observers are attached in onCreate before setContent.
 */
package com.evvetra.crowdfund.v3.app.ui.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.requestDeferredLanguageUninstall
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MyActivityPageEnum
import com.evvetra.crowdfund.v3.app.ui.downloadfeature.DownloadFeatureActivity
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.view.financialcalculator.FinancialCalculatorActivity
import com.evvetra.crowdfund.view.help.HelpActivity
import com.evvetra.crowdfund.view.my.MyActivity
import com.evvetra.crowdfund.view.my.document.approval.MyDocumentApprovalActivity
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity
import navigation.AutoInvestmentNavigator
import navigation.CampaignDetailNavigator
import navigation.PromoDetailNavigator
import navigation.PromoNavigator
import navigation.ReferralHomeNavigator
import kotlinx.coroutines.launch

class OnBoardingActivity : BaseActivity() {

    companion object Launcher {
        fun launch(activity: Activity) {
            ActivityNavigator.replaceScreen(activity, OnBoardingActivity::class.java, true)
        }
    }

    /**
     * Registered as a property initializer so the contract exists before the activity starts, as
     * the Activity Result API requires; the Boolean result from DownloadFeatureActivity goes
     * straight to restartInEnglish.
     */
    private val downloadFeatureLauncher = registerForActivityResult(DownloadFeatureActivity.DownloadFeatureContract()) {
        restartInEnglish(it)
    }

    /**
     * Resolved lazily through viewModelFactory, so the factory is first read when observeViewModel
     * touches viewModel during onCreate.
     */
    private val viewModel: OnBoardingViewModel by viewModels { viewModelFactory }

    /**
     * Each stream is paired by its handler, not by its name: for example, loading feeds
     * openWebPage and language feeds openWalletTopUp. With this activity as lifecycle owner,
     * handlers run only while it is at least started.
     */
    private fun observeViewModel() {
        viewModel.navigation.observe(this, ::openLogin)
        viewModel.homeNavigation.observe(this, ::openHomeGuest)
        viewModel.loading.observe(this, ::openWebPage)
        viewModel.language.observe(this, ::openWalletTopUp)
        viewModel.errorMessage.observe(this, ::openAccountPage)
        viewModel.promo.observe(this, ::openMyActivity)
        viewModel.insurance.observe(this, ::showDialog)
        viewModel.toast.observe(this, ::openPromoActivity)
        viewModel.showDialog.observe(this, ::openMyPromo)
        viewModel.promoValue.observe(this, ::openDocumentApproval)
        viewModel.loanGuarantee.observe(this, ::openFinancialCalculator)
        viewModel.bannerImage.observe(this, ::openChooseAccountType)
        viewModel.onboardingFinished.observe(this, ::openSettings)
        viewModel.showSkip.observe(this, ::openHelp)
    }

    private fun openMyActivity(holder: SingleUseHolder<MyActivityPageEnum>){
        // MyActivity opens only when take() yields a non-null page enum; a null result does
        // nothing.
        val data = holder.take()
        if(data != null){
            MyActivity.start(this, data)
        }
    }

    /**
     * Unit-typed handlers consume the holder with take(), so they fire only on the first delivery
     * while the holder is still untaken.
     */
    private fun showDialog(holder: SingleUseHolder<Unit>){
        // The variable holds true when take() yields null, so the negated check below opens the
        // referral screen only for a non-null Unit. The other Unit handlers follow the same
        // pattern.
        val data = holder.take() == null
        if(!data){
            ReferralHomeNavigator().openReferralHomeBackHome(this)
        }
    }

    private fun openPromoActivity(holder: SingleUseHolder<Map<String, Any>>) {
        val data = holder.take()
        // Both keys must hold Int values, although only PROMO_ID is used. For example,
        // {"PROMO_ID": 5, "ACTIVITY": 1} opens detail 5, while a missing or non-Int ACTIVITY opens
        // nothing.
        val promoId = data?.get("PROMO_ID") as? Int
        val promoName = data?.get("ACTIVITY") as? Int
        if (promoId != null && promoName != null) {
            PromoDetailNavigator().openPromoDetail(this, promoId)
        }
    }

    private fun openMyPromo(holder: SingleUseHolder<Map<String, Any>>) {
        val data = holder.take()
        if (data != null) {
            // A missing key gives null, which falls back to false below; a value of any other type
            // makes this cast throw.
            val isMyPromo = data["IS_MY_PROMO"] as Boolean?
            PromoNavigator().openPromo(this, isMyPromo ?: false, true)
        }
    }

    private fun openDocumentApproval(holder: SingleUseHolder<Unit>) {
        val data = holder.take() == null
        if (!data) {
        MyDocumentApprovalActivity.start(this, true)
    }
}

    private fun openFinancialCalculator(holder: SingleUseHolder<Unit>){
        val data = holder.take() == null
        if(!data){
            FinancialCalculatorActivity.launch(this, true)
        }
    }

    private fun openChooseAccountType(holder: SingleUseHolder<Unit>) {
        val data = holder.take() == null
        if (!data) {
            ChooseAccountTypeActivity.start(this,null)
        }
    }

    private fun openSettings(holder: SingleUseHolder<Unit>){
        val data = holder.take() == null
        if(!data){
            SettingActivityV3.startWithBackHome(this, true)
        }
    }

    private fun openHelp(holder: SingleUseHolder<Unit>){
        val data = holder.take() == null
        if(!data){
            HelpActivity.start(this, true)
        }
    }

    private fun openLogin(holder: SingleUseHolder<AppsFlyerDocumentPage>) {
        // The AppsFlyerDocumentPage value itself is not used; any non-null result just opens the
        // login home.
        holder.take()?.let {
            LoginActivity.openHome(this)
        }
    }

    private fun openHomeGuest(holder: SingleUseHolder<LenderMenuEnum>) {
        // The LenderMenuEnum value is ignored; any non-null result from take() starts
        // HomeGuestActivity.
        holder.take()?.let {
            HomeGuestActivity.start(this)
        }
    }

    private fun openWebPage(holder: SingleUseHolder<String>) {
        // The String carried by the loading stream is handed to the campaign detail screen as its
        // campaign argument.
        holder.take()?.let {
            CampaignDetailNavigator().openCampaignDetailWithBackHome(this, it)
        }
    }

    private fun openWalletTopUp(holder: SingleUseHolder<Unit>){
        val data = holder.take() == null
        if(!data){
            WalletTopUpActivity.launch(this, true)
        }
    }

    private fun openAccountPage(holder: SingleUseHolder<Unit>){
        val data = holder.take() == null
        if(!data){
            AutoInvestmentNavigator.openAutoInvestmentFromHome(this)
        }
    }

    /**
     * The cast assumes the application object is MyApplication and fails with an exception
     * otherwise.
     */
    override fun setupViews() {
        (application as MyApplication).appComponent.injectOnBoardingActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()

        // Seeds the view model with the app's current language code so the first rendered state
        // matches it.
        val currentLang = MyApplication.getLanguageCode()
        viewModel.updateLanguage(currentLang)

        setContent {
            AppTheme.ThemeContent(darkTheme = false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Collection pauses while the activity is below STARTED, and each new state
                    // recomposes OnBoardingContent.
                    val uiState by viewModel.state.collectAsStateWithLifecycle()
                    OnBoardingContent(
                        state = uiState,
                        onEvent = { handleAuthEvent(it) }
                    )
                }
            }
        }
    }

    /**
     * The three button events each call markOnBoardingDone before leaving the screen; only
     * LanguageToggle keeps the user in onboarding.
     */
    private fun handleAuthEvent(event: OnBoardingEvent) {
        when (event) {
            is OnBoardingEvent.ButtonClick -> {
                viewModel.markOnBoardingDone()
                ChooseAccountTypeActivity.start(this, null)
            }
            is OnBoardingEvent.NextClick -> {
                // IS_LOGIN is stored as false before onboarding is marked done. The move home is
                // requested from the view model instead of being started here.
                MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", false)
                viewModel.markOnBoardingDone()
                viewModel.navigateHome()
            }
            is OnBoardingEvent.SecondaryButtonClick -> {
                viewModel.markOnBoardingDone()
                LoginActivity.openHome(this)
            }
            is OnBoardingEvent.LanguageToggle -> {
                // The view model receives "in" while the locale tag is "id". For example, a device
                // language of "en" yields ("in", "id"); any other value yields ("en", "en").
                val newLocale = if (MyApplication.getDeviceLanguage() == "en") {
                    viewModel.updateLanguage("in")
                    LocaleListCompat.forLanguageTags("id")
                } else {
                    viewModel.updateLanguage("en")
                    LocaleListCompat.forLanguageTags("en")
                }
                val manager = SplitInstallManagerFactory.create(this)
                val installedLanguages = manager.installedLanguages
                // The tag "id" skips the installed check and applies at once. The tag "en" applies
                // only if it appears in installedLanguages; otherwise it is downloaded first.
                if (installedLanguages.contains(newLocale.toLanguageTags()) || newLocale.toLanguageTags() == "id") {
                    AppCompatDelegate.setApplicationLocales(newLocale)
                    if (newLocale.toLanguageTags() == "id") { // Jika ganti ke bahasa indonesia dan bahasa inggris terpasang, kirim request bahasa inggris di background
                        val backgroundLocale = LocaleListCompat.forLanguageTags("en")
                        if (installedLanguages.contains("en")) {
                            // requestDeferredLanguageUninstall is a suspend function, hence the
                            // coroutine in lifecycleScope. The !! holds because a list built from
                            // "en" always has a first entry.
                            lifecycleScope.launch { manager.requestDeferredLanguageUninstall(listOf(backgroundLocale[0]!!)) }
                        }
                    }
                    // Finishing and restarting with the same intent rebuilds the screen under the
                    // newly applied application locale.
                    finish()
                    startActivity(intent)
                } else {
                    // Only the "en" tag can reach this branch, which is why restartInEnglish
                    // always applies English. The description is passed as an empty string.
                    downloadFeatureLauncher.launch(DownloadFeatureActivity.Input(installedLanguage = listOf(newLocale.toLanguageTags()), description = ""))
                }
            }
        }
    }

    // Hasil unduh fitur bahasa: jika berhasil, ganti ke bahasa inggris lalu restart activity
    private fun restartInEnglish(status: Boolean) {
        // On a false result nothing changes, and the activity keeps its current locale.
        if (status) {
            val newLocale = LocaleListCompat.forLanguageTags("en")
            AppCompatDelegate.setApplicationLocales(newLocale)
            finish()
            startActivity(intent)
        }
    }
}
