package util.date

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and runs the given action once all of them are granted. Already
 * granted permissions run the action at once; otherwise a headless fragment asks the system and
 * runs the action only if every permission was granted, then removes itself.
 */
object PermissionHelper {
    private const val TAG = "util.date.PermissionHelper"

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, onGranted: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val request = PermissionRequestFragment()
        request.permissions = missing.toTypedArray()
        request.onGranted = onGranted
        activity.supportFragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss()
    }

    /** True when the app may write to shared storage (the external cache is used only then). */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onGranted: (() -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment recreated by the system has lost its action, so it only removes itself.
            if (onGranted == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
