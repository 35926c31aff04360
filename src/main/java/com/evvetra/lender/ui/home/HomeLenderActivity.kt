package com.evvetra.lender.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.filter.HomeCampaignListFragment
import app.resources4.ResourceIds
import app.ui.binding.BottomNavBinding
import app.ui2.BindingActivity
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.other.OtherLenderFragment
import com.evvetra.lender.ui.portfolio.PortfolioFragment
import com.evvetra.lender.ui.wallet.WalletFragment
import javax.inject.Inject

/**
 * The lender's home: a bottom navigation over the lender tabs (campaign list, portfolio, wallet,
 * other). Opened by name from HomeLenderNavigator and directly by the lender screens.
 *
 * Extras read: KEY_MENU (a LenderMenuEnum, the tab to show), FROM_LOGIN, FROM_NOTIFICATION /
 * PARAMETER_NOTIFICATION (push notification type and its parameter), KEY_MESSAGE (a toast shown on
 * arrival) and KEY_SHOW_KYC_SHEET (check the KYC data status when the screen resumes).
 * The mutual-fund screens name the tab in TO_HOME_MENU (a LenderMenuEnum name) instead.
 */
class HomeLenderActivity : BindingActivity<BottomNavBinding>() {
    @Inject
    @JvmField
    var analyticManager: AnalyticManager? = null

    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Set by the status snackbar when the user has just logged in, so the KYC status is checked
     * once the screen is shown.
     */
    var checkKycOnResume: Boolean = false

    private var fromLogin: Boolean = false
    private var selectedMenu: LenderMenuEnum = LenderMenuEnum.HOME

