package com.evvetra.crowdfund.v2.ui.user.login

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.resources4.ResourceIds
import com.evvetra.crowdfund.v2.ui.user.forgotpassword.ForgotPasswordActivity
import com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype.ChooseAccountTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The login screen's rows: "forgot password" opens its screen, the register row opens the account-type choice. */
@RunWith(AndroidJUnit4::class)
class LoginRowsTest {

    @Test
    fun forgotPasswordAndRegisterRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        activity.findViewById<View>(ResourceIds.forgotPasswordButton).performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(ResourceIds.registerButton).performClick()
        assertEquals(ChooseAccountTypeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
