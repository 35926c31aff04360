/*
 * Drives one identity form in a KYC flow. On view creation it asks the view model to refresh the
 * profile and fills the widgets from two streams: one carries the saved form, the other carries
 * identity fields with a flag per field that says whether it can be edited. A dropdown tap asks
 * the view model for options, and the list comes back through a stream that opens a single-choice
 * bottom sheet. The choice is written both to the widget and to a selected Pair on the view model.
 * Submit clears old errors, builds a model from those pairs and the widget text, and hands it to
 * the view model. Error streams then mark fields and scroll to them, and a navigation stream
 * either routes onward or shows a confirmation dialog.
 */
package com.evvetra.lender.ui.misalio.tormerio.individual.identity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import app.tormerio.DisableIdentityTormeRioIndividualModel
import app.tormerio.IdentityTormeRioIndividualModel
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Gender
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Relationship
import com.evvetra.design.bottomsheet.filtermultipleselectionbottomsheet.FilterSingleSelectionBottomSheet
import com.evvetra.design.popup.DateUtils
import app.binding.FormBinding
import app.di3.AppComponents
import app.di3.ScreenInjector
import kyc.dialog.KycDialogs
import strings.LenderStrings
import util.showMessage
import app.identity.Profile
import resources.Strings
import router.BeneficialOwnerRouter
import ui.view.setVisible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Keeps no form values of its own apart from widget text. Every chosen value is a Pair held on the
 * view model, so bindFormState, the bottom sheet listeners and submitForm all read and write the
 * same fields, and a change in one shows up in the others.
 */
class KycTormeRioIdentityFragment : BaseFragment<FormBinding>() {

    /**
     * The viewModels delegate creates the view model lazily on first access, using
     * viewModelFactory at that moment. The first access here is in onViewCreated, which runs after
     * initView.
     */
    private val viewModel: TormeRioIndividualIdentityViewModel by viewModels { viewModelFactory }

    /**
     * Set by injectKycTormeRioIdentityFragment in initView. Reading it before injection throws
     * UninitializedPropertyAccessException, as with any lateinit property. Its only reader is
     * navigateToNextStep.
     */
    @Inject
    lateinit var beneficialRouter: BeneficialOwnerRouter

    /**
     * Read only by trackScreenView, which runs on each onResume, so injection has to happen before
     * the fragment first resumes.
     */
    @Inject
    lateinit var analyticManager: AnalyticManager

    companion object {
        /**
         * One formatter is shared by the date picker, bindData and submitForm. The text written to
         * dropdownDateOfBirth is therefore exactly the text parsed back on submit: a picked 5
         * March 1990 is shown as 05/03/1990 and parsed from that. Locale.ENGLISH keeps the output
         * the same whatever locale the device uses.
         */
        private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

        // Country sent when the country-of-origin field is hidden
        private val defaultCountry = Pair(1, "Indonesia")

        /**
         * Supplies the title resource that navigateToNextStep resolves with getString and passes
         * to the route builder.
         */
        private fun getTitleResId(): Int = LenderStrings.tormeRioIdentityRoute
    }

