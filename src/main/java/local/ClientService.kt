package local

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The countries kept on the device, each as an Item.
 */
interface ClientService {
    fun getCountries(): Single<List<Item>>

    /**
     * The one stored country the app works with.
     */
    fun getCountry(): Single<Item>

    fun saveCountries(data: List<Item>): Completable

    fun deleteAll(): Completable
}
