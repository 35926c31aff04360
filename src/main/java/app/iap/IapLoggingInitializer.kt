package app.iap

import android.content.pm.PackageManager
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean
import crashguard.ExceptionGuard
import sdk.AppContextHolder

object IapLoggingInitializer {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (ExceptionGuard.isDisabled(
                IapLoggingInitializer::class.java)
        ) return
        // The flag is set before initializeLogging because that method returns at once until it is
        // set, so calls made before enable start nothing.
        try {
            initialized.set(true)
            initializeLogging()
        } catch (t: Throwable) {
            ExceptionGuard.handleError(t,
                IapLoggingInitializer::class.java)
        }
    }

    @JvmStatic
    fun initializeLogging() {
        if (ExceptionGuard.isDisabled(
                IapLoggingInitializer::class.java)
        ) return
        try {
            if (!initialized.get()) return

            if (hasBillingClientV2() &&
                FeatureManager.isEnabled(
                    FeatureManager.Feature.IapLoggingLib2)) {
                IapLogger.initialize(AppContextHolder.context)
            } else {
                // Billing client older than 2.0 or the feature is off
                FallbackIapLogger.startLogging()
            }
        } catch (t: Throwable) {
            ExceptionGuard.handleError(t,
                IapLoggingInitializer::class.java)
        }
    }

    private fun hasBillingClientV2(): Boolean {
        if (ExceptionGuard.isDisabled(
                this)
        ) return false
        try {
            val context = AppContextHolder.context
            val packageInfo =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            val bundle = packageInfo.metaData
            val version = bundle?.getString("com.google.android.play.billingclient.version")
            // Only the major part of the manifest version counts: "2.1.0" gives 2 and passes,
            // "1.2" fails; a missing key or a non-numeric major part gives false.
            return version?.split(".")?.getOrNull(0)?.toIntOrNull()?.let { it >= 2 } ?: false
        } catch (e: Exception) {
            // Lookup failures are not reported and lead to the fallback logger.
            return false
        } catch (t: Throwable) {
            ExceptionGuard.handleError(t,
                this)
            return false
        }
    }
}
