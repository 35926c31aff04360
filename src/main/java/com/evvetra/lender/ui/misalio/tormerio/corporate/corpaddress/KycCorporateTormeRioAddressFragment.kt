/*
 * Runs a corporate address form. It fills the fields from the company data the view model loads,
 * lets the user pick a province and then a city from bottom sheets, and sends the fields to the
 * view model as a CorporateAddressInput. Every view model result arrives as a LiveData of
 * SingleUseHolder, and each handler acts only when take() returns a non-null value. Field errors
 * are drawn on their views, and each view's y position goes back to the view model, whose
 * completeWithError value sets the scroll position. A delivered profile either opens the router's
 * deep link or, when that route is null or empty, shows a submit confirmation.
 */
package com.evvetra.lender.ui.misalio.tormerio.corporate.corpaddress

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.util.TextInputFormatter
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import app.di3.AppComponents
import app.di3.ScreenInjector
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.binding.FormBinding2
import kyc.dialog.KycDialogs
import model.CorporateAddressInput
import app.identity.Profile
import app.resources.ResourceIdBlockF
import util.ToastHelper
import app.resources4.ResourceIds2
import router.BeneficialOwnerRouter
import ui.view.ViewVisibility
import javax.inject.Inject

class KycCorporateTormeRioAddressFragment : BaseFragment<FormBinding2>() {

    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    // ---- View model ----
    private val viewModel: CorporateAddressViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var analyticManager: AnalyticManager

    override fun inflateBinding(inflater : LayoutInflater, container: ViewGroup?) : FormBinding2 {
        return FormBinding2.inflate(inflater, container,false)
    }

    override fun initView(){
        // Injects beneficialRouter and analyticManager. Both are lateinit, so nothing may read
        // them before this runs. The double-bang on appComponent throws if the application has not
        // built it yet.
        val application = requireActivity().application as MyApplication
        val candidate = application.syncStore
        // The component is created only when the stored one is not a ScreenInjector, so later
        // fragments reuse it instead of building a new graph on every view.
        if (candidate !is ScreenInjector) {
            application.syncStore = AppComponents.factory()
                .create(application.appComponent!!, requireContext())
        }
        (application.syncStore as ScreenInjector)
            .injectKycCorporateTormeRioAddressFragment(this)
    }

    /**
     * Clears the error state on all six inputs and resets the view model's completeWithError
     * value, so that errors from an earlier submission do not stay on screen next to new ones.
     */
    private fun resetViews() {
        binding.amountInput.resetState()
        binding.detailInput.resetState()
        binding.titleInput.resetState()
        binding.noteInput.resetState()
        binding.hintBoxOne.hideError()
        binding.hintBoxTwo.hideError()
        viewModel.resetCompleteWithErrorValue()
    }

    private fun bindListeners() {
        binding.appBar.setButtonBackListener {
            onBackButtonClick()
        }
        // Tapping the province field (detailInput) asks for the province list. The result comes
        // back through provinces and opens showProvinceSheet.
        binding.detailInput.customChooseCallback = {
            onCityChooseRequested()
        }
        // Tapping the city field (titleInput) asks for cities of the selected province only.
        binding.titleInput.customChooseCallback = {
            selectProvinceId()
        }
        // cancelButton submits the form, and submitButton opens the cancel confirmation. This
        // click wiring, not the view names, decides what each button does.
        binding.cancelButton.setOnClickListener {
            onNextClick()
        }
        binding.submitButton.setOnClickListener {
            showHelpDialog()
        }
    }

    /**
     * Resetting comes before submitting, so errors produced by this save are not wiped by the
     * reset afterwards.
     */
    private fun onNextClick() {
        resetViews()
        submitForm()
    }

    private fun showHelpDialog() {
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onBackButtonClick() {
        requireActivity().onBackPressed()
    }

    private fun onCityChooseRequested() {
        viewModel.fetchProvinces()
    }

    /**
     * Province ids are kept as Strings and turned into Int here, so a selected "12" fetches cities
     * for 12. With no province selected, the tap does nothing.
     */
    private fun selectProvinceId() {
        val id = viewModel.province?.first
        if (id != null) {
            viewModel.fetchCities(id.toInt())
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        observeForm()
        observeFields()
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            showMessage(it)
        })
        viewModel.provinces.observe(viewLifecycleOwner, Observer {
            onProvinceListLoaded(it)
        })
        viewModel.cities.observe(viewLifecycleOwner, Observer {
            onCityListLoaded(it)
        })
        viewModel.profile.observe(viewLifecycleOwner, Observer {
            onNavigateNext(it)
        })
    }

