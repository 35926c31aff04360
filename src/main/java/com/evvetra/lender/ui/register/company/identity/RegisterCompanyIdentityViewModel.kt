/*
 * Backs the company identity step of lender registration. It prefills the form from the last saved
 * lender company profile, loads pick lists on demand, and forwards each field value to a
 * registration use case that submits them and reports per-field errors. Display text lives in a
 * state object exposed through a StateFlow, while the ids and raw values to submit live in the
 * registration use case, so each selection handler writes to both. Pick lists and the submit
 * outcome are posted as SingleUseHolder-wrapped LiveData values. A back-and-save or next event
 * starts submission, and callbacks wired in init either report success or fill error texts in the
 * state.
 */
package com.evvetra.lender.ui.register.company.identity

import app.factory.RegisterLenderCompanyIdentityUseCase
import app.ui2.BaseViewModel
import app.ui2.SingleUseHolder
import app.usecase.master.BusinessListUseCase
import app.usecase.master.DocumentTypeUseCase
import app.usecase.master.GetFeaturedUseCase
import app.usecase.master.GetItemsUseCase
import app.usecase.master.ProjectListUseCase
import androidx.lifecycle.MutableLiveData
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.BusineesLisence
import com.evvetra.crowdfund.v2.util.DatePickerUtil
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.location.GetCityUseCase
import app.location.GetProvinceUseCase
import app.text.UiText

/**
 * Each injected use case serves one part of the form. The registration use case holds the values
 * to submit and is the one whose output callbacks decide success or field errors.
 */
