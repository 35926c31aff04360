package picidentity

import app.company.TormeRioCompany
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender

/**
 * The PIC identity form of the company beneficial owner in the KYC update. The fields follow the
 * screen's form order, which is the order the owner data keeps them in: identity number, PIC
 * name, gender, phone number, email, position.
 */
data class PicIdentityInput(
    val phone: String?,
    val address: String?,
    val gender: Gender?,
    val hint: String?,
    val email: String?,
    val note: String?
) {
    companion object {
        fun from(data: TormeRioCompany) = PicIdentityInput(
            phone = data.identityNumber,
            address = data.picName,
            gender = data.genderId,
            hint = data.picPhoneNumber,
            email = data.emailPic,
            note = data.picPosition
        )
    }
}
