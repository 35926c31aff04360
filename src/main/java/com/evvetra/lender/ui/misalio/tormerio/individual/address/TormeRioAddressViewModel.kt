/*
 * Collects a person's identity, domicile, office and mailing address entries, hands them to a save
 * use case, and turns every use case result into LiveData that the screen observes. Picker options
 * for province, city, district and village are loaded on request. Each option is mapped from Item
 * to a name and value pair and posted to a plain, refreshed, filtered or nearby LiveData, chosen
 * by flags the caller passes. A save run starts in populateFromAddress and ends in the save output
 * callbacks wired in init: a field error clears loading and posts text to one field LiveData,
 * success fetches the profile into location, and completeWithError posts the best accuracy seen so
 * far. Selection state sits in public vars written by the screen, while bestAccuracy is shared
 * between the accuracy methods and publishAccuracy.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.address

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.address.AddressInput
import app.auth.GetProfileUseCase
import app.company.TormeRioIndividual
import app.identity.Profile
import app.ui.labels.GenderLabels
import app.location.GetCityUseCase
import app.location.DistrictListUseCase
import app.location.MailingAddressUseCase
import app.location.GetProvinceUseCase
import app.location.GetVillageUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.MailingAddress
import kotlin.math.min
import kyc.tormerio2.GetMisaLioTormeRioIndividualDataUseCase
import kyc.tormerio2.SaveMisaLioTormeRioAddressUseCase

/**
 * All eight injected use cases are passed to registerUseCase in init, before the save output is
 * wired.
 */
