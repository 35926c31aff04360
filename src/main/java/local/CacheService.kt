package local

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The districts kept on the device: name holds the district id, value its name, parentId its city
 * id.
 */
interface CacheService {
    fun getDistricts(cityId: Int): Single<List<Item>>

    fun saveDistricts(data: List<Item>): Completable
}
