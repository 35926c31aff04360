package com.evvetra.lender.domain.repository

import Gd.a_2
import Gd.v_2
import T4.d_2
import api.TransferApi
import contract.ConfigSource

/**
 * Calls run on the second scheduler handle; the remote config dependency is not used here.
 */
class WalletRepository(private val walletApi: TransferApi, private val firebaseRemoteConfig: d_2, private val schedulers: ConfigSource) {


    /**
     * The idempotency key lets a retried transfer be recognised as the same request.
     */
    fun createTransfer(userUUID: String, amount: Double, transferType: String, idempotencyKey: String) : a_2 = walletApi.createTransfer(userUUID, amount, transferType, idempotencyKey).x(schedulers.getSecondHandle())

    fun fetchTransferType(type: String?) : v_2<String> = walletApi.getTransferType(type).z(schedulers.getSecondHandle())

    /**
     * The request goes through getTransferFees despite the summary name.
     */
    fun fetchWalletSummary(includeActiveCampaign: Boolean, includeAvailableCash: Boolean) : v_2<String> = walletApi.getTransferFees(includeActiveCampaign, includeAvailableCash).z(schedulers.getSecondHandle())

}
