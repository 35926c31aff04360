/*
 * Starts in-app purchase logging once enable has been called, and picks one of two loggers. enable
 * sets the shared flag and then calls initializeLogging, which returns early until that flag is
 * set. When it runs, it uses InAppPurchaseAutoLogger if the manifest's billing client version
 * metadata has a major number of 2 or more and the IapLoggingLib2 feature is on. Otherwise it
 * falls back to the lifecycle tracker. Each method returns early while CrashShieldHandler marks
 * the object as crashing, and hands any escaping Throwable to that handler.
 */
package app.iap

import android.content.pm.PackageManager
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger

object IapLoggingInitializer {
    /**
     * Set only by enable and never cleared here, so a direct call to initializeLogging before
     * enable does nothing.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isObjectCrashing(
                IapLoggingInitializer::class.java)
        ) return
        try {
            // The flag must be set before the call below, or initializeLogging's guard would
            // return without logging.
            initialized.set(true)
            initializeLogging()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                IapLoggingInitializer::class.java)
        }
    }

    @JvmStatic
    fun initializeLogging() {
        if (CrashShieldHandler.isObjectCrashing(
                IapLoggingInitializer::class.java)
        ) return
        try {
            if (!initialized.get()) return

            // Both conditions must hold. A version check that fails for any reason makes
            // hasBillingClientV2 return false and selects the tracker path.
            if (hasBillingClientV2() &&
                FeatureManager.isEnabled(
                    FeatureManager.Feature.IapLoggingLib2)) {
                InAppPurchaseAutoLogger.startIapLogging(FacebookSdk.getApplicationContext())
            } else {
                // Billing client older than 2.0 or the feature is off
                InAppPurchaseActivityLifecycleTracker.startIapLogging()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                IapLoggingInitializer::class.java)
        }
    }

    private fun hasBillingClientV2(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(
                this)
        ) return false
        try {
            val context = FacebookSdk.getApplicationContext()
            val packageInfo =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            val bundle = packageInfo.metaData
            val version = bundle?.getString("com.google.android.play.billingclient.version")
            // Only the first dot-separated part counts: "5.2.1" gives 5, so true; "1.4" gives 1,
            // so false. Missing metadata or a non-numeric part such as "x.1" gives false.
            return version?.split(".")?.getOrNull(0)?.toIntOrNull()?.let { it >= 2 } ?: false
        } catch (e: Exception) {
            return false
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t,
                this)
            return false
        }
    }
}
