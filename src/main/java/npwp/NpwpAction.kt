package npwp

/**
 * What the NPWP registration screen asks its view model to do: a typed NPWP number, or one of the
 * two submit buttons (continue, save draft).
 */
sealed class NpwpAction {
    data class NpwpNumberChanged(val value: String) : NpwpAction()
    object ContinueClicked : NpwpAction()
    object SaveDraftClicked : NpwpAction()
}
