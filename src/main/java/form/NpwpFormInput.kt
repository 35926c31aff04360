package form

import app.company.LenderIndividual
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import java.io.File

/**
 * The NPWP (tax id) form of the lender individual KYC update: what the screen submits (a newly
 * taken photo, the ownership and the "has NPWP" flags) and what the stored data prefills (the
 * stored photo's path, the ownership and the flags).
 */
data class NpwpFormInput(
    val photoFile: File? = null,
    val photoPath: String? = null,
    val ownership: NpwpOwnership? = null,
    val active: Boolean = false,
    val hasNpwp: Boolean = false
) {
    companion object {
        /**
         * The form fields come from the stored KYC data; hasNpwp is the tax-id flag of the user's
         * profile.
         */
        fun fromLender(data: LenderIndividual, hasNpwp: Boolean) = NpwpFormInput(
            photoPath = data.npwpUrl,
            ownership = data.npwpOwnership,
            active = data.haveTaxId ?: false,
            hasNpwp = hasNpwp
        )
    }
}
