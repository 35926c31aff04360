/*
 * Fetches master reference lists and exposes each one as LiveData: the province, city, district
 * and village chain, plus banks, education levels, occupations, religions and marital statuses.
 * Each load method first swaps in a fresh holder, then builds a service call and hands it to the
 * caller's executor. The executor's callback posts the result into that new holder. Geographic
 * lists and banks use the base URL, while the descriptive lists use the connection URL and pass
 * the app's language code.
 */
package app.adapter2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.AppEnvironment
import app.network.ApiResult
import app.network.ApiServiceProvider
import app.network.ConnectionManager
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import app.network3.ApiServiceFactory
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.master.ReligionData
import com.evvetra.crowdfund.v2.data.model.master.VillageResponseModel
import com.evvetra.crowdfund.view.master.maritalstatus.model.MaritalStatus

class MasterDataViewModel : ViewModel() {
    private var _countries = MediatorLiveData<Any?>()
    /**
     * Backing holders are reassigned on every load, so the public getter returns a different
     * instance after each call. Observers must subscribe after calling the load method, or they
     * stay attached to the old, silent holder.
     */
    private var _provinces = MediatorLiveData<ApiResponse?>()
    val provinces: LiveData<ApiResponse?>
        get() = _provinces
    private var _regions = MediatorLiveData<Any?>()
    private var _citiesOfProvince = MediatorLiveData<ApiResponse?>()
    val citiesOfProvince: LiveData<ApiResponse?>
        get() = _citiesOfProvince
    private var _districtsOfCity = MediatorLiveData<ApiResponse?>()
    val districtsOfCity: LiveData<ApiResponse?>
        get() = _districtsOfCity
    private var _villagesOfDistrict = MediatorLiveData<ApiResponse?>()
    val villagesOfDistrict: LiveData<ApiResponse?>
        get() = _villagesOfDistrict
    private var _postalCodes = MediatorLiveData<Any?>()

    private var _subdistricts = MediatorLiveData<Any?>()

    private var _cities = MediatorLiveData<ApiResponse?>()
    val cities: LiveData<ApiResponse?>
        get() = _cities
    private var _districts = MediatorLiveData<ApiResponse?>()
    val districts: LiveData<ApiResponse?>
        get() = _districts
    private var _villages = MediatorLiveData<ApiResponse?>()
    val villages: LiveData<ApiResponse?>
        get() = _villages
    private var _banks = MediatorLiveData<ApiResponse?>()
    val banks: LiveData<ApiResponse?>
        get() = _banks
    private var _occupations = MediatorLiveData<ApiResponse?>()
    val occupations: LiveData<ApiResponse?>
        get() = _occupations
    private var _educationLevels = MediatorLiveData<ApiResponse?>()
    val educationLevels: LiveData<ApiResponse?>
        get() = _educationLevels
    var religions = MediatorLiveData<ApiResponse?>()
        private set
    var maritalStatuses = MutableLiveData<Any?>()
        private set

