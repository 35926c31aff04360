package app.cache

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Local copy of a master-data list (districts of a city), read and replaced as Items.
 */
interface CacheService {
    fun loadItems(cityId: Int): Single<List<Item>>

    fun saveItems(data: List<Item>): Completable
}
