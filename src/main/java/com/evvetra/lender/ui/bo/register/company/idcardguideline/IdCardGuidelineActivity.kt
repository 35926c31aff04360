/*
 * Shows a camera-permission explanation dialog as soon as the screen opens, and on dismissal
 * closes the screen. When the user accepts it, the CAMERA runtime permission is requested through
 * PermissionHelper. Only from that request's callback is the rear camera launched, with a cache
 * file as its output target. Control runs from onCreate through ScreenContent and
 * PermissionContent to handlePermissionResult, then launchRearCamera. The camera's result comes
 * back through the launcher registered on the activity.
 */
package com.evvetra.lender.ui.bo.register.company.idcardguideline

import android.Manifest
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.resources.ResourceIdBlockF
import app.resources4.ResourceIds2
import app.theme.AppTheme
import app.ui.permission.PermissionEvent
import app.ui.permission.PermissionState
import app.ui.permission.PermissionDialog
import app.ui2.BaseActivity
import app.upload.source.ContentUriSource
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import java.io.File
import util.date.PermissionHelper
import app.text.UiText

class IdCardGuidelineActivity : BaseActivity() {

    /**
     * The launcher is registered as a property initializer because Android requires
     * registerForActivityResult before the activity reaches STARTED. The nullable File the camera
     * returns is delivered to onPhotoCaptured.
     */
    private val cameraLauncher = registerForActivityResult(
        RearCameraxActivity.CaptureContract(),
        ::onPhotoCaptured
    )

    /**
     * Nothing is set up here; the whole UI comes from the setContent block in onCreate.
     */
    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent(this).RenderSurface()
        }
    }

    private fun onPhotoCaptured(photoFile: File?) = Unit

    /**
     * The class is nested, not inner, so it takes the activity explicitly and keeps no state
     * besides that reference.
     */
    class ScreenContent(private val activity: IdCardGuidelineActivity) {
        @Composable
        fun RenderSurface() {
            AppTheme.ThemeContent(false) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.surface
                ) {
                    PermissionContent(activity).RenderContent()
                }
            }
        }

        class PermissionContent(private val activity: IdCardGuidelineActivity) {

            @Composable
            fun RenderContent() {
                // Built with isVisible = true, so this screen shows the dialog when it opens.
                val permissionState = PermissionState(
                    permissionDescriptionRes = UiText.ResourceError(ResourceIdBlockF.cameraPermissionDescription),
                    isVisible = true
                )
                // Keying remember on the activity keeps one lambda instance across recompositions,
                // so PermissionDialog gets a stable onEvent until the activity itself changes.
                val onPermissionEvent = remember(activity) {
                    { event: PermissionEvent -> handlePermissionResult(activity, event) }
                }
                PermissionDialog(
                    permissionState,
                    onEvent = onPermissionEvent
                )
            }

            private fun handlePermissionResult(activity: IdCardGuidelineActivity, event: PermissionEvent) {
                // Granted here only means the user accepted the explanation dialog. The real
                // system permission is requested next.
                when (event) {
                    is PermissionEvent.Granted -> {
                        PermissionHelper.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.CAMERA)
                        ) { launchRearCamera(activity) }
                    }

                    is PermissionEvent.Dismissed -> {
                        // Dismissing the dialog closes the whole screen.
                        activity.finish()
                    }
                }
            }

            private fun launchRearCamera(activity: IdCardGuidelineActivity) {
                // The File from getCacheDir is passed to the camera as the target it writes into.
                val photo = ContentUriSource(activity).getCacheDir()
                val camera = activity.cameraLauncher

                // Both labels are resolved to strings at launch time from the activity's
                // resources.
                camera.launch(
                    RearCameraxActivity.RearCameraInput(
                        description = activity.getString(ResourceIds2.idCardCameraTitle),
                        buttonConfirmationText = activity.getString(ResourceIds2.idCardCameraInstruction),
                        file = photo
                    )
                )

            }
        }
    }
}
