/*
 * Implements TransferApi by forwarding each call to one of two wallet services and converting the
 * responses. createTransfer sends a WithdrawRequest through walletApiService. Fee and type lookups
 * go through coreWalletApiService and are mapped with the private converters.
 */
package app.wallet.bridge

import api.TransferApi
import app.transfer.ApiTransferType
import com.evvetra.crowdfund.v3.app.api.user.response.WalletResponse
import com.evvetra.crowdfund.view.wallet.model.transferfee.TransferFee
import com.evvetra.lender.api.wallet.CoreWalletApiService
import com.evvetra.lender.api.wallet.WalletApiService
import com.evvetra.lender.api.wallet.request.WithdrawRequest

class DocumentViewModel (private val coreWalletApiService: CoreWalletApiService,private val walletApiService: WalletApiService):
    TransferApi {

    override fun createTransfer(
        userUUID: String,
        amount: Double,
        transferType: String,
        idempotencyKey: String
    ) = run {
        // The idempotency key travels beside the request body, not inside it.
        val withdrawRequest = WithdrawRequest(amount,transferType)
        walletApiService.doWithdraw(idempotencyKey,withdrawRequest)
    }

    override fun getTransferFees(
        showSaldo: Boolean,
        showSummary: Boolean
    ) = run {
        val mShowSaldo: Boolean?
        val mShowSummary: Boolean?
        // Both flags set means the full wallet, so no filter is sent
        if(showSaldo && showSummary){
            mShowSaldo = null
            mShowSummary = null
        }else{
            // Otherwise both flags are sent as given, the false one too. Example: showSaldo true
            // with showSummary false sends true and false.
            mShowSaldo = showSaldo
            mShowSummary = showSummary
        }
        // Each WalletResponse becomes a pair of saldo and summary.
        coreWalletApiService.getWallet(mShowSaldo,mShowSummary).map {
            it.toPair()
        }
    }

    override fun getTransferType(transferType: String?) =
        coreWalletApiService.getTransferType(transferType).map { transferfees->
            transferfees.toTransferFees()
        }



    /**
     * Copies id, key, name, min amount, max amount and fee of each TransferFee in list order; an
     * empty list yields an empty list.
     */
    private fun List<TransferFee>.toTransferFees() : List<ApiTransferType>{
        return this.map { transferfees ->
            ApiTransferType(transferfees.id,
                transferfees.key,
                transferfees.name,
                transferfees.minAmount,
                transferfees.maxAmount,
                transferfees.fee)
        }
    }

    /**
     * The pair uses star projections, so callers must cast each part to use it.
     */
    private fun WalletResponse.toPair() : Pair<*,*>{
        val first  = this.toSaldo()
        val second = this.toSummary()
        return Pair(first,second)
    }
}
