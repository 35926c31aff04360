package app.province

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads and writes the stored provinces of the master database's province table.
 */
interface DistrictDao {
    fun getAllProvinces(): Single<List<ProvinceDb>>

    fun insertProvinces(provinces: List<ProvinceDb>): Completable
}
