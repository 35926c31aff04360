/*
 * Turns Double amounts into display strings: percentages with a comma decimal mark, whole rupiah
 * rounded half up or always up, and amounts truncated to fixed decimals.
 */
package app.format2

import app.ui.NumberFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun formatPercent(value: Double): String {
    val df1 = DecimalFormat("0.##")
    df1.roundingMode = RoundingMode.HALF_UP
    // Formatting the Double's decimal string rounds the digits as written. For example, 12.345
    // becomes "12,35%", and 12.0 gets ",00" appended as "12,00%".
    val newValue = BigDecimal(value.toString())
    var result = df1.format(newValue)
    result = result.replace('.', ',')
    if (!result.contains(",")) result += ",00"
    result += "%"
    return result
}

fun formatRupiah(valNum: Double): String {
    var valNum2 = valNum
    val c = valNum2 - Math.floor(valNum2)
    // The rounding is half up by fraction: 10.5 gives 11, 10.4 gives 10, and -10.5 gives -10.
    valNum2 = if (c >= 0.5) {
        Math.ceil(valNum2)
    } else {
        Math.floor(valNum2)
    }
    return NumberFormatter.formatRupiahLong(valNum2.toLong())
}

fun formatMoney2(value: Double, decimalPoint: Int = 2): String {
    var temp = value
    // RoundingMode.DOWN truncates toward zero, so 12.349 with two places becomes 12.34.
    val newValue = BigDecimal(temp.toString()).setScale(decimalPoint, RoundingMode.DOWN)
    temp = newValue.toDouble()
    return NumberFormatter.formatDecimal("Rp", temp, '.', ',', "")
}

fun formatRupiahCeil(valNum: Double): String {
    // Any fraction rounds up, so 10.1 becomes 11.
    val ceil = Math.ceil(valNum)
    return NumberFormatter.formatRupiahLong(ceil.toLong())
}

/**
 * The same formatters for callers that name them through MoneyFormat: amounts as whole rupiah
 * (moneyFormat) or with their decimals (formatAmount).
 */
object MoneyFormat {
    fun formatMoney2(value: Double, decimalPoint: Int = 2): String = app.format2.formatMoney2(value, decimalPoint)

    fun formatRupiah(valNum: Double): String = app.format2.formatRupiah(valNum)

    fun moneyFormat(value: Double): String = app.format2.formatRupiah(value)

    fun formatAmount(value: Double): String = app.format2.formatMoney2(value)
}
