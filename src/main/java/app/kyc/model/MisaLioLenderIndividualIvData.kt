package app.kyc.model

/**
 * The IVs for the same-named fields of MisaLioLenderIndividualData (table
 * kyc_update_lender_individual_iv_data), one row per user id: a row of the same columns.
 */
typealias MisaLioLenderIndividualIvData = MisaLioLenderIndividualData
