package com.evvetra.lender.ui.promo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.lender.ui.promo.allpromo.fragment.all.AllPromoFragment
import com.evvetra.lender.ui.promo.allpromo.fragment.all.AllPromoListViewModel
import com.evvetra.lender.ui.promo.allpromo.fragment.evvetra.EvvetraPromoFragment
import com.evvetra.lender.ui.promo.allpromo.fragment.partner.PartnerPromoFragment
import com.evvetra.lender.ui.promo.allpromo.fragment.partner.PartnerPromoListViewModel
import com.evvetra.lender.ui.promo.detail.history.PromoDetailHistoryFragment
import com.evvetra.lender.ui.promo.history.PromoHistoryFragment
import com.evvetra.lender.ui.promo.history.PromoHistoryFragmentDirections
import com.evvetra.lender.ui.promo.mypromo.RootMyPromoFragment
import com.evvetra.lender.ui.promo.mypromo.fragment.all.MyAllPromoFragment
import com.evvetra.lender.ui.promo.mypromo.fragment.evvetra.MyEvvetraPromoFragment
import com.evvetra.lender.ui.promo.mypromo.fragment.partner.MyPartnerPromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/** The promos screen: its navigation graph opens the promo tabs (all promos, loaded on open, and the user's), their chips, and the promo history. */
private const val PROMOS = "/api/v1/promos/list/user/available"

