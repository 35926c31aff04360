package com.evvetra.lender.ui.register.company.registernpwp

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evvetra.lender.ui.register.company.npwpguideline.NpwpGuideLineActivity
import npwp.NpwpAction
import npwp.form.NpwpEvent
import npwp.form.NpwpScreen

/**
 * The NPWP form of the company registration, fed from the activity's view model: back leaves the
 * screen, an ownership pick and the typed number go to the view model, and the two buttons submit.
 * A tap on the photo opens the guideline screen again to take another one, which hands it back
 * here (onNewIntent). A tap on the title's info opens the tips sheet (onInfoClick).
 */
@Composable
fun RegisterNpwpTipsContent(activity: RegisterNpwpActivity, onInfoClick: () -> Unit) {
    val state by activity.viewModel.uiState.collectAsStateWithLifecycle()
    NpwpScreen(state = state) { event ->
        when (event) {
            is NpwpEvent.BackClicked -> activity.onBackPressedDispatcher.onBackPressed()
            is NpwpEvent.InfoClicked -> onInfoClick()
            is NpwpEvent.OwnershipSelected -> activity.viewModel.setOwnership(event.ownership)
            is NpwpEvent.NpwpNumberChanged -> activity.viewModel.onAction(NpwpAction.NpwpNumberChanged(event.value))
            is NpwpEvent.ImageFieldClicked -> activity.startActivity(Intent(activity, NpwpGuideLineActivity::class.java))
            is NpwpEvent.SaveDraftClicked -> activity.viewModel.onAction(NpwpAction.SaveDraftClicked)
            is NpwpEvent.ContinueClicked -> activity.viewModel.onAction(NpwpAction.ContinueClicked)
        }
    }
}
