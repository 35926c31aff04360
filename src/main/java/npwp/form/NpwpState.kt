package npwp.form

import app.text.UiText
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import java.io.File

/**
 * State of the NPWP form: the NPWP photo, its ownership, the user type (ownership is asked only
 * of individuals), the NPWP number's error and the loading flag.
 */
data class NpwpState(
    val isLoading: Boolean = false,
    val error: UiText? = null,
    val photo: File? = null,
    val npwpOwnership: NpwpOwnership? = null,
    val userType: UserType? = null,
    val npwpNumber: String? = null,
) {
    // The names the form reads.
    val ownership: NpwpOwnership? get() = npwpOwnership
    val npwpError: UiText? get() = error
    val npwpFile: File? get() = photo
}
