package country.dao

import com.evvetra.crowdfund.v3.app.domain.entity.Item
import io.reactivex.Completable
import io.reactivex.Single
import local.ClientService

/**
 * The stored country list over the country table. As in the other location repositories, the
 * numeric id travels as text in Item.name and the country name in Item.value; a non-numeric name
 * makes saveCountries throw before anything is inserted.
 */
class CountryRepositoryImpl(
    private val countryDao: ClientOptions,
) : ClientService {

    override fun getCountries(): Single<List<Item>> =
        countryDao.observeAll().map { rows -> rows.map { Item(name = it.id.toString(), value = it.name) } }

    override fun getCountry(): Single<Item> =
        countryDao.observeCountry().map { Item(name = it.id.toString(), value = it.name) }

    override fun saveCountries(data: List<Item>): Completable =
        countryDao.insertAll(data.map { Country2(id = it.name.toInt(), name = it.value) })

    override fun deleteAll(): Completable = countryDao.deleteAll()
}
