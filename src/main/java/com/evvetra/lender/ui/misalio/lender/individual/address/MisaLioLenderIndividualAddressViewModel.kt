/*
 * Backs a lender's address form. Dropdown options for the province, city, district and village
 * lists come from location use cases, and stored data comes from a separate use case. Results are
 * posted to LiveData, each value wrapped in a new SingleUseHolder. saveAddress copies every field
 * of an AddressLenderIndividualModel into the save use case and then submits. The save use case
 * answers through the Output callbacks wired in init, and each callback clears the loading flag
 * before posting its value. A running minimum distance is kept between resetMinDistance and
 * updateMinDistance and is posted only when the save use case signals a distance change.
 */
package com.evvetra.lender.ui.misalio.lender.individual.address

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import kotlin.math.min
import app.di5.GetMisaLioLenderIndividualDataUseCase
import app.di5.SaveKycLenderAddressUseCase
import app.ui.labels.GenderLabels
import app.company.LenderIndividual
import app.lender.address.AddressLenderIndividualModel
import app.location.GetCityUseCase
import app.location.DistrictListUseCase
import app.location.MailingAddressUseCase
import app.location.GetProvinceUseCase
import app.location.GetVillageUseCase
/**
 * Every injected use case is registered with BaseViewModel in init, and the save use case's
 * listener is set there once for the life of the view model.
 */
