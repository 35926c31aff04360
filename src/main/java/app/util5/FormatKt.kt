/*
 * Formats Long values as rupiah amounts or minutes:seconds strings.
 */
package app.util5

fun Long.formatRupiah(): String {
    return formatWithSeparator("Rp", this, '.', "")
}

private fun formatWithSeparator(prefix: String, value: Long, separator: Char, suffix: String): String {
    // Commas from %,d become dots, so 1500000 gives Rp1.500.000 in comma-grouping locales.
    return prefix + String.format("%,d", value).replace(',', separator) + suffix
}

fun Long.formatDuration(): String {
    // asumsi input dalam milidetik
    val totalSeconds = this / 1000

    // Minutes don't wrap into hours: 3725000 gives 62:05.
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60

    return String.format("%02d:%02d", minutes, seconds)
}
