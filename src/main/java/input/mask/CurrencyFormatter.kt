/*
 * Formats whole numbers with thousands grouping, swapping the comma from "%,d" for the chosen
 * separator, so a comma-grouped 1,234,567 becomes Rp1.234.567 through formatRupiah.
 */
package input.mask

object CurrencyFormatter {
    fun formatWithSeparator(prefix: String, number: Long, seperator: Char, end : String): String {
        val output = String.format("%,d", number)
        return "$prefix${output.replace(',', seperator)}$end"
    }

    fun formatRupiah(number: Long): String {
        return formatWithSeparator("Rp", number, '.', "")
    }
}
