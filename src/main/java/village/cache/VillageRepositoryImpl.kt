/*
 * Stores and reads cached villages for ConfigService through VillageDao, converting between
 * generic Item records and VillageDb rows. In an Item, name holds the village id as text, value
 * holds the display name and parentId holds the district id.
 */
package village.cache

import io.reactivex.Completable
import io.reactivex.Single
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import local.ConfigService

class VillageRepositoryImpl(
    private val villageDao: VillageDao,
) : ConfigService  {
    override fun saveVillages(data: List<Item>): Completable {
        // toLong throws NumberFormatException for a non-numeric name or parentId, so a bad item
        // fails the whole call before the DAO is reached.
        val districtDbData = data.map {
            VillageDb(
                villageId = it.name.toLong(),
                name = it.value,
                districtId = it.parentId.toLong()
            )
        }
        return villageDao.saveVillages(districtDbData)
    }

    override fun getVillages(districtId: Long): Single<List<Item>> {
        return villageDao.findVillagesByDistrict(districtId).map {
            toItems(it)
        }
    }

    /**
     * Ids are written back with toString, so a stored name of "007" is read back as "7".
     */
    private fun toItems(villages: List<VillageDb>): List<Item> {
        return villages.map {
            Item(
                name = it.villageId.toString(),
                value = it.name,
                parentId = it.districtId.toString()
            )
        }
    }

}
