package com.evvetra.crowdfund.view.individual.individualpersonalcorrection

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.correspondence.CorrespondenceDialogFragment
import app.district.DistrictSelectionDialog
import app.education.EducationDialogFragment
import app.format2.loadFile
import app.kabupaten.ui.KabupatenDialogFragment
import app.master.province.ProvinceDialogFragment
import app.network.ApiResult
import app.ui.ApiEndpoints
import app.ui.DateUtils2
import app.ui.ToastUtils
import app.ui.binding.CrowdfundFormBinding3
import app.ui.country.CountryDialogFragment
import app.ui2.BaseFragment
import app.util4.toFormDataPart
import app.util4.toRequestBody
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.R
import com.evvetra.crowdfund.component.CustomDropDown
import com.evvetra.crowdfund.view.individual.ConfirmDataDialog
import com.evvetra.crowdfund.view.individual.IndividualUploadDialog
import com.evvetra.crowdfund.view.individual.IndividualViewModel
import com.evvetra.crowdfund.view.individual.UploadSourceDialog
import com.evvetra.crowdfund.view.individual.occupation.OccupationTier1Activity
import com.evvetra.crowdfund.view.master.correspondence.Correspondence
import com.evvetra.crowdfund.view.master.country.Country
import com.evvetra.crowdfund.view.master.district.District
import com.evvetra.crowdfund.view.master.gender.Gender
import com.evvetra.crowdfund.view.master.kabupaten.Kabupaten
import com.evvetra.crowdfund.view.master.province.Province
import com.evvetra.crowdfund.view.master.village.Village
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity
import gender.picker.GenderDialogFragment
import incomepicker.GrossIncomeDialogFragment
import maritalstatuspicker.MaritalStatusDialogFragment
import religionpicker.ReligionDialogFragment
import sourcefundpicker.DorvoTraDialogFragment
import villagepicker.VillageDialogFragment
import java.io.File

/**
 * Personal data correction form of an individual lender, hosted by IndividualCorrectionActivity.
 * The pickers it opens carry PAGE 58, so their choices come back through the activity's apply*
 * methods to the on*Selected methods here. Submit hands the form to ConfirmDataDialog (page 58),
 * whose confirm goes to the activity's onConfirmed.
 *
 * Binding: 16 input boxes (identity number, name, birth place, mother's maiden name, KTP address,
 * RT/RW, post code, phone, alternative phone, domicile address, domicile RT/RW, domicile post code,
 * office address, office post code, office phone, NPWP), 21 of the 22 drop-downs (birth date, gender,
 * marital status, religion, education, occupation, income, source of funds, KTP province, city,
 * district, village, domicile country, province, city, district, village, office country, province,
 * city, correspondence), imageOne/imageTwo for KTP and selfie, agreeCheckBox for "domicile same
 * as KTP", sectionTwo/sectionThree for the domicile and office blocks, sectionOne/subtitleText for
 * the correction note and footerText as the submit action.
 */
class IndividualPersonalCorrectionFragment : BaseFragment<CrowdfundFormBinding3>() {

    companion object {
        const val PAGE = 58
        const val REQUEST_OCCUPATION = 101

        /** The occupation codes that need the office address block. */
        private val OFFICE_CODES = listOf("3", "4", "5", "7", "8", "10", "11")

        fun newInstance() = IndividualPersonalCorrectionFragment()
    }

    private val identityViewModel: IndividualViewModel by viewModels()

    private var identity: UserIdentity? = null

    private var genderId = 0
    private var maritalStatusId = 0
    private var religionId = 0
    private var educationId = 0
    private var occupationId = 0
    private var occupationCode = ""
    private var grossIncomeId = 0
    private var dorvoTraId = 0
    private val ktp = AddressPicks { with(binding) { arrayOf(dropDown9, dropDown10, dropDown11, dropDown12) } }
    private var domicileCountryId = 1
    private val domicile = AddressPicks { with(binding) { arrayOf(dropDown14, dropDown15, dropDown16, dropDown17) } }
    private var officeCountryId = 1
    private var officeProvinceId = 0
    private var officeCityId = 0
    private var correspondence = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CrowdfundFormBinding3 {
        return CrowdfundFormBinding3.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        loadIdentity()
    }

