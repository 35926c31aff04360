package format

/**
 * Receiver forms of the money formatters in app.format2, as the wallet, portfolio and agreement
 * screens call them on their amounts.
 */
fun Double.formatRupiah(): String = app.format2.formatRupiah(this)

fun Double.formatMoney2(): String = app.format2.formatMoney2(this)
