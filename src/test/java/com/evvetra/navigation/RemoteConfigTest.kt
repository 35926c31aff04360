package com.evvetra.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.idleUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The per-page navigation rules read from remote config before a page opens. */
@RunWith(AndroidJUnit4::class)
class RemoteConfigTest {

    @Test
    fun rulesSetToJsonNullAreReadAsNoRules() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("navigation_page_config" to "null"))
        assertTrue(idleUntil { defaults.isComplete })
        var read: Any? = "not called"
        RemoteConfig().getConfig { read = it }
        assertNull(read)
    }
}
