/*
 * Shows a full-screen, light-themed surface that holds only a non-cancelable error dialog with a
 * camera-permission message, and drives the flow from that dialog's events. A dismiss event
 * finishes the activity. A permission-request event asks for CAMERA through PermissionHelper, and
 * that helper's callback launches the rear-camera capture screen. The launch goes through a
 * launcher registered when the activity is constructed, and passes two localized strings plus a
 * cache directory. The composables take the activity as an explicit parameter and call back into
 * its private methods.
 */
package com.evvetra.lender.ui.bo.register.individual.idcardguideline

import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.BaseActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import app.resources4.ResourceIds2
import dialog.DialogEvent
import dialog.DialogState
import dialog.ErrorDialog
import app.text.UiText
import util.date.PermissionHelper
import app.resources.ResourceIdBlockF
import app.upload.source.ContentUriSource
import app.theme.AppTheme

class IdCardGuidelineActivity : BaseActivity() {

    /**
     * The launcher is created in a field initializer, so registration happens before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    private val captureLauncher = registerForActivityResult(
        RearCameraxActivity.CaptureContract(),
    ) { }

    @Composable
    private fun GuidelineSurfaceContent(activity: IdCardGuidelineActivity) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
        ) {
            CameraGuidelineContent(activity)
        }
    }

    @Composable
    private fun CameraGuidelineContent(activity: IdCardGuidelineActivity) {
        // The dialog state is rebuilt on every recomposition of this composable and always carries
        // the same camera-permission text.
        val errorState = DialogState(
            UiText.ResourceError(ResourceIdBlockF.cameraPermissionError),
            cancelable = false,
        )
        val handleEvent: (DialogEvent) -> Unit = {
            handleDialogEvent(activity, it)
        }
        ErrorDialog(
            state = errorState,
            onEvent = handleEvent,
        )
    }

    private fun handleDialogEvent(activity: IdCardGuidelineActivity, event: DialogEvent) {
        // Only Dismiss and RequestPermission are acted on; every other dialog event falls through
        // to the no-op branch.
        when (event) {
            is DialogEvent.Dismiss ->
                activity.finish()
            is DialogEvent.RequestPermission ->
                PermissionHelper.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CAMERA),
                ) {
                    // The camera is not opened directly; the launch is deferred to the callback
                    // passed to PermissionHelper, after the CAMERA request is made.
                    launchCamera(activity)
                }
            else -> Unit
        }
    }

    private fun launchCamera(activity: IdCardGuidelineActivity) {
        // The cache directory from ContentUriSource is handed to the capture input as its file
        // target.
        val file = ContentUriSource(activity).cacheDir
        activity.captureLauncher.launch(
            RearCameraxActivity.RearCameraInput(
                activity.getString(ResourceIds2.cameraTitle),
                activity.getString(ResourceIds2.cameraSubtitle),
                file = file,
            ),
        )
    }

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Dark theme is forced off, so the screen looks the same whatever the system theme is.
            AppTheme.ThemeContent(darkTheme = false) {
                GuidelineSurfaceContent(this)
            }
        }
    }
}
