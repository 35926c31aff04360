/*
 * Backs a corporate address form: it loads the stored company data and the province and city
 * lists, sends an edited address to a save use case, and posts each result to LiveData wrapped in
 * SingleUseHolder. A save runs as follows: saveCompanyAddress copies the form into the save use
 * case and starts it. The use case then answers through the callbacks wired in init. A field error
 * clears loading and posts to that field's LiveData. Success fetches the profile and posts it.
 * Loading is turned on by saveCompanyAddress and fetchCompany, and turned off by the error
 * posters, postCompleteWithError, postCompanyAddress and postProfile.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress

import androidx.lifecycle.MutableLiveData
import app.auth.GetProfileUseCase
import app.company.TormeRioCompany
import app.identity.Profile
import app.kyc.tormerio3.GetTormeRioCompanyDataUseCase
import app.kyc.tormerio3.SaveMisaLioTormeRioCompanyAddressUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import app.location.GetCityUseCase
import app.location.GetProvinceUseCase
import model.CorporateAddressInput
import kotlin.math.min

internal class CorporateAddressViewModel(
    private val getMisaLioTormeRioCompanyDataUseCase: GetTormeRioCompanyDataUseCase,
    private val saveMisaLioTormeRioCompanyAddressUseCase: SaveMisaLioTormeRioCompanyAddressUseCase,
    private val getProvinceUseCase: GetProvinceUseCase,
    private val getCityUseCase: GetCityUseCase,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {

    val companyAddress = MutableLiveData<SingleUseHolder<CorporateAddressInput>>()
    /**
     * Each list holds (name, value) pairs built from Item, so the value travels with the label
     * shown.
     */
    val provinces = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val cities = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
    val errorCity = MutableLiveData<SingleUseHolder<String>>()
    val errorCompanyAddress = MutableLiveData<SingleUseHolder<String>>()
    val errorPhoneNumber = MutableLiveData<SingleUseHolder<String>>()
    val errorPostalCode = MutableLiveData<SingleUseHolder<String>>()
    val errorProvince = MutableLiveData<SingleUseHolder<String>>()
    val errorAlternativePhoneNumber = MutableLiveData<SingleUseHolder<String>>()
    /**
     * Carries the smallest value given to updateCompleteWithErrorValue since the last reset, or
     * Float.MAX_VALUE if none was given.
     */
    val completeWithError = MutableLiveData<SingleUseHolder<Float>>()
    val profile = MutableLiveData<SingleUseHolder<Profile>>()

    init {
        registerUseCase(getMisaLioTormeRioCompanyDataUseCase)
        registerUseCase(saveMisaLioTormeRioCompanyAddressUseCase)
        registerUseCase(getProvinceUseCase)
        registerUseCase(getCityUseCase)
        registerUseCase(getProfileUseCase)

        // The callbacks are set once here, before saveCompanyAddress can call start(), so every
        // save result has a receiver.
        saveMisaLioTormeRioCompanyAddressUseCase.setOutput(
            SaveMisaLioTormeRioCompanyAddressUseCase.Output(
                errorCity = { postErrorCity(it) },
                errorCompanyAddress = { postErrorCompanyAddress(it) },
                errorPhoneNumber = { postErrorPhoneNumber(it) },
                errorPostalCode = { postErrorPostalCode(it) },
                errorProvince = { postErrorProvince(it) },
                errorAlternativePhoneNumber = { postErrorAlternativePhoneNumber(it) },
                success = { onCompanyAddressSaved() },
                completeWithError = { postCompleteWithError() }
            )
        )
    }

    var province: Pair<String, String>? = null
        set(value) {
            field = value
        }

    var city: Pair<String, String>? = null
        set(value) {
            field = value
        }

    /**
     * Float.MAX_VALUE is the starting point for the running minimum, so the first update always
     * replaces it.
     */
    private var completeWithErrorValue: Float = Float.MAX_VALUE

    fun resetCompleteWithErrorValue() {
        completeWithErrorValue = Float.MAX_VALUE
    }

    fun updateCompleteWithErrorValue(value: Float) {
        // Keeps the smallest value seen: after a reset, updating with 0.7 and then 0.4 leaves 0.4,
        // and a later 0.9 still leaves 0.4.
        completeWithErrorValue = min(completeWithErrorValue, value)
    }

    /**
     * Every field is set on the use case before start(), so the save reads the values from this
     * input and not from an earlier call.
     */
    fun saveCompanyAddress(input: CorporateAddressInput) {
        setLoading(true)

        saveMisaLioTormeRioCompanyAddressUseCase.setAddress(input.address)
        saveMisaLioTormeRioCompanyAddressUseCase.setProvince(input.provinceName, input.provinceId)
        saveMisaLioTormeRioCompanyAddressUseCase.setCity(input.cityName, input.cityId)
        saveMisaLioTormeRioCompanyAddressUseCase.setPostalCode(input.postalCode)
        saveMisaLioTormeRioCompanyAddressUseCase.setAlternativePhoneNumber(input.alternativePhoneNumber)
        saveMisaLioTormeRioCompanyAddressUseCase.setPhoneNumber(input.phoneNumber)

        saveMisaLioTormeRioCompanyAddressUseCase.start()
    }

    fun fetchProvinces() {
        // The argument 1 is passed unchanged, and postProvinces turns the results into (name,
        // value) pairs.
        getProvinceUseCase.fetchVillages(1) {
            postProvinces(it)
        }
    }

    /**
     * The provinceId is passed straight to the city use case, and postCities maps the results the
     * same way as provinces.
     */
    fun fetchCities(provinceId: Int) {
        getCityUseCase.fetchSubDistricts(provinceId) {
            postCities(it)
        }
    }

    /**
     * Loading stays on until the listener below hands the company to postCompanyAddress, which
     * clears it.
     */
    fun fetchCompany() {
        setLoading(true)
        getMisaLioTormeRioCompanyDataUseCase.execute()
        getMisaLioTormeRioCompanyDataUseCase.setOutputListener(
            GetTormeRioCompanyDataUseCase.Output({
                postCompanyAddress(it)
            })
        )
    }

    fun fetchProfile(callback: ((profile: Profile) -> Unit)) {
        val params = GetProfileUseCase.GetProfileParams(false)
        // The result is passed to the caller's callback, and this method changes no state itself;
        // onCompanyAddressSaved uses it to post the profile.
        getProfileUseCase.execute(params, GetProfileUseCase.GetProfileCallback({
            callback.invoke(it)
        }))
    }

    /**
     * Each error poster turns loading off before posting, so a failed save does not leave the form
     * busy.
     */
    private fun postErrorCity(errorCity: String) {
        setLoading(false)
        this.errorCity.postValue(SingleUseHolder(errorCity))
    }

    private fun postErrorCompanyAddress(errorAddress: String) {
        setLoading(false)
        this.errorCompanyAddress.postValue(SingleUseHolder(errorAddress))
    }

    private fun postErrorPhoneNumber(errorPhoneNumber: String) {
        setLoading(false)
        this.errorPhoneNumber.postValue(SingleUseHolder(errorPhoneNumber))
    }

    private fun postErrorPostalCode(errorPostalCode: String) {
        setLoading(false)
        this.errorPostalCode.postValue(SingleUseHolder(errorPostalCode))
    }

    private fun postErrorProvince(errorProvince: String) {
        setLoading(false)
        this.errorProvince.postValue(SingleUseHolder(errorProvince))
    }

    private fun postErrorAlternativePhoneNumber(errorAlternativePhoneNumber: String) {
        setLoading(false)
        this.errorAlternativePhoneNumber.postValue(SingleUseHolder(errorAlternativePhoneNumber))
    }

    /**
     * A successful save does not clear loading here; loading stays on until the profile arrives in
     * postProfile.
     */
    private fun onCompanyAddressSaved() {
        fetchProfile { postProfile(it) }
    }

    private fun postCompleteWithError() {
        setLoading(false)
        // Posts the running minimum as it stands, which is still Float.MAX_VALUE if no update was
        // made.
        completeWithError.postValue(SingleUseHolder(completeWithErrorValue))
    }

    private fun postCities(cities: List<Item>) {
        this.cities.postValue(SingleUseHolder(cities.map { Pair(it.name, it.value) }))
    }

    private fun postCompanyAddress(companyInfo: TormeRioCompany) {
        setLoading(false)
        // CorporateAddressInput.Mapper converts the company record into the form's input model.
        this.companyAddress.postValue(SingleUseHolder(CorporateAddressInput.Mapper.map(companyInfo)))
    }

    private fun postProvinces(provinces: List<Item>) {
        this.provinces.postValue(SingleUseHolder(provinces.map { Pair(it.name, it.value) }))
    }

    private fun postProfile(profile: Profile) {
        setLoading(false)
        this.profile.postValue(SingleUseHolder(profile))
    }
}
