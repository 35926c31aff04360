/*
 * Shows a specimen guideline screen whose action asks for camera permission and then opens the
 * rear camera to capture into a new file in the external cache directory. A returned file is
 * handed to the view model for upload. The view model's success event opens the Lanvira
 * registration screen for an individual user, and its error events are shown as toasts.
 * Dependencies come from the component set up in setupViews, and the view model's loading state
 * drives a progress overlay.
 */
package com.evvetra.lender.ui.register.individual.specimenguideline

import android.Manifest
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.v2.component.akseleranappbar.EvvetraAppBar
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.lender.ui.register.lanvira.RegisterLanviraActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.guideline.guidelineScreen
import app.resources4.ResourceIds2
import app.resources.ResourceIdBlockF
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import util.date.PermissionHelper.requestPermissions as requestPermission
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class SpecimenGuidelineActvitity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            ActivityNavigator.replaceScreen(activity, SpecimenGuidelineActvitity::class.java, false)
        }
    }

    /**
     * The factory is read only on first access, so that first access needs the injection done in
     * setupViews to have filled viewModelFactory.
     */
    private val viewModel: SpecimenGuidelineViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. A null file, such as when no picture is returned, is ignored
     * by handleCapturedFile.
     */
    private val takePictureLauncher =
        registerForActivityResult(RearCameraxActivity.CaptureContract()) { file ->
            handleCapturedFile(file)
        }

    override fun setupViews() {
        // The lender component is created once and cached on the application
        val myApplication = application as MyApplication
        val component = myApplication.syncStore
        // An existing component of another type is replaced, so the cast below only runs on a
        // ScreenInjector.
        if (component == null || component !is ScreenInjector) {
            // The !! throws if the application-level component has not been set yet.
            myApplication.syncStore = AppComponents.factory()
                .create((application as MyApplication).appComponent!!, this)
        }

        (myApplication.syncStore as ScreenInjector).injectSpecimenGuidelineActvitity(this)
    }

    override fun getScreenName(): String = "RegisterLenderIndividualSpecimenGuidelineActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)

        viewModel.errorEvent.observe(this) { handleMessage(it) }
        viewModel.uploadResult.observe(this) { handleNavigateToLanvira(it) }

        setContent {
            // The state is an Int that starts at 0. Any value above 0 shows the spinner, so 2
            // stays loading until the value falls back to 0.
            val isLoading by viewModel.loadingState.observeAsState(0)
            renderContent(isLoading > 0)
        }
    }

    /**
     * A toast appears only when take() yields a non-null value, and that value must be a String or
     * null.
     */
    private fun handleMessage(message: SingleUseHolder<*>) {
        (message.take() as String?)?.let { info ->
            ToastUtils.showShortToast(info)
        }
    }

    private fun handleNavigateToLanvira(data: SingleUseHolder<*>) {
        // The view model always stores Any() here, so any non-null content from take() triggers
        // the navigation.
        data.take()?.let {
            RegisterLanviraActivity.start(this, UserType.INDIVIDUAL)
        }
    }

    private fun handleCapturedFile(file: File?) {
        file?.let { viewModel.uploadDocument(file) }
    }

    private fun createImageFile(): File {
        // The name carries only hours, minutes and seconds, so 14:05:09 gives
        // file_image140509.png. Two captures in the same second share one file, and since it
        // already exists it is reused rather than recreated.
        val timeFormat = SimpleDateFormat("HHmmss")
        val currentTime = timeFormat.format(Date())
        val fileImage = File(externalCacheDir?.path, "file_image${currentTime}.png")

        if (!fileImage.exists()) {
            try {
                fileImage.createNewFile()
            } catch (e: IOException) {
                // A creation failure becomes an unchecked exception that propagates out of
                // launchCamera.
                throw RuntimeException(e)
            }
        }

        return fileImage
    }

    @Composable
    private fun renderContent(isLoading: Boolean) = AppTheme(false) {
        Surface(
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(6.dp),
            color = MaterialTheme.colors.background
        ) {
            renderScaffold(isLoading)
        }
    }

    @Composable
    private fun renderScaffold(isLoading: Boolean) = Scaffold(topBar = {
        renderAppBar()
    }) { innerPadding ->
        renderBody(innerPadding, isLoading)
    }

    @Composable
    private fun renderAppBar() {
        EvvetraAppBar(
            onClickLeftIcon = {
                finish()
            },
        )
    }

    @Composable
    private fun renderBody(
        paddingValues: PaddingValues,
        isLoading: Boolean
    ) = Box(
        modifier = Modifier.padding(paddingValues)
    ) {
        // The guideline's action callback starts the permission flow, which leads to the camera.
        guidelineScreen {
            requestCameraPermission()
        }

        // It is declared after the guideline inside the Box, so it draws on top of it.
        EvvetraProgressBarCircular(
            isLoading = isLoading
        )
    }

    private fun requestCameraPermission() {
        // The lambda opens the camera; when it runs is decided by requestPermissions.
        requestPermission(
            this,
            arrayOf(Manifest.permission.CAMERA)
        ) {
            launchCamera()
        }
    }

    private fun launchCamera() {
        // The target file is created before the camera opens, and the capture result delivers a
        // File back to takePictureLauncher.
        takePictureLauncher.launch(
            RearCameraxActivity.RearCameraInput(
                getString(ResourceIdBlockF.camera_title),
                getString(ResourceIds2.camera_subtitle),
                file = createImageFile()
            )
        )
    }
}
