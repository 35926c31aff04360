package com.evvetra.lender.ui.register.lanvira

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.lender.ui.home.HomeLenderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The digital-signature step of lender registration: it asks whether the lender has a Lanvira account; back-and-save returns home. */
@RunWith(AndroidJUnit4::class)
class RegisterLanviraTest {

    @Test
    fun asksForTheLanviraAccountAndBackAndSaveGoesHome() {
        ShadowChoreographer.setPaused(true)
        // As SpecimenGuidelineActvitity opens it: RegisterLanviraActivity.start(this, UserType.INDIVIDUAL).
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegisterLanviraActivity::class.java)
            .putExtra("serializable_data_1", UserType.INDIVIDUAL)
        val activity = Robolectric.buildActivity(RegisterLanviraActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val choices = listOf(R.string.lanvira_account_question, R.string.have_lanvira_account, R.string.no_lanvira_account)
            .map { activity.getString(it) }
        assertTrue(idleUntil { shownTexts(root).containsAll(choices) })

        assertTrue(clickText(root, activity.getString(R.string.backAndSaveLabel)))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeLenderActivity::class.java.name, home.component?.className)
        assertEquals(LenderMenuEnum.HOME, home.getSerializableExtra(HomeLenderActivity.KEY_MENU))
    }
}