    private fun setupClickListeners() {
        with(binding) {
            onPick(dropDown1) { DateUtils2.showDatePicker(requireActivity(), dropDown1.textView) }
            onPick(dropDown2) { openGenderDialog() }
            onPick(dropDown3) { openDialog(MaritalStatusDialogFragment(), R.string.maritalStatus, null) }
            onPick(dropDown4) { openDialog(ReligionDialogFragment(), R.string.religion, null) }
            onPick(dropDown5) { openDialog(EducationDialogFragment(), R.string.education, null) }
            onPick(dropDown6) {
                requireActivity().startActivityForResult(Intent(requireActivity(), OccupationTier1Activity::class.java), REQUEST_OCCUPATION)
            }
            onPick(dropDown7) { openDialog(GrossIncomeDialogFragment(), R.string.monthlyGrossIncome, null) }
            onPick(dropDown8) { openDialog(DorvoTraDialogFragment(), R.string.dorvoTra, null) }
            onPick(dropDown9) { openProvinceDialog("PROVINCE", 1) }
            onPick(dropDown10) { openCityDialog("CITY", ktp.provinceId, R.string.provinceEmptyError) }
            onPick(dropDown11) { openDistrictDialog("DISTRICT", ktp.cityId) }
            onPick(dropDown12) { openVillageDialog("VILLAGE", ktp.districtId) }
            onPick(dropDown13) { openCountryDialog("COUNTRY_DOMICILE") }
            onPick(dropDown14) { openProvinceDialog("PROVINCE_DOMICILE", domicileCountryId) }
            onPick(dropDown15) { openCityDialog("CITY_DOMICILE", domicile.provinceId, R.string.domicileProvinceEmptyError) }
            onPick(dropDown16) { openDistrictDialog("DISTRICT_DOMICILE", domicile.cityId) }
            onPick(dropDown17) { openVillageDialog("VILLAGE_DOMICILE", domicile.districtId) }
            onPick(dropDown18) { openCountryDialog("COUNTRY_OFFICE") }
            onPick(dropDown19) { openProvinceDialog("PROVINCE_OFFICE", officeCountryId) }
            onPick(dropDown20) { openCityDialog("CITY_OFFICE", officeProvinceId, R.string.provinceOfficeEmptyError) }
            onPick(dropDown21) { openCorrespondenceDialog() }
            imageOne.setOnClickListener {
                openUploadDialog(UploadSourceDialog(), "KTP", R.string.upload_identity_card_title_text, R.string.upload_document_description_text)
            }
            imageTwo.setOnClickListener {
                openUploadDialog(IndividualUploadDialog(), "SELFIE", R.string.upload_selfie_title_text, R.string.upload_selfie_description_text)
            }
            agreeCheckBox.setOnCheckedChangeListener { _, checked ->
                sectionTwo.visibility = if (checked) View.GONE else View.VISIBLE
            }
            footerText.setOnClickListener { submit() }
        }
    }

    private fun onPick(dropDown: CustomDropDown, action: () -> Unit) {
        dropDown.textView.setOnClickListener { action() }
    }

    private fun show(dialog: DialogFragment, args: Bundle) {
        dialog.isCancelable = true
        dialog.arguments = args
        dialog.show(childFragmentManager, "")
    }

    private fun pageArgs(title: Int, activityName: String?): Bundle {
        val args = Bundle()
        args.putInt("PAGE", PAGE)
        args.putString("TITLE", getString(title))
        if (activityName != null) args.putString("ACTIVITY", activityName)
        return args
    }

    private fun openDialog(dialog: DialogFragment, title: Int, activityName: String?) {
        show(dialog, pageArgs(title, activityName))
    }

    private fun openGenderDialog() {
        // The gender picker reads its page code from ACTIVITY, as an int.
        val args = Bundle()
        args.putInt("ACTIVITY", PAGE)
        args.putString("TITLE", getString(R.string.gender))
        show(GenderDialogFragment(), args)
    }

    private fun openCountryDialog(activityName: String) {
        show(CountryDialogFragment(), pageArgs(R.string.select_country_label, activityName))
    }

    private fun openProvinceDialog(activityName: String, countryId: Int) {
        if (countryId == 0) {
            ToastUtils.showToastOnUiThread(getString(R.string.countryEmptyError))
            return
        }
        val args = pageArgs(R.string.select_provinsi_ktp_label, activityName)
        args.putInt("COUNTRY_ID", countryId)
        show(ProvinceDialogFragment(), args)
    }

