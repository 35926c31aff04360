/*
 * Keeps four area lists (provinces, cities, districts, villages) as LiveData wrapped in
 * SingleUseHolder, plus nullable selected items that callers set. Each load method first posts
 * empty lists to its own level and every level below it, then posts whatever list the use case
 * hands to its callback. This way, lists left over from an earlier parent choice are cleared
 * before the new children arrive. postValue is used throughout, so the callbacks may run on any
 * thread.
 */
package com.evvetra.crowdfund.v3.app.ui.choosearea

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.location.GetCityUseCase
import app.location.DistrictListUseCase
import app.location.GetProvinceUseCase
import app.location.GetVillageUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import contract.SchedulerProvider

class ChooseAreaViewModel(
        private val getProvinceUseCase: GetProvinceUseCase,
        private val getCityUseCase: GetCityUseCase,
        private val getDistrictUseCase: DistrictListUseCase,
        private val getVillageUseCase: GetVillageUseCase,
        private val schedulers: SchedulerProvider
) : BaseViewModel() {
    val provinces = MutableLiveData<SingleUseHolder<List<Item>>>()
    val cities = MutableLiveData<SingleUseHolder<List<Item>>>()
    val districts = MutableLiveData<SingleUseHolder<List<Item>>>()
    val villages = MutableLiveData<SingleUseHolder<List<Item>>>()

    var selectedIndex = 0

    var selectedProvince: Item? = null
    var selectedCity: Item? = null
    var selectedDistrict: Item? = null
    var selectedVillage: Item? = null

    fun loadCities(index: Int) {
        // Clearing the three lower levels first means a screen observing them drops choices that
        // belonged to the previous parent selection, even before the fetch returns.
        cities.postValue(SingleUseHolder(listOf()))
        districts.postValue(SingleUseHolder(listOf()))
        villages.postValue(SingleUseHolder(listOf()))
        getCityUseCase.fetchSubDistricts(index) {
            cities.postValue(SingleUseHolder(it))
        }
    }

    fun loadDistricts(index: Int) {
        districts.postValue(SingleUseHolder(listOf()))
        villages.postValue(SingleUseHolder(listOf()))

        getDistrictUseCase.fetchDistricts(index) {
            districts.postValue(SingleUseHolder(it))
        }
    }

    fun loadProvinces() {
        // The provinces request is always made with the fixed argument 1, and nothing is cleared
        // beforehand.
        getProvinceUseCase.fetchVillages(1) {
            Log.d("alexdoe", "province ${it.size}")
            provinces.postValue(SingleUseHolder(it))
        }
    }

    /**
     * Only villages has no lower level, so this is the single list reset before the fetch.
     */
    fun loadVillages(id: Long) {
        villages.postValue(SingleUseHolder(listOf()))

        getVillageUseCase.fetchPostalCodes(id) {
            villages.postValue(SingleUseHolder(it))
        }
    }
}