    private fun showProgress(progress: Int) {
        // Any positive progress value shows the bar, and zero or a negative value hides it.
        ViewVisibility.setVisible(binding.progressBar, progress > 0)
    }

    private fun showMessage(messageHolder: SingleUseHolder<*>) {
        messageHolder.take()?.let { message ->
            ToastHelper.show(this, message.toString())
        }
    }

    private fun onProvinceListLoaded(listHolder: SingleUseHolder<List<Pair<String, String>>>) {
        listHolder.take()?.let { list ->
            showProvinceSheet(list)
        }
    }

    private fun onCityListLoaded(listHolder: SingleUseHolder<List<Pair<String, String>>>) {
        listHolder.take()?.let { list ->
            showCitySheet(list)
        }
    }

    /**
     * The route is built from the title string and the profile's user type. A null or empty route
     * shows the submit confirmation dialog. Any other route is parsed as a Uri and opened as a
     * deep link through the navigation controller.
     */
    private fun onNavigateNext(profileHolder: SingleUseHolder<Profile>) {
        val profile = profileHolder.take() ?: return
        val nextAction = beneficialRouter.buildRoute(
            getString(getTitleResId()),
            profile.userType!!
        )

        if (nextAction.isNullOrEmpty()) {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        } else {
            findNavController().navigate(Uri.parse(nextAction))
        }
    }

    // ---- Input setup ----
    private fun setupFields() {
        // Loads the company data that comes back through companyAddress and fills the form in
        // restoreFormState. Both phone boxes get phone formatting, but only hintBoxOne gets the
        // address hint.
        viewModel.fetchCompany()
        val numberInputCallback = TextInputFormatter
        numberInputCallback.applyPhoneNumberFormat(binding.hintBoxOne.getEditText())
        numberInputCallback.applyPhoneNumberFormat(binding.hintBoxTwo.getEditText())
        binding.hintBoxOne.setHint(getString(ResourceIds2.address_hint))
    }

    // ---- Field observers ----
    // Each error is shown on its field and the form scrolls to that field.
    private fun observeFields() {
        viewModel.errorCompanyAddress.observe(viewLifecycleOwner, Observer {
            bindStreetField(it)
        })
        viewModel.errorProvince.observe(viewLifecycleOwner, Observer {
            bindProvinceField(it)
        })
        viewModel.errorCity.observe(viewLifecycleOwner, Observer {
            bindCityField(it)
        })
        // The postal code error goes to noteInput, the same view whose text submitForm sends as
        // postalCode.
        viewModel.errorPostalCode.observe(viewLifecycleOwner, Observer {
            bindHouseField(it)
        })
        // The alternative phone error goes to hintBoxOne, and the phone error below goes to
        // hintBoxTwo, matching the fields in submitForm.
        viewModel.errorAlternativePhoneNumber.observe(viewLifecycleOwner, Observer {
            bindPostalField(it)
        })
        viewModel.errorPhoneNumber.observe(viewLifecycleOwner, Observer {
            bindAreaField(it)
        })
        // Carries the scroll target, which is decided by the view model from the y values the bind
        // methods report.
        viewModel.completeWithError.observe(viewLifecycleOwner, Observer {
            updateProgressValue(it)
        })
    }

