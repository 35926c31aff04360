package com.evvetra.design.v2.extensions

/**
 * Format angka dengan pemisah ribuan, diapit prefix dan suffix.
 */
private fun formatWithSeparator(prefix: String, amount: Long, separator: Char, suffix: String): String =
    prefix + String.format("%,d", amount).replace(',', separator) + suffix

/**
 * Format RP dengan Separator.
 */
fun Long.formatRupiah(): String = formatWithSeparator("Rp", this, '.', "")

/**
 * Format Angka Sebagai Singkatan (Ribu, Juta, Miliar).
 *
 * - < 1.000 → full format tanpa prefix: `750`
 * - 1.000–999.999 → rb: `1 rb`, `569 rb`
 * - 1.000.000–999.999.999 → juta: `2.54 juta`, `76.8 juta`, `106 juta`
 * - ≥ 1.000.000.000 → miliar: `1.76 miliar`, `35 miliar`
 */
fun Long.formatAbbreviated(): String = when {
    // Checks run from largest to smallest, so each value gets the biggest unit it reaches.
    this >= 1_000_000_000 -> formatCompact(1_000_000_000f, "miliar", maxDecimals = 2)
    this >= 1_000_000     -> formatCompact(1_000_000f, "juta", maxDecimals = 2)
    // With 0 decimals allowed, 1_500 (1.5 rb) falls back to the full "1.500".
    this >= 1_000         -> formatCompact(1_000f, "rb", maxDecimals = 0)
    else                  -> formatRupiah().removePrefix("Rp")
}

/**
 * Logic Helper untuk `formatAbbreviated`.
 */
private fun Long.formatCompact(
    divisor: Float,
    unit: String,
    maxDecimals: Int
): String {
    val raw = this / divisor     // e.g. 2_540_000 / 1_000_000f = 2.54f
    // Example: 106_000_000 gives "106.0", which trims to "106.". The trailing dot is removed
    // below.
    val str = raw.toString().trimEnd('0')
    // If there is no dot, the count becomes Int.MAX_VALUE, so the full number format is always
    // used.
    val decimals = str.split(".").getOrNull(1)?.length ?: Int.MAX_VALUE

    return if (decimals <= maxDecimals) {
        val cleaned = str.removeSuffix(".")
        "$cleaned $unit"
    } else {
        // Values that need more than maxDecimals digits are printed in full, without the "Rp"
        // prefix.
        this.formatRupiah().removePrefix("Rp")
    }
}
