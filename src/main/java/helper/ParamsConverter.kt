package helper

import com.evvetra.analytic.domain.entity.Properties

/**
 * Turns a list of analytics properties into named parameters for the trackers. The key is the
 * property's case name in snake case (CampaignName -> "campaign_name"); enum values become their
 * name and list values a comma-separated text, so every tracker receives plain values. A later
 * property of the same kind replaces an earlier one.
 */
object ParamsConverter {

    fun toMap(properties: List<Properties>): Map<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        for (property in properties) {
            params[keyOf(property)] = when (val value = property.value) {
                is Enum<*> -> value.name
                is List<*> -> value.joinToString(",")
                else -> value
            }
        }
        return params
    }

    private fun keyOf(property: Properties): String =
        property.javaClass.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
}
