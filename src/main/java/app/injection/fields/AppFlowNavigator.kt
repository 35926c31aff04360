/*
 * Implements FragmentCallbacks, with each hook doing a different app-level action for the given
 * fragment. The actions are showing a confirmation bottom sheet, logging out and returning to
 * login, and showing a toast. Two hooks replace the whole task with either the minimum-version
 * screen or the maintenance screen. The hooks share no state except
 * unregisterFirebaseTokenUseCase, which only the logout path reads. Every hook except the toast
 * calls requireActivity, so it throws if the fragment has no activity at that moment.
 */
package app.injection.fields

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.push.RefreshAnalyticsUseCase
import app.resources4.AttrIds
import app.resources4.DrawableRes
import app.resources4.ResourceIds2
import app.ui2.FragmentCallbacks
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.ui.user.login.LoginActivity
import com.evvetra.crowdfund.view.maintenance.MaintenanceActivity
import com.evvetra.crowdfund.view.maintenance.MinimumVersionActivity
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet

class AppFlowNavigator : FragmentCallbacks {

    override fun onFragmentPreCreated(fragment: Fragment) {
        // The sheet is attached to the fragment's child fragment manager with no tag, and the two
        // unnamed arguments are passed as null.
        ConfirmationBottomSheet.newInstance(
            eventName = fragment.getString(ResourceIds2.confirmation_title),
            eventDesc = fragment.getString(ResourceIds2.confirmation_message),
            null,
            null,
            imageRes = DrawableRes.confirmation_image,
            isNeedCallback = true
        ).show(fragment.childFragmentManager, null)
    }

    override fun onFragmentPreAttached(fragment: Fragment) {
        // Drop the push token, end the session and go back to the login screen
        unregisterFirebaseTokenUseCase.start()
        // The token use case is started before the user is logged out.
        MyApplication.getInstance().logoutUser()
        fragment.requireActivity().also { activity ->
            LoginActivity.startNewTask(activity = activity, route = LoginActivity.BackRoute.HOME)
        }
    }

    override fun onFragmentAttached(fragment: Fragment) {
        val intent = Intent(
            fragment.requireActivity(),
            MinimumVersionActivity::class.java
        ).apply {
            // These flags start the new activity in a fresh task and clear the old one, so Back
            // cannot return to this screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        fragment.requireActivity().overridePendingTransition(AttrIds.enter_animation, AttrIds.exit_animation)
        fragment.startActivity(intent)
        // Finishing the calling activity removes it even if the task-clearing flags leave it
        // running briefly.
        fragment.requireActivity().finish()
    }

    override fun onFragmentCreated(fragment: Fragment) {
        Toast.makeText(fragment.context, ResourceIds2.toast_message, Toast.LENGTH_SHORT).show()
    }

    override fun onFragmentViewCreated(fragment: Fragment) {
        val intent = Intent(
            fragment.requireActivity(),
            MaintenanceActivity::class.java
        ).apply {
            // This uses the same flag set and finish sequence as the minimum-version redirect,
            // with the maintenance screen as the target.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        fragment.requireActivity().overridePendingTransition(AttrIds.enter_animation, AttrIds.exit_animation)
        fragment.startActivity(intent)
        fragment.requireActivity().finish()
    }

    /**
     * Must be assigned before onFragmentPreAttached runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unregisterFirebaseTokenUseCase: RefreshAnalyticsUseCase
}
