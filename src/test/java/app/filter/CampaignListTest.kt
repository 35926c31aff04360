package app.filter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The lender home's investment tab lists the open campaigns the server sends; a card opens its detail; the chips open their filter. */
@RunWith(AndroidJUnit4::class)
class CampaignListTest {

    private fun openInvestmentTab(): HomeLenderActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.INVESTMENT)
        return Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsOpenCampaignsAndOpensTheOneTapped() {
        LocalServer.answer(
            "/campaigns",
            """{"total_active_campaign": 2, "data": [{"uuid": "c-1", "campaign_name": "Modal Toko Sembako"}, {"uuid": "c-2", "campaign_name": "Ekspansi Gudang Beras"}]}"""
        )
        val activity = openInvestmentTab()
        val root = activity.window.decorView

        assertTrue(idleUntil { shownTexts(root).containsAll(listOf("Modal Toko Sembako", "Ekspansi Gudang Beras")) })
        val sent = LocalServer.request("/campaigns")!!.requestUrl!!
        assertEquals("OPEN_CAMPAIGN,FINAL_VERIFICATION,TAHAP_PENCAIRAN,CAMPAIGN_SUCCESS,READY_TO_DISBURSE", sent.queryParameter("campaign_status"))

        assertTrue(clickText(root, "Ekspansi Gudang Beras"))
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals("com.evvetra.lender.ui.campaign.detail.CampaignDetailActivity", detail.component!!.className)
        assertEquals("c-2", detail.getStringExtra("UUID"))

        val list = activity.supportFragmentManager.fragments.first { it is HomeCampaignListFragment }
        mapOf(
            R.id.filter_chip_first to SortOptionDialog::class.java,
            R.id.filter_chip_second to AmountFilterDialog::class.java,
            R.id.filter_chip_third to YesNoFilterDialog::class.java,
            R.id.filter_chip_fourth to P2pFilterDialog::class.java,
        ).forEach { (chip, dialog) ->
            root.findViewById<View>(chip).performClick()
            idleUntil { list.childFragmentManager.fragments.any { dialog.isInstance(it) } }
            assertTrue(dialog.simpleName, list.childFragmentManager.fragments.any { dialog.isInstance(it) })
        }
    }

    /** The sort and filter dialogs' options show their labels; the one picked and applied is saved and names its chip. */
    @Test
    fun theSortAndFiltersPickedAreSavedAndNameTheirChips() {
        LocalServer.answer("/campaigns", """{"total_active_campaign": 1, "data": [{"uuid": "c-1", "campaign_name": "Modal Toko Sembako"}]}""")
        val activity = openInvestmentTab()
        val root = activity.window.decorView
        assertTrue(idleUntil { "Modal Toko Sembako" in shownTexts(root) })
        val list = activity.supportFragmentManager.fragments.first { it is HomeCampaignListFragment }
        fun dialog(type: Class<*>) = list.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

        root.findViewById<View>(R.id.filter_chip_first).performClick()
        assertTrue(idleUntil { dialog(SortOptionDialog::class.java) != null })
        val sort = dialog(SortOptionDialog::class.java)!!
        val newest = activity.getString(R.string.v2_sort_newest)
        assertTrue(shownTexts(sort).containsAll(listOf(activity.getString(R.string.v2_sort_interest_desc), newest, activity.getString(R.string.v2_sort_desc))))
        clickText(sort, newest) // a radio button answers false: it has no click listener of its own
        sort.findViewById<View>(R.id.option_title_text).performClick()
        assertTrue(idleUntil { root.findViewById<TextView>(R.id.filter_chip_first).text == newest })
        assertEquals("campaigndate_desc", MyApplication.instance.pendingNote)

        root.findViewById<View>(R.id.filter_chip_second).performClick()
        assertTrue(idleUntil { dialog(AmountFilterDialog::class.java) != null })
        val amount = dialog(AmountFilterDialog::class.java)!!
        val third = activity.getString(R.string.chip_filter_third_chip)
        assertTrue(shownTexts(amount).containsAll(listOf(activity.getString(R.string.all), third)))
        clickText(amount, third)
        amount.findViewById<View>(R.id.chip_filter_header_text).performClick()
        assertTrue(idleUntil { root.findViewById<TextView>(R.id.filter_chip_second).text == third })
        assertEquals(7 to 12, MyApplication.instance.pageIndex to MyApplication.instance.retryDelay)

        root.findViewById<View>(R.id.filter_chip_third).performClick()
        assertTrue(idleUntil { dialog(YesNoFilterDialog::class.java) != null })
        val yesNo = dialog(YesNoFilterDialog::class.java)!!
        val withCollateral = activity.getString(R.string.with_collateral)
        assertTrue(shownTexts(yesNo).containsAll(listOf(activity.getString(R.string.all), withCollateral, activity.getString(R.string.without_collateral))))
        clickText(yesNo, withCollateral)
        yesNo.findViewById<View>(R.id.chipFilterTitleText).performClick()
        assertTrue(idleUntil { root.findViewById<TextView>(R.id.filter_chip_third).text == withCollateral })
        assertEquals("true", MyApplication.instance.sessionId)

        root.findViewById<View>(R.id.filter_chip_fourth).performClick()
        assertTrue(idleUntil { dialog(P2pFilterDialog::class.java) != null })
        val p2p = dialog(P2pFilterDialog::class.java)!!
        val business = activity.getString(R.string.optionTwo)
        assertTrue(shownTexts(p2p).containsAll(listOf(activity.getString(R.string.allFilters), business)))
        p2p.findViewById<View>(R.id.optionTwo).isPressed = true // the dialog heeds only a box a finger presses
        clickText(p2p, business)
        p2p.findViewById<View>(R.id.optionsTitle).performClick()
        assertTrue(idleUntil { root.findViewById<TextView>(R.id.filter_chip_fourth).text == business })
        assertEquals("P2P_BUSINESS", MyApplication.instance.cachedValue)
    }

    /** Turning the phone while the sort and filter sheets are open brings them back instead of crashing the app. */
    @Test
    fun theOpenSortAndFilterSheetsComeBackWhenTheScreenTurns() {
        LocalServer.answer("/campaigns", """{"total_active_campaign": 1, "data": [{"uuid": "c-1", "campaign_name": "Modal Toko Sembako"}]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.INVESTMENT)
        val controller = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        assertTrue(idleUntil { "Modal Toko Sembako" in shownTexts(root) })
        val sheets = listOf<Class<*>>(SortOptionDialog::class.java, AmountFilterDialog::class.java, YesNoFilterDialog::class.java, P2pFilterDialog::class.java)
        fun shown(): List<Class<*>> = controller.get().supportFragmentManager.fragments.first { it is HomeCampaignListFragment }
            .childFragmentManager.fragments.map { it.javaClass }
        listOf(R.id.filter_chip_first, R.id.filter_chip_second, R.id.filter_chip_third, R.id.filter_chip_fourth)
            .forEach { root.findViewById<View>(it).performClick() }
        assertTrue(idleUntil { shown().containsAll(sheets) })

        controller.recreate()
        assertTrue(idleUntil { shown().containsAll(sheets) })
    }

    /** A stored amount range that no chip stands for (7 up, as the filter screen saves) opens with apply disabled: applying nothing would crash. */
    @Test
    fun anAmountRangeMatchingNoChipOpensWithApplyDisabled() {
        LocalServer.answer("/campaigns", """{"total_active_campaign": 1, "data": [{"uuid": "c-1", "campaign_name": "Modal Toko Sembako"}]}""")
        MyApplication.instance.pageIndex = 7
        MyApplication.instance.retryDelay = 99
        val activity = openInvestmentTab()
        val root = activity.window.decorView
        assertTrue(idleUntil { "Modal Toko Sembako" in shownTexts(root) })
        val list = activity.supportFragmentManager.fragments.first { it is HomeCampaignListFragment }
        root.findViewById<View>(R.id.filter_chip_second).performClick()
        assertTrue(idleUntil { list.childFragmentManager.fragments.firstOrNull { it is AmountFilterDialog }?.view != null })
        val amount = list.childFragmentManager.fragments.first { it is AmountFilterDialog }.view!!
        assertFalse(amount.findViewById<View>(R.id.chip_filter_header_text).isEnabled)
        assertTrue(amount.findViewById<View>(R.id.chip_filter_footer_text).isEnabled)
    }
}
