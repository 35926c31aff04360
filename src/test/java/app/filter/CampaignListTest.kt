package app.filter

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The lender home's investment tab lists the open campaigns the server sends; a card opens its detail; the chips open their filter. */
@RunWith(AndroidJUnit4::class)
class CampaignListTest {

    @Test
    fun listsOpenCampaignsAndOpensTheOneTapped() {
        LocalServer.answer(
            "/campaigns",
            """{"total_active_campaign": 2, "data": [{"uuid": "c-1", "campaign_name": "Modal Toko Sembako"}, {"uuid": "c-2", "campaign_name": "Ekspansi Gudang Beras"}]}"""
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomeLenderActivity::class.java)
            .putExtra(HomeLenderActivity.KEY_MENU, LenderMenuEnum.INVESTMENT)
        val activity = Robolectric.buildActivity(HomeLenderActivity::class.java, intent).setup().get()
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
}