class MisaLioLenderIndividualAddressViewModel(
    private val saveMisaLioLenderIndividualAddressUseCase: SaveKycLenderAddressUseCase,
    private val getProvinceUseCase: GetProvinceUseCase,
    private val getCityUseCase: GetCityUseCase,
    private val getDistrictUseCase: DistrictListUseCase,
    private val getVillageUseCase: GetVillageUseCase,
    private val getMisaLioLenderIndividualDataUseCase: GetMisaLioLenderIndividualDataUseCase,
    private val getMailingAddressUseCase: MailingAddressUseCase
) : BaseViewModel() {

    // Form input errors reported by the save use case.
    val streetAddress = MutableLiveData<SingleUseHolder<String>>()
    val addressNote = MutableLiveData<SingleUseHolder<String>>()
    val provinceName = MutableLiveData<SingleUseHolder<String>>()
    val cityName = MutableLiveData<SingleUseHolder<String>>()
    val districtName = MutableLiveData<SingleUseHolder<String>>()
    val villageName = MutableLiveData<SingleUseHolder<String>>()
    val postalCodeInput = MutableLiveData<SingleUseHolder<String>>()

    /**
     * These fields are filled by the matching save Output callbacks in the same way as the group
     * above.
     */
    val rtNumber = MutableLiveData<SingleUseHolder<String>>()
    val rwNumber = MutableLiveData<SingleUseHolder<String>>()
    val houseNumber = MutableLiveData<SingleUseHolder<String>>()
    val landmark = MutableLiveData<SingleUseHolder<String>>()
    val blockName = MutableLiveData<SingleUseHolder<String>>()
    val buildingName = MutableLiveData<SingleUseHolder<String>>()
    val floorNumber = MutableLiveData<SingleUseHolder<String>>()
    val phoneNumber = MutableLiveData<SingleUseHolder<String>>()
    val mailingStreet = MutableLiveData<SingleUseHolder<String>>()
    val mailingCity = MutableLiveData<SingleUseHolder<String>>()
    val mailingDistrict = MutableLiveData<SingleUseHolder<String>>()
    val mailingVillage = MutableLiveData<SingleUseHolder<String>>()
    // Smallest value passed to updateMinDistance(); posted through [distance].
    private var minDistance = Float.MAX_VALUE

    // Dropdown option observables.
    val provinceOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    /**
     * Each list holds Pair(name, value) built from an Item, in the order the use case returned the
     * items.
     */
    val cityOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val districtOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val villageOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    // Option observables for the other address dropdowns.
    val selectedProvinceOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val selectedCityOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val selectedDistrictOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val selectedVillageOptions = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val provinceOptionsGrouped = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val cityOptionsGrouped = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val mailingAddressLabels = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()

    /**
     * Posted by onKycDataLoaded after the loaded data is converted with
     * AddressLenderIndividualModel.fromData.
     */
    val kycData = MutableLiveData<SingleUseHolder<AddressLenderIndividualModel>>()

    // Selected dropdown values.
    var selectedProvince: Pair<String, String>? = null
    var selectedCity: Pair<String, String>? = null
    var selectedDistrict: Pair<String, String>? = null
    var selectedVillage: Pair<String, String>? = null

    // Selected values of the other address dropdowns.
    var selectedNeighborhood: Pair<String, String>? = null
    var selectedHamlet: Pair<String, String>? = null
    var selectedMailingProvince: Pair<String, String>? = null
    var selectedMailingCity: Pair<String, String>? = null
    var selectedAddressIndex: Int? = null
    var selectedGroupedProvince: Pair<String, String>? = null
    var selectedGroupedCity: Pair<String, String>? = null

    // Selected mailing address.
    var selectedMailingAddress: MailingAddress? = null

    /**
     * The listener is attached here, so callbacks are already in place before any saveAddress call
     * can produce output.
     */
    init {
        registerUseCase(saveMisaLioLenderIndividualAddressUseCase)
        registerUseCase(getProvinceUseCase)
        registerUseCase(getCityUseCase)
        registerUseCase(getDistrictUseCase)
        registerUseCase(getVillageUseCase)
        registerUseCase(getMisaLioLenderIndividualDataUseCase)
        registerUseCase(getMailingAddressUseCase)
        // Output takes these references by position. If its parameter order changes, errors land
        // in the wrong LiveData without any compile error, since every field callback has the same
        // (String) -> Unit type. Note that the order here differs from the order the fields are
        // declared in.
        saveMisaLioLenderIndividualAddressUseCase.listener = (
            SaveKycLenderAddressUseCase.Output(
                ::onStreetAddressChanged,
                ::onAddressNoteChanged,
                ::onProvinceNameChanged,
                ::onCityNameChanged,
                ::onDistrictNameChanged,
                ::onVillageNameChanged,
                ::onPostalCodeChanged,
                ::onMailingStreetChanged,
                ::onMailingVillageChanged,
                ::onMailingCityChanged,
                ::onMailingDistrictChanged,
                ::onBlockNameChanged,
                ::onFloorNumberChanged,
                ::onRtNumberChanged,
                ::onBuildingNameChanged,
                ::onRwNumberChanged,
                ::onHouseNumberChanged,
                ::onLandmarkChanged,
                ::onPhoneNumberChanged,
                { onRefreshRequested() },
                { onDistanceChanged() }
            )
        )
    }

    // ================= Output callbacks =================

    private fun onStreetAddressChanged(value: String) {
        // Ends the loading state that saveAddress turned on. Every save callback does this first,
        // whichever one fires.
        setLoading(false)
        streetAddress.value = SingleUseHolder(value)
    }

    private fun onAddressNoteChanged(value: String) {
        setLoading(false)
        addressNote.value = SingleUseHolder(value)
    }

    private fun onLandmarkChanged(value: String) {
        setLoading(false)
        landmark.value = SingleUseHolder(value)
    }

    private fun onBlockNameChanged(value: String) {
        setLoading(false)
        blockName.value = SingleUseHolder(value)
    }

    private fun onBuildingNameChanged(value: String) {
        setLoading(false)
        buildingName.value = SingleUseHolder(value)
    }

    private fun onFloorNumberChanged(value: String) {
        setLoading(false)
        floorNumber.value = SingleUseHolder(value)
    }

    private fun onMailingStreetChanged(value: String) {
        setLoading(false)
        mailingStreet.value = SingleUseHolder(value)
    }

    private fun onMailingCityChanged(value: String) {
        setLoading(false)
        mailingCity.value = SingleUseHolder(value)
    }

    private fun onMailingDistrictChanged(value: String) {
        setLoading(false)
        mailingDistrict.value = SingleUseHolder(value)
    }

    private fun onMailingVillageChanged(value: String) {
        setLoading(false)
        mailingVillage.value = SingleUseHolder(value)
    }

    private fun onPhoneNumberChanged(value: String) {
        setLoading(false)
        phoneNumber.value = SingleUseHolder(value)
    }

    /**
     * Receives the value of minDistance when onDistanceChanged runs. It does not receive each
     * updateMinDistance call.
     */
    val distance = MutableLiveData<SingleUseHolder<Float>>()

    private fun onRefreshRequested() {
        setLoading(false)
        // A new Any() is built on each call, so every refresh posts a distinct value even though
        // it carries no data.
        refreshTrigger.value = SingleUseHolder(Any())
    }

    // Posts the current minimum distance.
    private fun onDistanceChanged() {
        setLoading(false)
        // If nothing has been reported since a reset, this posts Float.MAX_VALUE. For example,
        // after resetMinDistance, updateMinDistance(5f) and then updateMinDistance(3f), the posted
        // value is 3f.
        distance.value = SingleUseHolder(minDistance)
    }

    /**
     * isSelected is checked before isGrouped, so when both are true only selectedProvinceOptions
     * is posted. An empty items list still posts an empty list.
     */
    private fun onProvincesLoaded(isSelected: Boolean, isGrouped: Boolean, items: List<Item>) {
        val options = items.map { Pair(it.name, it.value) }
        if (isSelected) {
            selectedProvinceOptions.value = SingleUseHolder(options)
        } else if (isGrouped) {
            provinceOptionsGrouped.value = SingleUseHolder(options)
        } else {
            provinceOptions.value = SingleUseHolder(options)
        }
    }

    private fun onCitiesLoaded(isSelected: Boolean, isGrouped: Boolean, items: List<Item>) {
        val options = items.map { Pair(it.name, it.value) }
        if (isSelected) {
            selectedCityOptions.value = SingleUseHolder(options)
        } else if (isGrouped) {
            cityOptionsGrouped.value = SingleUseHolder(options)
        } else {
            cityOptions.value = SingleUseHolder(options)
        }
    }

    /**
     * Districts have no grouped target, so only isSelected picks between the two LiveData fields.
     */
    private fun onDistrictsLoaded(isSelected: Boolean, items: List<Item>) {
        val options = items.map { Pair(it.name, it.value) }
        if (isSelected) {
            selectedDistrictOptions.value = SingleUseHolder(options)
        } else {
            districtOptions.value = SingleUseHolder(options)
        }
    }

    private fun onVillagesLoaded(isSelected: Boolean, items: List<Item>) {
        val options = items.map { Pair(it.name, it.value) }
        if (isSelected) {
            selectedVillageOptions.value = SingleUseHolder(options)
        } else {
            villageOptions.value = SingleUseHolder(options)
        }
    }

    private fun onMailingAddressesLoaded(context: Context, addresses: List<MailingAddress>) {
        // Each address becomes one label through GenderLabels.mailingAddressOption, in input
        // order. The context passed to loadMailingAddresses is used here when the result arrives.
        val labels = addresses.map { GenderLabels.mailingAddressOption(context, it) }
        mailingAddressLabels.value = SingleUseHolder(labels)
    }

    private fun onKycDataLoaded(data: LenderIndividual) {
        // Clears the loading flag that loadKycData set.
        setLoading(false)
        kycData.value = SingleUseHolder(AddressLenderIndividualModel.fromData(data))
    }

    private fun onProvinceNameChanged(value: String) {
        setLoading(false)
        provinceName.value = SingleUseHolder(value)
    }

    private fun onCityNameChanged(value: String) {
        setLoading(false)
        cityName.value = SingleUseHolder(value)
    }

    private fun onDistrictNameChanged(value: String) {
        setLoading(false)
        districtName.value = SingleUseHolder(value)
    }

    private fun onVillageNameChanged(value: String) {
        setLoading(false)
        villageName.value = SingleUseHolder(value)
    }

    private fun onPostalCodeChanged(value: String) {
        setLoading(false)
        postalCodeInput.value = SingleUseHolder(value)
    }

    // ================= Private Output Callbacks =================

    private fun onRtNumberChanged(value: String) {
        setLoading(false)
        rtNumber.value = SingleUseHolder(value)
    }

    private fun onRwNumberChanged(value: String) {
        setLoading(false)
        rwNumber.value = SingleUseHolder(value)
    }

    private fun onHouseNumberChanged(value: String) {
        setLoading(false)
        houseNumber.value = SingleUseHolder(value)
    }

    // Refresh signal from the save use case.
    val refreshTrigger = MutableLiveData<SingleUseHolder<Any>>()

    // Reset the internal minimum-distance tracker to its maximum value.
    fun resetMinDistance() {
        // Call this before a new series of distances. Otherwise a smaller value from an earlier
        // series stays the minimum.
        minDistance = Float.MAX_VALUE
    }

    // Keep the smallest distance reported so far.
    fun updateMinDistance(newDistance: Float) {
        // Starting from Float.MAX_VALUE, update(12.5f) keeps 12.5f and a later update(20f) leaves
        // it at 12.5f. A NaN argument makes min return NaN.
        minDistance = min(minDistance, newDistance)
    }

    // ================= Dropdown loading through use cases =================

    fun loadProvinces(isSelected: Boolean = false, isGrouped: Boolean = false) {
        // Always passes the fixed argument 1. The flags are captured in the lambda, so each
        // request's result goes to the LiveData chosen by that request's own flags, even if
        // several loads overlap.
        getProvinceUseCase.fetchVillages(1) { items ->
            onProvincesLoaded(isSelected, isGrouped, items)
        }
    }

    /**
     * provinceId is passed unchanged to the use case, and the cities it returns are routed by the
     * flags captured here.
     */
    fun loadCities(provinceId: Int, isSelected: Boolean = false, isGrouped: Boolean = false) {
        getCityUseCase.fetchSubDistricts(provinceId) { items ->
            onCitiesLoaded(isSelected, isGrouped, items)
        }
    }

    /**
     * Posts to selectedDistrictOptions or districtOptions depending on the captured isSelected.
     */
    fun loadDistricts(cityId: Int, isSelected: Boolean = false) {
        getDistrictUseCase.fetchDistricts(cityId) { items ->
            onDistrictsLoaded(isSelected, items)
        }
    }

    /**
     * Takes a Long id while the other load methods take Int.
     */
    fun loadVillages(districtId: Long, isSelected: Boolean = false) {
        getVillageUseCase.fetchPostalCodes(districtId) { items ->
            onVillagesLoaded(isSelected, items)
        }
    }

    /**
     * Unlike the province and city loads, both flags are handed to the use case itself, and the
     * result always goes to mailingAddressLabels.
     */
    fun loadMailingAddresses(context: Context, isSelected: Boolean, isGrouped: Boolean) {
        getMailingAddressUseCase.collectAddresses(isSelected, isGrouped) { addresses ->
            onMailingAddressesLoaded(context, addresses)
        }
    }

    /**
     * Builds display text for a single address with GenderLabels.mailingAddressText. No LiveData
     * is touched.
     */
    fun formatMailingAddress(context: Context, mailingAddress: MailingAddress): String {
        return GenderLabels.mailingAddressText(context, mailingAddress)
    }

    fun loadKycData() {
        // This loading state is cleared only by onKycDataLoaded.
        setLoading(true)
        getMisaLioLenderIndividualDataUseCase.executeUseCase()
        getMisaLioLenderIndividualDataUseCase.setOutput(GetMisaLioLenderIndividualDataUseCase.Output { data ->
            onKycDataLoaded(data)
        })
    }

    // ================= User-facing form commit =================

    fun saveAddress(input: AddressLenderIndividualModel) {
        // Stays on until one of the save Output callbacks fires.
        setLoading(true)
        // Identity fields are set first. Each region setter takes the id together with its name.
        saveMisaLioLenderIndividualAddressUseCase.setIdentityAddress(input.addressKtp)
        saveMisaLioLenderIndividualAddressUseCase.setIdentityRtRw(input.rtRw)
        saveMisaLioLenderIndividualAddressUseCase.setIdentityProvinceId(input.provinceId, input.provinceName)
        saveMisaLioLenderIndividualAddressUseCase.setIdentityCityId(input.cityId, input.cityName)
        saveMisaLioLenderIndividualAddressUseCase.setIdentityDistrictId(input.districtId, input.districtName)
        saveMisaLioLenderIndividualAddressUseCase.setIdentitySubDistrictId(input.subDistrictId, input.subDistrictName)
        saveMisaLioLenderIndividualAddressUseCase.setIdentityPostalCode(input.postalCode)
        // The domicile setters below run whatever this flag's value is. The values are passed on
        // as they are.
        saveMisaLioLenderIndividualAddressUseCase.setSameAsDomicile(input.isDomicileSameWithAddress)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileAddress(input.domicileAddress)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileRtRw(input.domicileRtRw)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileProvinceId(input.domicileProvinceId, input.domicileProvinceName)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileCityId(input.domicileCityId, input.domicileCityName)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileDistrictId(input.domicileDistrictId, input.domicileDistrictName)
        saveMisaLioLenderIndividualAddressUseCase.setDomicileSubDistrictId(input.domicileSubdistrictId, input.domicileSubdistrictName)
        saveMisaLioLenderIndividualAddressUseCase.setDomicilePostalCode(input.domicilePostalCode)
        // The same occupation id goes to each office setter.
        val jobId = input.occupationId
        saveMisaLioLenderIndividualAddressUseCase.setOfficeAddress(input.officeAddress, jobId)
        saveMisaLioLenderIndividualAddressUseCase.setOfficeProvinceId(input.officeProviceId, input.officeProviceName, jobId)
        saveMisaLioLenderIndividualAddressUseCase.setOfficeCityId(input.officeCityId, input.officeCityName, jobId)
        saveMisaLioLenderIndividualAddressUseCase.setOfficePostalCode(input.officePostalCode, jobId)
        saveMisaLioLenderIndividualAddressUseCase.setMailingAddress(input.mailingAddress)
        // Must run last so the use case sees every value set above. Its results come back through
        // the Output callbacks registered in init.
        saveMisaLioLenderIndividualAddressUseCase.submitForm()
    }
}
