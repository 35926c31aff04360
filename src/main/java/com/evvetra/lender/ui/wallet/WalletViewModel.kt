package com.evvetra.lender.ui.wallet

import androidx.lifecycle.MutableLiveData
import app.di.factory.GetWalletUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo
import com.evvetra.crowdfund.view.wallet.model.summary.WalletSummary

/**
 * The wallet tab's balances (built by WalletFactory): loadWallet fetches the saldo and/or the
 * summary, and walletLiveData hands the pair to WalletFragment once per load.
 */
class WalletViewModel(
    private val getWalletUseCase: GetWalletUseCase
) : BaseViewModel() {

    val walletLiveData: MutableLiveData<SingleUseHolder<Pair<WalletSaldo?, WalletSummary?>>> =
        MutableLiveData()

    init {
        registerUseCase(getWalletUseCase)
    }

    fun loadWallet(userDeposit: Boolean, userSummary: Boolean) {
        getWalletUseCase.execute(
            GetWalletUseCase.Input(userDeposit, userSummary),
            GetWalletUseCase.Output { walletLiveData.postValue(SingleUseHolder(it)) }
        )
    }
}
