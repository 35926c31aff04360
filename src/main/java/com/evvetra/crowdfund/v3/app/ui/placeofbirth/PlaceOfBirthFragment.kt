/*
 * Collects a place-of-birth answer made of a citizenship, a country of birth and a free-text
 * place, shown through either a header-style or a footer-style set of inputs chosen by an
 * argument. newInstance packs the starting values into arguments, and initFromArguments writes
 * them into the inputs and asks the view model for its lists. Lists from the view model come back
 * through observers, which attach one adapter to the matching header and footer controls. Every
 * selection or text edit updates one of three fields and calls dispatchResult, which rebuilds the
 * whole PlaceOfBirthModel and hands it to any listening parent fragment or activity.
 */
package com.evvetra.crowdfund.v3.app.ui.placeofbirth

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.Citizenship
import app.ui.binding.ContainerBinding
import ui.view.setVisible
import app.model.birth.PlaceOfBirthModel
import app.resources4.LayoutIds

class PlaceOfBirthFragment : BaseFragment<ContainerBinding>() {

    /**
     * Decides which section is visible and which input setPlaceOfBirth fills; listeners are wired
     * on both sections either way.
     */
    private var useOldUi = false
    /**
     * These three fields together make up each dispatched result; any not yet set is sent as null.
     */
    private var citizenship: Citizenship? = null
    /**
     * Holds an item's name first and its display value second.
     */
    private var countryOfBirth: Pair<String, String>? = null
    private var freeText: String? = null
    /**
     * For WNI this becomes countryOfBirth ("1", "Indonesia"), with the Int turned into a String.
     */
    private val defaultCountry: Pair<Int, String> = Pair(1, "Indonesia")
    /**
     * The delegate builds the view model on first access from viewModelFactory, so injection in
     * initView must come before anything touches viewModel.
     */
    val viewModel: PlaceOfBirthViewModel by viewModels { viewModelFactory }

    interface Listener {
        fun onPlaceOfBirthResult(placeOfBirth: PlaceOfBirthModel)
    }

    override fun initView() {
        val myApp = requireActivity().application as MyApplication
        myApp.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are applied and loads requested before the observers below are attached.
        initFromArguments()
        observeViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ContainerBinding {
        return ContainerBinding.inflate(inflater, viewGroup, false)
    }

    fun initFromArguments() {
        arguments?.let {
            useOldUi = it.getBoolean(EXTRA_USE_OLD_UI, false)
            // Exactly one of the two sections is shown.
            binding.headerSection.root.setVisible(!useOldUi)
            binding.footerSection.root.setVisible(useOldUi)

            // The string is written into both UIs and passed to Citizenship.valueOf, which throws
            // IllegalArgumentException unless it matches an enum constant name exactly.
            val citizenship = it.getString(EXTRA_CITIZENSHIP, null)
            citizenship?.let {
                binding.headerSection.firstDropDown.getEditText()?.setText(it)
                binding.footerSection.cityInput.setText(it)
                // For WNI this also presets the default country, which a country loaded from
                // EXTRA_COUNTRY_OF_BIRTH_ID can later replace when selectedItem delivers it.
                applyCitizenship(Citizenship.valueOf(it))
            }

            val countryOfBirthId = it.getString(EXTRA_COUNTRY_OF_BIRTH_ID, null)
            countryOfBirthId?.let {
                // Non-numeric and empty ids are ignored rather than crashing on toInt().
                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                    viewModel.loadCountry(it.toInt())
                }
            }

            val placeOfBirth = it.getString(EXTRA_PLACE_OF_BIRTH, null)
            placeOfBirth?.let {
                // Dispatches a result of its own, so several results can fire while arguments are
                // being applied.
                setPlaceOfBirth(it)
            }
        }

        // Runs even without arguments; the adapters are attached only once the lists arrive
        // through the observers.
        viewModel.loadInitialData()
        viewModel.loadCountries()
        setupAutoComplete()
        setupDropDowns()
    }

