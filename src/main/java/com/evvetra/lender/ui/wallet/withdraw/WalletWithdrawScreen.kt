package com.evvetra.lender.ui.wallet.withdraw

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.withdraw.WithdrawEvent
import app.withdraw.WithdrawScreen

/**
 * The withdraw form bound to its view model: the state and the loading count come from the view
 * model, the info icon opens the transfer tips sheet of the host, back goes to the host's back
 * handling, and every other event goes to the view model.
 */
@Composable
fun WalletWithdrawScreen(viewModel: WithdrawViewModel, onTipsClick: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    val loading = viewModel.loadingState.observeAsState(0)
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    WithdrawScreen(isLoading = loading.value > 0, state = state.value) { event ->
        when (event) {
            WithdrawEvent.ShowTransferMethodBottomSheetEvent -> onTipsClick()
            WithdrawEvent.BackEvent -> backDispatcher?.onBackPressed()
            else -> viewModel.onEvent(event)
        }
    }
}
