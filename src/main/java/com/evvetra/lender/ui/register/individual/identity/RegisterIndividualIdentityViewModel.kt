/*
 * Backs the individual lender identity registration form. It keeps the visible form in a StateFlow
 * of IndividualIdentityState and mirrors entered values into
 * RegisterLenderIndividualIdentityUseCase. loadLenderIndividual fetches the saved profile, and
 * applyLenderIndividual copies it into both the form and the use case setters, so a reopened form
 * starts prefilled. UI input arrives through onEvent and the on...Select methods: picker events
 * fetch option lists that come back through LiveData, and submit events call start on the use
 * case. The use case reports back through the callbacks wired in init, and most of them write one
 * error slot of the form state.
 */
package com.evvetra.lender.ui.register.individual.identity

import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.lender.domain.usecase.user.UserProfileUseCase
import app.location.GetCountryUseCase
import app.text.UiText.InputErrorText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.company.LenderIndividual
import app.usecase.masterdata.GetReligionUseCase
import app.usecase.masterdata.GetMaritalStatusUseCase
import app.factory.RegisterLenderIndividualIdentityUseCase
import java.util.Date

/**
 * The five use cases are passed to registerUseCase in init. getLenderIndividualUseCase is typed as
 * UserProfileUseCase, and only its load call is used here.
 */
