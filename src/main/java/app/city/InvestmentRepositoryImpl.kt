/*
 * Converts between generic Item records and CityDb rows and hands them to the injected dao. The
 * dao's Completable and Single results are returned unchanged apart from this mapping. Item.name
 * carries the city id and Item.parentId the province id, both as strings, so saving parses them
 * and reading formats them back.
 */
package app.city

import io.reactivex.Completable
import io.reactivex.Single
import local.CityLocalRepository
import com.evvetra.crowdfund.v3.app.domain.entity.Item

class InvestmentRepositoryImpl(
    private val cityDao: CountryDao,
) : CityLocalRepository {

    override fun saveCities(data: List<Item>): Completable {
        // toInt throws NumberFormatException while the list is built, before any Completable
        // exists, if a name or parentId is not a base-10 integer such as "12".
        val list = data.map {
            CityDb(
                id = it.name.toInt(),
                name = it.value,
                provinceId = it.parentId.toInt()
            )
        }
        return cityDao.insertCities(list)
    }

    override fun deleteAll(): Completable {
        return cityDao.deleteAll()
    }

    override fun getCities(provinceId: Int?): Single<List<Item>> {
        return if (provinceId !== null) {
            // CityDb(7, "A", 3) becomes Item(name = "7", value = "A", parentId = "3"), so the
            // round trip through saveCities is symmetric.
            cityDao.getCities(provinceId).map { data ->
                data.map {
                    Item(
                        name = it.id.toString(),
                        value = it.name,
                        parentId = it.provinceId.toString()
                    )
                }
            }
        } else {
            // With a null provinceId, every stored city is returned and nothing is filtered.
            cityDao.getAllCities().map { data ->
                data.map {
                    Item(
                        name = it.id.toString(),
                        value = it.name,
                        parentId = it.provinceId.toString()
                    )
                }
            }
        }
    }
}
