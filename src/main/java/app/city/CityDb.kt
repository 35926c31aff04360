/*
 * Holds one stored city row: its numeric id, display name and owning province id.
 */
package app.city

data class CityDb(
    val id: Int,
    val name: String,
    val provinceId: Int
)