    /**
     * These helpers let the host show or clear errors, and they act only on the header section's
     * controls.
     */
    fun clearCitizenshipInput() {
        binding.headerSection.firstDropDown.clearError()
    }

    fun clearCountryInput() {
        binding.headerSection.secondDropDown.clearError()
    }

    fun clearFreeTextInput() {
        binding.headerSection.input.resetState()
    }

    fun showCitizenshipError(error: String) {
        binding.headerSection.firstDropDown.showError(error)
    }

    fun showCountryError(error: String) {
        binding.headerSection.secondDropDown.showError(error)
    }

    fun showFreeTextError(error: String) {
        binding.headerSection.input.showErrorText(error)
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.citizenships.observe(viewLifecycleOwner) {
            onCitizenshipListLoaded(it)
        }
        viewModel.countries.observe(viewLifecycleOwner) {
            onCountryListLoaded(it)
        }
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            onCountryOfBirthLoaded(it)
        }
    }

    /**
     * An empty holder does nothing; otherwise one adapter instance is shared by the header
     * dropdown and the footer city input.
     */
    private fun onCitizenshipListLoaded(result: SingleUseHolder<List<Item>>) {
        val adapter = result.data?.let {
            PlaceOfBirthAdapter(requireContext().applicationContext, LayoutIds.dropdownItem, it)
        }
        adapter?.let { _adapter ->
            binding.headerSection.firstDropDown.apply {
                setAdapter(_adapter)
            }
            binding.footerSection.cityInput.apply {
                setAdapter(_adapter)
            }
        }
    }

    private fun onCountryListLoaded(result: SingleUseHolder<List<Item>>) {
        val adapter = result.data?.let {
            PlaceOfBirthAdapter(requireContext().applicationContext, LayoutIds.dropdownItem, it)
        }
        adapter?.let { _adapter ->
            binding.headerSection.secondDropDown.apply {
                setAdapter(_adapter)
            }
            binding.footerSection.districtInput.apply {
                setAdapter(_adapter)
            }
        }
    }

    /**
     * Fills the country into both UIs and dispatches, leaving citizenship untouched.
     */
    private fun onCountryOfBirthLoaded(selectedItemModel: SingleUseHolder<Item?>) {
        selectedItemModel.data?.let {
            binding.headerSection.secondDropDown.getEditText()?.setText(it.value)
            binding.footerSection.districtInput.setText(it.value)
            countryOfBirth = Pair(it.name, it.value)
            dispatchResult()
        }
    }

    private fun setupDropDowns() {
        // The clicked item must be an Item, or the cast throws ClassCastException, and its value
        // must be a Citizenship constant name for valueOf.
        binding.headerSection.firstDropDown.setOnCustomDropDownAutoCompleteClicked { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->
            adapterView.getItemAtPosition(i).let {
                it as Item
                binding.headerSection.firstDropDown.getEditText()?.setText(it.value)
                applyCitizenship(Citizenship.valueOf(it.value))
            }
        }

        // Choosing a country replaces any default that WNI set.
        binding.headerSection.secondDropDown.setOnCustomDropDownAutoCompleteClicked { adapterView: AdapterView<*>, view: View, i: Int, l: Long ->
            adapterView.getItemAtPosition(i).let {
                it as Item
                binding.headerSection.secondDropDown.getEditText()?.setText(it.value)
                countryOfBirth = Pair(it.name, it.value)
                dispatchResult()
            }
        }

        binding.headerSection.input.setOnTextChange {
            onPlaceOfBirthChanged(it)
        }
    }

    private fun onPlaceOfBirthChanged(pob: String) {
        freeText = pob
        dispatchResult()
    }

    /**
     * A threshold of 1 shows suggestions after the first typed character.
     */
    private fun setupAutoComplete() {
        binding.footerSection.cityInput.apply {
            threshold = 1
        }
        binding.footerSection.districtInput.apply {
            threshold = 1
        }
        binding.footerSection.cityInput.setOnItemClickListener { adapterView, view, i, l ->
            onCitizenshipSelected(adapterView, view, i, l)
        }
        binding.footerSection.districtInput.setOnItemClickListener { adapterView, view, i, l ->
            onCountrySelected(adapterView, view, i, l)
        }
        binding.footerSection.addressInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Fires on every change, including programmatic setText, so each keystroke sends a
                // full result.
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    freeText = charSequence.toString()
                    dispatchResult()
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })
        }
    }

    /**
     * Footer counterpart of the header citizenship dropdown, with the same Item cast and valueOf
     * requirements.
     */
    private fun onCitizenshipSelected(
        adapterView: AdapterView<*>,
        view: View,
        i: Int,
        l: Long
    ) {
        adapterView.getItemAtPosition(i).let {
            it as Item
            binding.footerSection.cityInput.setText(it.value)
            applyCitizenship(Citizenship.valueOf(it.value))
        }
    }

    /**
     * Only WNI changes the country; any other value, null included, keeps the previous
     * countryOfBirth, and a result is dispatched in every case.
     */
    private fun applyCitizenship(citizenship: Citizenship?) {
        this.citizenship = citizenship
        when (citizenship) {
            // Indonesian citizens get the default country of birth preselected
            Citizenship.WNI -> {
                countryOfBirth = Pair(defaultCountry.first.toString(), defaultCountry.second)
                binding.headerSection.secondDropDown.getEditText()?.setText(countryOfBirth?.second)
                binding.footerSection.districtInput.setText(countryOfBirth?.second)
            }
            else -> {

            }
        }
        dispatchResult()
    }

    /**
     * Footer counterpart of the header country dropdown; the item's name and value become
     * countryOfBirth.
     */
    private fun onCountrySelected(
        adapterView: AdapterView<*>,
        view: View,
        i: Int,
        l: Long
    ) {
        adapterView.getItemAtPosition(i).let {
            it as Item
            binding.footerSection.districtInput.setText(it.value)
            countryOfBirth = Pair<String, String>(it.name, it.value)
            dispatchResult()
        }
    }

    /**
     * In the old UI, setText triggers the address TextWatcher, so one call here can dispatch
     * twice.
     */
    private fun setPlaceOfBirth(placeOfBirth: String) {
        freeText = placeOfBirth
        if (useOldUi) {
            binding.footerSection.addressInput.setText(freeText)
        } else {
            binding.headerSection.input.setEditTextContent(freeText)
        }
        dispatchResult()
    }

    /**
     * If both the parent fragment and the activity implement Listener, each receives the same
     * model; if neither does, the result is dropped.
     */
    private fun dispatchResult() {
        val placeOfBirth =
            PlaceOfBirthModel(
                citizenship,
                countryOfBirth,
                freeText
            )
        (parentFragment as? Listener)?.onPlaceOfBirthResult(placeOfBirth)
        (activity as? Listener)?.onPlaceOfBirthResult(placeOfBirth)
    }

    companion object {

        const val EXTRA_USE_OLD_UI = "use_old_ui"
        const val EXTRA_COUNTRY_OF_BIRTH_ID = "default_country_of_birth_id"
        const val EXTRA_PLACE_OF_BIRTH = "default_place_of_birth"
        const val EXTRA_CITIZENSHIP = "default_citizenship"

        /**
         * Null strings are stored as null and read back as null, so initFromArguments skips those
         * fields.
         */
        fun newInstance(
            useOldUi: Boolean = false,
            placeOfBirth: String? = null,
            citizenship: String? = null,
            countryOfBirthId: String? = null
        ): PlaceOfBirthFragment {
            val args = Bundle().apply {
                putBoolean(EXTRA_USE_OLD_UI, useOldUi)
                putString(EXTRA_CITIZENSHIP, citizenship)
                putString(EXTRA_COUNTRY_OF_BIRTH_ID, countryOfBirthId)
                putString(EXTRA_PLACE_OF_BIRTH, placeOfBirth)
            }
            return PlaceOfBirthFragment().apply { arguments = args }
        }
    }
}