class RegisterCompanyIdentityViewModel(
  // kita ambil data yang disimpan terakhir sebagai lender company
  private val getLenderCompanyUseCase: UserPreferenceUseCase,
  private val getCompanyTypeUseCase: GetItemsUseCase,
  private val getCompanyDorvoTraUseCase: GetFeaturedUseCase,
  private val getCompanyIncome: ProjectListUseCase,
  private val getBusinessFieldUseCase: BusinessListUseCase,
  private val getBusinessLicenseUseCase: DocumentTypeUseCase,
  private val getProvinceUseCase: GetProvinceUseCase,
  private val getCityUseCase: GetCityUseCase,

  private val  registerLenderCompanyIdentityUseCase :RegisterLenderCompanyIdentityUseCase
): BaseViewModel() {

  /**
   * Holds the display strings and error texts. Every update replaces the whole value through copy,
   * so collectors get a new snapshot.
   */
  private val mutableState = MutableStateFlow(RegisterCompanyIdentityState())
  val state = mutableState.asStateFlow()
  /**
   * Only onProvinceSelected sets this; the profile prefill does not. After a fresh load, the city
   * picker therefore falls back to loading provinces until the user picks one.
   */
  var selectedProvince: Item? = null
    private set
  /**
   * Records which submit event started the request so onCompleteSuccess can report it. The latest
   * submit event wins.
   */
  private var isBackAndSave: Boolean = false
  /**
   * Receives true after a successful back-and-save submit and false after a successful next
   * submit. Nothing is posted on failure.
   */
  val backAndSaveResult = MutableLiveData<SingleUseHolder<Boolean>>()
  val companyTypeList = MutableLiveData<SingleUseHolder<List<Item>>>()
  val dorvoTraList = MutableLiveData<SingleUseHolder<List<Item>>>()
  val companyIncomeList = MutableLiveData<SingleUseHolder<List<Item>>>()
  val businessFieldList = MutableLiveData<SingleUseHolder<List<Item>>>()
  val cityList = MutableLiveData<SingleUseHolder<List<Item>>>()
  val provinceList = MutableLiveData<SingleUseHolder<List<Item>>>()
  /**
   * Unlike the other lists, license forms arrive as id and label pairs.
   */
  val licenseFormList = MutableLiveData<SingleUseHolder<List<Pair<String, String>>>>()
  init {
    registerUseCase(getLenderCompanyUseCase)
    registerUseCase(getCompanyTypeUseCase)
    registerUseCase(getCompanyTypeUseCase)
    registerUseCase(getCompanyIncome)
    registerUseCase(registerLenderCompanyIdentityUseCase)

    // Loading stays on until the preference callback below runs.
    setLoading(true)
    // Registered before load() is called so the handler is in place when the saved profile
    // arrives. It fills display labels in the state and pushes the matching ids into the
    // registration use case, so an unchanged form can be submitted as it stands.
    getLenderCompanyUseCase.setCallbacks(UserPreferenceUseCase.UserPreferenceOutput{ result->
      setLoading(false)
      val register = registerLenderCompanyIdentityUseCase
      val preState = state.value

      mutableState.value = preState.copy(

        companyName = result.companyName ?: "",
        businessForm = result.companyTypeName ?: "",
        businessField = result.businessFieldName ?: "",
        dorvoTra = result.sourceOfIncomeName ?: "",
        grossIncome = result.companyAnnualIncomeName ?: "",
        dateEstablishment = result.dateOfEstablished?.let {
          // Dates are shown as two-digit day, two-digit month and four-digit year, separated by
          // slashes.
          DatePickerUtil.formatDate(it,"dd/MM/yyyy")
        } ?: "",
        licenseForm = result.businessLisence,
        licenseNumber = result.businessLisenceNumber ?: "",
        licenseExpiry = if(BusineesLisence.isValid(result.businessLisence?.name)){
          result.businessLisenceExpirationDate?.let {
            DatePickerUtil.formatDate(it,"dd/MM/yyyy")
          } ?: ""
        }else{
          ""
        },
        address = result.companyAddress ?: "",
        // the literal string "null" is shown as empty
        country = result.countryName.takeIf { it != "null" } ?: "",
        province = result.provinceName.takeIf { it != "null" } ?: "",
        city =  result.cityName.takeIf { it != "null" } ?: "",
        district = result.districtName ?: "",
        village = result.villageName ?: "",
        postalCode = result.postalCode ?: "",
        phoneNumber = result.companyPhoneNumber ?: "",
        altPhoneNumber = result.companyOtherPhoneNumber ?: ""
      )
      // When the name is missing or blank the setter is not called at all. The same rule applies
      // to the license number, address, postal code and phone fields below.
      result.companyName?.let {
        if(it.isNotBlank()){
          register.setCompanyName(it)
        }
      }
      // only a numeric company type id is taken over
      result.companyTypeId?.let {
        if(it.toIntOrNull() != null){
          register.setBusinessForm(it)
        }
      }

      // Ids are turned into text with toString, so the use case receives strings whatever type the
      // profile holds.
      result.businessFieldId?.let{
        register.setBusinessField(it.toString())
      }

      result.dateOfEstablished?.let{ date->

        register.setEstablishDate(date)
      }

      result.businessLisence?.let{
        register.setLicense(it)
      }

      result.businessLisenceNumber?.let{
        if(it.isNotBlank()){
                register.setLicenseNumber(it)
        }
      }
      // Follows the display rule above. When a date is stored but the license fails isValid, null
      // is pushed instead of the date. When no date is stored, the setter is not called.
      result.businessLisenceExpirationDate?.let {

        register.setLicenseExpiry(
          if (BusineesLisence.isValid(result.businessLisence?.name)){
            it

          }else{
            null
          }
        )
      }

      result.sourceOfIncomeId?.let{
        register.setSourceOfFund(it.toString())
      }


      result.companyAnnualIncomeId?.let{
        register.setGrossIncome(it.toString())
      }

      result.companyAddress?.let {
        if(it.isNotBlank()){
          register.setAddress(it)
        }
      }

      // Unlike the neighbouring fields, the country id is passed on without a null or blank check.
      register.setCountry(result.countryId)

      // Province and city ids are pushed only when non-blank. selectedProvince is not set from
      // them.
      result.provinceId?.let {
        if(it.isNotBlank()) {
          register.setProvince(it)

        }
      }

      result.cityId?.let {
        if(it.isNotBlank()) {
          register.setCity(it)
        }
      }

      result.postalCode?.let {
        if(it.isNotBlank()) {
          register.setPostalCode(it)
        }
      }
      result.companyPhoneNumber?.let {
        if(it.isNotBlank()) {
          register.setPhoneNumber(it)
        }
      }
      result.companyOtherPhoneNumber?.let {
        if(it.isNotBlank()) {
          register.setVillage(it)
        }
      }
    })
    // Starts the profile load that eventually invokes the callback above.
    getLenderCompanyUseCase.load()

    // Routes each outcome of submit(). Success and overall failure clear the loading flag, and
    // each field error callback stores its message as an input error text in the state.
    registerLenderCompanyIdentityUseCase.setOutput(
      RegisterLenderCompanyIdentityUseCase.Output (
        success = {
            this.onCompleteSuccess()
        },
        completeWithError = {
          this.onCompleteError()
        },
        errorCompanyName = { error->
          updateErrorCompanyName(error)
        },
        errorBusinessForm = {error->
          updateErrorBusinessForm(error)
        },
        errorBusinessField = {error->
          updateErrorBusinessField(error)
        },
        errorEstablishDate = {error->
          updateErrorDateEstablishment(error)
        },
        errorLicenseForm = {error->
          updateErrorLicenseForm(error)
        },
        errorLicenseNumber = {error->
          updateErrorLicenseNumber(error)
        },
        errorLicenseExpiry = {error->
          updateErrorLicenseExpiry(error)
        },
        errorDorvoTra = {error->
          updateErrorDorvoTra(error)
        },
        errorGrossIncome = {error->
          updateErrorGrossIncome(error)
        },
        errorAddress = {error->
          updateErrorAddress(error)
        },
        errorCountry = {error->
          updateErrorCountry(error)
        },
        errorProvince = { error->
          updateErrorProvince(error)
        },
        errorCity = {error->
          updateErrorCity(error)
        },
        errorDistrict = {error->
          updateErrorDistrict(error)
        },
        errorVillage = {error->
          updateErrorVillage(error)
        },
        errorPostalCode = {error->
          updateErrorPostalCode(error)
        },
        errorPhoneNumber = {error->
          updateErrorPhoneNumber(error)
        }

      )
    )


  }

  /**
   * Every load helper follows the same pattern: loading on, fetch, loading off in the callback,
   * then post the result in a SingleUseHolder so an observer consumes it once.
   */
  private fun loadBusinessFields(){
    setLoading(true)
    getBusinessFieldUseCase.fetchList {result->
      setLoading(false)
      businessFieldList.value = SingleUseHolder(result as List<Item>)
    }
  }

  /**
   * Cities depend on the chosen province. If one is selected, its name is parsed with toInt and
   * that number is used to fetch cities. Otherwise the province list is loaded instead, so the
   * user picks a province first.
   */
  private fun loadCities(){
    selectedProvince?.let { item ->

      setLoading(true)
      getCityUseCase.fetchSubDistricts(item.name.toInt()) {result->
      setLoading(false)
        cityList.value = SingleUseHolder(result)
    }
    }?:run{
      loadProvinces()
    }

  }
  private fun loadCompanyIncomes(){
    setLoading(true)
    getCompanyIncome.fetchList { result->
      setLoading(false)
      companyIncomeList.value = SingleUseHolder(result as List<Item>)
    }
  }
  private fun loadSourceFunds(){
    setLoading(true)
    getCompanyDorvoTraUseCase.execute {result->
      setLoading(false)
      dorvoTraList.value = SingleUseHolder(result)

    }
  }
  private fun loadCompanyTypes(){

    setLoading(true)
    getCompanyTypeUseCase.execute {result->
      setLoading(false)
      companyTypeList.value = SingleUseHolder(result)


    }
  }

  private fun loadLicenseForms(){
    setLoading(true)
    getBusinessLicenseUseCase.fetchDocumentTypes {result->
      setLoading(false)
      licenseFormList.value = SingleUseHolder(result)
    }
  }

  /**
   * Posts into provinceList, whether reached from the province picker or from loadCities with no
   * province selected.
   */
  private fun loadProvinces(){
    setLoading(true)
    getProvinceUseCase.fetchVillages(1) { result->
      setLoading(false)
      provinceList.value = SingleUseHolder(result)
    }
  }
  /**
   * Selection handlers take an id and label pair. For Pair("12", "Label"), the use case gets "12"
   * and the state shows "Label".
   */
  fun onCitySelected(city: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setCity(city.first)
    mutableState.value = state.value.copy(city = city.second)

  }
  fun onGrossIncomeSelected(income: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setGrossIncome(income.first)
    mutableState.value = state.value.copy(grossIncome = income.second)

  }
  /**
   * A new province invalidates the previous city, so the city is cleared in both the use case and
   * the state. selectedProvince is updated so the next city pick fetches cities for this province.
   */
  fun onProvinceSelected(province: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setProvince(province.first)
    mutableState.value = state.value.copy(province = province.second)
    selectedProvince = Item(province.first,province.second)
    registerLenderCompanyIdentityUseCase.setCity(null)
    mutableState.value = state.value.copy(city = "")

  }
  fun onDorvoTraSelected(dorvoTra: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setSourceOfFund(dorvoTra.first)
    mutableState.value = state.value.copy(dorvoTra = dorvoTra.second)

  }


  fun onBusinessFormSelected(businessForm: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setBusinessForm(businessForm.first)
    mutableState.value = state.value.copy(businessForm = businessForm.second)

  }

  /**
   * The use case receives the raw Date and the state receives the same text format used by the
   * prefill.
   */
  fun onEstablishDateSelected(date: Date){
    registerLenderCompanyIdentityUseCase.setEstablishDate(date)
    mutableState.value = state.value.copy(dateEstablishment = DatePickerUtil.formatDate(date,"dd/MM/yyyy"))

  }
  fun onLicenseExpirySelected(date: Date){
    registerLenderCompanyIdentityUseCase.setLicenseExpiry(date)
    mutableState.value = state.value.copy(licenseExpiry = DatePickerUtil.formatDate(date,"dd/MM/yyyy"))
  }
  /**
   * The license form is the one selection stored in the state as a BusineesLisence rather than a
   * label. The id goes through fromString for the use case, and the label goes through valueOf for
   * the state.
   */
  fun onLicenseFormSelected(licenseForm: Pair<String, String>){
    registerLenderCompanyIdentityUseCase.setLicense(BusineesLisence.fromString(licenseForm.first))
    mutableState.value = state.value.copy(licenseForm = BusineesLisence.valueOf(licenseForm.second))

  }

  fun onBusinessFieldSelected(businessField: Pair<String, String>){

    registerLenderCompanyIdentityUseCase.setBusinessField(businessField.first)
    mutableState.value = state.value.copy(businessField = businessField.second)

  }
  /**
   * Text events update only the use case and leave the state untouched. Choose events only trigger
   * list loads, and the picked item comes back through the matching on...Selected handler.
   */
  fun handleEvent(event : IdentityEvent ){
    when(event){
      is IdentityEvent.CompanyNameEvent->{
        registerLenderCompanyIdentityUseCase.setCompanyName(event.companyName)

      }

      is IdentityEvent.ChooseBusinessFormEvent->{
        loadCompanyTypes()
      }
      is IdentityEvent.ChooseBusinessFieldEvent->{
        loadBusinessFields()
      }
      is IdentityEvent.ChooseLicenseFormEvent->{
        loadLicenseForms()
      }
      is IdentityEvent.ChooseDorvoTraEvent->{
        loadSourceFunds()
      }
      is IdentityEvent.ChooseGrossIncomeEvent->{
        loadCompanyIncomes()
      }
      is IdentityEvent.ChooseProvinceEvent->{
        loadProvinces()
      }
      is IdentityEvent.ChooseCityEvent->{
        loadCities()
      }
      is IdentityEvent.StringValueEvent->{
        // StringValueEvent carries the license number. The next four events carry the address,
        // postal code, phone number and village, in that order.
        registerLenderCompanyIdentityUseCase.setLicenseNumber(event.value)
      }
      is IdentityEvent.SelectedValueEvent->{
        registerLenderCompanyIdentityUseCase.setAddress(event.value)
      }
      is IdentityEvent.TextValueEvent->{
        registerLenderCompanyIdentityUseCase.setPostalCode(event.value)
      }
      is IdentityEvent.ValueEvent->{
        registerLenderCompanyIdentityUseCase.setPhoneNumber(event.value)
      }
      is IdentityEvent.InputValueEvent->{
        registerLenderCompanyIdentityUseCase.setVillage(event.value)
      }

      is IdentityEvent.BackAndSaveEvent->{
        // Both submit paths call the same submit(); only this flag tells the success callback
        // which path was taken. It is set before submit() so it is already in place when the
        // callback runs.
        isBackAndSave = true
        setLoading(true)
        registerLenderCompanyIdentityUseCase.submit()
      }
      is IdentityEvent.NextEvent->{
        isBackAndSave = false
        setLoading(true)
        registerLenderCompanyIdentityUseCase.submit()
      }
      else->{

      }
    }

  }
  /**
   * Reports the submit path to the screen through backAndSaveResult.
   */
  private fun onCompleteSuccess(){
    setLoading(false)
    backAndSaveResult.value = SingleUseHolder(isBackAndSave)

  }
  /**
   * Field errors arrive through their own callbacks, so only the loading flag is reset here.
   */
  private fun onCompleteError(){
    setLoading(false)
  }
  /**
   * Each updateError method writes only when the new InputErrorText differs from the stored one,
   * so a repeated identical error emits no new state. No method here clears an error back to
   * empty.
   */
  private fun updateErrorBusinessField(error: String){
    if(state.value.errorBusinessField!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorBusinessField = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorDateEstablishment(error: String){
    if(state.value.errorDateEstablishment!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorDateEstablishment = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorLicenseForm(error: String){
    if(state.value.errorLicenseForm!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorLicenseForm = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorLicenseNumber(error: String){
    if(state.value.errorLicenseNumber!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorLicenseNumber = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorLicenseExpiry(error: String){
    if(state.value.errorLicenseExpiry!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorLicenseExpiry = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorDorvoTra(error: String){
    if(state.value.errorDorvoTra!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorDorvoTra = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorGrossIncome(error: String){
    if(state.value.errorGrossIncome!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorGrossIncome = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorAddress(error: String){
    if(state.value.errorAddress!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorAddress = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorCountry(error: String){
    if(state.value.errorCountry!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorCountry = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorProvince(error: String){
    if(state.value.errorProvince!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorProvince = UiText.InputErrorText(error))
    }
  }
  /**
   * City and province errors are kept separately. onProvinceSelected clears the city value but
   * leaves errorCity as it was.
   */
  private fun updateErrorCity(error: String){
    if(state.value.errorCity!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorCity = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorDistrict(error: String){
    if(state.value.errorDistrict!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorDistrict = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorVillage(error: String){
    if(state.value.errorVillage!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorVillage = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorPostalCode(error: String){
    if(state.value.errorPostalCode!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorPostalCode = UiText.InputErrorText(error))
    }
  }
  private fun updateErrorPhoneNumber(error: String){
    if(state.value.errorPhoneNumber!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorPhoneNumber = UiText.InputErrorText(error))
    }
  }
  /**
   * Each update copies from the current state.value, so several errors reported during one submit
   * accumulate rather than overwrite each other.
   */
  private fun updateErrorCompanyName(error: String){
    if(state.value.errorCompanyName!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorCompanyName = UiText.InputErrorText(error))
    }
  }
  /**
   * The business form error follows the same compare-then-copy rule and touches only its own
   * field.
   */
  private fun updateErrorBusinessForm(error: String){
    if(state.value.errorBusinessForm!=UiText.InputErrorText(error)){
      mutableState.value = state.value.copy(errorBusinessForm = UiText.InputErrorText(error))
    }
  }
}
