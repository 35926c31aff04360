/*
 * Hosts the ID card guideline screen and chains two captures with uploads. The rear camera result
 * is uploaded as an identity card. A document upload event then opens the front camera, and the
 * selfie is uploaded. A selfie upload event moves on to the representative screen. Injection goes
 * through a component cached on the application, and the view model comes lazily from the injected
 * factory.
 */
package com.evvetra.lender.ui.register.company.idcardguideline

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.upload.source.ContentUriSource
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ActivityNavigator
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.ui.frontcamera.FrontCameraXActivity
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.lender.domain.entity.enums.FileType
import com.evvetra.lender.ui.register.company.representative.RegisterLenderCompanyRepresentativeActivity
import java.io.File

internal class IdCardGuidelineActivity : BaseActivity() {

    internal val viewModel: IdCardGuidelineViewModel by viewModels { viewModelFactory }
    /**
     * Both launchers are registered as properties, so they exist before the activity starts, as
     * the Activity Result API requires. This one is internal because the Compose code launches it.
     */
    internal val rearCameraLauncher = registerForActivityResult(
        RearCameraxActivity.CaptureContract(),
    ) { onIdentityCardCaptured(it) }

    private val frontCameraLauncher = registerForActivityResult(
        FrontCameraXActivity.FrontCameraContract(),
    ) { onSelfieCaptured(it) }

    override fun getScreenName(): String = "RegisterLenderCompanyIdCardGuidelineActivity"

    /**
     * Builds the component only when syncStore is not already a ScreenInjector, then injects this
     * activity. appComponent must be non-null, or !! throws.
     */
    override fun setupViews() {
        val app = application as MyApplication
        // The lender component is created once and kept on the application.
        if (app.syncStore !is ScreenInjector) {
            app.syncStore = AppComponents.factory().create(
                app.appComponent!!,
                this,
            )
        }
        (app.syncStore as ScreenInjector).injectCompanyIdCardGuidelineActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before setContent, and the base class observes the view model
        // first.
        observeViewModel()
        setContent {
            AppTheme.ThemeContent(false) {
                SurfaceContent(this)
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        with(viewModel) {
            // Each observer acts only when take() returns a value. A null from take() skips the
            // event.
            errorEvent.observe(this@IdCardGuidelineActivity) { event ->
                event.take()?.let { showToast("$it") }
            }
            documentUploadLiveData.observe(this@IdCardGuidelineActivity) { event ->
                event.take()?.let { launchFrontCamera() }
            }
            selfieUploadLiveData.observe(this@IdCardGuidelineActivity) { event ->
                event.take()?.let { navigateToRepresentative() }
            }
        }
    }

    private fun navigateToRepresentative() {
        RegisterLenderCompanyRepresentativeActivity.navigate(this)
    }

    private fun showToast(message: String) {
        ToastUtils.showShortToast(message)
    }

    private fun launchFrontCamera() {
        // The selfie output location is the cache directory given by ContentUriSource.
        val outputDirectory = ContentUriSource(this).cacheDir
        frontCameraLauncher.launch(
            FrontCameraXActivity.FrontCameraInput(file = outputDirectory),
        )
    }

    private fun onSelfieCaptured(file: File?) {
        // A null result uploads nothing.
        val safeFile = file ?: return
        viewModel.uploadFile(safeFile, FileType.SELFIE)
    }

    private fun onIdentityCardCaptured(file: File?) {
        val safeFile = file ?: return
        viewModel.uploadFile(safeFile, FileType.IDENTITY_CARD)
    }

    companion object {
        fun launch(activity: Activity) {
            ActivityNavigator.replaceScreen(activity, IdCardGuidelineActivity::class.java, false)
        }
    }
}
