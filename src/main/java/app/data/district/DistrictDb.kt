package app.data.district

/**
 * district entity class
 */
data class DistrictDb(
    val id: Long,
    val name: String,
    val cityId: Int
)
