/*
 * Backs a corporate lender address form. saveAddress copies the form into
 * SaveMisaLioLenderCompanyAddressUseCase and submits it. The use case answers through callbacks
 * registered in init: each one clears loading and posts a single-use event for a field error, a
 * submit signal or the minimum distance. submit loads stored company data; the result triggers a
 * country load and is posted as an AddressLenderCompanyModel. Country, province and city lists are
 * mapped to spinner models or name/value pairs. minDistance is shared state: updateMinDistance and
 * resetMinDistance change it, and onMinDistanceUpdate publishes it.
 */
package com.evvetra.lender.ui.misalio.lender.corporate.corpaddress

import androidx.lifecycle.MutableLiveData
import app.factory5.GetMisaLioLenderCompanyDataUseCase
import app.factory5.SaveMisaLioLenderCompanyAddressUseCase
import app.company.LenderCompany
import app.model.lender.AddressLenderCompanyModel
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.design.component.akseleranspinner.EvvetraSpinnerModel
import app.location.GetCityUseCase
import app.location.GetCountryUseCase
import app.location.GetProvinceUseCase
import kotlin.math.min

class CorporateAddressViewModel(
    private val saveMisaLioLenderCompanyAddressUseCase: SaveMisaLioLenderCompanyAddressUseCase,
    private val getMisaLioLenderCompanyDataUseCase: GetMisaLioLenderCompanyDataUseCase,
    private val getCountryUseCase: GetCountryUseCase,
    private val getProvinceUseCase: GetProvinceUseCase,
    private val getCityUseCase: GetCityUseCase,
) : BaseViewModel() {

    val addressLine1Error = MutableLiveData<SingleUseHolder<String>>()
    val addressLine2Error = MutableLiveData<SingleUseHolder<String>>()
    val districtError = MutableLiveData<SingleUseHolder<String>>()
    val subDistrictError = MutableLiveData<SingleUseHolder<String>>()
    val postalCodeError = MutableLiveData<SingleUseHolder<String>>()
    val phoneError = MutableLiveData<SingleUseHolder<String>>()
    val submitSignal = MutableLiveData<SingleUseHolder<Any?>>()
    /**
     * If no distance has arrived since the last reset, the posted value is Float.MAX_VALUE.
     */
    val distanceLiveData = MutableLiveData<SingleUseHolder<Float?>>()
    val saveResult = MutableLiveData<SingleUseHolder<AddressLenderCompanyModel?>>()
    val countryOptions = MutableLiveData<SingleUseHolder<List<EvvetraSpinnerModel>?>>()
    val provinceOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>?>>()
    val cityOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>?>>()

    var selectedCountry: Pair<String?, String?>? = null
    var selectedProvince: Pair<String?, String?>? = null

    // Smallest distance reported since the last reset
    private var minDistance: Float = Float.MAX_VALUE

    init {
        registerUseCase(saveMisaLioLenderCompanyAddressUseCase)
        registerUseCase(getMisaLioLenderCompanyDataUseCase)
        registerUseCase(getCountryUseCase)
        registerUseCase(getProvinceUseCase)
        registerUseCase(getCityUseCase)
        // The callbacks are registered once, before any saveAddress call. The arguments are
        // positional, so swapping two references would send one field's errors to another field's
        // LiveData.
        saveMisaLioLenderCompanyAddressUseCase.setCallbacks(
            SaveMisaLioLenderCompanyAddressUseCase.Output(
                ::onAddressLine1Error,
                ::onAddressLine2Error,
                ::onDistrictError,
                ::onSubDistrictError,
                ::onPostalCodeError,
                ::onPhoneError,
                ::onSubmitSignal,
                ::onMinDistanceUpdate
            )
        )
    }

    /**
     * Every callback clears the loading state that saveAddress set, whether the save ended in an
     * error or a success.
     */
    private fun onAddressLine1Error(message: String) {
        setLoading(false)
        addressLine1Error.postValue(SingleUseHolder(message))
    }

    private fun onAddressLine2Error(message: String) {
        setLoading(false)
        addressLine2Error.postValue(SingleUseHolder(message))
    }

    private fun onDistrictError(message: String) {
        setLoading(false)
        districtError.postValue(SingleUseHolder(message))
    }

    private fun onSubDistrictError(message: String) {
        setLoading(false)
        subDistrictError.postValue(SingleUseHolder(message))
    }

    private fun onPostalCodeError(message: String) {
        setLoading(false)
        postalCodeError.postValue(SingleUseHolder(message))
    }

    private fun onPhoneError(message: String) {
        setLoading(false)
        phoneError.postValue(SingleUseHolder(message))
    }

    private fun onMinDistanceUpdate() {
        setLoading(false)
        distanceLiveData.postValue(SingleUseHolder(minDistance))
    }

    private fun onSubmitSignal() {
        setLoading(false)
        submitSignal.postValue(SingleUseHolder(Any()))
    }

    fun updateMinDistance(distance: Float) {
        // This keeps a running minimum. For example, updates of 12.5, then 8.0, then 20.0 leave
        // minDistance at 8.0.
        minDistance = min(minDistance, distance)
    }

    fun resetMinDistance() {
        // MAX_VALUE makes the next update always replace the stored value.
        minDistance = Float.MAX_VALUE
    }

    fun loadCities(cityId: Int) {
        getCityUseCase.fetchSubDistricts(cityId, ::onCitiesLoaded)
    }

    private fun onCitiesLoaded(cities: List<Item>) {
        // An empty list still posts an empty list, so observers can clear the city choices.
        val models = cities.map { city -> Pair(city.name, city.value) }
        cityOptions.postValue(SingleUseHolder(models))
    }

    private fun loadCountries() {
        // Only the first country is used. An empty result posts nothing, and countryOptions keeps
        // its previous value.
        getCountryUseCase.fetchAllItems { it.firstOrNull()?.let(::onCountryLoaded) }
    }

    private fun onCountryLoaded(country: Item) {
        // A spinner list with exactly one entry built from that country.
        val models = arrayListOf(EvvetraSpinnerModel(country.name, country.value))
        countryOptions.postValue(SingleUseHolder(models))
    }

    fun loadProvinces() {
        getProvinceUseCase.fetchVillages(1, ::onProvincesLoaded)
    }

    private fun onProvincesLoaded(provinces: List<Item>) {
        val models = provinces.map { province -> Pair(province.name, province.value) }
        provinceOptions.postValue(SingleUseHolder(models))
    }

    fun saveAddress(input: AddressLenderCompanyModel) {
        // Loading stays on until one of the Output callbacks turns it off.
        setLoading(true)
        saveMisaLioLenderCompanyAddressUseCase.setCompanyAddress(input.address)
        saveMisaLioLenderCompanyAddressUseCase.setProvince(input.provinceName, input.provinceId)
        saveMisaLioLenderCompanyAddressUseCase.setCity(input.cityName, input.cityId)
        saveMisaLioLenderCompanyAddressUseCase.setPostalCode(input.postalCode)
        saveMisaLioLenderCompanyAddressUseCase.setPhoneNumber(input.otherPhoneNumber)
        // All fields are set on the use case before submit, which runs validation and then reports
        // through the callbacks registered in init.
        saveMisaLioLenderCompanyAddressUseCase.submit()
    }

    fun submit() {
        setLoading(true)
        getMisaLioLenderCompanyDataUseCase.load()
        getMisaLioLenderCompanyDataUseCase.setOutput(GetMisaLioLenderCompanyDataUseCase.Output(::onSaveResult))
    }

    private fun onSaveResult(data: LenderCompany) {
        setLoading(false)
        loadCountries()
        // Countries are requested again each time company data loads, so the country spinner is
        // filled alongside the loaded address.
        saveResult.postValue(SingleUseHolder(AddressLenderCompanyModel.fromData(data)))
    }
}
