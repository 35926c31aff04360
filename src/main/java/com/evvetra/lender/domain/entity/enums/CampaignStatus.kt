/*
 * Lists campaign stages; no constant sets value, so each keeps the default.
 */
package com.evvetra.lender.domain.entity.enums

enum class CampaignStatus (var value : String = ""){
    CAMPAIGN_SUCCESS,
    OPEN_CAMPAIGN,
    FINAL_VERIFICATION,
    TAHAP_PENCAIRAN,
    PRE_DISBURSEMENT,
    READY_TO_DISBURSE,
    OTHER;
}
