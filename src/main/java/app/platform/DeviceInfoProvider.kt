/*
 * Answers AccountSettings queries from the device itself: the application locale, Build fields,
 * the installed version name, fingerprint readiness and network state. Nothing is cached, so each
 * call reads the platform again and the answers can change between calls.
 */
package app.platform

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.contract.AccountSettings
import app.version.Version
import com.evvetra.crowdfund.view.biometric.BiometricUtils

class DeviceInfoProvider(private val context: Context) : AccountSettings {

    /**
     * Maps the tag "id" to "in" and falls back to "in" when no application locale is set; any
     * other tag, such as "en-US", is returned as it is.
     */
    override fun getName(): String {
        // language tag of the first application locale
        val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)?.toLanguageTag()

        return if (currentLocale == "id") {
            "in"
        } else {
            currentLocale ?: "in"
        }
    }

    override fun getEmail(): String {
        return Build.MODEL
    }

    /**
     * Unlike getName, this keeps "id" unchanged and falls back to "id", so the two methods can
     * return different values for the same locale.
     */
    override fun getPhone(): String {
        // language tag of the first application locale
        val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)?.toLanguageTag()

        return currentLocale ?: "id"
    }

    override fun getAddress(): String {
        return Build.VERSION.RELEASE
    }

    override fun getCity(): String {
        return Build.MANUFACTURER
    }

    override fun getBankInfo(): Version {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val version = packageInfo.versionName
        return Version.parse(version)
    }

    /**
     * Returns true only when all three checks pass; below API 23 the permission flag is false, so
     * the result is false there, though both BiometricUtils calls still run.
     */
    override fun isVerified(): Boolean {
        val isVersionFulfilled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        val isPermitted = if (isVersionFulfilled) {
            val permission = Manifest.permission.USE_FINGERPRINT
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            false
        }

        val isAvailable = BiometricUtils.isHardwareDetected(context)
        val isEnabled = BiometricUtils.hasEnrolledFingerprints(context)

        return isPermitted && isAvailable && isEnabled
    }

    override fun isDeleted(): Boolean {
        return false
    }

    /**
     * On API 23 and later only a Wi-Fi, cellular or VPN transport counts, so an active Ethernet or
     * Bluetooth network returns false, as does having no active network (null capabilities); older
     * versions return true whenever the deprecated activeNetworkInfo reports connected.
     */
    override fun isActive(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> return true
                    else -> return false
                }
            } else {
                return false
            }
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = cm.activeNetworkInfo

            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                return false
            }
        }

        return true
    }
}
