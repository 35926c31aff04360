package model

import app.company.LenderCompany
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import java.util.Date

/**
 * The PIC identity form of the lender company KYC update. The fields follow the screen's form
 * order, which is the order the company data keeps them in: identity number, PIC name, gender,
 * place of birth, date of birth, position.
 */
data class CompanyPicIdentityInput(
    val name: String?,
    val phone: String?,
    val gender: Gender?,
    val email: String?,
    val birthDate: Date?,
    val address: String?
) {
    companion object {
        fun from(data: LenderCompany) = CompanyPicIdentityInput(
            name = data.identityNumber,
            phone = data.picName,
            gender = data.genderId,
            email = data.placeOfBirth,
            birthDate = data.dateOfBirth,
            address = data.picPosition
        )
    }
}
