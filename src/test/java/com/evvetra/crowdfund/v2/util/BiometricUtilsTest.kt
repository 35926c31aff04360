package com.evvetra.crowdfund.v2.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The fingerprint users stored on this device. */
@RunWith(AndroidJUnit4::class)
class BiometricUtilsTest {

    @Test
    fun registeringTheFingerprintAgainStoresItActive() {
        MyApplication.getEvvetraPreference().putString("LOGIN_INFO_EMAIL", "lender@example.com")
        BiometricUtils.addEditBiometricUserStorage(UserBiometricResponseModel(7, "lender@example.com", "t-7", false, true))
        BiometricUtils.addEditBiometricUserStorage(UserBiometricResponseModel(7, "lender@example.com", "t-7", true, true))
        val stored = MyApplication.getEvvetraPreference().getString("MULTIPLE_USER")!!
        assertTrue(stored, "\"is_active\":true" in stored)
    }
}
