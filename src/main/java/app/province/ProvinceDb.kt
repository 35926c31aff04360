/*
 * Room entity for the provinces table, keyed by id.
 */
package app.province

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "provinces")
data class ProvinceDb(
    @PrimaryKey val id: Int,
    val provinceName: String,
    val countryId: Int
)
