/*
 * Holds one record as a Kotlin data class: an integer userId plus nullable string fields for
 * company details, contact person, identity documents, address and bank account, with a
 * hand-written toString that lists them all. The data class generates equals, hashCode, copy and
 * componentN functions over every constructor property, while toString is written out by hand.
 */
package kyc

/**
 * userId and boType are var, so they can be reassigned after construction; the generated equals
 * and hashCode read them, so changing either on an instance already used as a HashMap key or
 * stored in a HashSet leaves it in the wrong bucket. All values, dates included, are kept as
 * unparsed nullable strings, so no format is checked here.
 */
data class MisaLioLenderCompanyDataIvDb (
    var userId: Int,
    val companyName: String?,
    val companyTypeId: String?,
    val companyTypeName: String?,
    val dateOfEstablished: String?,
    var boType: String?,
    val emailPic: String?,
    val picPhoneNumber: String?,
    val npwpUrl: String?,
    val taxId: String?,
    val businessFieldId: String?,
    val businessFieldName: String?,
    val businessLicense: String?,
    val businessLicenseNumber: String?,
    val businessLicenseExpirationDate: String?,
    val lendingPurposeId: String?,
    val lendingPurposeName: String?,
    val otherLendingPurpose: String?,
    val sourceOfIncomeId: String?,
    val sourceOfIncomeName: String?,
    val companyAnnualIncomeId: String?,
    val companyAnnualIncomeName: String?,
    val companyAddress: String?,
    val countryId: String?,
    val countryName: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val postalCode: String?,
    val companyPhoneNumber: String?,
    val companyOtherPhoneNumber: String?,
    val identityUrl: String?,
    val identityNumber: String?,
    val identitySelfieUrl: String?,
    val picName: String?,
    val genderId: String?,
    val placeOfBirth: String?,
    val dateOfBirth: String?,
    val picPosition: String?,
    val bankId: String?,
    val bankName: String?,
    val bankAccountHolder: String?,
    val bankAccountNumber: String?
) {
    /**
     * Replaces the generated toString and prints every property, including identity and bank
     * account numbers, so the whole record appears wherever an instance is logged or put into a
     * string template.
     */
    override fun toString(): String {
        // Null fields print as the text null, for example companyName=null. Some labels differ
        // from their property names (businessLisence, businessLisenceNumber,
        // businessLisenceExpirationDate, date_of_birth), so code that reads this output must match
        // these labels. A new constructor property must also be added here by hand.
        return "MisaLioLenderCompanyDataIvDb(" +
                "userId=$userId, " +
                "companyName=$companyName, " +
                "companyTypeId=$companyTypeId, " +
                "companyTypeName=$companyTypeName, " +
                "dateOfEstablished=$dateOfEstablished, " +
                "boType=$boType, " +
                "emailPic=$emailPic, " +
                "picPhoneNumber=$picPhoneNumber, " +
                "npwpUrl=$npwpUrl, " +
                "taxId=$taxId, " +
                "businessFieldId=$businessFieldId, " +
                "businessFieldName=$businessFieldName, " +
                "businessLisence=$businessLicense, " +
                "businessLisenceNumber=$businessLicenseNumber, " +
                "businessLisenceExpirationDate=$businessLicenseExpirationDate, " +
                "lendingPurposeId=$lendingPurposeId, " +
                "lendingPurposeName=$lendingPurposeName, " +
                "otherLendingPurpose=$otherLendingPurpose, " +
                "sourceOfIncomeId=$sourceOfIncomeId, " +
                "sourceOfIncomeName=$sourceOfIncomeName, " +
                "companyAnnualIncomeId=$companyAnnualIncomeId, " +
                "companyAnnualIncomeName=$companyAnnualIncomeName, " +
                "companyAddress=$companyAddress, " +
                "countryId=$countryId, " +
                "countryName=$countryName, " +
                "provinceId=$provinceId, " +
                "provinceName=$provinceName, " +
                "cityId=$cityId, " +
                "cityName=$cityName, " +
                "postalCode=$postalCode, " +
                "companyPhoneNumber=$companyPhoneNumber, " +
                "companyOtherPhoneNumber=$companyOtherPhoneNumber, " +
                "identityUrl=$identityUrl, " +
                "identityNumber=$identityNumber, " +
                "identitySelfieUrl=$identitySelfieUrl, " +
                "picName=$picName, " +
                "genderId=$genderId, " +
                "placeOfBirth=$placeOfBirth, " +
                "date_of_birth=$dateOfBirth, " +
                "picPosition=$picPosition, " +
                "bankId=$bankId, " +
                "bankName=$bankName, " +
                "bankAccountHolder=$bankAccountHolder, " +
                "bankAccountNumber=$bankAccountNumber)"
    }
}
