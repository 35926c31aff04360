package country.dao

/**
 * A stored country row of the master database's country table.
 */
data class Country2(
    val id: Int,
    val name: String
)
