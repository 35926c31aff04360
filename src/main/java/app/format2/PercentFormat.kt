/*
 * Float overload of formatPercent with the same half-up, two-decimal, comma output, reading the
 * Float's own decimal string (0.1f reads as 0.1).
 */
package app.format2

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun formatPercent(valNum: Float): String {
    val df1 = DecimalFormat("0.##")
    df1.roundingMode = RoundingMode.HALF_UP
    val newValue = BigDecimal(valNum.toString())
    var result = df1.format(newValue)
    result = result.replace('.', ',')
    if (!result.contains(",")) result += ",00"
    result += "%"
    return result
}
