package com.evvetra.lender.domain.repository

import io.reactivex.Completable as a_2
import io.reactivex.Single as v_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as d_2
import api.TransferApi
import contract.ConfigSource
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary

/**
 * Calls run on the second scheduler handle; the remote config dependency is not used here.
 */
class WalletRepository(private val walletApi: TransferApi, private val firebaseRemoteConfig: d_2, private val schedulers: ConfigSource) {


    /**
     * The idempotency key lets a retried transfer be recognised as the same request.
     */
    fun createTransfer(userUUID: String, amount: Double, transferType: String, idempotencyKey: String) : a_2 = walletApi.createTransfer(userUUID, amount, transferType, idempotencyKey).subscribeOn(schedulers.getSecondHandle())

    @Suppress("UNCHECKED_CAST")
    fun fetchTransferType(type: String?) : v_2<List<Any>> = (walletApi.getTransferType(type) as v_2<List<Any>>).subscribeOn(schedulers.getSecondHandle())

    /**
     * The request goes through getTransferFees despite the summary name.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchWalletSummary(includeActiveCampaign: Boolean, includeAvailableCash: Boolean) : v_2<Pair<WalletSaldo?, WalletSummary?>> = (walletApi.getTransferFees(includeActiveCampaign, includeAvailableCash) as v_2<Pair<WalletSaldo?, WalletSummary?>>).subscribeOn(schedulers.getSecondHandle())

}
