/*
 * Runs the Compose form for entering an individual's information and routes its events between the
 * UI, the view model and the camera. setupViews performs the dependency injection, and onCreate
 * collects two state flows from the view model: one for the main screen and one for a relationship
 * search bottom sheet. An image click first requests the camera permission. It then launches a
 * capture intent aimed at a file from the view model, and an OK result calls attachPhoto. Back and
 * bottom sheet events are handled here, and the remaining screen events go to handleEvent.
 */
package com.evvetra.lender.ui.bo.register.individual.boinfo

import app.text.UiText
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui2.BaseActivity
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper
import com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist.EvvetraBottomSheetSearchList
import com.evvetra.design.v2.component.akseleranbottomsheet.akseleranbottomsheetsearchlist.EvvetraBottomSheetSearchListEvent
import app.di3.AppComponents
import app.di3.ScreenInjector
import util.date.PermissionHelper
import app.theme.AppTheme

class RegisterBoIndividualInformationActivity : BaseActivity() {

    /**
     * The factory lambda runs only when viewModel is first accessed, not when the activity is
     * constructed.
     */
    private val viewModel by viewModels<BoIndividualInfoViewModel> { viewModelFactory }

    /**
     * Registering as a property initializer satisfies the AndroidX rule that launchers must be
     * registered before the activity reaches the started state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Cancelled or failed captures fall through, and no attach step runs.
                viewModel.attachPhoto()
            }
        }

    override fun setupViews() {
        // If the application object is not a MyApplication, this cast throws.
        val application = application as MyApplication
        // An injector already kept on the application is reused; otherwise one is built for this
        // activity only and is not kept, so the application never holds on to this activity.
        val injector = (application.syncStore as? ScreenInjector)
            ?: (AppComponents.componentFactory()
                .create(application.appComponent, this@RegisterBoIndividualInformationActivity) as ScreenInjector)
        // This injects the activity's own fields.
        injector
            .injectRegisterBoIndividualInformationActivity(this@RegisterBoIndividualInformationActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme.ThemeContent(false) {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    // The screen recomposes on each new state, and collection pauses while the
                    // lifecycle is below STARTED.
                    val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
                    BoInfoScreen(
                        state = uiState,
                        event = { event ->
                            when (event) {
                                is BoIndividualInfoEvent.OnBackClicked -> finish()
                                is BoIndividualInfoEvent.OnImageClicked -> {
                                    // The intent is built and launched only inside the callback
                                    // passed here, never directly from the click.
                                    PermissionHelper.requestPermissions(
                                        this@RegisterBoIndividualInformationActivity,
                                        arrayOf(
                                            Manifest.permission.CAMERA
                                        )
                                    ) {
                                        // The capture target file is taken from the view model,
                                        // the same object told to attach the photo when the result
                                        // returns.
                                        val intent = ImageCaptureHelper.createCameraIntent(
                                            this@RegisterBoIndividualInformationActivity,
                                            viewModel.getPhotoFile()
                                        )
                                        resultLauncher.launch(intent)
                                    }
                                }

                                else -> viewModel.handleEvent(event)
                            }

                        }
                    )

                    // The bottom sheet is drawn in the same surface, and its visibility and
                    // contents come entirely from this separate state flow.
                    val searchEntityState by viewModel.getBottomSheetState().collectAsStateWithLifecycle()
                    EvvetraBottomSheetSearchList(
                        state = searchEntityState,
                        onEvent = { event ->
                            when (event) {
                                is EvvetraBottomSheetSearchListEvent.Dismissed -> {
                                    viewModel.dismissBottomSheet()
                                }

                                is EvvetraBottomSheetSearchListEvent.ItemSelected -> {
                                    // This assumes every item in the sheet list is a Pair of
                                    // String and UiText, and the cast is not checked at runtime.
                                    viewModel.onRelationshipSelected(event.item as Pair<String, UiText>)
                                }

                                is EvvetraBottomSheetSearchListEvent.Confirmed -> {
                                    // Picking an item and confirming it are separate calls, so the
                                    // selection is only synced on Confirmed.
                                    viewModel.syncSelectedRelationship()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    companion object
}
