/*
 * A closed set of withdraw screen events; only the two data classes carry data, a chosen
 * TransferMethod or a balance.
 */
package app.withdraw

sealed interface WithdrawEvent {
    data object ShowTransferMethodBottomSheetEvent : WithdrawEvent
    data class SelectedTransferMethodEvent(val transferMethod: TransferMethod) : WithdrawEvent
    data object BackEvent : WithdrawEvent
    data object NextEvent : WithdrawEvent
    data class WithdrawBalanceEvent(val balance: Double) : WithdrawEvent
}
