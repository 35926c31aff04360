package app.util5

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/**
 * Obtains package information in a cross-API compatible way.
 * For api level 33 and above, get package info using the specific [PackageManager.PackageInfoFlags].
 * For all others, call the int-flags [PackageManager.getPackageInfo] method instead.
 */
fun Context.getPackageInfo2(): PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // From API 33 the int-flags overload is deprecated. Flags 0 requests no optional fields.
    getPackageManager().getPackageInfo(
        getPackageName(),
        PackageManager.PackageInfoFlags.of(0)
    )
} else {
    getPackageManager().getPackageInfo(getPackageName(), 0)
}
