/*
 * Carries the title, description and category of a snackbar message, with the nested enum listing
 * every category it can take.
 */
package com.evvetra.crowdfund.v3.app.domain.entity

data class NewsPromotionsSnackBarItem(
    val title: String,
    val description: String,
    val type: NewsPromotionsSnackBarType
) {

    enum class NewsPromotionsSnackBarType {
        EMAIL,
        RDL,
        PHONE_NUMBER_VERIFICATION,
        KYC_UPDATE_STATUS,
        USER_STATUS,
        PERSONAL_DATA,
        LANVIRA_DOC,
        AUTO_LENDING
    }
}
