/*
 * Formats a pair as one value when both halves are equal and otherwise as a range. The range is
 * joined by a separator string from resources, by a dash, or shown as two-decimal percentages.
 * PairFormat only forwards to the extension functions.
 */
package app.format

import android.content.Context
import app.resources4.ResourceIds2

fun Pair<*, *>.formatPairWithLabel(context: Context): String {
    // Halves are compared with equals, so (3, 3) gives "3" and (3, 5) gives "3 <separator> 5".
    return if (this.first != this.second) {
        val first = this.first.toString()
        val second = this.second.toString()
        first + " " + context.getString(ResourceIds2.rangeSeparator) + " " + second
    } else this.first.toString()
}

fun Pair<*, *>.formatPairDash(): String {
    return if (this.first != this.second) {
        val first = this.first.toString()
        val second = this.second.toString()
        first + "-" + second
    } else this.first.toString()
}

fun Pair<Double, Double>.formatPercentRange(): String {
    // String.format uses the default locale's decimal mark: (1.5, 1.5) gives "1.50%" and (1.5,
    // 2.0) gives "1.50%-2.00%".
    return if ((this.first == this.second)) {
        val first = String.format("%.2f", this.first)
        first + '%'
    } else {
        val first = String.format("%.2f", this.first)
        val second = String.format("%.2f", this.second)
        "$first%-$second%"
    }
}

/**
 * The same formatters for callers that name them through PairFormat.
 */
object PairFormat {
    fun formatPairWithLabel(pair: Pair<*, *>, context: Context): String = pair.formatPairWithLabel(context)

    fun formatPairDash(pair: Pair<*, *>): String = pair.formatPairDash()

    fun formatPercentRange(pair: Pair<Double, Double>): String = pair.formatPercentRange()
}
