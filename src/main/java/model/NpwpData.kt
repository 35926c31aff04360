package model

import app.company.TormeRioIndividual
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.NpwpOwnership
import java.io.File

/**
 * The beneficial owner's NPWP step as the form holds it: the photo picked in this session (file),
 * the stored photo (photoUrl), the ownership, and the two flags the screen keeps in its checkbox.
 * noNpwp holds the inverse of the checkbox, so it is true when the owner has an NPWP; isHidden is
 * true when the checkbox is not offered because the owner record already carries a tax id.
 */
data class NpwpData(
    val file: File? = null,
    val ownership: NpwpOwnership? = null,
    val noNpwp: Boolean = false,
    val isHidden: Boolean = false,
    val photoUrl: String? = null,
) {
    companion object {
        /**
         * The fields come from the KYC record; the hidden flag is the owner record's tax-id flag.
         */
        fun fromTormeRio(data: TormeRioIndividual, haveTaxId: Boolean) = NpwpData(
            ownership = data.npwpOwnership,
            noNpwp = data.haveTaxId ?: false,
            isHidden = haveTaxId,
            photoUrl = data.npwpUrl,
        )
    }
}
