package com.evvetra.crowdfund.v3.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import app.resources4.ResourceIds
import app.ui.binding.BottomNavBinding
import app.ui2.BindingActivity
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.app.ui.dashboard.HomeGuestDashboardFragment
import com.evvetra.crowdfund.v3.app.ui.other.OtherGuestFragment
import javax.inject.Inject

/**
 * The home of a visitor who is not logged in: a bottom navigation over the guest tabs (the
 * dashboard and the "other" menu). Opened by the splash screen and onboarding, by login when the
 * user goes back, and after logout.
 */
class HomeGuestActivity : BindingActivity<BottomNavBinding>() {
    @Inject
    @JvmField
    var analyticManager: AnalyticManager? = null

    private var selectedMenu: GuestMenu = GuestMenu.HOME

    /** The guest tabs, in the order the bottom navigation shows them. */
    enum class GuestMenu { HOME, OTHER }

    override fun setupViews() {
        (application as MyApplication).getAppComponent().injectHomeGuestActivity(this)
    }

    override fun inflateViewBinding(): BottomNavBinding = BottomNavBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMenu()
        val menu = savedInstanceState?.getString(KEY_MENU)?.let { GuestMenu.valueOf(it) } ?: selectedMenu
        // Selecting the item runs the listener, which shows the menu's fragment.
        viewBinding.navigation.selectedItemId = menu.ordinal
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MENU, selectedMenu.name)
    }

    private fun setupMenu() {
        val menu = viewBinding.navigation.menu
        GuestMenu.values().forEach {
            menu.add(Menu.NONE, it.ordinal, it.ordinal, getString(menuTitle(it)))
        }
        viewBinding.navigation.setOnItemSelectedListener { item ->
            showMenu(GuestMenu.values()[item.itemId])
            true
        }
    }

    private fun showMenu(menu: GuestMenu) {
        selectedMenu = menu
        val tag = menu.name
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: createFragment(menu)
        supportFragmentManager.beginTransaction()
            .replace(ResourceIds.frameContainer, fragment, tag)
            .commit()
    }

    private fun createFragment(menu: GuestMenu): Fragment = when (menu) {
        GuestMenu.HOME -> HomeGuestDashboardFragment()
        GuestMenu.OTHER -> OtherGuestFragment.newInstance()
    }

    private fun menuTitle(menu: GuestMenu): Int = when (menu) {
        GuestMenu.HOME -> R.string.guest_menu_home
        GuestMenu.OTHER -> R.string.guest_menu_other
    }

    /** The form the lender screens use to come back to the guest home (after logout). */
    object Navigator {
        fun launch(activity: Activity) = startHome(activity)
    }

    companion object {
        private const val KEY_MENU = "KEY_MENU"

        val navigator = Navigator

        /** Replaces the whole task, so back does not return to the screen that opened it. */
        private fun startHome(activity: Activity) {
            val intent = Intent(activity, HomeGuestActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
            activity.finish()
        }

        fun start(activity: Activity) = startHome(activity)

        fun openHome(activity: Activity) = startHome(activity)
    }
}
