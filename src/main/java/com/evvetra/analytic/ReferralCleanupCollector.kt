/*
 * Deletes each emitted referral older than thirty days through the analytic's dao; a null or zero
 * createdAt keeps the record.
 */
package com.evvetra.analytic

import model.Referral
import kotlinx.coroutines.flow.FlowCollector

class ReferralCleanupCollector(
    private val analytic: AppsFlyerAnalytic
) : FlowCollector<Referral> {
    override suspend fun emit(value: Referral) {
        deleteExpiredReferral(value)
    }

    private suspend fun deleteExpiredReferral(referral: Referral) {
        referral.createdAt?.let { createdAt ->
            val thirtyDaysMillis = 30L * 24 * 60 * 60 * 1000L
            if (createdAt != 0L && System.currentTimeMillis() - createdAt > thirtyDaysMillis) {
                analytic.dao.deleteDocument(referral)
            }
        }
    }
}
