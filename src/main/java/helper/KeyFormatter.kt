package helper

import java.util.Locale

/**
 * Formats an analytics key or event name for display in the trackers' dashboards: a snake-case
 * name becomes capitalised words ("campaign_name" -> "Campaign Name", "view_home_page" ->
 * "View Home Page").
 */
object KeyFormatter {

    fun normalize(key: String): String =
        key.split('_', ' ')
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
}
