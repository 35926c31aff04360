package app.injection.fields

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.push.RefreshAnalyticsUseCase
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui2.ActivityCallbacks
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet

/**
 * The activity-side twin of AppFlowNavigator: maps the base activities' view-model signals to
 * app-wide navigation (logout, forced update, maintenance, a toast, a confirmation sheet) and
 * shows the recommended-update dialog.
 */
class Target : ActivityCallbacks {

    /**
     * refreshAnalyticsUseCase must be assigned before this runs, or the lateinit read throws.
     */
    override fun onActivityPreCreated(activity: Activity) {
        // Drop the push token, end the session and go back to the login screen
        refreshAnalyticsUseCase.start()
        MyApplication.getInstance().logoutUser()
        LoginActivity.startNewTask(activity, LoginActivity.BackRoute.HOME)
    }

    override fun onDialogResult(dialog: AppCompatActivity, dialogName: String, result: String) {
        AlertDialog.Builder(dialog)
            .setTitle(dialogName)
            .setMessage(result)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onActivityStarted(activity: Activity) {
        MyApplication.getInstance().openMaintenanceScreen(activity)
    }

    override fun onDialogShown(dialog: AppCompatActivity) {
        ConfirmationBottomSheet.newInstance(
            eventName = dialog.getString(ResourceIds2.confirmation_title),
            eventDesc = dialog.getString(ResourceIds2.confirmation_message),
            null,
            null,
            imageRes = DrawableRes.confirmation_image,
            isNeedCallback = true
        ).show(dialog.supportFragmentManager, null)
    }

    override fun onActivityResumed(activity: Activity) {
        MyApplication.getInstance().openMinimumVersionScreen(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Toast.makeText(activity, ResourceIds2.toast_message, Toast.LENGTH_SHORT).show()
    }

    lateinit var refreshAnalyticsUseCase: RefreshAnalyticsUseCase
}
