package village.cache

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and writes the stored villages of the master database's village table.
 */
interface VillageDao {
    fun saveVillages(villages: List<VillageDb>): Completable

    fun findVillagesByDistrict(districtId: Long): Single<List<VillageDb>>
}