    /**
     * Shows the error on the address view, then reports that view's y position within its parent,
     * so the form can scroll to it. The five bind methods below follow the same steps for their
     * own views.
     */
    private fun bindStreetField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.amountInput.showErrorText(it)
            viewModel.updateCompleteWithErrorValue(binding.amountInput.y)
        }
    }

    private fun bindProvinceField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.detailInput.showErrorText(it)
            viewModel.updateCompleteWithErrorValue(binding.detailInput.y)
        }
    }

    private fun bindCityField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.titleInput.showErrorText(it)
            viewModel.updateCompleteWithErrorValue(binding.titleInput.y)
        }
    }

    private fun bindHouseField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.noteInput.showErrorText(it)
            viewModel.updateCompleteWithErrorValue(binding.noteInput.y)
        }
    }

    private fun bindPostalField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.hintBoxOne.showError(it)
            viewModel.updateCompleteWithErrorValue(binding.hintBoxOne.y)
        }
    }

    private fun bindAreaField(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.hintBoxTwo.showError(it)
            viewModel.updateCompleteWithErrorValue(binding.hintBoxTwo.y)
        }
    }

    /**
     * The Float is cut to an Int pixel offset, so 412.7 scrolls to 412. The horizontal position
     * stays at 0.
     */
    private fun updateProgressValue(holder: SingleUseHolder<Float>) {
        holder.take()?.let {
            binding.scrollView.smoothScrollTo(0, it.toInt())
        }
    }

    // ---- Form restoration ----
    private fun observeForm() {
        viewModel.companyAddress.observe(viewLifecycleOwner, Observer {
            restoreFormState(it)
        })
    }

    /**
     * Province and city are restored only when both the id and the name are non-null. In that case
     * the view model's selection is set as well as the text. Otherwise the selection and the field
     * are left as they were. Address, postal code and both phone numbers are set as they arrive.
     */
    private fun restoreFormState(holder: SingleUseHolder<CorporateAddressInput>) {
        holder.take()?.let {
            binding.amountInput.setEditTextContent(it.address)
            it.provinceId?.let { id ->
                it.provinceName?.let { name ->
                    viewModel.province = id to name
                    binding.detailInput.setEditTextContent(name)
                }
            }
            it.cityId?.let { id ->
                it.cityName?.let { name ->
                    viewModel.city = id to name
                    binding.titleInput.setEditTextContent(name)
                }
            }
            binding.noteInput.setEditTextContent(it.postalCode)
            binding.hintBoxOne.setEditTextContent(it.alternativePhoneNumber)
            binding.hintBoxTwo.setEditTextContent(it.phoneNumber)
        }
    }

    /**
     * Called after a new province is picked, so a city chosen under the previous province is not
     * kept or submitted.
     */
    private fun clearCity() {
        binding.titleInput.setEditTextContent("")
        viewModel.city = null
    }

    /**
     * Each pair is id to name. The name is shown in the field, and the whole pair is stored as the
     * view model's city.
     */
    private fun showCitySheet(cityList: List<Pair<String, String>>) {

        val cityBottomSheet = FilterSingleSelectionBottomSheet.newInstance(
            getString(ResourceIds2.select_city_title),
            cityList as ArrayList<Pair<String, String>>
        )
        cityBottomSheet.show(childFragmentManager, "cityBottomSheet")
        cityBottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                binding.titleInput.setEditTextContent(item.second)
                viewModel.city = item
            }
        }
    }

    /**
     * Picking a province stores the pair, shows its name and then clears the city, because the
     * city list depends on the province.
     */
    private fun showProvinceSheet(provinceList: List<Pair<String, String>>) {
        val provinceBottomSheet = FilterSingleSelectionBottomSheet.newInstance(getString(ResourceIds2.select_province_title), provinceList as ArrayList<Pair<String, String>>)
        provinceBottomSheet.show(childFragmentManager, "provinceBottomSheet")
        provinceBottomSheet.listener = object : FilterSingleSelectionBottomSheet.Listener {
            override fun onItemSelected(item: Pair<String, String>) {
                binding.detailInput.setEditTextContent(item.second)
                viewModel.province = item
                clearCity()
            }

        }
    }

    /**
     * Province and city ids and names come from the view model's selected pairs, with first as the
     * id and second as the name, not from the field text. The outcome comes back through the error
     * LiveData or through profile.
     */
    private fun submitForm() {
        val formData = CorporateAddressInput(
            address = binding.amountInput.getEditTextContent(),
            provinceId = viewModel.province?.first,
            provinceName = viewModel.province?.second,
            cityId = viewModel.city?.first,
            cityName = viewModel.city?.second,
            postalCode = binding.noteInput.getEditTextContent(),
            alternativePhoneNumber = binding.hintBoxOne.getEditTextContent(),
            phoneNumber = binding.hintBoxTwo.getEditTextContent()
        )
        viewModel.saveCompanyAddress(formData)
    }

    /**
     * This title string is passed to the router when the next route is built.
     */
    private fun getTitleResId(): Int {
        return ResourceIdBlockF.corporate_beneficial_owner_title
    }

    private fun trackScreen() {
        // The fixed event name is sent with the class's simple name. That name is non-null for
        // this named class, so the event is always tracked.
        KycCorporateTormeRioAddressFragment::class.simpleName?.let {
            val eventName = "kyc corporate beneficial owner address"
            analyticManager.trackScreen(eventName, it)
        }
    }

    /**
     * setupFields starts fetchCompany before the observers are added. LiveData hands its latest
     * value to a newly added observer, so a result already set still reaches restoreFormState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFields()
        bindListeners()
        observeViewModel()
    }

    /**
     * Tracking in onResume logs a screen view each time the user returns to this screen, not just
     * on its first creation.
     */
    override fun onResume() {
        super.onResume()
        trackScreen()
    }
}