    private fun openCityDialog(activityName: String, provinceId: Int, emptyError: Int) {
        if (provinceId == 0) {
            ToastUtils.showToastOnUiThread(getString(emptyError))
            return
        }
        val args = pageArgs(R.string.select_kota_ktp_label, activityName)
        args.putInt("PROVINCE_ID", provinceId)
        show(KabupatenDialogFragment(), args)
    }

    private fun openDistrictDialog(activityName: String, cityId: Int) {
        val args = pageArgs(R.string.districtLabel, activityName)
        args.putInt("CITY_ID", cityId)
        show(DistrictSelectionDialog(), args)
    }

    private fun openVillageDialog(activityName: String, districtId: Int) {
        val args = pageArgs(R.string.select_city_label, activityName)
        args.putInt("DISTRICT_ID", districtId)
        show(VillageDialogFragment(), args)
    }

    private fun openCorrespondenceDialog() {
        val dialog = CorrespondenceDialogFragment()
        // The choices depend on which address blocks are in use, so the flags go in before show.
        dialog.setShowDomicile(!binding.agreeCheckBox.isChecked)
        dialog.setShowOffice(OFFICE_CODES.contains(occupationCode))
        show(dialog, pageArgs(R.string.addressCorrespondence, "CORRESPONDENCE_ADDRESS"))
    }

    private fun openUploadDialog(dialog: DialogFragment, documentType: String, title: Int, description: Int) {
        val args = Bundle()
        args.putInt("PAGE", PAGE)
        args.putString("TITLE", getString(title))
        args.putString("DESCRIPTION", getString(description))
        args.putString("UPLOAD_DOCUMENT_TYPE", documentType)
        show(dialog, args)
    }

