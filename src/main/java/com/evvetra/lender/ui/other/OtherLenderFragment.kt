/*
 * Shows the lender's "other" menu as a Compose screen backed by BraveNixViewModel, whose factory
 * is injected through the application's syncStore. Taps from BraveNixScreen go to handleMenuClick,
 * which checks the current profile's status before starting settings, auto investment and other
 * screens; switch toggles go through the menuActions map instead. One-shot LiveData events from
 * the view model drive logout navigation, web pages, toasts and the biometric dialog, observed
 * against the view lifecycle each time the view is created. A local broadcast receiver, live only
 * between onStart and onStop, calls loadBraveNix and loadBiometricStatus after a success
 * broadcast.
 */
package com.evvetra.lender.ui.other

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import biometric.BiometricDialogFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserStatus
import com.evvetra.crowdfund.v3.app.ui.home.HomeGuestActivity
import com.evvetra.crowdfund.v3.app.ui.other.BaseOtherFragment
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.crowdfund.v3.app.ui.webview.WebViewActivity
import com.evvetra.crowdfund.view.about.activity.AboutActivityV3
import com.evvetra.crowdfund.view.financialcalculator.FinancialCalculatorActivity
import com.evvetra.crowdfund.view.help.HelpActivity
import com.evvetra.crowdfund.view.my.MyActivity
import app.menu.event.UiEvent
import com.evvetra.crowdfund.view.other.compose.model.OtherMenuContent
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.lender.ui.mydocument.MyDocumentActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.form.InfoDialogFragment
import navigation.AutoInvestmentNavigator
import navigation.PromoAndMissionNavigator
import navigation.ReferralHomeNavigator
import profile.ProfileResult
import theme.ThemeContent
import app.ui.ActivityNavigator
import util.ToastHelper
import java.io.File

/**
 * setupViews and observeViewModel(viewModel) come from BaseOtherFragment; this class supplies the
 * injection, the menu handling and the Compose content.
 */
class OtherLenderFragment : BaseOtherFragment() {

    /**
     * The viewModels delegate is lazy and reads viewModelFactory only on first access, so
     * setupViews must have injected the factory before anything touches viewModel, including the
     * menuActions runnables and the receiver.
     */
    private val viewModel by viewModels<BraveNixViewModel> {
        viewModelFactory
    }

    // Actions for menu entries that are handled outside of handleMenuClick
    private val menuActions: HashMap<OtherMenuContent, Runnable> =
        HashMap<OtherMenuContent, Runnable>().apply {
            // The dialog is not opened here; it is shown only when a later biometricUserCallback
            // event arrives in observeViewModel.
            this[OtherMenuContent.BIOMETRICS] = Runnable {
                viewModel.submitBiometricUser()
            }
            // A language switch only calls refreshViewModel; no screen is started for it.
            this[OtherMenuContent.LANGUAGE] = Runnable {
                refreshViewModel()
            }
        }

    override fun setupViews() {
        // Builds the screen injector once and caches it on the application: if syncStore is not
        // yet a ScreenInjector, a new one is created from appComponent, which must be non-null or
        // the !! throws. The cast below then injects this fragment's fields.
        if ((requireActivity().application as MyApplication).syncStore !is ScreenInjector) {
            (requireActivity().application as MyApplication).syncStore =
                AppComponents.factory().create(
                    (requireActivity().application as MyApplication).appComponent!!, requireContext()
                )
        }
        ((requireActivity().application as MyApplication).syncStore as ScreenInjector).injectOtherLenderFragment(
            this
        )
    }

