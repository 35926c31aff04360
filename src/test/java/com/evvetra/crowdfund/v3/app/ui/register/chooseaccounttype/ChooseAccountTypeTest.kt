package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import app.resources4.ResourceIds2
import app.resources4.StringIds
import com.evvetra.analytic.domain.entity.AppsFlyerDocumentPage
import com.evvetra.crowdfund.clickText
import com.evvetra.crowdfund.idleUntil
import com.evvetra.crowdfund.shownTexts
import com.evvetra.crowdfund.windows
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.register.RegisterActivity
import com.evvetra.crowdfund.v3.app.ui.register.RegisterState
import com.evvetra.crowdfund.v3.app.ui.register.RegisterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Choosing the account type (opened from login's register row) and then "e-mail" opens the register form for that type. */
@RunWith(AndroidJUnit4::class)
class ChooseAccountTypeTest {

    @Test
    fun choosingCompanyByEmailOpensTheRegisterForm() {
        ShadowChoreographer.setPaused(true)
        val page = AppsFlyerDocumentPage("register", null, null, null, null)
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra("KEY_APPSFLYER_LINK", page)).setup().get()
        login.findViewById<View>(ResourceIds.registerButton).performClick()
        val opened = shadowOf(login).nextStartedActivity

        val activity = Robolectric.buildActivity(ChooseAccountTypeActivity::class.java, opened).setup().get()
        val root = activity.window.decorView
        val company = activity.getString(ResourceIds2.companyAccountTitle)
        assertTrue(idleUntil { company in shownTexts(root) })
        assertTrue(clickText(root, company))
        val email = activity.getString(StringIds.emailOption)
        assertTrue(idleUntil { windows().any { clickText(it, email) } })

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val register = shadowOf(activity).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, register.component?.className)
        val state = register.getParcelableExtra<RegisterState>("KEY_REGISTER_STATE")!!
        assertEquals(UserType.COMPANY, state.userType)
        assertEquals(RegisterType.EMAIL, state.registerType)
        assertEquals(page, register.getParcelableExtra<AppsFlyerDocumentPage>("KEY_APPS_FLYER"))
    }
}
