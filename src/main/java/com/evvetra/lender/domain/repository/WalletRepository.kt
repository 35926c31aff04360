/*
 * Exposes transfer creation, transfer types and the wallet summary from the transfer API as Rx
 * streams, each subscribed on the IO scheduler.
 */
package com.evvetra.lender.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import api.TransferApi
import contract.SchedulerProvider
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary

class WalletRepository(private val walletApi: TransferApi, private val firebaseRemoteConfig: FirebaseRemoteConfig, private val schedulers: SchedulerProvider) {


    /**
     * Forwards the caller's idempotency key unchanged. Whether retries reuse the same key is up to
     * the caller.
     */
    fun createTransfer(userUUID: String, amount: Double, transferType: String, idempotencyKey: String) : Completable = walletApi.createTransfer(userUUID, amount, transferType, idempotencyKey).subscribeOn(schedulers.getIo())

    /**
     * The cast is unchecked because of erasure: element types are not verified here, so a mismatch
     * only surfaces where a caller uses an element.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchTransferType(type: String?) : Single<List<Any>> = (walletApi.getTransferType(type) as Single<List<Any>>).subscribeOn(schedulers.getIo())

    @Suppress("UNCHECKED_CAST")
    fun fetchWalletSummary(includeActiveCampaign: Boolean, includeAvailableCash: Boolean) : Single<Pair<WalletSaldo?, WalletSummary?>> = (walletApi.getTransferFees(includeActiveCampaign, includeAvailableCash) as Single<Pair<WalletSaldo?, WalletSummary?>>).subscribeOn(schedulers.getIo())

}