    private fun loadIdentity() {
        binding.progressBar.visibility = View.VISIBLE
        identityViewModel.fetchIdentity(ApiEndpoints.getBaseUrl())
        identityViewModel.identityResult.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = View.GONE
            (result?.body as? UserIdentity)?.let { fillForm(it) }
        }
    }

    /**
     * Every field starts from the stored identity, so a correction only changes what the user
     * touches.
     */
    private fun fillForm(data: UserIdentity) {
        identity = data
        with(binding) {
            inputBox1.setEditTextContent(data.identityNumber.orEmpty())
            inputBox2.setEditTextContent(data.fullName.orEmpty())
            inputBox3.setEditTextContent(data.pob.orEmpty())
            inputBox4.setEditTextContent(data.motherMaidenName.orEmpty())
            inputBox5.setEditTextContent(data.address.orEmpty())
            inputBox6.setEditTextContent(data.addressRtRwPerum.orEmpty())
            inputBox7.setEditTextContent(data.postcode.orEmpty())
            inputBox8.setEditTextContent(data.phoneNumber.orEmpty())
            inputBox9.setEditTextContent(data.phoneNumberAlt.orEmpty())
            inputBox10.setEditTextContent(data.domicileAddress.orEmpty())
            inputBox11.setEditTextContent(data.domicileAddressRtRwPerum.orEmpty())
            inputBox12.setEditTextContent(data.domicilePostcode.orEmpty())
            inputBox13.setEditTextContent(data.officeAddress.orEmpty())
            inputBox14.setEditTextContent(data.officePostcode.orEmpty())
            inputBox15.setEditTextContent(data.officePhoneNumber.orEmpty())
            inputBox16.setEditTextContent(data.npwpNumber.orEmpty())

            dropDown1.setTextViewContent(data.dob.orEmpty())
            genderId = data.gender
            when (genderId) {
                1 -> dropDown2.setTextViewContent(getString(R.string.gender_male_text))
                2 -> dropDown2.setTextViewContent(getString(R.string.gender_female_text))
            }
            data.maritalStatus?.let {
                maritalStatusId = it.marital_status_id
                dropDown3.setTextViewContent(it.marital_status_name.orEmpty())
            }
            data.religion?.let {
                religionId = it.religion_id
                dropDown4.setTextViewContent(it.religion_name.orEmpty())
            }
            data.education?.let {
                educationId = it.education_id
                dropDown5.setTextViewContent(it.education_name.orEmpty())
            }
            data.occupation?.let {
                occupationId = it.occupation_id
                occupationCode = it.tanamduit_code.orEmpty()
                dropDown6.setTextViewContent(it.occupation_name.orEmpty())
            }
            data.monthlyGrossIncome?.let {
                grossIncomeId = it.gross_income_id
                dropDown7.setTextViewContent(it.gross_income_name.orEmpty())
            }
            data.dorvoTra?.let {
                dorvoTraId = it.source_fund_id
                dropDown8.setTextViewContent(it.source_fund_name.orEmpty())
            }
            data.province?.let {
                ktp.provinceId = it.id
                dropDown9.setTextViewContent(it.province_name.orEmpty())
            }
            data.city?.let {
                ktp.cityId = it.id
                dropDown10.setTextViewContent(it.city_name.orEmpty())
            }
            data.addressKec?.let {
                ktp.districtId = it.id
                dropDown11.setTextViewContent(it.district_name.orEmpty())
            }
            data.addressKel?.let {
                ktp.villageId = it.id.orEmpty()
                dropDown12.setTextViewContent(it.village_name.orEmpty())
            }
            data.domicile_country?.let {
                domicileCountryId = it.id
                dropDown13.setTextViewContent(it.country_name.orEmpty())
            }
            data.domicileProvince?.let {
                domicile.provinceId = it.id
                dropDown14.setTextViewContent(it.province_name.orEmpty())
            }
            data.domicileCity?.let {
                domicile.cityId = it.id
                dropDown15.setTextViewContent(it.city_name.orEmpty())
            }
            data.domicileAddressKec?.let {
                domicile.districtId = it.id
                dropDown16.setTextViewContent(it.district_name.orEmpty())
            }
            data.domicileAddressKel?.let {
                domicile.villageId = it.id.orEmpty()
                dropDown17.setTextViewContent(it.village_name.orEmpty())
            }
            data.office_country?.let {
                officeCountryId = it.id
                dropDown18.setTextViewContent(it.country_name.orEmpty())
            }
            data.officeProvince?.let {
                officeProvinceId = it.id
                dropDown19.setTextViewContent(it.province_name.orEmpty())
            }
            data.officeCity?.let {
                officeCityId = it.id
                dropDown20.setTextViewContent(it.city_name.orEmpty())
            }
            data.correspondence?.let {
                correspondence = it.name.orEmpty()
                dropDown21.setTextViewContent(it.value.orEmpty())
            }
            // No domicile address on record means it is the KTP address.
            agreeCheckBox.isChecked = TextUtils.isEmpty(data.domicileAddress)
            sectionTwo.visibility = if (agreeCheckBox.isChecked) View.GONE else View.VISIBLE
            sectionThree.visibility = if (OFFICE_CODES.contains(occupationCode)) View.VISIBLE else View.GONE
            // An open correction request shows its note above the form.
            val correction = data.corrections
            if (correction != null && !correction.is_corrected && !TextUtils.isEmpty(correction.correction_message)) {
                sectionOne.visibility = View.VISIBLE
                subtitleText.text = correction.correction_message.replace("<p>", "").replace("</p>", "")
            } else {
                sectionOne.visibility = View.GONE
            }
        }
    }

    fun setKtpImage(file: File) {
        binding.imageOne.loadFile(file)
        uploadDocument(file, "identity_card")
    }

    fun setSelfieImage(file: File) {
        binding.imageTwo.loadFile(file)
        uploadDocument(file, "selfie")
    }

    private fun uploadDocument(file: File, documentType: String) {
        binding.progressBar.visibility = View.VISIBLE
        identityViewModel.uploadIdentity(
            ApiEndpoints.getAccessToken(),
            file.toFormDataPart("file_image", "image/png"),
            documentType.toRequestBody("text/plain")
        )
        identityViewModel.uploadIdentityResult.observe(viewLifecycleOwner) { result: ApiResult? ->
            binding.progressBar.visibility = View.GONE
            (result?.body as? String)?.let { ToastUtils.showToastOnUiThread(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The occupation screen leaves its choice in MyApplication before it closes.
        if (requestCode == REQUEST_OCCUPATION) {
            MyApplication.getOccupationResult()?.let {
                occupationId = it.occupationId
                occupationCode = it.tanamduitCode.orEmpty()
                binding.dropDown6.setTextViewContent(it.occupationName.orEmpty())
                binding.sectionThree.visibility = if (OFFICE_CODES.contains(occupationCode)) View.VISIBLE else View.GONE
            }
        }
    }

    fun onGenderSelected(gender: Gender) {
        genderId = gender.id
        binding.dropDown2.setTextViewContent(gender.name.orEmpty())
    }

    fun onMaritalStatusSelected(data: com.evvetra.crowdfund.view.master.maritalstatus.model.Data) {
        maritalStatusId = data.marital_status_id
        binding.dropDown3.setTextViewContent(data.marital_status_name.orEmpty())
    }

    fun onReligionSelected(data: com.evvetra.crowdfund.view.master.religion.model.Data) {
        religionId = data.religion_id
        binding.dropDown4.setTextViewContent(data.religion_name.orEmpty())
    }

    fun onEducationSelected(data: com.evvetra.crowdfund.view.master.education.model.Data) {
        educationId = data.education_id
        binding.dropDown5.setTextViewContent(data.education_name.orEmpty())
    }

    fun onMonthlyIncomeSelected(data: com.evvetra.crowdfund.view.master.monthlygrossincome.model.Data) {
        grossIncomeId = data.gross_income_id
        binding.dropDown7.setTextViewContent(data.gross_income_name.orEmpty())
    }

    fun onDorvoTraSelected(data: com.evvetra.crowdfund.view.master.dorvotra.model.Data) {
        dorvoTraId = data.source_fund_id
        binding.dropDown8.setTextViewContent(data.source_fund_name.orEmpty())
    }

    fun onKtpProvinceSelected(province: Province) = ktp.selectProvince(province.id, province.province_name)

    fun onKtpCitySelected(city: Kabupaten) = ktp.selectCity(city.id, city.city_name)

    fun onKtpDistrictSelected(district: District) = ktp.selectDistrict(district.id, district.district_name)

    fun onKtpVillageSelected(village: Village) = ktp.selectVillage(village.id, village.village_name)

    fun onDomicileCountrySelected(country: Country) {
        domicileCountryId = country.id
        binding.dropDown13.setTextViewContent(country.country_name.orEmpty())
        domicile.provinceId = 0
        binding.dropDown14.setTextViewContent("")
        domicile.clearCity()
    }

    fun onDomicileProvinceSelected(province: Province) = domicile.selectProvince(province.id, province.province_name)

    fun onDomicileCitySelected(city: Kabupaten) = domicile.selectCity(city.id, city.city_name)

    fun onDomicileDistrictSelected(district: District) = domicile.selectDistrict(district.id, district.district_name)

    fun onDomicileVillageSelected(village: Village) = domicile.selectVillage(village.id, village.village_name)

    fun onOfficeCountrySelected(country: Country) {
        officeCountryId = country.id
        binding.dropDown18.setTextViewContent(country.country_name.orEmpty())
        officeProvinceId = 0
        officeCityId = 0
        binding.dropDown19.setTextViewContent("")
        binding.dropDown20.setTextViewContent("")
    }

    fun onOfficeProvinceSelected(province: Province) {
        officeProvinceId = province.id
        officeCityId = 0
        binding.dropDown19.setTextViewContent(province.province_name.orEmpty())
        binding.dropDown20.setTextViewContent("")
    }

    fun onOfficeCitySelected(city: Kabupaten) {
        officeCityId = city.id
        binding.dropDown20.setTextViewContent(city.city_name.orEmpty())
    }

    fun setCorrespondence(value: Correspondence) {
        // name is what gets sent; value is only the label shown.
        correspondence = value.name.orEmpty()
        binding.dropDown21.setTextViewContent(value.value.orEmpty())
    }

    /**
     * One address's province > city > district > village drop-downs and the ids behind them. A new
     * province or city empties everything below it, since the old choices belong elsewhere.
     */
    private inner class AddressPicks(private val dropDowns: () -> Array<CustomDropDown>) {
        var provinceId = 0
        var cityId = 0
        var districtId = 0
        var villageId = ""

        fun selectProvince(id: Int, name: String?) {
            provinceId = id
            dropDowns()[0].setTextViewContent(name.orEmpty())
            clearCity()
        }

        fun selectCity(id: Int, name: String?) {
            clearCity()
            cityId = id
            dropDowns()[1].setTextViewContent(name.orEmpty())
        }

        fun clearCity() {
            cityId = 0
            districtId = 0
            villageId = ""
            dropDowns().drop(1).forEach { it.setTextViewContent("") }
        }

        fun selectDistrict(id: Int, name: String?) {
            districtId = id
            villageId = ""
            dropDowns()[2].setTextViewContent(name.orEmpty())
            dropDowns()[3].setTextViewContent("")
        }

        fun selectVillage(id: String?, name: String?) {
            villageId = id.orEmpty()
            dropDowns()[3].setTextViewContent(name.orEmpty())
        }
    }

    /**
     * Builds the page 58 arguments ConfirmDataDialog turns into the update body. Bank and Lanvira
     * data are not edited here and go back as stored.
     */
    private fun submit() {
        val current = identity ?: return
        with(binding) {
            if (TextUtils.isEmpty(inputBox2.editTextContent)) {
                ToastUtils.showToastOnUiThread(getString(R.string.fullNameRequiredError))
                return
            }
            val args = Bundle()
            args.putInt("PAGE", PAGE)
            args.putString("IDENTITY_NUMBER", inputBox1.editTextContent)
            args.putString("NAME", inputBox2.editTextContent)
            args.putString("BIRTH_PLACE", inputBox3.editTextContent)
            args.putString("MOTHER_MAIDEN_NAME", inputBox4.editTextContent)
            args.putString("BIRTH_DATE", dropDown1.textViewContent)
            args.putInt("GENDER", genderId)
            args.putInt("MARITAL_STATUS", maritalStatusId)
            args.putInt("RELIGION", religionId)
            args.putInt("EDUCATION", educationId)
            args.putInt("OCCUPATION", occupationId)
            args.putString("OCCUPATION_TANAMDUIT_CODE", occupationCode)
            args.putInt("MONTHLY_GROSS_INCOME_ID", grossIncomeId)
            args.putInt("SOURCE_FUND", dorvoTraId)
            args.putInt("INVESTMENT_OBJECTIVE", current.investment_objective?.investment_objective_id ?: 0)
            args.putString("ADDRESS", inputBox5.editTextContent)
            // The KTP address is always in Indonesia.
            args.putInt("COUNTRY_ID", 1)
            args.putInt("PROVINCE_ID", ktp.provinceId)
            args.putInt("CITY_ID", ktp.cityId)
            args.putString("ADDRESS_RT_RW_PERUM", inputBox6.editTextContent)
            args.putInt("ADDRESS_KEC", ktp.districtId)
            args.putString("ADDRESS_KEL", ktp.villageId)
            args.putString("POST_CODE", inputBox7.editTextContent)
            args.putString("PHONE_NUMBER", inputBox8.editTextContent)
            args.putString("PHONE_NUMBER_ALT", inputBox9.editTextContent)
            args.putBoolean("DOMICILE_SAME_WITH_KTP", agreeCheckBox.isChecked)
            args.putString("ADDRESS_DOMICILE", inputBox10.editTextContent)
            args.putInt("COUNTRY_DOMICILE_ID", domicileCountryId)
            args.putInt("PROVINCE_DOMICILE_ID", domicile.provinceId)
            args.putInt("CITY_DOMICILE_ID", domicile.cityId)
            args.putString("POST_CODE_DOMICILE", inputBox12.editTextContent)
            args.putString("DOMICILE_ADDRESS_RT_RW_PERUM", inputBox11.editTextContent)
            args.putInt("DOMICILE_ADDRESS_KEC", domicile.districtId)
            args.putString("DOMICILE_ADDRESS_KEL", domicile.villageId)
            args.putString("ADDRESS_OFFICE", inputBox13.editTextContent)
            args.putInt("COUNTRY_OFFICE_ID", officeCountryId)
            args.putInt("PROVINCE_OFFICE_ID", officeProvinceId)
            args.putInt("CITY_OFFICE_ID", officeCityId)
            args.putString("POST_CODE_OFFICE", inputBox14.editTextContent)
            args.putString("PHONE_NUMBER_OFFICE", inputBox15.editTextContent)
            args.putString("CORRESPONDENCE", correspondence)
            args.putString("NPWP_NUMBER", inputBox16.editTextContent)
            args.putBoolean("HAVE_NPWP", !TextUtils.isEmpty(inputBox16.editTextContent))
            args.putInt("BANK", current.bank?.id ?: -1)
            args.putString("BANK_ACCOUNT_HOLDER", current.bankAccountHolder)
            args.putString("BANK_ACCOUNT_NUMBER", current.bankAccountNumber)
            args.putBoolean("HAVE_LANVIRA_ID", current.have_lanvira_id == true)
            args.putString("LANVIRA_ID", current.lanviraId)
            args.putString("LANVIRA_FULL_NAME", current.lanvira_full_name)

            val dialog = ConfirmDataDialog()
            dialog.isCancelable = true
            dialog.arguments = args
            dialog.show(childFragmentManager, "")
        }
    }
}
