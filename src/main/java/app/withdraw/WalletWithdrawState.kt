/*
 * Holds the withdrawal screen's values and chooses transfer methods by fee.
 */
package app.withdraw

data class WalletWithdrawState(
    val withdrawDestination: String = "",
    val balance: Double = .0,
    val showTransferMethod: Boolean = false,
    val maximumWithdrawBalance: Double = .0,
    val minimumWithdrawBalance: Double = 10000.0,
    val transferMethods: List<TransferMethod> = emptyList(),
    val promoBalance: Double = .0,
    val insufficientBalance: Boolean = false
) {

    /**
     * Picks the cheapest method whose inclusive range covers the amount; for 50000 with a fee-2500
     * method (10000–100000) and a fee-0 method (1000–60000), it picks the fee-0 method; returns
     * null if none fits.
     */
    fun findTransferMethodForAmount(amount: Long): TransferMethod? {
        return transferMethods.sortedBy { it.fee }.firstOrNull {
            amount.toDouble() >= it.minimumTransfer && amount.toDouble() <= it.maximumTransfer
        }
    }

    fun lowestFee(): Double {
        return transferMethods.minByOrNull { it.fee }?.fee ?: .0
    }

    /**
     * With no methods the fee counts as 0, so the default result is 10000.0.
     */
    fun lowestFeePlusMinimum(): Double {
        return lowestFee() + minimumWithdrawBalance
    }
}