    /**
     * The countryId is passed straight to getProvince. The executor's LiveData value is cast to
     * ApiResponse, and any non-null response is posted unchanged; a null value posts nothing, so
     * observers then see no update at all.
     */
    fun loadProvinces(apiManager: ApiRequestExecutor, countryId: Int) {
        _provinces = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(
                AppEnvironment.getBaseUrl(), false,
            ).getProvince(countryId)
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _provinces.postValue(it) }
        }
    }

    /**
     * Sends the same request as loadCitiesOfProvince but fills the separate _cities holder, so one
     * list never overwrites the other.
     */
    fun loadCities(apiManager: ApiRequestExecutor, provinceId: Int) {
        _cities = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(AppEnvironment.getBaseUrl(), false
            ).getCity(provinceId)
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _cities.postValue(it) }
        }
    }

    fun loadDistricts(apiManager: ApiRequestExecutor, cityId: Int) {
        _districts = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(AppEnvironment.getBaseUrl(), false)
                .getDistrict(cityId)
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _districts.postValue(it) }
        }
    }

    fun loadVillages(apiManager: ApiRequestExecutor, districtId: Long) {
        _villages = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(AppEnvironment.getBaseUrl(), false
            ).getVillage(districtId)
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _villages.postValue(it) }
        }
    }

    /**
     * Education levels come from the connection URL and are localised through
     * MyApplication.getLanguageCode(); the result is handled exactly as in loadProvinces.
     */
    fun loadEducationLevels(apiManager: ApiRequestExecutor) {
        _educationLevels = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(
                AppEnvironment.getConnectionUrl(), false
            ).getEducation(MyApplication.getLanguageCode())
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _educationLevels.postValue(it) }
        }
    }

    /**
     * Uses the older ConnectionManager and ApiServiceProvider path instead of ApiRequestExecutor.
     * Instead of posting a wrapper, it posts the parsed MaritalStatus body itself.
     */
    fun loadMaritalStatuses(connectionManager: ConnectionManager) {
        maritalStatuses = MutableLiveData()
        val apiServiceProvider = ApiServiceProvider()

        apiServiceProvider.setBaseUrl(AppEnvironment.getConnectionUrl())
        val call =apiServiceProvider.createApiService(false).GetMaritalStatuses(
                    MyApplication.getLanguageCode())
        connectionManager.execute(
            call
        ) { liveData ->
            val apiResult = liveData.value as? ApiResult
            if (apiResult != null) {
                // An unsafe cast: a non-null body of another type throws here, while a null body
                // posts nothing.
                val maritalStatus = apiResult.body as MaritalStatus?
                if (maritalStatus != null) {
                    maritalStatuses.postValue(maritalStatus)
                }
            }
        }
    }

    fun loadReligions(apiManager: ApiRequestExecutor) {
        // religions is a public var with a private setter, so callers read the new holder through
        // the same property after each call.
        religions = MediatorLiveData()
        val call =
            ApiServiceFactory.provideMasterApi(AppEnvironment.getConnectionUrl(), false
            ).getReligion(MyApplication.getLanguageCode())
        apiManager.execute(
            call
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { religions.postValue(it) }
        }
    }

    fun loadOccupations(apiManager: ApiRequestExecutor) {
        _occupations = MediatorLiveData()
        // The occupation call is built with ApiServiceProvider but run through ApiRequestExecutor,
        // so its result is still read as an ApiResponse.
        val call = ApiServiceProvider().apply { setBaseUrl(AppEnvironment.getConnectionUrl()) }.createApiService(false).GetOccupation(MyApplication.getLanguageCode())
        apiManager.execute(
            call
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _occupations.postValue(it) }
        }
    }

    fun loadBanks(apiManager: ApiRequestExecutor) {
        _banks = MediatorLiveData()
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(AppEnvironment.getBaseUrl(), false).getBank()
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _banks.postValue(it) }
        }
    }

    /**
     * Duplicates loadCities' request into the _citiesOfProvince holder; the same pattern backs
     * _districtsOfCity and _villagesOfDistrict.
     */
    fun loadCitiesOfProvince(apiManager: ApiRequestExecutor, provinceId: Int) {
        _citiesOfProvince = MediatorLiveData()
        val call =
            ApiServiceFactory.provideMasterApi(
                AppEnvironment.getBaseUrl(), false
            ).getCity(provinceId)
        apiManager.execute(
            call
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _citiesOfProvince.postValue(it) }
        }
    }

    fun loadDistrictsOfCity(apiManager: ApiRequestExecutor, cityId: Int) {
        _districtsOfCity = MediatorLiveData()
        val call =
            ApiServiceFactory.provideMasterApi(AppEnvironment.getBaseUrl(), false
            ).getDistrict(cityId)
        apiManager.execute(
            call
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _districtsOfCity.postValue(it) }
        }
    }

    fun loadVillagesOfDistrict(apiManager: ApiRequestExecutor, villageId: Long) {
        _villagesOfDistrict = MediatorLiveData()
        // The id is passed to getVillage just as loadVillages passes its districtId.
        apiManager.execute(
            ApiServiceFactory.provideMasterApi(
                AppEnvironment.getBaseUrl(), false
            ).getVillage(villageId)
        ) { liveData ->
            val error = liveData?.value as ApiResponse?
            error?.let { _villagesOfDistrict.postValue(it) }
        }
    }
}
