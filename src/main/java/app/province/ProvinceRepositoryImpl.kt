/*
 * Maps rows from provinceDao.getAllProvinces into Item, turning id and countryId into strings.
 * Saves parse Item.name as the id and parentId as the country id.
 */
package app.province

import io.reactivex.Completable
import io.reactivex.Single
import local.ProvinceLocalRepository
import com.evvetra.crowdfund.v3.app.domain.entity.Item

class ProvinceRepositoryImpl(private val provinceDao: DistrictDao) : ProvinceLocalRepository {
    private fun List<ProvinceDb>.toItems() =
        this.map { Item(it.id.toString(), it.provinceName, it.countryId.toString()) }

    override fun getProvinces(): Single<List<Item>> {
        return provinceDao.getAllProvinces().map { it.toItems() }
    }

    override fun saveProvinces(data: List<Item>): Completable {
        val provinceDbs = data.map {
            // toInt throws NumberFormatException on a non-numeric name or parentId before the DAO
            // is called.
            ProvinceDb(
                it.name.toInt(),
                it.value,
                it.parentId.toInt()
            )
        }
        return provinceDao.insertProvinces(provinceDbs)
    }
}