    override fun setupViews() {
        val app = application as MyApplication
        // The screen component is built once and kept on the application, as in the other lender
        // screens.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(app.appComponent!!, this)
        }
        (app.syncStore as ScreenInjector).injectHomeLenderActivity(this)
    }

    override fun inflateViewBinding(): BottomNavBinding = BottomNavBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        viewModel.systemInfoLiveData.observe(this) { it?.take()?.let { info -> route.onDialogResult(this, info.recommendUpdateTitle, info.recommendUpdateMessage) } }
        setupMenu()
        readExtras(intent)
        viewModel.checkNewVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readExtras(intent)
    }

    fun isFromLogin(): Boolean = fromLogin

    fun clearFromLoginFlag() {
        fromLogin = false
        intent.removeExtra(FROM_LOGIN)
    }

    private fun setupMenu() {
        val menu = viewBinding.navigation.menu
        LenderMenuEnum.values().filter { it != LenderMenuEnum.HOME }.forEach {
            menu.add(Menu.NONE, it.ordinal, it.ordinal, getString(menuTitle(it)))
        }
        viewBinding.navigation.setOnItemSelectedListener { item ->
            showMenu(LenderMenuEnum.values()[item.itemId])
            true
        }
    }

    private fun readExtras(intent: Intent) {
        val extras = intent.extras
        fromLogin = extras?.getBoolean(FROM_LOGIN) ?: false
        if (extras?.getBoolean(KEY_SHOW_KYC_SHEET) == true) checkKycOnResume = true
        extras?.getString(KEY_MESSAGE)?.let { ToastUtils.showShortToast(it) }

        val menu = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getSerializable(KEY_MENU, LenderMenuEnum::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras?.getSerializable(KEY_MENU) as? LenderMenuEnum
        }
        // The home tab is the campaign list; without a menu the screen opens on it.
        selectedMenu = menu ?: extras?.getString(TO_HOME_MENU)?.let(LenderMenuEnum::valueOf) ?: selectedMenu
        val tab = if (selectedMenu == LenderMenuEnum.HOME) LenderMenuEnum.INVESTMENT else selectedMenu
        viewBinding.navigation.selectedItemId = tab.ordinal
        showMenu(tab)

        // A campaign notification reports the user's click back to the server.
        val notification = extras?.getString(FROM_NOTIFICATION)
        val parameter = extras?.getString(PARAMETER_NOTIFICATION)
        if (notification != null && !parameter.isNullOrBlank()) {
            MyApplication.getInstance().buildUserProfile().uuid?.let { userUuid ->
                viewModel.onAutomaticNotifClick(parameter, userUuid)
            }
        }
    }

    private fun showMenu(menu: LenderMenuEnum) {
        val tag = menu.name
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: createFragment(menu)
        supportFragmentManager.beginTransaction()
            .replace(ResourceIds.frameContainer, fragment, tag)
            .commit()
    }

    private fun createFragment(menu: LenderMenuEnum): Fragment = when (menu) {
        LenderMenuEnum.HOME, LenderMenuEnum.INVESTMENT -> HomeCampaignListFragment.newInstance()
        LenderMenuEnum.PORTFOLIO -> PortfolioFragment.createFragment()
        LenderMenuEnum.BALANCE -> WalletFragment()
        LenderMenuEnum.OTHER -> OtherLenderFragment.newInstance()
    }

    private fun menuTitle(menu: LenderMenuEnum): Int = when (menu) {
        LenderMenuEnum.HOME, LenderMenuEnum.INVESTMENT -> com.evvetra.crowdfund.R.string.lender_menu_investment
        LenderMenuEnum.PORTFOLIO -> com.evvetra.crowdfund.R.string.lender_menu_portfolio
        LenderMenuEnum.BALANCE -> com.evvetra.crowdfund.R.string.lender_menu_balance
        LenderMenuEnum.OTHER -> com.evvetra.crowdfund.R.string.lender_menu_other
    }

    /** The forms the lender screens use to come back home; each clears the screens above. */
    object Launcher {
        fun startWithMenu(activity: Activity, menu: LenderMenuEnum = LenderMenuEnum.HOME) =
            startHome(activity, Bundle().apply { putSerializable(KEY_MENU, menu) })

        fun launch(activity: Activity, menu: LenderMenuEnum = LenderMenuEnum.HOME) =
            startWithMenu(activity, menu)
    }

    companion object {
        const val KEY_MENU = "KEY_MENU"
        const val TO_HOME_MENU = "TO_HOME_MENU"
        const val FROM_LOGIN = "FROM_LOGIN"
        const val FROM_NOTIFICATION = "FROM_NOTIFICATION"
        const val PARAMETER_NOTIFICATION = "PARAMETER_NOTIFICATION"
        const val KEY_MESSAGE = "KEY_MESSAGE"
        const val KEY_SHOW_KYC_SHEET = "KEY_SHOW_KYC_SHEET"

        val launcher = Launcher

        private fun startHome(activity: Activity, extras: Bundle? = null) {
            val intent = Intent(activity, HomeLenderActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                extras?.let { putExtras(it) }
            }
            activity.startActivity(intent)
            activity.finish()
        }

        fun start(activity: Activity, menu: LenderMenuEnum = LenderMenuEnum.HOME) =
            Launcher.startWithMenu(activity, menu)

        fun open(activity: Activity, menu: LenderMenuEnum) = Launcher.startWithMenu(activity, menu)

        fun navigate(activity: Activity) = Launcher.startWithMenu(activity)

        fun launch(activity: Activity, menu: LenderMenuEnum = LenderMenuEnum.HOME) =
            Launcher.startWithMenu(activity, menu)

        fun startWithMenu(activity: Activity, menu: LenderMenuEnum = LenderMenuEnum.HOME) =
            Launcher.startWithMenu(activity, menu)

        fun startWithRegisterPopup(activity: Activity) = Launcher.startWithMenu(activity)

        fun startWithMessage(activity: Activity, message: String) =
            startHome(activity, Bundle().apply { putString(KEY_MESSAGE, message) })

        fun startWithKycSheet(activity: Activity) =
            startHome(activity, Bundle().apply { putBoolean(KEY_SHOW_KYC_SHEET, true) })
    }
}
