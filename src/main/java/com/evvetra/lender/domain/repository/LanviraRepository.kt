package com.evvetra.lender.domain.repository

import api.LoanApi
import contract.ConfigSource

class LanviraRepository constructor(
    private val lanviraApi: LoanApi,
    private val schedulers: ConfigSource
) {

    /**
     * The token is forwarded as the only argument and is not checked here.
     */
    fun validateLanviraToken(token: String) =
        lanviraApi
            .getLoanDetail(token)
            .subscribeOn(schedulers.secondHandle)

}
