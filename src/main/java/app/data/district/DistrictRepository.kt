/*
 * Reads and writes a city's districts through DistrictDao, converting between DistrictDb rows and
 * the string-based Item type with mirror-image field mappings.
 */
package app.data.district

import app.cache.CacheService
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

class DistrictRepository(
    private val districtDao: DistrictDao
) : CacheService {

    /**
     * This function loads district list from database
     */
    override fun loadItems(cityId: Int): Single<List<Item>> {
        return districtDao.getDistrictsByCity(cityId).map { list ->
            mapToItems(list)
        }
    }

    /**
     * This function saves list of [Item] passed to database
     */
    override fun saveItems(data: List<Item>): Completable {
        return districtDao.insertDistricts(
            data.map {
                // Item carries numbers as text: name "42" with parentId "7" becomes id 42 and
                // cityId 7. Non-numeric text throws NumberFormatException inside saveItems itself,
                // because the map runs before insertDistricts is called.
                DistrictDb(
                    id = it.name.toLong(),
                    name = it.value,
                    cityId = it.parentId.toInt()
                )
            }
        )
    }

    private fun mapToItems(list: List<DistrictDb>): List<Item> {
        return list.map {
            Item(
                name = it.id.toString(),
                value = it.name,
                parentId = it.cityId.toString()
            )
        }
    }
}
