/*
 * Implements MasterLocationApi by calling CoreMasterLocationApiService for location lists and
 * converting each response list into generic Item rows. Each public method maps its Single through
 * one private converter, so conversion runs only when the request succeeds. Items carry the record
 * id as name and the display name as value. Cities and provinces also set parentId to their parent
 * level's id, which lets callers chain country, province and city lookups.
 */
package com.evvetra.crowdfund.v3.app.api.master.location

import io.reactivex.Single
import com.evvetra.crowdfund.v2.data.model.master.CityResponseModel
import com.evvetra.crowdfund.v2.data.model.master.CountryResponseModel
import com.evvetra.crowdfund.v2.data.model.master.DistrictResponseModel
import com.evvetra.crowdfund.v2.data.model.master.ProvinceResponseModel
import com.evvetra.crowdfund.v2.data.model.master.VillageResponseModel
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.api.services.MasterLocationApi

class LocationMasterRepository (
    private val apiService: CoreMasterLocationApiService
): MasterLocationApi {
    override fun getCities(provinceId: Int): Single<List<Item>> =
        apiService.getCities(provinceId).map(::citiesToItems)

    /**
     * Passes a fixed "TRUE" string as the service's only argument, and countries get no parentId.
     */
    override fun getCountry(): Single<List<Item>> =
        apiService.getCountry("TRUE").map(::countriesToItems)

    override fun getDistrict(cityId: Int): Single<List<Item>> =
        apiService.getDistrict(cityId).map(::districtsToItems)

    override fun getProvince(countryId: Int): Single<List<Item>> =
        apiService.getProvince(countryId).map(::provincesToItems)

    override fun getVillage(districtId: Long): Single<List<Item>> =
        apiService.getVillage(districtId).map(::villagesToItems)


    /**
     * The !! operators throw NullPointerException when a city's id or name is null, which fails
     * the whole Single instead of dropping that entry.
     */
    private fun citiesToItems(cities: List<CityResponseModel>): List<Item> =
        cities.map {
            Item(
                name = it.id!!.toString(),
                value = it.city_name!!,
                // A missing province id becomes "0"
                parentId = (it.province_id ?: 0).toString()
            )
        }

    private fun districtsToItems(districts: List<DistrictResponseModel>): List<Item> =
        districts.map {
            Item(
                it.id!!.toString(), it.district_name!!, it.city_id!!.toString()
            )
        }

    private fun villagesToItems(villages: List<VillageResponseModel>): List<Item> =
        villages.map {
            Item(
                it.id!!, it.village_name!!, it.district_id.toString()
            )
        }


    private fun countriesToItems(countries: List<CountryResponseModel>): List<Item> =
        countries.map { Item(name = it.id!!.toString(), value = it.country_name!!) }

    /**
     * Unlike cities, a null country id throws here instead of defaulting to "0".
     */
    private fun provincesToItems(provinces: List<ProvinceResponseModel>): List<Item> =
        provinces.map {
            Item(
                name = it.id!!.toString(), value = it.province_name!!, parentId = it.country_id!!.toString(),
            )
        }
}
