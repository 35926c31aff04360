package npwp.form

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership

/**
 * What the NPWP form reports: back, the title's info icon, an ownership pick, a typed NPWP
 * number, a tap on the photo field, or one of the two submit buttons (save draft, continue).
 */
sealed interface NpwpEvent {
    data object BackClicked : NpwpEvent
    data object InfoClicked : NpwpEvent
    data class OwnershipSelected(val ownership: NpwpOwnership) : NpwpEvent
    data class NpwpNumberChanged(val value: String) : NpwpEvent
    data object ImageFieldClicked : NpwpEvent
    data object SaveDraftClicked : NpwpEvent
    data object ContinueClicked : NpwpEvent
}
