package com.evvetra.lender.ui.detaildebitur

import android.content.Context
import app.ui.NumberFormatter
import com.evvetra.crowdfund.R

/**
 * What the debtor detail screen shows: the loan group number as title, the loan total and the
 * remaining loan in the info rows, and one card per installment of the payment schedule.
 */
data class LenderMenuRouter(
    val groupNumber: String = "",
    val loanTotal: Long = 0L,
    val remainingLoan: Long = 0L,
    val schedule: List<CardItem> = emptyList()
) {
    fun title(): String = groupNumber

    fun firstValue(): String = NumberFormatter.formatRupiahLong(loanTotal)

    fun secondValue(): String = NumberFormatter.formatRupiahLong(remainingLoan)

    fun items(): List<CardItem> = schedule

    /**
     * One installment: its due date, the interest part and the whole amount (principal plus
     * interest) due.
     */
    data class CardItem(
        val paymentDueDate: String,
        val principalAmount: Double,
        val interestAmount: Double
    ) {
        fun title(): String = paymentDueDate

        fun value(context: Context): String =
            context.getString(R.string.interestAmountLabel) + " " + NumberFormatter.formatRupiah(interestAmount)

        fun description(): String = NumberFormatter.formatRupiah(principalAmount + interestAmount)
    }
}