    /**
     * Creates the screen component on first need and stores it on the application. If syncStore is
     * not yet a ScreenInjector, a new component is built from the app component and this context.
     * Later screens that read syncStore then reuse it instead of building another. The fragment is
     * injected at the end, in either case.
     */
    override fun initView() {
        val application = requireActivity().application as MyApplication
        if (application.syncStore !is ScreenInjector) {
            // The !! throws a NullPointerException if the application has no app component yet, so
            // that component must exist before this screen opens.
            val appComponent = (requireActivity().application as MyApplication).appComponent
            // The new component is stored on the application object, so it outlives this fragment
            // and keeps the context passed in here.
            application.syncStore = AppComponents.factory().create(
                appComponent!!,
                requireContext()
            )
        }
        (application.syncStore as ScreenInjector)
            .injectKycTormeRioIdentityFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per fragment instance, so coming back to this screen from
        // another one logs the view again.
        trackScreenView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FormBinding {
        // attachToRoot is false, so the returned root view is left for the fragment machinery to
        // attach to the container.
        return FormBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Profile data is requested first, then the two form observers are registered, then the
        // listeners and the remaining observers. All of them register inside onViewCreated, so
        // they are tied to this view's lifecycle.
        loadInitialData()
        setupListeners()
        observeViewModel()
    }

    private fun loadInitialData() {
        // The refresh starts before formState and importDocumentType are observed. A value
        // published in that gap is still delivered, because LiveData hands its latest value to an
        // observer when it becomes active.
        viewModel.refreshProfile()
        observeFormData()
        observeUserData()
    }

    private fun observeFormData() {
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view registers fresh ones and the old ones do not pile up.
        viewModel.formState().observe(viewLifecycleOwner, Observer(::bindFormState))
    }

    private fun observeUserData() {
        viewModel.importDocumentType().observe(viewLifecycleOwner, Observer(::bindDocumentTypeData))
    }

    private fun bindFormState(holder: SingleUseHolder<IdentityTormeRioIndividualModel>) {
        // Copies a saved form into the widgets and the view model's pairs. When take() returns
        // null there is nothing to apply and the method returns before touching any field.
        val model = holder.take() ?: return
        // The relationship code is used twice. It is turned into an enum that decides whether the
        // free-text field shows, and it is looked up through loadRelationshipItem, whose callback
        // stores the item's name and value and shows the value.
        model.relationship?.let { code ->
            val rel = Relationship.fromName(code)
            // Visibility is set at once, before the lookup callback runs, so the free-text field
            // appears for LAINNYA even if the lookup never calls back.
            binding.edtMentionRelationship.setVisible(rel == Relationship.LAINNYA)
            viewModel.loadRelationshipItem(rel) { item: Item ->
                viewModel.selectedRelationship = Pair(item.name, item.value)
                binding.dropdownRelationship.setEditTextContent(item.value)
                if (rel == Relationship.LAINNYA) {
                    // For LAINNYA the raw relationship string from the saved model goes into the
                    // free-text field. It is not the looked-up item's value.
                    binding.edtMentionRelationship.setEditTextContent(model.relationship)
                }
            }
        }

        // Three separate flags control the NPWP field: editable, text and visible. When haveNpwp
        // is false the field is hidden but still holds taxId, and submitForm reads its text
        // whether or not it is visible.
        binding.edtNpwpNumber.isEnabled = model.isNpwpChange
        binding.edtNpwpNumber.setEditTextContent(model.taxId)
        binding.edtNpwpNumber.setVisible(model.haveNpwp)

        // isForeigner sets both the visibility of the country-of-origin field and the citizenship
        // pair. submitForm later uses that visibility to choose between the chosen country and the
        // default one. A null isForeigner leaves both untouched.
        model.isForeigner?.let { isForeigner ->
            binding.dropdownCoutnryOfOrigin.setVisible(isForeigner)
            with(binding) {
                if (isForeigner) {
                    dropdownCitizenship.setEditTextContent("WNA")
                    // The same string serves as key and label. This matches the second == "WNA"
                    // tests in submitForm and showCitizenshipSheet.
                    viewModel.selectedCitizenship = Pair("WNA", "WNA")
                } else {
                    dropdownCitizenship.setEditTextContent("WNI")
                    viewModel.selectedCitizenship = Pair("WNI", "WNI")
                }
            }
        }

        // Religion
        model.religionId?.let { id ->
            model.religionName?.let { name ->
                viewModel.selectedReligion = Pair(id.toInt().toString(), name)
                // A dropdown is filled only when both its id and its name are present; one without
                // the other leaves the widget and the pair as they were. The id passes through
                // toInt() and is stored as integer text, so the toInt() in submitForm can parse it
                // back. Marital status, education, source of income and monthly income follow the
                // same pattern.
                binding.dropdownReligion.setEditTextContent(name)
            }
        }

        // Marital
        model.maritalStatusId?.let { id ->
            model.maritalStatusName?.let { name ->
                viewModel.selectedMaritalStatus = Pair(id.toInt().toString(), name)
                binding.dropdownMaritalStatus.setEditTextContent(name)
            }
        }

        // Country (of origin — used when foreigner)
        model.countryId?.let { id ->
            model.countryName?.let { name ->
                viewModel.selectedCountry = Pair(id, name)
                // The country id is stored unchanged, unlike the numeric ids above. submitForm
                // passes the country's first value through without calling toInt().
                binding.dropdownCoutnryOfOrigin.setEditTextContent(name)
            }
        }

        // Education
        model.educationId?.let { id ->
            model.educationName?.let { name ->
                viewModel.selectedEducation = Pair(id.toInt().toString(), name)
                binding.dropdownLastEducation.setEditTextContent(name)
            }
        }

        // Source of income
        model.sourceIncomeId?.let { id ->
            model.sourceIncomeName?.let { name ->
                viewModel.selectedSourceOfFund = Pair(id.toInt().toString(), name)
                binding.dropdownSourceOfIncome.setEditTextContent(name)
            }
        }

        // Monthly gross income
        model.monthlyGrossIncomeId?.let { id ->
            model.monthlyGrossIncomeName?.let { name ->
                viewModel.selectedMonthlyIncome = Pair(id.toInt().toString(), name)
                binding.dropdownMonthlyIncome.setEditTextContent(name)
            }
        }

        // Fund purpose
        model.lendingPurposeId?.let { id ->
            model.lendingPurposeName?.let { name ->
                viewModel.selectedFundPurpose = Pair(id, name)
                // The fund-purpose id is kept unchanged too. submitForm sends lendingPurposeId
                // straight from first, without toInt().
                binding.dropdownFundPurpose.setEditTextContent(name)
                // The other-purpose field shows only when the name is exactly "Lainnya", the same
                // test showFundPurposeSheet applies after a pick.
                binding.edtOtherFundingPurpose.setVisible(name == "Lainnya")
            }
        }

        // Written even while the field is hidden. In that case submitForm ignores this text and
        // sends an empty string.
        binding.edtOtherFundingPurpose.setEditTextContent(model.otherLendingPurpose)
    }

    private fun observeViewModel() {
        // The base class wiring runs first, then the error and scroll streams, then progress,
        // messages, each option list, and last navigation. Each option stream opens a bottom sheet
        // whenever it delivers a non-null list.
        super.observeViewModel(viewModel)
        observeDropdownOptions()
        viewModel.progressVisibility().observe(viewLifecycleOwner, Observer(::updateProgressBar))
        viewModel.messageEvent().observe(viewLifecycleOwner, Observer(::onMessageReceived))
        viewModel.genderOptions().observe(viewLifecycleOwner, Observer(::onGenderOptionsLoaded))
        viewModel.relationshipOptions().observe(viewLifecycleOwner, Observer(::onRelationshipOptionsLoaded))
        viewModel.religionOptions().observe(viewLifecycleOwner, Observer(::onReligionOptionsLoaded))
        viewModel.maritalOptions().observe(viewLifecycleOwner, Observer(::onMaritalOptionsLoaded))
        viewModel.citizenshipOptions().observe(viewLifecycleOwner, Observer(::onCitizenshipOptionsLoaded))
        viewModel.countryOptions().observe(viewLifecycleOwner, Observer(::onCountryOptionsLoaded))
        viewModel.countryBirthOptions().observe(viewLifecycleOwner, Observer(::onCountryBirthOptionsLoaded))
        viewModel.educationOptions().observe(viewLifecycleOwner, Observer(::onEducationOptionsLoaded))
        viewModel.sourceIncomeOptions().observe(viewLifecycleOwner, Observer(::onSourceIncomeOptionsLoaded))
        viewModel.sourceIncomeOptions().observe(viewLifecycleOwner, Observer(::onSourceIncomeOptionsReloaded))
        viewModel.grossIncomeOptions().observe(viewLifecycleOwner, Observer(::onGrossIncomeOptionsLoaded))
        viewModel.fundPurposeOptions().observe(viewLifecycleOwner, Observer(::onFundPurposeOptionsLoaded))
        viewModel.navigationEvent().observe(viewLifecycleOwner, Observer(::navigateToNextStep))
    }

    private fun updateProgressBar(visibility: Int) {
        // Any value above zero shows the progress bar, and zero or less hides it: 1 shows it, 0
        // hides it.
        binding.progressBar.setVisible(visibility > 0)
    }

    private fun onMessageReceived(holder: SingleUseHolder<String>) {
        // When take() returns null, no message is shown.
        holder.take()?.let { showMessage(it) }
    }

    //region Dropdown listeners

    private fun setupListeners() {
        // Each dropdown replaces its chooser with a callback that asks the view model to load
        // options. The list is not returned here; it arrives later through the matching options
        // stream, which opens the sheet.
        binding.apply {
            dropdownDateOfBirth.customChooseCallback = { onDateOfBirthChoose() }
            dropdownGender.customChooseCallback = { onGenderChoose() }
            dropdownCountryOfBirth.customChooseCallback = { onBirthPlaceChoose() }
            dropdownRelationship.customChooseCallback = { onRelationshipChoose() }
            dropdownReligion.customChooseCallback = { onReligionChoose() }
            dropdownMaritalStatus.customChooseCallback = { onMaritalChoose() }
            dropdownCitizenship.customChooseCallback = { onCitizenshipChoose() }
            dropdownCoutnryOfOrigin.customChooseCallback = { onCountryChoose() }
            dropdownLastEducation.customChooseCallback = { onEducationChoose() }
            dropdownSourceOfIncome.customChooseCallback = { onSourceIncomeChoose() }
            dropdownMonthlyIncome.customChooseCallback = { onGrossIncomeChoose() }
            dropdownFundPurpose.customChooseCallback = { onFundPurposeChoose() }

            primaryButton.setOnClickListener { onUploadPhotoClick(it) }
            // Submitting goes through onSubmitClick, which clears every field error before
            // submitForm can trigger new ones.
            secondaryButton.setOnClickListener { onSubmitClick(it) }
            appBar.setButtonBackListener { onBackClick(it) }
        }
    }

    private fun onDateOfBirthChoose() = showDatePicker()
    private fun onBirthPlaceChoose() = viewModel.loadCountries()
    private fun onGenderChoose() = viewModel.loadGenders(requireContext())
    private fun onRelationshipChoose() = viewModel.loadRelationshipItems()
    private fun onReligionChoose() = viewModel.loadReligionItems()
    private fun onMaritalChoose() = viewModel.loadMaritalStatusItems()
    private fun onCitizenshipChoose() = viewModel.loadCitizenshipItems()
    /**
     * Country options depend on the second value of the chosen citizenship pair, for example
     * "WNA". If no citizenship has been chosen, the let is skipped and the tap does nothing.
     */
    private fun onCountryChoose() = viewModel.selectedCitizenship?.second?.let {
        viewModel.loadNationalityCountries(it)
    }
    private fun onEducationChoose() = viewModel.loadEducationItems()
    private fun onSourceIncomeChoose() = viewModel.loadSourceOfFundItems()
    private fun onGrossIncomeChoose() = viewModel.loadMonthlyIncomeItems()
    private fun onFundPurposeChoose() = viewModel.loadFundPurposeItems()

    private fun showDatePicker() {
        // The dialog opens on childFragmentManager, so it belongs to this fragment's child
        // fragments. The selection callback gets a Date.
        DateUtils.showDatePicker(
            childFragmentManager,
            requireActivity().getString(Strings.dateOfBirthTitle),
            null, Date()
        ) {
            // The picked date is formatted with the shared dateFormat, so submitForm can parse
            // this exact text back into a Date.
            binding.dropdownDateOfBirth.setEditTextContent(dateFormat.format(it))
        }
    }

    //endregion

    //region Dropdown result handlers

    private fun showGenderSheet(list: List<Pair<String, String>>) {
        // Every sheet method follows this shape. It builds the sheet, calls show through also,
        // then assigns the listener on the returned instance. A selection callback can only come
        // from a later user tap, so the listener is already in place by then.
        val title = getString(Strings.genderTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "genderBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    binding.dropdownGender.setEditTextContent(item.second)
                    // valueOf needs item.first to be the exact name of a Gender constant. Any
                    // other key throws IllegalArgumentException.
                    viewModel.selectedGender = Gender.valueOf(item.first)
                }
            }
    }

