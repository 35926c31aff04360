package local

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The villages kept on the device: name holds the village id, value its name, parentId its
 * district id.
 */
interface ConfigService {
    fun saveVillages(data: List<Item>): Completable

    fun getVillages(districtId: Long): Single<List<Item>>
}