    /**
     * Assigned in onStart and used in onStop, so the receiver is registered only while the
     * fragment is started and broadcasts sent while it is stopped never reach it.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * The profile and the fingerprint switch reload only when a "user-message" broadcast carries
     * exactly "Success" in "success-message"; any other value, or a missing extra, is ignored.
     */
    private val userMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "user-message") {
                val message = intent.getStringExtra("success-message")
                if (message != null && message == "Success") {
                    viewModel.loadBraveNix()
                    viewModel.loadBiometricStatus()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Registering on every onStart and unregistering on every onStop keeps one registration
        // per start cycle.
        localBroadcastManager.registerReceiver(userMessageReceiver, IntentFilter("user-message"))
    }

    override fun onStop() {
        localBroadcastManager.unregisterReceiver(userMessageReceiver)
        super.onStop()
    }

    /**
     * Called from onCreateView, so each view gets observers bound to its own viewLifecycleOwner;
     * LiveData drops them when that view is destroyed, which keeps a recreated view from stacking
     * duplicate handlers. Each handler acts only when take() yields a non-null value.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // LOGOUT in handleMenuClick only calls the view model; leaving for HomeGuestActivity
        // happens here, when the logout event is delivered.
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            it.take()?.also {
                HomeGuestActivity.navigator.launch(
                    requireActivity(),
                )

            }

        }
        viewModel.url.observe(viewLifecycleOwner) {
            it.take()?.also {
                WebViewActivity.open(
                    requireActivity(),
                    it
                )
            }
        }
        // This payload is a string resource id, turned into text with getString before the toast.
        viewModel.errorMessageResEvent.observe(viewLifecycleOwner) {
            it.take()?.also {
                ToastHelper.show(this, getString(it))
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it.take()?.also {
                // The payload is cast straight to String, so the view model must post a String on
                // errorEvent.
                ToastHelper.show(this@OtherLenderFragment, it as String)
            }
        }
        viewModel.biometricUserCallback.observe(viewLifecycleOwner) {
            it.take()?.also {
                // The dialog goes to parentFragmentManager with an empty tag, so it belongs to the
                // parent's manager rather than to this fragment's child fragments.
                BiometricDialogFragment.newInstance()
                    .show(parentFragmentManager, "")
            }
        }
    }

    /**
     * profile is the state's profile at the moment of the tap and may be null; then
     * ACCOUNT_SETTING, AUTO_LENDING and PROMO do nothing, while the other entries ignore it.
     * Entries not listed here, such as the switch entries, fall to the empty else.
     */
    private fun handleMenuClick(profile: ProfileResult?, menuItem: OtherMenuContent) {
        when (menuItem) {
            OtherMenuContent.ACCOUNT_SETTING -> {
                if (profile != null) {
                    // Five pending-review statuses block settings with a toast; every other status
                    // opens SettingActivityV3. Example: DATA_CHANGED shows
                    // account_setting_unavailable, while VERIFIED or INACTIVE open settings.
                    if (profile.status in
                        listOf(
                            UserStatus.NEED_APPROVAL,
                            UserStatus.VERIFIED_BY_ADMIN,
                            UserStatus.ON_RM_HANDLING,
                            UserStatus.DATA_CHANGED,
                            UserStatus.WAITING_FOR_VERIFICATION
                        )
                    ) {
                        ToastHelper.show(
                            this, getString(
                                com.evvetra.crowdfund.R.string.account_setting_unavailable
                            )
                        )
                    } else {
                        ActivityNavigator.startActivity(
                            requireActivity(),
                            SettingActivityV3::class.java,
                            false
                        )
                    }
                }
            }
            OtherMenuContent.AUTO_LENDING -> {
                if (profile != null) {
                    // VERIFIED opens auto investment directly, without looking at
                    // isProfileComplete.
                    if (profile.status == UserStatus.VERIFIED) {
                        AutoInvestmentNavigator.openAutoInvestment(requireActivity(), null, false)
                    } else {
                        var msg: String? = null
                        // An isProfileComplete of false or null skips the status checks and shows
                        // auto_lending_unavailable. Example: NOT_VERIFIED with an incomplete
                        // profile shows the unavailable text, not auto_lending_not_verified.
                        if (profile.isProfileComplete == true) {
                            when (profile.status) {
                                UserStatus.NEED_APPROVAL,
                                UserStatus.VERIFIED_BY_ADMIN,
                                UserStatus.ON_RM_HANDLING,
                                UserStatus.DATA_CHANGED,
                                UserStatus.WAITING_FOR_VERIFICATION -> {
                                    msg = getString(
                                        com.evvetra.crowdfund.R.string.auto_lending_waiting_verification
                                    )
                                }
                                UserStatus.DATA_NEEDS_TO_BE_CHANGED -> {
                                    msg = getString(
                                        com.evvetra.crowdfund.R.string.auto_lending_data_needs_change
                                    )
                                }
                                UserStatus.NOT_VERIFIED -> {
                                    msg = getString(
                                        com.evvetra.crowdfund.R.string.auto_lending_not_verified
                                    )
                                }
                                // INACTIVE shows the confirmation sheet instead of a message and
                                // leaves msg null, so no info dialog follows.
                                UserStatus.INACTIVE -> {
                                    showConfirmationSheet(
                                        getString(com.evvetra.crowdfund.R.string.inactive_account_title),
                                        getString(com.evvetra.crowdfund.R.string.inactive_account_message),
                                        getString(com.evvetra.crowdfund.R.string.inactive_account_button),
                                    )
                                }

                                else -> {
                                }
                            }
                        } else {
                            msg = getString(com.evvetra.crowdfund.R.string.auto_lending_unavailable)
                        }
                        // A status that set no message, INACTIVE or any status not listed above,
                        // ends here without a dialog.
                        if (msg != null && msg.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("TITLE", null)
                            bundle.putString("INFO", msg)
                            val dialog = InfoDialogFragment()
                            dialog.arguments = bundle
                            dialog.isCancelable = true
                            dialog.show(childFragmentManager, "")
                        }
                    }
                }
            }
            OtherMenuContent.DOCUMENTS -> {
                MyDocumentActivity.Navigator.launch(
                    requireActivity()
                )
            }
            OtherMenuContent.REPORTS -> {
                val bundle: Bundle = Bundle()
                // MyActivity receives this fixed PAGE extra; the value is interpreted there, not
                // here.
                bundle.putInt("PAGE", 79)
                ActivityNavigator.startActivityWithBundle(
                    requireActivity(),
                    MyActivity::class.java,
                    false,
                    bundle
                )
            }
            OtherMenuContent.REFERRAL_CODE -> {
                ReferralHomeNavigator()
                    .openReferralHome(requireActivity(), false)
            }
            OtherMenuContent.PROMO -> {
                // Promo opens only once a profile has loaded.
                if (profile != null) {
                    PromoAndMissionNavigator().openPromoAndMission(requireActivity())
                }
            }
            OtherMenuContent.CALCULATOR_FINANCIAL -> {
                ActivityNavigator.startActivity(
                    requireActivity(),
                    FinancialCalculatorActivity::class.java,
                    false,
                )
            }
            OtherMenuContent.ABOUT -> {
                ActivityNavigator.startActivity(
                    requireActivity(),
                    AboutActivityV3::class.java,
                    false
                )
            }
            OtherMenuContent.HELP -> {
                val bundle: Bundle = Bundle()
                bundle.putBoolean("BACK_HOME", false)
                ActivityNavigator.startActivityWithBundle(
                    requireActivity(),
                    HelpActivity::class.java, false, bundle
                )
            }
            // Announcement and disclaimer only call the view model and start no activity from this
            // method.
            OtherMenuContent.ANNOUNCEMENT -> {
                viewModel.openAnnouncement()
            }
            OtherMenuContent.DISCLAIMER -> {
                viewModel.openDisclaimer()
            }
            OtherMenuContent.LOGOUT -> {
                viewModel.logout()
            }

            else -> {}
        }
    }

    /**
     * Shows at most one sheet: if a fragment tagged "confirm tag" already exists in
     * childFragmentManager it is left as is and nothing new is shown. The three strings go to
     * newInstance in order; the only caller passes the inactive account title, message and button
     * text.
     */
    private fun showConfirmationSheet(
        s1: String, s2: String, s3: String
    ) {
        (childFragmentManager.findFragmentByTag("confirm tag") as ConfirmationBottomSheet?)
            ?: ConfirmationBottomSheet.newInstance(
                    s1,
                    s2,
                    s3
                ).also {
                it.show(childFragmentManager, "confirm tag")
                it.setDismissListener(object : ConfirmationBottomSheet.DismissListener {

                    override fun onConfirm() {
                    }

                    override fun onDismiss() {
                        // Dismissing removes the tagged sheet, so a later call can show a new one.
                        it.dismiss()
                    }

                })
            }
    }

    /**
     * A null file is ignored; otherwise the file is sent to uploadIdentity under the
     * "avatar_image" label.
     */
    fun uploadAvatar(imageFile: File?) {
        if (imageFile != null) {
            viewModel.uploadIdentity(imageFile, "avatar_image")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewLifecycleOwner already exists when onCreateView runs, so observers can bind to it
        // here, once per created view.
        observeViewModel()
        return ComposeView(requireContext()).apply {
            /**
             * Dispose of the Composition when the view's LifecycleOwner
             * is destroyed
             */
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The flow is collected only while the lifecycle is at least started, and its
                // current value at tap time supplies the profile to handleMenuClick.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                // LiveData state is null until its first value, so loading is treated as false
                // until then.
                val loading = viewModel.loading.observeAsState()
                ThemeContent(darkTheme = false) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colors.background
                    ) {
                        // MenuClickedEvent goes to handleMenuClick with the current profile;
                        // MenuSwitchEvent runs the matching menuActions entry, and a switch with
                        // no entry does nothing.
                        BraveNixScreen(
                            state = uiState.value,
                            loading = loading.value ?: false,
                            showUserStatus = loading.value ?: false,
                            event = { event ->
                                when (event) {
                                    is UiEvent.MenuClickedEvent -> handleMenuClick(uiState.value.profile, event.content)
                                    is UiEvent.MenuSwitchEvent -> menuActions[event.content]?.run()
                                }
                            },
                        )
                    }
                }
            }

        }
    }

    companion object {

        /**
         * Takes no arguments; the screen's data comes from the view model once injection has run.
         */
        fun newInstance(): OtherLenderFragment {
            return OtherLenderFragment()
        }
    }
}
