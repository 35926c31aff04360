/*
 * Drives the lender's ID verification capture. A guideline prompt leads to a camera-permission
 * request, a rear-camera capture of the ID card, a front-camera selfie, and then the identity
 * registration screen. Each captured file goes to IdCardGuidelineViewModel.uploadDocument. The
 * view model's LiveData results trigger the next step, so the flow moves on only after each upload
 * reports back. Back press and the prompt's proceed action both return to the lender home screen,
 * and the view model's loading state drives the dialog and a centred spinner.
 */
package com.evvetra.lender.ui.register.individual.idcardguideline

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.BaseActivity
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.design.v2.component.akseleranprogressbar.EvvetraProgressBarCircular
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.ui.home.HomeLenderActivity
import com.evvetra.lender.ui.register.individual.identity.RegisterLenderIndividualIdentityActivity
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.upload.source.ContentUriSource
import labels.LabelResources
import util.date.PermissionHelper
import prompt.PromptDialog
import prompt.PromptEvent
import prompt.PromptState
import resources.StringResources
import app.text.UiText
import app.theme.AppTheme
import java.io.File

class IdCardGuidelineActivity : BaseActivity() {
    /**
     * Created lazily on first access through viewModelFactory, so the factory has to be injected
     * before setupObservers touches the view model.
     */
    private val viewModel: IdCardGuidelineViewModel by viewModels { viewModelFactory }

    /**
     * Both launchers are registered while the activity is constructed, as the Activity Result API
     * requires. A null result file is dropped by the upload helpers without calling the view
     * model.
     */
    private val rearCameraLauncher = registerForActivityResult(RearCameraxActivity.CaptureContract()) {
        uploadIdentityCard(it)
    }
    private val frontCameraLauncher = registerForActivityResult(FrontCameraXActivity.FrontCameraContract()) {
        uploadSelfie(it)
    }

    /**
     * Wires each view-model event to the next step of the flow. Each handler acts only when take()
     * yields a value.
     */
    private fun setupObservers() {
        super.observeViewModel(viewModel)
        viewModel.errorEvent.observe(this) {
            showErrorMessage(it as SingleUseHolder<String>)
        }
        // A finished ID card upload opens the selfie camera, which chains the two captures.
        viewModel.identityCardResult.observe(this) {
            launchFrontCamera(it)
        }
        viewModel.selfieResult.observe(this) {
            navigateToIdentity(it)
        }
    }

    private fun navigateToIdentity(holder: SingleUseHolder<Boolean>) {
        if (holder.take() != null) {
            RegisterLenderIndividualIdentityActivity.start(this)
        }
    }

    private fun showErrorMessage(holder: SingleUseHolder<String>) {
        holder.take()?.apply { ToastUtils.showToast(this, false) }
    }

    /**
     * The holder's content is ignored and only its presence matters. The selfie is written under
     * the cache directory taken from ContentUriSource.
     */
    private fun launchFrontCamera(holder: SingleUseHolder<Any>) {
        holder.take()?.apply {
            frontCameraLauncher.launch(
                FrontCameraXActivity.FrontCameraInput(
                    file = ContentUriSource(this@IdCardGuidelineActivity).cacheDir
                )
            )
        }
    }

    private fun uploadSelfie(file: File?) {
        file?.apply {
            viewModel.uploadDocument(
                this,
                FileType.SELFIE
            )
        }
    }

    private fun uploadIdentityCard(file: File?) {
        file?.apply {
            viewModel.uploadDocument(
                this,
                FileType.IDENTITY_CARD
            )
        }
    }

    /**
     * Injects this activity's dependencies. The ScreenInjector kept on the application is built
     * only when syncStore does not already hold one.
     */
    override fun setupViews() {
        val myApplication = application as MyApplication
        // The lender component is created once and kept on the application.
        if (myApplication.syncStore !is ScreenInjector) {
            val appComponent = (application as MyApplication).appComponent
            myApplication.syncStore = AppComponents.factory().create(appComponent!!, this)
        }
        (myApplication.syncStore as ScreenInjector).injectIdCardGuidelineActivity(this)
    }

    override fun getScreenName(): String = "RegisterLenderIndividualIdCardGuideline"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back navigation goes to the lender home screen with its menu instead of simply finishing
        // this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeLenderActivity.startWithMenu(this@IdCardGuidelineActivity)
            }
        })
        setupObservers()
        setContent {
            AppTheme(false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // Builds a cancellable prompt with the guideline text and confirm label. The
                    // lambda passes it to the dialog together with the current loading value.
                    PromptState(
                        content = UiText.ResourceError(StringResources.guideline_content),
                        confirmButton = getString(StringResources.guideline_confirm),
                        cancellable = true
                    ).also {
                        val loadingState by viewModel.loadingState.observeAsState()
                        Box(contentAlignment = Alignment.Center) {
                            PromptDialog(
                                state = it,
                                loadingState = loadingState,
                                onEvent = ::handleEvent
                            )
                            // A null loading value counts as 0, so the spinner shows only for a
                            // positive value. For example, null or 0 hides it and 1 shows it.
                            EvvetraProgressBarCircular(
                                isLoading = (loadingState ?: 0) > 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Proceed leaves for the home screen. RequestCamera asks for the camera permission and passes
     * launchRearCamera to PermissionHelper as the callback.
     */
    private fun handleEvent(event: PromptEvent) {
        when (event) {
            is PromptEvent.Proceed -> {
                HomeLenderActivity.startWithMenu(this)
            }
            is PromptEvent.RequestCamera -> {
                PermissionHelper.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), ::launchRearCamera)
            }
        }
    }

    /**
     * Starts the ID card capture with the camera title and hint labels and a file in the cache
     * directory. Its result arrives in rearCameraLauncher's callback.
     */
    private fun launchRearCamera() {
        rearCameraLauncher.launch(
            RearCameraxActivity.RearCameraInput(
                description = getString(LabelResources.camera_title),
                buttonConfirmationText = getString(LabelResources.camera_hint),
                file = ContentUriSource(this).cacheDir
            )
        )
    }
}