class RegisterIndividualIdentityViewModel(
    private val getCountryUseCase: GetCountryUseCase,
    private val getReligionUseCase: GetReligionUseCase,
    private val getMaritalStatusUseCase: GetMaritalStatusUseCase,
    private val registerLenderIndividualIdentityUseCase: RegisterLenderIndividualIdentityUseCase,
    private val getLenderIndividualUseCase: UserProfileUseCase,
) : BaseViewModel() {
    /**
     * Address Items picked in onBirthAddressSelect, or rebuilt from the profile's domicile ids in
     * applyLenderIndividual. Only this class can set them, and birthSubDistrict is kept private
     * while the other three are readable from outside.
     */
    var birthProvince: Item? = null
        private set
    var birthCity: Item? = null
        private set
    var birthDistrict: Item? = null
        private set
    private var birthSubDistrict: Item? = null
    /**
     * Residential counterpart of the birth group, set by onResidentialAddressSelect or from the
     * profile's residential ids. As with the birth group, the sub-district is the private one.
     */
    var residentialProvince: Item? = null
        private set
    var residentialCity: Item? = null
        private set
    var residentialDistrict: Item? = null
        private set
    private var residentialSubDistrict: Item? = null

    /**
     * Holds every visible value and error text of the form. Each change goes through copy, so the
     * flow emits a new state object, and formStateFlow is the read-only view handed to the UI.
     */
    private val _formStateFlow = MutableStateFlow(IndividualIdentityState())
    val formStateFlow = _formStateFlow.asStateFlow()
    /**
     * Option lists for the pickers, each posted by the matching on...Loaded method once its fetch
     * calls back.
     */
    val countries: MutableLiveData<SingleUseHolder<List<Item>>> = MutableLiveData()
    val religions: MutableLiveData<SingleUseHolder<List<Item>>> = MutableLiveData()
    val maritalStatuses: MutableLiveData<SingleUseHolder<List<Item>>> = MutableLiveData()
    /**
     * Receives the isLoading flag whenever publishLoading runs; it is separate from whatever
     * setLoading drives.
     */
    val loadingState2 = MutableLiveData<SingleUseHolder<Boolean>>()

    /**
     * Written only by the two submit events (true for BackAndSaveEvent, false for NextEvent) and
     * read only in publishLoading, so the posted value tells which submit preceded it.
     */
    private var isLoading = false

    init {
        // Every use case this class calls is handed to registerUseCase before the callbacks are
        // wired.
        registerUseCase(registerLenderIndividualIdentityUseCase)
        registerUseCase(getCountryUseCase)
        registerUseCase(getReligionUseCase)
        registerUseCase(getMaritalStatusUseCase)
        registerUseCase(getLenderIndividualUseCase)
        // Output takes its callbacks by position, so this list must follow Output's parameter
        // order exactly: publishLoading first, hideLoading last, and the 23 error writers between
        // them. Moving one entry changes which error slot a given use-case error lands in.
        registerLenderIndividualIdentityUseCase.errorCallbacks = (
            RegisterLenderIndividualIdentityUseCase.Output(
                ::publishLoading,
                ::updateFirstName,
                ::updateBirthCountry,
                ::updatePhone,
                ::updateSecondaryId,
                ::updateTaxId,
                ::updateEducation,
                ::updateReligionName,
                ::updateMaritalStatusName,
                ::updateCountryName,
                ::updateLastName,
                ::updateMiddleName,
                ::updateNickname,
                ::updateBirthPlace,
                ::updateMobile,
                ::updateEmail,
                ::updateIdNumber,
                ::updatePostalCode,
                ::updateAddress,
                ::updateOccupation,
                ::updateIncome,
                ::updateIncomeSource,
                ::updateAddressLine,
                ::updateNationality,
                ::hideLoading,
            )
        )
    }

    /**
     * Success path of loadLenderIndividual. It first ends the loading started there, then rebuilds
     * the form state from the profile, turning nulls into empty strings. Finally it pushes the
     * non-blank values into the use case, so the use case holds the same data the form shows.
     */
    private fun applyLenderIndividual(lenderIndividual: LenderIndividual) {
        setLoading(false)
        _formStateFlow.value =
            formStateFlow.value.copy(
                identityNumber = lenderIndividual.identityNumber ?: "",
                fullname = lenderIndividual.fullName ?: "",
                birthPlace = lenderIndividual.placeOfBirth ?: "",
                countryOfBirth = InputErrorText(lenderIndividual.birthCountryName.orEmpty()),
                birthdate =
                    lenderIndividual.dateOfBirth?.let {
                        // The birth date is shown with the pattern dd/MM/yyyy; with no date the
                        // field stays empty through orEmpty.
                        DatePickerUtil.formatDate(
                            it,
                            "dd/MM/yyyy",
                        )
                    }.orEmpty(),
                genderId = lenderIndividual.gender?.id,
                religion = InputErrorText(lenderIndividual.religionName.orEmpty()),
                marriageStatus = InputErrorText(lenderIndividual.maritalStatusName.orEmpty()),
                maidenName = lenderIndividual.maidenName ?: "",
                address = lenderIndividual.identityAddress ?: "",
                neighbourhood = lenderIndividual.rtRw?.replace("/", "") ?: "",
                province = lenderIndividual.provinceName ?: "",
                city = lenderIndividual.cityName ?: "",
                district = lenderIndividual.districtName ?: "",
                village = lenderIndividual.subDistrictName ?: "",
                postalCode = lenderIndividual.postalCode ?: "",
                // An unfilled domicile address counts as the same as the KTP address
                ktpSameWithDomicile =
                    if (lenderIndividual.isDomicileAddressSameWithKtpAddress == false &&
                        lenderIndividual.domicileAddress.isNullOrBlank() &&
                        lenderIndividual.domicileProvinceId == "0" &&
                        lenderIndividual.domicilePostalCode.isNullOrBlank() &&
                        lenderIndividual.domicileRtRw.isNullOrBlank()
                    ) {
                        // Worked case: flag false, blank domicile address, domicile province id
                        // "0", blank domicile postal code and blank domicile RT/RW gives true. If
                        // any of those holds data, for example a non-blank domicile address, the
                        // else branch returns the stored flag instead, and a null flag also counts
                        // as true.
                        true
                    } else {
                        lenderIndividual.isDomicileAddressSameWithKtpAddress ?: true
                    },
                domicileAddress = lenderIndividual.domicileAddress ?: "",
                domicileNeighbourhood = lenderIndividual.domicileRtRw?.replace("/", "") ?: "",
                domicileProvince = lenderIndividual.domicileProvinceName ?: "",
                domicileCity = lenderIndividual.domicileCityName ?: "",
                domicileDistrict = lenderIndividual.domicileDistrictName ?: "",
                domicileVillage = lenderIndividual.domicileSubDistrictName ?: "",
                domicilePostalCode = lenderIndividual.domicilePostalCode ?: "",
            )

        // Blank strings are skipped so they never overwrite a value already in the use case.
        // dateOfBirth, gender, religionId and maritalStatusId have no blank check and are passed
        // whenever non-null.
        lenderIndividual.identityNumber?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setIdentityNumber(it) }
        lenderIndividual.fullName?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setFullName(it) }
        lenderIndividual.placeOfBirth?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setBirthPlace(it) }
        lenderIndividual.dateOfBirth?.let { registerLenderIndividualIdentityUseCase.setBirthDate(it) }
        lenderIndividual.birthCountryId?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setCountryOfBirth(it) }
        lenderIndividual.gender?.let { registerLenderIndividualIdentityUseCase.setGender(it) }
        // religionId goes to setMaritalStatus and maritalStatusId goes to setOccupation.
        // onSelectReligion and onSelectMaritalStatus use the same setters, so loaded values and
        // picked values reach the use case the same way.
        lenderIndividual.religionId?.let { registerLenderIndividualIdentityUseCase.setMaritalStatus(it.toString()) }
        lenderIndividual.maritalStatusId?.let { registerLenderIndividualIdentityUseCase.setOccupation(it.toString()) }
        lenderIndividual.maidenName?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setMaidenName(it) }
        lenderIndividual.identityAddress?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setAddress(it) }
        // RT/RW is stored without slashes, so "001/002" becomes "001002", matching the
        // neighbourhood text built into the form state above.
        lenderIndividual.rtRw?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setRtRw(it.replace("/", "")) }

        // Set residential address IDs
        lenderIndividual.provinceId?.let { if (it.isNotBlank()) {
            // Each residential Item is rebuilt from the profile's id plus its name only when the
            // id is non-blank, so a missing id leaves the previous selection in place. The city,
            // district and sub-district blocks below follow the same rule.
            residentialProvince = Item(it, lenderIndividual.provinceName ?: "")
            registerLenderIndividualIdentityUseCase.setProvince(it)
        } }
        lenderIndividual.cityId?.let { if (it.isNotBlank()) {
            residentialCity = Item(it, lenderIndividual.cityName ?: "")
            registerLenderIndividualIdentityUseCase.setCity(it)
        } }
        lenderIndividual.districtId?.let { if (it.isNotBlank()) {
            residentialDistrict = Item(it, lenderIndividual.districtName ?: "")
            registerLenderIndividualIdentityUseCase.setDistrict(it)
        } }
        lenderIndividual.subDistrictId?.let { if (it.isNotBlank()) {
            residentialSubDistrict = Item(it, lenderIndividual.subDistrictName ?: "")
            registerLenderIndividualIdentityUseCase.setVillage(it)
        } }

        lenderIndividual.postalCode?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setPostalCode(it) }
        // Must run after the form state is assigned above, because it reads the
        // ktpSameWithDomicile value computed there rather than the raw profile flag.
        registerLenderIndividualIdentityUseCase.setDomicileSame(formStateFlow.value.ktpSameWithDomicile)

        // Set domicile address fields
        lenderIndividual.domicileAddress?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setDomicileAddress(it) }
        // Domicile ids fill the birth* properties, the same ones onBirthAddressSelect sets when
        // the domicile picker is used.
        lenderIndividual.domicileProvinceId?.let { if (it.isNotBlank()) {
            birthProvince = Item(it, lenderIndividual.domicileProvinceName ?: "")
            registerLenderIndividualIdentityUseCase.setDomicileProvince(it)
        } }
        lenderIndividual.domicileCityId?.let { if (it.isNotBlank()) {
            birthCity = Item(it, lenderIndividual.domicileCityName ?: "")
            registerLenderIndividualIdentityUseCase.setDomicileCity(it)
        } }
        lenderIndividual.domicileDistrictId?.let { if (it.isNotBlank()) {
            birthDistrict = Item(it, lenderIndividual.domicileDistrictName ?: "")
            registerLenderIndividualIdentityUseCase.setDomicileDistrict(it)
        } }
        lenderIndividual.domicileSubDistrictId?.let { if (it.isNotBlank()) {
            birthSubDistrict = Item(it, lenderIndividual.domicileSubDistrictName ?: "")
            registerLenderIndividualIdentityUseCase.setDomicileVillage(it)
        } }
        lenderIndividual.domicilePostalCode?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setDomicilePostalCode(it) }
        // Same slash stripping as the residential RT/RW above.
        lenderIndividual.domicileRtRw?.let { if (it.isNotBlank()) registerLenderIndividualIdentityUseCase.setDomicileRtRw(it.replace("/", "")) }
    }

    /**
     * Passed as the first Output callback. It clears loading and then posts isLoading as set by
     * the submit events: true after BackAndSaveEvent and false after NextEvent.
     */
    private fun publishLoading() {
        setLoading(false)
        loadingState2.value = SingleUseHolder(isLoading)
    }

    /**
     * Last Output callback; it only clears loading and posts nothing.
     */
    private fun hideLoading() {
        setLoading(false)
    }

    /**
     * Loading is switched on here and switched off in onCountriesLoaded when fetchAllItems calls
     * back with the list. The religion and marital-status pairs below follow the same pattern.
     */
    private fun loadCountries() {
        setLoading(true)
        getCountryUseCase.fetchAllItems { onCountriesLoaded(it) }
    }

    private fun onCountriesLoaded(list: List<Item>) {
        setLoading(false)
        // A fresh SingleUseHolder is posted for each fetch, even when the list equals the previous
        // one.
        countries.value = SingleUseHolder(list)
    }

    private fun loadMaritalStatuses() {
        setLoading(true)
        getMaritalStatusUseCase.getStatuses { onMaritalStatusesLoaded(it) }
    }

    private fun onMaritalStatusesLoaded(list: List<Item>) {
        setLoading(false)
        maritalStatuses.value = SingleUseHolder(list)
    }

    private fun loadReligions() {
        setLoading(true)
        getReligionUseCase.getOptions { onReligionsLoaded(it) }
    }

    private fun onReligionsLoaded(list: List<Item>) {
        setLoading(false)
        religions.value = SingleUseHolder(list)
    }

    /**
     * Every error writer follows one pattern: build an InputErrorText from the message and store
     * it only when it differs from the current value. StateFlow already skips an equal value, so
     * the guard only saves building a copy of the state.
     */
    private fun updateFirstName(errorMessage: String) {
        if (formStateFlow.value.errorIdentityNumber != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorIdentityNumber = InputErrorText(errorMessage))
        }
    }

    private fun updateLastName(errorMessage: String) {
        if (formStateFlow.value.errorAddress != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorAddress = InputErrorText(errorMessage))
        }
    }

    private fun updateMiddleName(errorMessage: String) {
        if (formStateFlow.value.errorRtRw != InputErrorText(errorMessage)) {
            _formStateFlow.value = formStateFlow.value.copy(errorRtRw = InputErrorText(errorMessage))
        }
    }

    private fun updateBirthPlace(errorMessage: String) {
        if (formStateFlow.value.errorCity != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorCity = InputErrorText(errorMessage))
        }
    }

    private fun updateAddress(errorMessage: String) {
        if (formStateFlow.value.errorDomicileRtRw != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileRtRw = InputErrorText(errorMessage))
        }
    }

    private fun updateMobile(errorMessage: String) {
        if (formStateFlow.value.errorDistrict != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDistrict = InputErrorText(errorMessage))
        }
    }

    private fun updateEmail(errorMessage: String) {
        if (formStateFlow.value.errorVillage != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorVillage = InputErrorText(errorMessage))
        }
    }

    private fun updateIdNumber(errorMessage: String) {
        if (formStateFlow.value.errorPostalCode != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorPostalCode = InputErrorText(errorMessage))
        }
    }

    private fun updatePostalCode(errorMessage: String) {
        if (formStateFlow.value.errorDomicileAddress != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileAddress = InputErrorText(errorMessage))
        }
    }

    private fun updateOccupation(errorMessage: String) {
        if (formStateFlow.value.errorDomicileProvince != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileProvince = InputErrorText(errorMessage))
        }
    }

    private fun updateNationality(errorMessage: String) {
        if (formStateFlow.value.errorDomicilePostalCode != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicilePostalCode = InputErrorText(errorMessage))
        }
    }

    private fun updateAddressLine(errorMessage: String) {
        if (formStateFlow.value.errorDomicileVillage != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileVillage = InputErrorText(errorMessage))
        }
    }

    /**
     * Like the other writers, this touches only its own slot, so the other error texts in the form
     * stay as they were.
     */
    private fun updateBirthCountry(errorMessage: String) {
        if (formStateFlow.value.errorFullname != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorFullname = InputErrorText(errorMessage))
        }
    }

    private fun updatePhone(errorMessage: String) {
        if (formStateFlow.value.errorCountryOfBirth != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorCountryOfBirth = InputErrorText(errorMessage))
        }
    }

    private fun updateSecondaryId(errorMessage: String) {
        if (formStateFlow.value.errorBirthdate != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorBirthdate = InputErrorText(errorMessage))
        }
    }

    private fun updateTaxId(errorMessage: String) {
        if (formStateFlow.value.errorBirthPlace != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorBirthPlace = InputErrorText(errorMessage))
        }
    }

    private fun updateEducation(errorMessage: String) {
        if (formStateFlow.value.errorGender != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorGender = InputErrorText(errorMessage))
        }
    }

    private fun updateReligionName(errorMessage: String) {
        if (formStateFlow.value.errorReligion != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorReligion = InputErrorText(errorMessage))
        }
    }

    private fun updateMaritalStatusName(errorMessage: String) {
        if (formStateFlow.value.errorMariageStatus != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorMariageStatus = InputErrorText(errorMessage))
        }
    }

    private fun updateCountryName(errorMessage: String) {
        if (formStateFlow.value.errorMaidenName != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorMaidenName = InputErrorText(errorMessage))
        }
    }

    private fun updateNickname(errorMessage: String) {
        if (formStateFlow.value.errorProvince != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorProvince = InputErrorText(errorMessage))
        }
    }

    private fun updateIncome(errorMessage: String) {
        if (formStateFlow.value.errorDomicileCity != InputErrorText(errorMessage)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileCity = InputErrorText(errorMessage))
        }
    }

    /**
     * Same compare-then-copy guard as the writers above, with the parameter named message.
     */
    private fun updateIncomeSource(message: String) {
        if (formStateFlow.value.errorDomicileDistrict != InputErrorText(message)) {
            _formStateFlow.value =
                formStateFlow.value.copy(errorDomicileDistrict = InputErrorText(message))
        }
    }

    /**
     * Public entry point for prefilling. It turns loading on and requests the profile with
     * forceReload true. Only a success callback is supplied, so applyLenderIndividual is the only
     * reply handled here.
     */
    fun loadLenderIndividual() {
        setLoading(true)
        getLenderIndividualUseCase.load(
            forceReload = true,
            UserProfileUseCase.UserProfileOutput(success = ::applyLenderIndividual),
        )
    }

    /**
     * Picker events start a list fetch. Typing and toggle events pass the raw value straight to
     * the use case without touching the form state. The two submit events call start.
     */
    fun onEvent(event: IdentityEvent) {
        when (event) {
            is IdentityEvent.ChooseCountryOfBirthEvent -> loadCountries()

            is IdentityEvent.ChooseGenderEvent -> setGender(event.value as Pair<String, String>)

            is IdentityEvent.ChooseReligionEvent -> loadReligions()

            is IdentityEvent.ChooseMariageStatusEvent -> loadMaritalStatuses()

            is IdentityEvent.TypingTextEvent6 -> {
                registerLenderIndividualIdentityUseCase.setIdentityNumber(event.value)
            }

            is IdentityEvent.TypingTextEvent8 -> {
                // RT/RW is passed exactly as typed; only the profile path in applyLenderIndividual
                // strips slashes.
                registerLenderIndividualIdentityUseCase.setRtRw(event.value)
            }

            is IdentityEvent.TypingTextEvent5 -> {
                registerLenderIndividualIdentityUseCase.setFullName(event.value)
            }

            is IdentityEvent.TypingTextEvent2 -> {
                registerLenderIndividualIdentityUseCase.setBirthPlace(event.value)
            }

            is IdentityEvent.TypingTextEvent7 -> {
                registerLenderIndividualIdentityUseCase.setMaidenName(event.value)
            }

            is IdentityEvent.TypingTextEvent -> {
                registerLenderIndividualIdentityUseCase.setAddress(event.value)
            }

            is IdentityEvent.TypingPostalCodeEvent -> {
                registerLenderIndividualIdentityUseCase.setPostalCode(event.value)
            }

            is IdentityEvent.BooleanValueEvent -> {
                registerLenderIndividualIdentityUseCase.setDomicileSame(event.value)
            }

            is IdentityEvent.TypingTextEvent3 -> {
                registerLenderIndividualIdentityUseCase.setDomicileAddress(event.value)
            }

            is IdentityEvent.TypingDomicilePostalCodeEvent -> {
                registerLenderIndividualIdentityUseCase.setDomicilePostalCode(event.value)
            }

            is IdentityEvent.TypingTextEvent4 -> {
                registerLenderIndividualIdentityUseCase.setDomicileRtRw(event.value)
            }

            is IdentityEvent.BackAndSaveEvent -> {
                // Both submit events turn loading on and call start. They differ only in
                // isLoading, which publishLoading later posts (true on this path).
                isLoading = true
                setLoading(true)
                registerLenderIndividualIdentityUseCase.start()
            }

            is IdentityEvent.NextEvent -> {
                // Same as BackAndSaveEvent except isLoading is false, so publishLoading posts
                // false after this submit.
                isLoading = false
                setLoading(true)
                registerLenderIndividualIdentityUseCase.start()
            }
        }
    }

    /**
     * Applies a residential pick. The form fields take each Item's value, and the four Items are
     * stored afterwards so the residential* getters reflect the latest pick.
     */
    fun onResidentialAddressSelect(
        province: Item,
        city: Item,
        district: Item,
        subDistrict: Item,
    ) {
        _formStateFlow.value =
            formStateFlow.value.copy(
                province = province.value,
                city = city.value,
                district = district.value,
                village = subDistrict.value,
            )
        // Set the use case with the code values, not the name values
        registerLenderIndividualIdentityUseCase.setProvince(province.name)
        registerLenderIndividualIdentityUseCase.setCity(city.name)
        registerLenderIndividualIdentityUseCase.setDistrict(district.name)
        registerLenderIndividualIdentityUseCase.setVillage(subDistrict.name)

        residentialProvince = province
        residentialCity = city
        residentialDistrict = district
        residentialSubDistrict = subDistrict
    }

    /**
     * Keeps the Date in the use case and the dd/MM/yyyy text in the form, the same pattern
     * applyLenderIndividual uses for the stored birth date.
     */
    fun onDateSelect(date: Date) {
        registerLenderIndividualIdentityUseCase.setBirthDate(date)
        _formStateFlow.value =
            formStateFlow.value.copy(
                birthdate = DatePickerUtil.formatDate(date, "dd/MM/yyyy"),
            )
    }

    /**
     * first goes to setCountryOfBirth and second is the label shown; a null label shows as an
     * empty field.
     */
    fun onSelectCountryOfBirth(countryOfBirth: Pair<String, String?>) {
        registerLenderIndividualIdentityUseCase.setCountryOfBirth(countryOfBirth.first)
        _formStateFlow.value =
            formStateFlow.value.copy(
                countryOfBirth = InputErrorText(countryOfBirth.second ?: ""),
            )
    }

    /**
     * Writes the domicile form fields and domicile setters, and keeps the picked Items in the
     * birth* properties, which applyLenderIndividual also fills from domicile ids.
     */
    fun onBirthAddressSelect(
        province: Item,
        city: Item,
        district: Item,
        subDistrict: Item,
    ) {
        _formStateFlow.value =
            formStateFlow.value.copy(
                domicileProvince = province.value,
                domicileCity = city.value,
                domicileDistrict = district.value,
                domicileVillage = subDistrict.value,
            )
        // Set use case with the code values, not the name values
        registerLenderIndividualIdentityUseCase.setDomicileProvince(province.name)
        registerLenderIndividualIdentityUseCase.setDomicileCity(city.name)
        registerLenderIndividualIdentityUseCase.setDomicileDistrict(district.name)
        registerLenderIndividualIdentityUseCase.setDomicileVillage(subDistrict.name)

        birthProvince = province
        birthCity = city
        birthDistrict = district
        birthSubDistrict = subDistrict
    }

    private fun setGender(pair: Pair<String, String>?) {
        // A numeric id such as "2" parses to 2, while a non-numeric one gives null. The same
        // parsed value goes to Gender.fromId and to genderId, so the use case and the form see one
        // result.
        val genderId = pair?.first?.toIntOrNull()
        registerLenderIndividualIdentityUseCase.setGender(Gender.fromId(genderId))
        _formStateFlow.value =
            formStateFlow.value.copy(
                genderId = genderId,
            )
    }

    /**
     * first goes to setOccupation, the setter applyLenderIndividual feeds with maritalStatusId;
     * second is the label shown in the form.
     */
    fun onSelectMaritalStatus(maritalStatus: Pair<String, String>) {
        registerLenderIndividualIdentityUseCase.setOccupation(maritalStatus.first)
        _formStateFlow.value =
            formStateFlow.value.copy(
                marriageStatus = InputErrorText(maritalStatus.second),
            )
    }

    /**
     * first goes to setMaritalStatus, matching how applyLenderIndividual passes religionId; second
     * is the label shown in the form.
     */
    fun onSelectReligion(religion: Pair<String, String>) {
        registerLenderIndividualIdentityUseCase.setMaritalStatus(religion.first)
        _formStateFlow.value =
            formStateFlow.value.copy(
                religion = InputErrorText(religion.second),
            )
    }
}
