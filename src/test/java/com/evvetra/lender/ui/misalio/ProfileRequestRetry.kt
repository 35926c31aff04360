package com.evvetra.lender.ui.misalio

import androidx.test.core.app.ApplicationProvider
import app.di3.AppComponents
import app.di3.ScreenInjector
import com.evvetra.crowdfund.LocalServer
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.idleUntil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue

/** The injector the KYC screens get their view models from, built as the app builds it on first use. */
fun screenInjector(): ScreenInjector {
    val app = ApplicationProvider.getApplicationContext<MyApplication>()
    if (app.syncStore !is ScreenInjector) app.syncStore = AppComponents.factory().create(app.appComponent!!, app)
    return app.syncStore as ScreenInjector
}

/** Each save asks for the profile, which the server does not send (404); saving again must ask for it again. */
fun assertEachSavesAgainAfterItsProfileRequestFailed(saves: Map<String, () -> Unit>) = saves.forEach { (name, save) ->
    save()
    assertNotNull(name, LocalServer.request("/users/profile"))
    assertTrue(name, idleUntil { save(); LocalServer.request("/users/profile", 1) != null })
}