class TormeRioAddressViewModel(
    private val saveAddressUseCase: SaveMisaLioTormeRioAddressUseCase,
    private val individualDataUseCase: GetMisaLioTormeRioIndividualDataUseCase,
    private val provinceUseCase: GetProvinceUseCase,
    private val cityUseCase: GetCityUseCase,
    private val districtUseCase: DistrictListUseCase,
    private val villageUseCase: GetVillageUseCase,
    private val mailingAddressUseCase: MailingAddressUseCase,
    private val profileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    /**
     * Posted only by applyAddressDetail, after fetchIndividualData has loaded the stored
     * individual entity.
     */
    val addressDetail = MutableLiveData<SingleUseHolder<AddressInput>>()

    /**
     * Filled when a load call has both isRefresh and isNearby false; each pair holds an Item's
     * name first and its value second, and either may be null.
     */
    val provinceOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val cityOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val districtOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val villageOptions = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()

    /**
     * Province and city have refreshed and nearby variants, while district and village have only a
     * filtered one. isRefresh is checked first, so a call with isRefresh true and isNearby true
     * posts to the refreshed LiveData. mailingAddressOptions holds display texts in the order the
     * use case returned them.
     */
    val provinceOptionsRefreshed = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val cityOptionsRefreshed = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val districtOptionsFiltered = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val villageOptionsFiltered = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val provinceOptionsNearby = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val cityOptionsNearby = MutableLiveData<SingleUseHolder<List<Pair<String?, String?>>>>()
    val mailingAddressOptions = MutableLiveData<SingleUseHolder<List<String>>>()

    /**
     * These LiveData carry error text from the save use case. Which error each one receives is set
     * by the mapping in init, not by its name; for example, errorProvinceId is posted to rt and
     * errorPhoneNumber to email.
     */
    val street = MutableLiveData<SingleUseHolder<String>>()
    val rt = MutableLiveData<SingleUseHolder<String>>()
    val rw = MutableLiveData<SingleUseHolder<String>>()
    val houseNumber = MutableLiveData<SingleUseHolder<String>>()
    val buildingName = MutableLiveData<SingleUseHolder<String>>()
    val floorNumber = MutableLiveData<SingleUseHolder<String>>()
    val unitNumber = MutableLiveData<SingleUseHolder<String>>()
    val landmark = MutableLiveData<SingleUseHolder<String>>()

    val postalCode = MutableLiveData<SingleUseHolder<String>>()
    val neighborhood = MutableLiveData<SingleUseHolder<String>>()
    val streetNumber = MutableLiveData<SingleUseHolder<String>>()
    val buildingNumber = MutableLiveData<SingleUseHolder<String>>()
    val residentialStatus = MutableLiveData<SingleUseHolder<String>>()
    val yearsLived = MutableLiveData<SingleUseHolder<String>>()
    val phoneNumber = MutableLiveData<SingleUseHolder<String>>()
    val email = MutableLiveData<SingleUseHolder<String>>()
    val npwp = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Posted by publishAccuracy when the save completes with an error; the value is bestAccuracy
     * at that moment.
     */
    val accuracy = MutableLiveData<SingleUseHolder<Float>>()
    
    val blockNumber = MutableLiveData<SingleUseHolder<String>>()
    val subdistrictName = MutableLiveData<SingleUseHolder<String>>()
    val cityName = MutableLiveData<SingleUseHolder<String>>()
    val provinceName = MutableLiveData<SingleUseHolder<String>>()

    /**
     * Receives the profile fetched after a successful save; see requestLocation and
     * onLocationResult.
     */
    val location = MutableLiveData<SingleUseHolder<Profile>>()

    /**
     * Float.MAX_VALUE stands for no reading yet, so the first updateBestAccuracy call always
     * replaces it. If no update happened, publishAccuracy posts Float.MAX_VALUE itself. Example:
     * readings of 25, 12 and then 30 leave 12.
     */
    private var bestAccuracy = Float.MAX_VALUE

    /**
     * These vars are written by the screen and only assigned in this class, so changing a
     * selection never triggers a load by itself.
     */
    var selectedDistrict: Pair<String?, String?>? = null
    var selectedVillage: Pair<String?, String?>? = null
    var selectedCountry: Pair<String?, String?>? = null
    var selectedNationality: Pair<String?, String?>? = null
    var selectedOccupation: Pair<String?, String?>? = null
    var selectedSourceOfFunds: Pair<String?, String?>? = null
    var selectedIndex: Int? = null
    var selectedPurpose: Pair<String?, String?>? = null
    var selectedIdType: Pair<String?, String?>? = null
    var selectedMailingAddress: MailingAddress? = null
    var selectedCity: Pair<String?, String?>? = null
    var selectedProvince: Pair<String?, String?>? = null

    // Picks of the mailing address group and of the birth place, beside the residential ones above.
    var selectedSecondaryProvince: Pair<String?, String?>? = null
    var selectedSecondaryCity: Pair<String?, String?>? = null
    var selectedSecondaryDistrict: Pair<String?, String?>? = null
    var selectedSecondarySubdistrict: Pair<String?, String?>? = null
    var selectedBirthProvince: Pair<String?, String?>? = null
    var selectedBirthCity: Pair<String?, String?>? = null

    /**
     * Plain setters for the secondary and birth picks; each does the same as assigning the var
     * directly.
     */
    fun setSecondaryProvinceSelectedData(item: Pair<String?, String?>?) { selectedSecondaryProvince = item }
    fun setSecondaryCitySelectedData(item: Pair<String?, String?>?) { selectedSecondaryCity = item }
    fun setSecondaryDistrictSelectedData(item: Pair<String?, String?>?) { selectedSecondaryDistrict = item }
    fun setSecondarySubdistrictSelectedData(item: Pair<String?, String?>?) { selectedSecondarySubdistrict = item }
    fun setBirthProvinceSelectedData(item: Pair<String?, String?>?) { selectedBirthProvince = item }
    fun setBirthCitySelectedData(item: Pair<String?, String?>?) { selectedBirthCity = item }

    /**
     * Every constructor dependency is registered here, so a new use case added to the constructor
     * needs its own registerUseCase call.
     */
    init {
        registerUseCase(saveAddressUseCase)
        registerUseCase(individualDataUseCase)
        registerUseCase(provinceUseCase)
        registerUseCase(cityUseCase)
        registerUseCase(districtUseCase)
        registerUseCase(villageUseCase)
        registerUseCase(mailingAddressUseCase)
        registerUseCase(profileUseCase)

        // Each validation error stops the loading state and is published to its field's LiveData.
        saveAddressUseCase.setOutput(
            SaveMisaLioTormeRioAddressUseCase.Output(
                errorIdentityAddress = { setStreet(it) },
                errorProvinceId = { setRt(it) },
                errorCityId = { setRw(it) },
                errorDistrictId = { setHouseNumber(it) },
                errorSubDistrictId = { setBuildingName(it) },
                errorPostalCode = { setFloorNumber(it) },
                errorRtRw = { setUnitNumber(it) },
                errorDomicileAddress = { setLandmark(it) },
                errorDomicileProvinceId = { setPostalCode(it) },
                errorDomicileCityId = { setNeighborhood(it) },
                errorDomicileDistrictId = { setStreetNumber(it) },
                errorDomicileSubDistrictId = { setBuildingNumber(it) },
                errorDomicilePostalCode = { setResidentialStatus(it) },
                errorDomicileRtRw = { setYearsLived(it) },
                errorOfficeAddress = { setBlockNumber(it) },
                errorOfficerovinceId = { setSubdistrictName(it) },
                errorOfficeCityId = { setCityName(it) },
                errorOfficePostalCode = { setProvinceName(it) },
                errorMailingAddress = { setPhoneNumber(it) },
                errorPhoneNumber = { setEmail(it) },
                errorAlternativePhoneNumber = { setNpwp(it) },
                success = { requestLocation() },
                completeWithError = { publishAccuracy() },
            ),
        )
    }

    /**
     * Every error setter clears loading before posting, so the loading state started by
     * populateFromAddress ends on whichever validation error arrives. When several errors arrive,
     * each goes to its own field LiveData.
     */
    private fun setStreet(value: String) { setLoading(false); street.value = SingleUseHolder(value) }
    private fun setRt(value: String) { setLoading(false); rt.value = SingleUseHolder(value) }
    private fun setRw(value: String) { setLoading(false); rw.value = SingleUseHolder(value) }
    private fun setHouseNumber(value: String) { setLoading(false); houseNumber.value = SingleUseHolder(value) }
    private fun setBuildingName(value: String) { setLoading(false); buildingName.value = SingleUseHolder(value) }
    private fun setFloorNumber(value: String) { setLoading(false); floorNumber.value = SingleUseHolder(value) }
    private fun setUnitNumber(value: String) { setLoading(false); unitNumber.value = SingleUseHolder(value) }
    private fun setLandmark(value: String) { setLoading(false); landmark.value = SingleUseHolder(value) }
    private fun setPostalCode(value: String) { setLoading(false); postalCode.value = SingleUseHolder(value) }
    private fun setNeighborhood(value: String) { setLoading(false); neighborhood.value = SingleUseHolder(value) }
    private fun setStreetNumber(value: String) { setLoading(false); streetNumber.value = SingleUseHolder(value) }
    private fun setBuildingNumber(value: String) { setLoading(false); buildingNumber.value = SingleUseHolder(value) }
    private fun setResidentialStatus(value: String) { setLoading(false); residentialStatus.value = SingleUseHolder(value) }
    private fun setYearsLived(value: String) { setLoading(false); yearsLived.value = SingleUseHolder(value) }
    private fun setBlockNumber(value: String) { setLoading(false); blockNumber.value = SingleUseHolder(value) }
    private fun setSubdistrictName(value: String) { setLoading(false); subdistrictName.value = SingleUseHolder(value) }
    private fun setCityName(value: String) { setLoading(false); cityName.value = SingleUseHolder(value) }
    private fun setProvinceName(value: String) { setLoading(false); provinceName.value = SingleUseHolder(value) }
    private fun setPhoneNumber(value: String) { setLoading(false); phoneNumber.value = SingleUseHolder(value) }
    private fun setEmail(value: String) { setLoading(false); email.value = SingleUseHolder(value) }
    private fun setNpwp(value: String) { setLoading(false); npwp.value = SingleUseHolder(value) }

    /**
     * On a successful save, loading stays on while the profile is fetched; onLocationResult is
     * what clears it.
     */
    private fun requestLocation() { fetchLocation { onLocationResult(it) } }
    /**
     * Also clears loading, because completeWithError is another way a save run ends.
     */
    private fun publishAccuracy() { setLoading(false); accuracy.value = SingleUseHolder(bestAccuracy) }

    /**
     * Maps each Item to its name then its value; isRefresh sends the list to
     * districtOptionsFiltered instead of districtOptions.
     */
    private fun applyDistrictOptions(isRefresh: Boolean, items: List<Item>) {
        val mapped = items.map { it.name to it.value }
        if (isRefresh) districtOptionsFiltered.value = SingleUseHolder(mapped)
        else districtOptions.value = SingleUseHolder(mapped)
    }

    private fun applyVillageOptions(isRefresh: Boolean, items: List<Item>) {
        val mapped = items.map { it.name to it.value }
        if (isRefresh) villageOptionsFiltered.value = SingleUseHolder(mapped)
        else villageOptions.value = SingleUseHolder(mapped)
    }

    /**
     * isRefresh wins over isNearby; only when both are false does the list go to cityOptions.
     */
    private fun applyCityOptions(isRefresh: Boolean, isNearby: Boolean, items: List<Item>) {
        val mapped = items.map { it.name to it.value }
        if (isRefresh) cityOptionsRefreshed.value = SingleUseHolder(mapped)
        else if (isNearby) cityOptionsNearby.value = SingleUseHolder(mapped)
        else cityOptions.value = SingleUseHolder(mapped)
    }

    private fun applyProvinceOptions(isRefresh: Boolean, isNearby: Boolean, items: List<Item>) {
        val mapped = items.map { it.name to it.value }
        if (isRefresh) provinceOptionsRefreshed.value = SingleUseHolder(mapped)
        else if (isNearby) provinceOptionsNearby.value = SingleUseHolder(mapped)
        else provinceOptions.value = SingleUseHolder(mapped)
    }

    /**
     * Each MailingAddress becomes text through GenderLabels using the caller's context, keeping
     * the order of the input list.
     */
    private fun applyMailingAddressOptions(context: Context, items: List<MailingAddress>) {
        mailingAddressOptions.value = SingleUseHolder(items.map { GenderLabels.mailingAddressText(context, it) })
    }

    /**
     * Final step of a successful save run: stops loading and publishes the profile.
     */
    private fun onLocationResult(profile: Profile) { setLoading(false); location.value = SingleUseHolder(profile) }

    /**
     * The loaded entity is mapped to AddressInput here, so observers of addressDetail never see
     * TormeRioIndividual.
     */
    private fun applyAddressDetail(detail: TormeRioIndividual) {
        setLoading(false)
        addressDetail.value = SingleUseHolder(AddressInput.Mapper.map(detail))
    }

    /**
     * Results arrive through the callback; isRefresh only chooses which district LiveData receives
     * them.
     */
    fun loadDistricts(cityId: Int, isRefresh: Boolean = false) {
        districtUseCase.fetchDistricts(cityId) { applyDistrictOptions(isRefresh, it) }
    }

    /**
     * Produces the same text as the entries in mailingAddressOptions, so a stored MailingAddress
     * can be matched against the shown list.
     */
    fun formatMailingAddress(context: Context, mailingAddress: MailingAddress): String =
        GenderLabels.mailingAddressText(context, mailingAddress)

    /**
     * The use case call is fetchPostalCodes, and its items land in the village LiveData.
     */
    fun loadVillages(districtId: Long, isRefresh: Boolean = false) {
        villageUseCase.fetchPostalCodes(districtId) { applyVillageOptions(isRefresh, it) }
    }

    /**
     * Call before a new round of readings so that an earlier best does not carry over.
     */
    fun resetBestAccuracy() { bestAccuracy = Float.MAX_VALUE }

    // Keeps the smallest accuracy value reported so far.
    fun updateBestAccuracy(value: Float) { bestAccuracy = min(bestAccuracy, value) }

    /**
     * Turns loading on, copies each AddressInput value into the save use case, then runs it.
     * Results come back only through the output callbacks set in init. Each name setter also takes
     * its id, so the two are stored together.
     */
    fun populateFromAddress(input: AddressInput) {
        setLoading(true)

        // Identity group; rt and rw travel as the single _rtRw value.
        saveAddressUseCase.setIdentityAddress(input.identityAddress)
        saveAddressUseCase.setRtRw(input._rtRw)
        saveAddressUseCase.setProvinceName(input.provinceName, input.provinceId)
        saveAddressUseCase.setCityName(input.cityName, input.cityId)
        saveAddressUseCase.setDistrictName(input.districtName, input.districtId)
        saveAddressUseCase.setSubDistrictName(input.subDistrictName, input.subDistrictId)
        saveAddressUseCase.setPostalCode(input.postalCode)

        // Domicile group: the same-as-identity flag is passed, and then every domicile value is
        // sent whatever the flag holds.
        saveAddressUseCase.setDomicileSameAsIdentity(input.domicileSameAsIdentity)
        saveAddressUseCase.setDomicileAddress(input.domicileAddress)
        saveAddressUseCase.setDomicileRtRw(input._domicileRtRw)
        saveAddressUseCase.setDomicileProvinceName(input.domicileProvinceName, input.domicileProvinceId)
        saveAddressUseCase.setDomicileCityName(input.domicileCityName, input.domicileCityId)
        saveAddressUseCase.setDomicileDistrictName(input.domicileDistrictName, input.domicileDistrictId)
        saveAddressUseCase.setDomicileSubDistrictName(input.domicileSubDistrictName, input.domicileSubDistrictId)
        saveAddressUseCase.setDomicilePostalCode(input.domicilePostalCode)

        saveAddressUseCase.setPhoneNumber(input.phoneNumber)
        saveAddressUseCase.setAlternativePhoneNumber(input.alternativePhoneNumber)

        // officeId goes with each of the four office setters, so all office values are stored
        // under the same id.
        val formId = input.officeId
        saveAddressUseCase.setOfficeAddress(input.officeAddress, formId)
        saveAddressUseCase.setOfficeProvinceName(input.officeProvinceName, input.officeProvinceId, formId)
        saveAddressUseCase.setOfficeCityName(input.officeCityName, input.officeCityId, formId)
        saveAddressUseCase.setOfficePostalCode(input.officePostalCode, formId)

        saveAddressUseCase.setMailingAddress(input.mailingAddress)

        // Must come last, because execute runs with whatever the setters above have stored.
        saveAddressUseCase.execute()
    }

    /**
     * Passes false in GetProfileParams and forwards the resulting Profile to callback;
     * requestLocation uses it after a save succeeds.
     */
    fun fetchLocation(callback: (Profile) -> Unit) {
        profileUseCase.execute(GetProfileUseCase.GetProfileParams(false), GetProfileUseCase.GetProfileCallback({ callback(it) }))
    }

    /**
     * City options come from fetchSubDistricts with the province id; the two flags choose between
     * the refreshed, nearby and plain city LiveData.
     */
    fun loadCities(provinceId: Int, isRefresh: Boolean = false, isNearby: Boolean = false) {
        cityUseCase.fetchSubDistricts(provinceId) { applyCityOptions(isRefresh, isNearby, it) }
    }

    /**
     * Always passes 1 to the province use case; the result goes to one of the three province
     * LiveData.
     */
    fun loadProvinces(isRefresh: Boolean = false, isNearby: Boolean = false) {
        provinceUseCase.fetchVillages(1) { applyProvinceOptions(isRefresh, isNearby, it) }
    }

    /**
     * Both flags are forwarded to collectAddresses; the callback keeps context until the results
     * arrive and turns them into text.
     */
    fun loadMailingAddresses(context: Context, forIdentity: Boolean, forDomicile: Boolean) {
        mailingAddressUseCase.collectAddresses(forIdentity, forDomicile) { applyMailingAddressOptions(context, it) }
    }

    /**
     * Loading stays on until applyAddressDetail posts the mapped result.
     */
    fun fetchIndividualData() {
        setLoading(true)
        individualDataUseCase.startUpdate()
        // Registers the callback that receives the loaded TormeRioIndividual and passes it to
        // applyAddressDetail.
        individualDataUseCase.setOutput(GetMisaLioTormeRioIndividualDataUseCase.Output { applyAddressDetail(it) })
    }
}
