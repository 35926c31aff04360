/*
 * Draws the guideline dialog and a loading spinner. Dialog events either finish the activity or,
 * once camera permission is granted, launch the rear camera.
 */
package com.evvetra.lender.ui.register.company.idcardguideline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import dialog.DialogConfig
import dialog.DialogEvent
import dialog.ProgressDialog
import app.text.UiText
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.upload.source.ContentUriSource
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import util.date.PermissionHelper

@Composable
internal fun ScreenContent(activity: IdCardGuidelineActivity) {
    val vm = activity.viewModel
    val dialog = DialogConfig(
        message = UiText.ResourceError(ResourceIdBlockF.q2),
        buttonVisible = true,
    )
    // A null value, before anything is emitted, hides the spinner. Any value above zero shows it:
    // 2 shows it, 0 hides it.
    val loading by vm.loadingState.observeAsState()
    ProgressDialog(dialog, loading) { handleUiEvent(activity, it) }
    EvvetraProgressBarCircular(isLoading = loading?.let { it > 0 } ?: false)
}

private fun handleUiEvent(
    activity: IdCardGuidelineActivity,
    event: DialogEvent,
) {
    when (event) {
        is DialogEvent.Dismiss -> activity.finish()
        is DialogEvent.CameraRequested -> {
            // The rear camera is launched only from the permission callback.
            PermissionHelper.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.CAMERA),
            ) {
                launchRearCamera(activity)
            }
        }
        else -> Unit
    }
}

private fun launchRearCamera(activity: IdCardGuidelineActivity) {
    // Passes the button and description text from resources, and the cache directory as the output
    // location.
    activity.rearCameraLauncher.launch(
        RearCameraxActivity.RearCameraInput(
            buttonConfirmationText = activity.getString(ResourceIds2.hj),
            description = activity.getString(ResourceIds2.gm),
            file = ContentUriSource(activity).cacheDir,
        ),
    )
}
