package formatter

import app.ui.NumberFormatter

/**
 * A funded percentage (0 to 100) as the app shows percentages elsewhere.
 */
fun formatPercent(value: Float): String = NumberFormatter.formatPercent(value.toDouble())
