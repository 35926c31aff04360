/*
 * Turns a token into a Single<UserLanvira> from the loan API that subscribes on io.
 */
package com.evvetra.lender.domain.repository

import api.LoanApi
import contract.SchedulerProvider
import com.evvetra.crowdfund.view.signature.UserLanvira
import io.reactivex.Single

class LanviraRepository constructor(
    private val lanviraApi: LoanApi,
    private val schedulers: SchedulerProvider
) {

    /**
     * This generic cast checks only that the result is a Single. The payload type is not checked
     * until it is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun validateLanviraToken(token: String) =
        (lanviraApi
            .getLoanDetail(token) as Single<UserLanvira>)
            .subscribeOn(schedulers.io)

}