@RunWith(AndroidJUnit4::class)
class PromoScreenTest {

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    // As PromoAndMissionActivity's promo tab opens it.
    private fun openPromos(isMyPromo: Boolean): PromoActivity {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromoActivity::class.java)
            .putExtra("IS_MY_PROMO", isMyPromo)
        return Robolectric.buildActivity(PromoActivity::class.java, intent).setup().get()
    }

    private fun PromoActivity.shows(type: Class<out Fragment>) =
        idleUntil { fragments(supportFragmentManager).any { type.isInstance(it) && it.view?.isShown == true } }

    @Test
    fun opensThePromoTabsWithAllPromosAndEachChip() {
        LocalServer.answer("/api/v1/promos/list/user/available", """{"data": [
            {"promo_id": 3, "promo_title": "Cashback Lima Persen", "user_redeem_type": {"name": "LIMITED_REDEEM", "value": "Terbatas"}},
            {"promo_id": 4, "promo_title": "Bonus Akhir Tahun", "user_redeem_type": {"name": "DAILY_REDEEM", "value": "Harian"}}], "total": 2, "offset": 0, "limit": 10}""")
        val activity = openPromos(false)
        assertTrue(idleUntil {
            fragments(activity.supportFragmentManager).let { all ->
                all.any { it is PromosFragment } && all.any { it is AllPromoFragment }
            }
        })
        val root = activity.window.decorView
        // The list of all promos loads on open, before any search.
        val all = fragments(activity.supportFragmentManager).first { it is AllPromoFragment }
        // Each promo shows its own redeem type.
        assertTrue(idleUntil { shownTexts(all.requireView()).containsAll(listOf("Cashback Lima Persen", "Terbatas", "Harian")) })
        assertTrue(clickText(root, activity.getString(R.string.evvetra_promos)))
        assertTrue(activity.shows(EvvetraPromoFragment::class.java))
        assertTrue(clickText(root, activity.getString(R.string.partner_promos)))
        assertTrue(activity.shows(PartnerPromoFragment::class.java))
    }

    @Test
    fun myPromosOpenWithEachChip() {
        val activity = openPromos(true)
        assertTrue(activity.shows(RootMyPromoFragment::class.java))
        assertTrue(activity.shows(MyAllPromoFragment::class.java))
        val root = activity.window.decorView
        assertTrue(clickText(root, activity.getString(R.string.platform_promo_title)))
        assertTrue(activity.shows(MyEvvetraPromoFragment::class.java))
        assertTrue(clickText(root, activity.getString(R.string.partner_promo_title)))
        assertTrue(activity.shows(MyPartnerPromoFragment::class.java))
    }

    @Test
    fun theRightButtonOpensTheHistoryAndAnEntryItsDetail() {
        LocalServer.answer("/api/v1/promos/3", """{"id": 3, "promo_title": "Cashback Lima Persen", "promo_type": {"name": "CASHBACK", "value": "Cashback"},
            "end_date": "31-12-2026", "taken": true, "max_redeem_per_user": 2}""")
        val activity = openPromos(false)
        assertTrue(activity.shows(PromosFragment::class.java))
        activity.findViewById<View>(R.id.frameRightButton).performClick()
        assertTrue(activity.shows(PromoHistoryFragment::class.java))

        // The history's entries load with the login token (not available here): an entry is opened as its tap does.
        val history = fragments(activity.supportFragmentManager).first { it is PromoHistoryFragment }
        history.findNavController().navigate(PromoHistoryFragmentDirections.toHistoryPromoDetail(3, 9))
        assertTrue(activity.shows(PromoDetailHistoryFragment::class.java))
        assertTrue(idleUntil { "Cashback Lima Persen" in shownTexts(activity.window.decorView) })
    }

    /** [list] finds [code] through [search] and lists its full first page (the first promo titled [first]); the next page, asked for at the list's end through [loadMore], is empty, and the found promos stay. */
    private fun anEmptyNextPageKeepsTheFoundPromos(list: Fragment, first: String, code: String, search: (String) -> Unit, loadMore: () -> Unit) {
        search(code)
        assertTrue(idleUntil { LocalServer.request(PROMOS, 1)?.requestUrl?.queryParameter("promo_code") == code })
        assertTrue(idleUntil { first in shownTexts(list.requireView()) })
        LocalServer.answer(PROMOS, """{"data": [], "total": 10, "offset": 10, "limit": 10}""")
        loadMore()
        assertTrue(idleUntil { LocalServer.request(PROMOS, 1)?.requestUrl?.queryParameter("offset") == "10" })
        idleUntil { false }
        assertTrue(first in shownTexts(list.requireView()))
    }

    /** A first page of ten promos titled "[title] 1" to "[title] 10". */
    private fun tenPromos(title: String) =
        """{"data": [${(1..10).joinToString(",") { """{"promo_id": $it, "promo_title": "$title $it"}""" }}], "total": 10, "offset": 0, "limit": 10}"""

    @Test
    fun anEmptyNextPageOfASearchKeepsTheFoundPromos() {
        LocalServer.answer(PROMOS, tenPromos("Cashback Nomor"))
        val activity = openPromos(false)
        assertTrue(activity.shows(AllPromoFragment::class.java))
        val all = fragments(activity.supportFragmentManager).first { it is AllPromoFragment }
        val viewModel = ViewModelProvider(all)[AllPromoListViewModel::class.java]
        anEmptyNextPageKeepsTheFoundPromos(all, "Cashback Nomor 1", "CASH", viewModel::search, viewModel::loadMore)
    }

    @Test
    fun anEmptyNextPageOfAPartnerSearchKeepsTheFoundPromos() {
        LocalServer.answer(PROMOS, tenPromos("Mitra Nomor"))
        val activity = openPromos(false)
        assertTrue(activity.shows(AllPromoFragment::class.java))
        assertTrue(clickText(activity.window.decorView, activity.getString(R.string.partner_promos)))
        assertTrue(activity.shows(PartnerPromoFragment::class.java))
        val partner = fragments(activity.supportFragmentManager).first { it is PartnerPromoFragment }
        val viewModel = ViewModelProvider(partner)[PartnerPromoListViewModel::class.java]
        anEmptyNextPageKeepsTheFoundPromos(partner, "Mitra Nomor 1", "MITRA", viewModel::search, viewModel::loadMore)
    }

    @Test
    fun aRecreatedPromosScreenKeepsOnePromosPage() {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), PromoActivity::class.java)
        val controller = Robolectric.buildActivity(PromoActivity::class.java, intent).setup()
        assertTrue(controller.get().shows(PromosFragment::class.java))
        // The framework recreates the screen from its saved state, navigation back stack included.
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(PromoActivity::class.java, intent).setup(state).get()
        assertTrue(again.shows(PromosFragment::class.java))
        // Back from the promos page leaves it, rather than showing it a second time.
        val navController = again.findNavController(R.id.navHostId)
        assertEquals(R.id.promosFragment, navController.currentDestination?.id)
        assertEquals(R.id.promoHostStart, navController.previousBackStackEntry?.destination?.id)
    }
}
