package com.evvetra.crowdfund.v3.app.ui.setting

import android.view.View
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.startApp
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v3.app.ui.changeemail.ChangeEmailActivity
import com.evvetra.crowdfund.v3.app.ui.changeemail.submission.ChangeEmailFragment
import com.evvetra.crowdfund.v3.app.ui.changepassword.ChangePasswordActivity
import com.evvetra.crowdfund.view.individual.ChangeEmailFragment3
import com.evvetra.crowdfund.v3.app.ui.changepassword.submission.ChangePasswordFragment
import com.evvetra.lender.ui.deactiveaccount.LenderDeactiveAccountActivity
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.notificationsubscription.NotificationSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The lender's account settings, opened from the home's other tab: its rows open change password, change e-mail
 * (whose form sends the change), deactivate account and notification preferences.
 */
@RunWith(AndroidJUnit4::class)
class SettingsHubTest {

    @Test
    fun rowsOpenTheirScreens() {
        ShadowChoreographer.setPaused(true)
        // The profile the app keeps after a lender logs in.
        MyApplication.getEvvetraPreference().putString("USER_TYPE_NAME", "INDIVIDUAL")
        MyApplication.getEvvetraPreference().putString("PREFERENCE_NAME", "LENDER")
        MyApplication.getEvvetraPreference().putString("UUID", "u-7")
        MyApplication.getEvvetraPreference().putBoolean("IS_LOGIN", true)
        MyApplication.getEvvetraPreference().putBoolean("ONBOARDING_SHOWED", true)
        LocalServer.answer("/users/profile", """{"code":200,"data":{"id":7,"uuid":"u-7","full_name":"Budi","email_verified":true,"is_tnc_agree":true,"identity_filled":true,
            "bank_data_filled":true,"badan_filled":false,"signature_filled":true,"rdl_data_filled":true,"bo_identity_filled":true,
            "any_unsigned_document":false,"t_minus_two_status":false,"have_lanvira_id":true,"have_lanvira_id_chosen":true,"is_allow_transaction":true,
            "status":{"name":"VERIFIED"},"user_type":{"name":"INDIVIDUAL"},"user_preference":{"name":"LENDER"},
            "details":{"identity_number":"3171","registered_phone_number":"0812","phone_number_verified":true,"has_bo":false,"bo_type":"","otp_enabled":false}}}""")
        // The start opens the lender home (Remote Config's defaults turn the notification preferences row on).
        val start = startApp()
        assertEquals(HomeLenderActivity::class.java.name, start.component?.className)
        val home = Robolectric.buildActivity(HomeLenderActivity::class.java, start).setup().get()
        assertTrue(clickText(home.window.decorView, home.getString(R.string.lender_menu_other)))
        val accountSetting = home.getString(R.string.account_setting)
        // The tab shows the lender once the profile is in; the row opens settings from then on.
        assertTrue(idleUntil { "Budi" in shownTexts(home.window.decorView) })
        assertTrue(clickText(home.window.decorView, accountSetting))
        assertTrue(idleUntil { shadowOf(home).peekNextStartedActivity() != null })
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivityV3::class.java.name, settings.component?.className)
        // Robolectric also keeps that start among the starts for a result, which the rows below are read from.
        assertEquals(settings, shadowOf(home).nextStartedActivityForResult.intent)
        val activity = Robolectric.buildActivity(SettingActivityV3::class.java, settings).setup().get()
        val root = activity.window.decorView
        val password = activity.getString(R.string.setting_password)
        assertTrue(idleUntil { password in shownTexts(root) })

        assertTrue(clickText(root, password))
        val change = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ChangePasswordActivity::class.java.name, change.component?.className)
        val changeScreen = Robolectric.buildActivity(ChangePasswordActivity::class.java, change).setup().get()
        assertTrue(changeScreen.supportFragmentManager.fragments.any { it is ChangePasswordFragment })

        // The e-mail row first checks with the server that the profile may be changed.
        LocalServer.answer("/users/profile", """{"data":{"id":7,"uuid":"u-7","user_type":{"name":"INDIVIDUAL"}}}""")
        assertTrue(clickText(root, activity.getString(R.string.setting_email)))
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val email = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ChangeEmailActivity::class.java.name, email.component?.className)
        val emailScreen = Robolectric.buildActivity(ChangeEmailActivity::class.java, email).setup().get()
        assertTrue(emailScreen.supportFragmentManager.fragments.any { it is ChangeEmailFragment })
        // Its form: new e-mail and password, submit; the confirmation's button the fragment wires to the change sends
        // it (once the profile allows an update), and the e-mail verification step follows.
        LocalServer.answer("/users/email/change", "{}")
        emailScreen.findViewById<EditText>(R.id.input_1).setText("new@example.com")
        emailScreen.findViewById<EditText>(R.id.input_2).setText("secret-123")
        emailScreen.findViewById<View>(R.id.actionButton).performClick()
        val no = activity.getString(R.string.confirmNo)
        assertTrue(idleUntil { windows().any { no in shownTexts(it) } })
        assertTrue(clickText(windows().last { no in shownTexts(it) }, no))
        assertTrue(idleUntil { emailScreen.supportFragmentManager.fragments.any { it is ChangeEmailFragment3 } })
        val put = LocalServer.request("/users/email/change")!!
        val body = put.body.readUtf8()
        assertEquals("PUT", put.method)
        assertTrue(body, "\"new_email\":\"new@example.com\"" in body && "\"user_uuid\":\"u-7\"" in body)

        assertTrue(clickText(root, activity.getString(R.string.setting_deactivate_account)))
        val deactivate = shadowOf(activity).nextStartedActivity
        assertEquals(LenderDeactiveAccountActivity::class.java.name, deactivate.component?.className)
        val deactivateScreen = Robolectric.buildActivity(LenderDeactiveAccountActivity::class.java, deactivate).setup().get()
        assertTrue(activity.getString(R.string.submissionDescription) in shownTexts(deactivateScreen.window.decorView))

        assertTrue(clickText(root, activity.getString(R.string.setting_lender_delete_account)))
        val notifications = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationSubscriptionActivity::class.java.name, notifications.component?.className)
        val notificationScreen = Robolectric.buildActivity(NotificationSubscriptionActivity::class.java, notifications).setup().get()
        // Its list loads with the login token (not available here); its back leads to the settings again.
        notificationScreen.onBackPressedDispatcher.onBackPressed()
        assertEquals(SettingActivityV3::class.java.name, shadowOf(notificationScreen).nextStartedActivity.component?.className)
    }
}
