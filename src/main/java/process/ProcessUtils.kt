/*
 * Builds Crashlytics ProcessDetails records for the app's own processes. getSameUidProcesses reads
 * the running processes from ActivityManager and keeps those that share the app's uid.
 * getCurrentProcess picks the entry for this pid from that list. If there is none, it builds a
 * record from whatever process name the running API level provides.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails
object ProcessUtils {

    /**
     * Leaves isCurrentProcess at its false default, so records built here are never marked as the
     * default process.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessDetails {
        return buildProcessInfo(
            processName = processName,
            pid = pid,
            importance = importance
        )
    }

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isCurrentProcess: Boolean = false
    ): ProcessDetails {
        return ProcessDetails
            .builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isCurrentProcess)
            .build()
    }

    /**
     * Returns an empty string below API 28. On APIs 28 to 32 it also returns one when
     * Application.getProcessName gives null.
     */
    private fun getCurrentProcessName(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                Process.myProcessName()
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Application.getProcessName() ?: ""
            }

            else -> ""
        }
    }

    fun getSameUidProcesses(context: Context): List<ProcessDetails> {
        val currentUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // A missing ActivityManager or a null process list yields an empty result.
        val runningProcesses = activityManager?.runningAppProcesses ?: emptyList()

        // An entry is flagged as default when its name equals the application's manifest process
        // name.
        return runningProcesses
            .filterNotNull()
            .filter { process -> process.uid == currentUid }
            .map { process ->
                ProcessDetails
                    .builder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setDefaultProcess(
                        process.processName == currentProcessName
                    )
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid = Process.myPid()

        // If this pid is not in the list, the fallback record has importance 0 and is not marked
        // default.
        return getSameUidProcesses(context)
            .firstOrNull { it.pid == currentPid }
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = currentPid
            )
    }
}
