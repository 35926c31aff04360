package local

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The cities kept on the device: name holds the city id, value its name, parentId its province id.
 */
interface CityLocalRepository {
    fun saveCities(data: List<Item>): Completable

    fun deleteAll(): Completable

    /**
     * Cities of one province, or every stored city when provinceId is null.
     */
    fun getCities(provinceId: Int?): Single<List<Item>>
}
