package com.evvetra.lender.ui.register.company.npwpguideline

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.guideline.guidelineScreen
import app.theme.AppTheme
import app.ui2.BaseActivity
import app.upload.source.ContentUriSource
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity
import com.evvetra.lender.ui.register.company.registernpwp.RegisterNpwpActivity
import java.io.File

/**
 * Shows how to photograph the NPWP card, takes the photo with the rear camera and hands it to the
 * NPWP form. Opened by name from ChooseDocumentFragment (extra KEY_USER_TYPE).
 */
class NpwpGuideLineActivity : BaseActivity() {

    private val viewModel: NpwpGuideLineViewModel by viewModels { viewModelFactory }

    private val rearCameraLauncher = registerForActivityResult(
        RearCameraxActivity.CaptureContract(),
    ) { onNpwpCaptured(it) }

    override fun setupViews() {
        val app = application as MyApplication
        // The lender component is created for this activity and not kept on the application.
        val component = AppComponents.factory().create(app.appComponent!!, this)
        (component as ScreenInjector).injectNpwpGuideLineActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel(viewModel)
        setContent {
            AppTheme.ThemeContent(false) {
                guidelineScreen { launchRearCamera() }
            }
        }
    }

    private fun launchRearCamera() {
        rearCameraLauncher.launch(
            RearCameraxActivity.RearCameraInput(
                description = getString(R.string.npwp_camera_description),
                buttonConfirmationText = getString(R.string.npwp_camera_button),
                file = ContentUriSource(this).cacheDir,
            ),
        )
    }

    /**
     * A null file means nothing was captured (the user went back), so the guideline stays. The
     * ownership starts as the user's own; the NPWP form lets the user change it.
     */
    private fun onNpwpCaptured(file: File?) {
        val photo = file ?: return
        RegisterNpwpActivity.start(this, NpwpOwnership.PERSONALY_OWNED, photo)
    }
}
