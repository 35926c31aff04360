package local

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The provinces kept on the device: name holds the province id, value its name, parentId its
 * country id.
 */
interface ProvinceLocalRepository {
    fun getProvinces(): Single<List<Item>>

    fun saveProvinces(data: List<Item>): Completable
}