    private fun showRelationshipSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.relationshipTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "relationshipBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // fromName maps the picked key to an enum only to decide whether the free-text
                    // field shows. Unlike bindFormState, the pair is stored exactly as it came
                    // from the list.
                    val rel = Relationship.fromName(item.first)
                    binding.dropdownRelationship.setEditTextContent(item.second)
                    binding.edtMentionRelationship.setVisible(rel == Relationship.LAINNYA)
                    // The first value of this pair is later sent as relationship. When the
                    // free-text field is hidden it is also sent as otherRelationship.
                    viewModel.selectedRelationship = item
                }
            }
    }

    private fun showReligionSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.religionTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "religionBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // The stored key must be integer text, because submitForm calls toInt() on it.
                    viewModel.selectedReligion = item
                    binding.dropdownReligion.setEditTextContent(item.second)
                }
            }
    }

    private fun showMaritalSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.maritalStatusTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "maritalBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    viewModel.selectedMaritalStatus = item
                    binding.dropdownMaritalStatus.setEditTextContent(item.second)
                }
            }
    }

    private fun showCitizenshipSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.citizenshipTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "citizenshipBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // Storing the pair here also changes the isForeigner value that submitForm
                    // derives, which is true only when the label is "WNA".
                    viewModel.selectedCitizenship = item
                    binding.dropdownCitizenship.setEditTextContent(item.second)
                    // Visibility follows the chosen label. At submit, that visibility decides
                    // whether the chosen country or defaultCountry is sent.
                    binding.dropdownCoutnryOfOrigin.setVisible(item.second == "WNA")
                }
            }
    }

    private fun showCountrySheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.countryTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "countryBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // A country chosen here is sent only if the origin field is still visible at
                    // submit. If citizenship is changed and the field hides, this pair stays on
                    // the view model but is not used.
                    viewModel.selectedCountry = item
                    binding.dropdownCoutnryOfOrigin.setEditTextContent(item.second)
                }
            }
    }

    private fun showCountryBirthSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.countryOfBirthTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "countryBirthBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // The first value of this pair is sent as countryBirthId. bindData can
                    // overwrite it when imported identity data arrives.
                    viewModel.selectedCountryOfBirth = item
                    binding.dropdownCountryOfBirth.setEditTextContent(item.second)
                }
            }
    }

    private fun showEducationSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.educationTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "educationBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // As with religion, the key is later parsed with toInt(), so it must be
                    // integer text.
                    viewModel.selectedEducation = item
                    binding.dropdownLastEducation.setEditTextContent(item.second)
                }
            }
    }

    private fun showSourceIncomeSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.sourceIncomeTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "sourceIncomeBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // Its key is parsed with toInt() on submit, in the same way.
                    viewModel.selectedSourceOfFund = item
                    binding.dropdownSourceOfIncome.setEditTextContent(item.second)
                }
            }
    }

    private fun showGrossIncomeSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.grossIncomeTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "grossIncomeBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // The key is parsed with toInt() on submit as well.
                    viewModel.selectedMonthlyIncome = item
                    binding.dropdownMonthlyIncome.setEditTextContent(item.second)
                }
            }
    }

    private fun showFundPurposeSheet(list: List<Pair<String, String>>) {
        val title = getString(Strings.fundPurposeTitle)
        FilterSingleSelectionBottomSheet
            .newInstance(title, list as ArrayList<Pair<String, String>>)
            .also { it.show(childFragmentManager, "fundPurposeBottomSheet") }
            .listener = object :
                FilterSingleSelectionBottomSheet.Listener {
                override fun onItemSelected(item: Pair<String, String>) {
                    // Unlike the numeric fields, the key is sent unchanged as lendingPurposeId.
                    viewModel.selectedFundPurpose = item
                    binding.dropdownFundPurpose.setEditTextContent(item.second)
                    // Same test as in bindFormState: only the label "Lainnya" reveals the
                    // other-purpose field, and submitForm then reads its text.
                    binding.edtOtherFundingPurpose.setVisible(item.second == "Lainnya")
                }
            }
    }

    //endregion

    //region Observable handlers — dropdown data

    private fun onGenderOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        // Handlers for the option lists act only when take() returns a non-null list. Each
        // delivery opens a new sheet.
        holder.take()?.let { showGenderSheet(it) }
    }

    private fun onRelationshipOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showRelationshipSheet(it) }
    }

    private fun onReligionOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showReligionSheet(it) }
    }

    private fun onMaritalOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showMaritalSheet(it) }
    }

    private fun onCitizenshipOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showCitizenshipSheet(it) }
    }

    private fun onCountryOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showCountrySheet(it) }
    }

    private fun onCountryBirthOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showCountryBirthSheet(it) }
    }

    private fun onEducationOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showEducationSheet(it) }
    }

    private fun onSourceIncomeOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showSourceIncomeSheet(it) }
    }

    private fun onSourceIncomeOptionsReloaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        // Goes through the same sheet method as onSourceIncomeOptionsLoaded, so the two handlers
        // show the same sheet.
        holder.take()?.let { showSourceIncomeSheet(it) }
    }

    private fun onGrossIncomeOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showGrossIncomeSheet(it) }
    }

    private fun onFundPurposeOptionsLoaded(holder: SingleUseHolder<List<Pair<String, String>>>) {
        holder.take()?.let { showFundPurposeSheet(it) }
    }

    private fun onNpwpErrorChanged(holder: SingleUseHolder<String>) {
        // Each error handler shows the message on its field and passes the field's y to the view
        // model. The scroll itself comes back through scrollPosition and is done in
        // onScrollPositionChanged. The y value is measured from the field's parent view.
        holder.take()?.let {
            binding.edtNpwpNumber.showErrorText(it)
            viewModel.setScrollPosition(binding.edtNpwpNumber.y)
        }
    }

    private fun onReligionErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownReligion.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownReligion.y)
        }
    }

    private fun onMaritalErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownMaritalStatus.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownMaritalStatus.y)
        }
    }

    private fun onCitizenshipErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownCitizenship.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownCitizenship.y)
        }
    }

    private fun onCountryErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownCoutnryOfOrigin.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownCoutnryOfOrigin.y)
        }
    }

    private fun onEducationErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownLastEducation.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownLastEducation.y)
        }
    }

    private fun onSourceIncomeErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownSourceOfIncome.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownSourceOfIncome.y)
        }
    }

    private fun onGrossIncomeErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownMonthlyIncome.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownMonthlyIncome.y)
        }
    }

    private fun onFundPurposeErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownFundPurpose.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownFundPurpose.y)
        }
    }

    private fun onOtherFundPurposeErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtOtherFundingPurpose.showErrorText(it)
            viewModel.setScrollPosition(binding.edtOtherFundingPurpose.y)
        }
    }

    private fun onFullNameErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtOwnerName.showErrorText(it)
            viewModel.setScrollPosition(binding.edtOwnerName.y)
        }
    }

    private fun onIdNumberErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtKtpNumber.showErrorText(it)
            viewModel.setScrollPosition(binding.edtKtpNumber.y)
        }
    }

    private fun onCountryOfBirthErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownCountryOfBirth.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownCountryOfBirth.y)
        }
    }

    private fun onPlaceOfBirthErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtPlaceOfBirth.showErrorText(it)
            viewModel.setScrollPosition(binding.edtPlaceOfBirth.y)
        }
    }

    private fun onBirthDateErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownDateOfBirth.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownDateOfBirth.y)
        }
    }

    private fun onGenderErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownGender.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownGender.y)
        }
    }

    private fun onScrollPositionChanged(holder: SingleUseHolder<Float>) {
        // The float offset is cut to an Int, so 412.7 scrolls to 412; the horizontal position
        // stays at 0.
        holder.take()?.let { binding.scrollView.smoothScrollTo(0, it.toInt()) }
    }

    //endregion

    //region Button handlers

    private fun onUploadPhotoClick(v: View) {
        // Shows a dialog from KycDialogs on this fragment's child manager; the view argument is
        // not used.
        KycDialogs.showCancelConfirmation(requireContext(), childFragmentManager)
    }

    private fun onSubmitClick(v: View) {
        // Errors are cleared before submitting so that only the errors from this attempt remain
        // visible.
        resetFieldErrors()
        submitForm()
    }

    private fun onBackClick(v: View) = navigateBack()

    private fun submitForm() {
        // The ids for religion, marital status, education, source of income and monthly income are
        // parsed with toInt(), so their stored keys must be integer text or NumberFormatException
        // is thrown. An empty or null date text gives a null date. Any other date text must match
        // dd/MM/yyyy, or parse throws ParseException. isForeigner is null when no citizenship is
        // chosen and true only for "WNA".
        val model = IdentityTormeRioIndividualModel(
            relationship = viewModel.selectedRelationship?.first,
            taxId = binding.edtNpwpNumber.getEditTextContent(),
            religionId = viewModel.selectedReligion?.first?.toInt(),
            religionName = viewModel.selectedReligion?.second,
            maritalStatusId = viewModel.selectedMaritalStatus?.first?.toInt(),
            maritalStatusName = viewModel.selectedMaritalStatus?.second,
            isForeigner = viewModel.selectedCitizenship?.let { it.second == "WNA" },
            educationId = viewModel.selectedEducation?.first?.toInt(),
            educationName = viewModel.selectedEducation?.second,
            sourceIncomeId = viewModel.selectedSourceOfFund?.first?.toInt(),
            sourceIncomeName = viewModel.selectedSourceOfFund?.second,
            monthlyGrossIncomeId = viewModel.selectedMonthlyIncome?.first?.toInt(),
            monthlyGrossIncomeName = viewModel.selectedMonthlyIncome?.second,
            lendingPurposeId = viewModel.selectedFundPurpose?.first,
            lendingPurposeName = viewModel.selectedFundPurpose?.second,
            ktpFullname = binding.edtOwnerName.getEditTextContent(),
            ktpNumber = binding.edtKtpNumber.getEditTextContent(),
            countryBirthId = viewModel.selectedCountryOfBirth?.first,
            placeOfBirth = binding.edtPlaceOfBirth.getEditTextContent(),
            dateOfBirth = if (!binding.dropdownDateOfBirth.getEditTextContent().isNullOrEmpty())
                dateFormat.parse(binding.dropdownDateOfBirth.getEditTextContent() as String) else null,
            gender = viewModel.selectedGender
        )
        // Uses the widget's visibility at this moment. If the free-text field is hidden,
        // otherRelationship repeats the selected relationship key, so it is null only when no
        // relationship has been chosen.
        if (binding.edtMentionRelationship.visibility == View.VISIBLE) {
            model.otherRelationship = binding.edtMentionRelationship.getEditTextContent()
        } else {
            model.otherRelationship = viewModel.selectedRelationship?.first
        }

        // Visibility was last set by bindFormState or by the citizenship sheet. A hidden field
        // sends the defaultCountry id as text, "1", with its name.
        if (binding.dropdownCoutnryOfOrigin.visibility == View.VISIBLE) {
            model.countryId = viewModel.selectedCountry?.first
            model.countryName = viewModel.selectedCountry?.second
        } else {
            model.countryId = defaultCountry.first.toString()
            model.countryName = defaultCountry.second
        }

        // A hidden other-purpose field sends an empty string, not null, and any text typed before
        // it was hidden is dropped.
        if (binding.edtOtherFundingPurpose.visibility == View.VISIBLE) {
            model.otherLendingPurpose = binding.edtOtherFundingPurpose.getEditTextContent()
        } else {
            model.otherLendingPurpose = ""
        }

        // Validation and sending are up to the view model. The results come back through the
        // error, message, progress and navigation streams observed above.
        viewModel.applyPersonalData(model)
    }

    //endregion

    //region Helpers

    private fun observeDropdownOptions() {
        // Registers the error streams, one per field, and the scroll stream. Each error handler
        // shows its text and also asks for a scroll, so several errors in one submit produce one
        // scroll request for each field.
        viewModel.relationshipError().observe(viewLifecycleOwner, Observer(::onRelationshipErrorChanged))
        viewModel.relationshipOtherError().observe(viewLifecycleOwner, Observer(::onRelationshipOtherErrorChanged))
        viewModel.npwpError().observe(viewLifecycleOwner, Observer(::onNpwpErrorChanged))
        viewModel.religionError().observe(viewLifecycleOwner, Observer(::onReligionErrorChanged))
        viewModel.maritalError().observe(viewLifecycleOwner, Observer(::onMaritalErrorChanged))
        viewModel.citizenshipError().observe(viewLifecycleOwner, Observer(::onCitizenshipErrorChanged))
        viewModel.countryError().observe(viewLifecycleOwner, Observer(::onCountryErrorChanged))
        viewModel.educationError().observe(viewLifecycleOwner, Observer(::onEducationErrorChanged))
        viewModel.sourceIncomeError().observe(viewLifecycleOwner, Observer(::onSourceIncomeErrorChanged))
        viewModel.grossIncomeError().observe(viewLifecycleOwner, Observer(::onGrossIncomeErrorChanged))
        viewModel.fundPurposeError().observe(viewLifecycleOwner, Observer(::onFundPurposeErrorChanged))
        viewModel.otherFundPurposeError().observe(viewLifecycleOwner, Observer(::onOtherFundPurposeErrorChanged))
        viewModel.fullNameError().observe(viewLifecycleOwner, Observer(::onFullNameErrorChanged))
        viewModel.idNumberError().observe(viewLifecycleOwner, Observer(::onIdNumberErrorChanged))
        // birthPlaceError marks the country-of-birth dropdown, and addressError marks the
        // place-of-birth text field.
        viewModel.birthPlaceError().observe(viewLifecycleOwner, Observer(::onCountryOfBirthErrorChanged))
        viewModel.addressError().observe(viewLifecycleOwner, Observer(::onPlaceOfBirthErrorChanged))
        viewModel.birthDateError().observe(viewLifecycleOwner, Observer(::onBirthDateErrorChanged))
        viewModel.genderError().observe(viewLifecycleOwner, Observer(::onGenderErrorChanged))
        viewModel.scrollPosition().observe(viewLifecycleOwner, Observer(::onScrollPositionChanged))
    }

    private fun bindDocumentTypeData(holder: SingleUseHolder<DisableIdentityTormeRioIndividualModel>) {
        // Fills the identity fields first, then applies the flags that say which fields can be
        // edited. A locked field still shows the imported value. A null from take() leaves both
        // text and flags unchanged.
        holder.take()?.let { data ->
            bindData(data)
            binding.edtOwnerName.isEnabled = data.enableFullname
            binding.edtKtpNumber.isEnabled = data.enableKtpNumber
            binding.dropdownCountryOfBirth.isEnabled = data.enableBirthCountryId
            binding.edtPlaceOfBirth.isEnabled = data.enablePlaceOfBirth
            binding.dropdownDateOfBirth.isEnabled = data.enableDateOfBirth
            binding.dropdownGender.isEnabled = data.enableGender
        }
    }

    private fun bindData(data: DisableIdentityTormeRioIndividualModel) {
        binding.edtOwnerName.setEditTextContent(data.fullname)
        binding.edtKtpNumber.setEditTextContent(data.ktpNumber)
        // The birth country id must be integer text before its name can be looked up. loadItemAt
        // reports the name through a callback, which then sets both the pair and the widget.
        data.birthCountryId?.let { countryId ->
            try {
                // toInt() throws NumberFormatException for text such as "ID" or "", and the catch
                // below swallows it.
                val id = countryId.toInt()
                viewModel.loadItemAt(id) { name ->
                    onBirthPlaceChanged(countryId, name)
                }
            } catch (e: NumberFormatException) {
                // a non-numeric id leaves the country of birth unset
            }
        }
        binding.edtPlaceOfBirth.setEditTextContent(data.placeOfBirth)
        // Imported dates use the shared dateFormat, so submitForm can parse the text back exactly
        // as written.
        data.dateOfBirth?.let { binding.dropdownDateOfBirth.setEditTextContent(dateFormat.format(it)) }
        data.gender?.let {
            // The Gender value is stored directly, and the widget shows a label for it from the
            // view model.
            viewModel.selectedGender = it
            binding.dropdownGender.setEditTextContent(viewModel.getGenderLabel(requireContext(), it))
        }
    }

    private fun onBirthPlaceChanged(id: String, name: String?) {
        // A null name leaves any earlier pair in place but is still passed to the widget, so the
        // text and the stored selection can disagree.
        if (name != null) {
            viewModel.selectedCountryOfBirth = Pair(id, name)
        }
        binding.dropdownCountryOfBirth.setEditTextContent(name)
    }

    private fun onRelationshipErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.dropdownRelationship.showErrorText(it)
            viewModel.setScrollPosition(binding.dropdownRelationship.y)
        }
    }

    private fun onRelationshipOtherErrorChanged(holder: SingleUseHolder<String>) {
        holder.take()?.let {
            binding.edtMentionRelationship.showErrorText(it)
            viewModel.setScrollPosition(binding.edtMentionRelationship.y)
        }
    }

    private fun navigateToNextStep(holder: SingleUseHolder<Profile>) {
        // When take() returns null, nothing is navigated.
        val profile = holder.take() ?: return
        // The !! on userType throws if the profile has none. The route is built from the resolved
        // title string and that user type.
        val stepData = beneficialRouter.buildRoute(getString(getTitleResId()), profile.userType!!)
        // A null or empty route means there is no next step, so the submit confirmation dialog is
        // shown instead of navigating.
        if (!stepData.isNullOrEmpty()) {
            // The route string is parsed as a deep-link Uri. If no destination in the navigation
            // graph matches it, navigate throws IllegalArgumentException.
            findNavController().navigate(Uri.parse(stepData))
        } else {
            KycDialogs.showSubmitConfirmation(requireContext(), childFragmentManager)
        }
    }

    private fun resetFieldErrors() {
        // Resets the state of every widget that an error handler can mark, so no old error text is
        // left behind.
        binding.apply {
            dropdownRelationship.resetState()
            edtMentionRelationship.resetState()
            edtNpwpNumber.resetState()
            dropdownReligion.resetState()
            dropdownMaritalStatus.resetState()
            dropdownCitizenship.resetState()
            dropdownCoutnryOfOrigin.resetState()
            dropdownLastEducation.resetState()
            dropdownMonthlyIncome.resetState()
            dropdownSourceOfIncome.resetState()
            dropdownFundPurpose.resetState()
            edtOtherFundingPurpose.resetState()
            edtOwnerName.resetState()
            edtKtpNumber.resetState()
            dropdownDateOfBirth.resetState()
            edtPlaceOfBirth.resetState()
            dropdownDateOfBirth.resetState()
            dropdownGender.resetState()
        }
        viewModel.resetMinimumAmount()
    }

    private fun trackScreenView() {
        // simpleName is null only for anonymous or local classes, so for this named class the
        // screen is always tracked.
        KycTormeRioIdentityFragment::class.simpleName?.let {
            analyticManager.trackScreen("kyc beneficial owner identity", it)
        }
    }

    /**
     * Passes the back press to the activity's normal back handling instead of navigating in code.
     */
    private fun navigateBack() = requireActivity().onBackPressed()

    //endregion
}
