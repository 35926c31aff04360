/*
 * Lets a lender pick a reason for deactivating the account, confirm it, and request an OTP before
 * moving to the OTP screen. The view model loads the reasons, and each list it emits rebuilds the
 * reason sheet. Choosing a reason stores its index and shows a free-text field only for the other
 * reason. Submitting checks the input and opens the confirmation sheet, whose confirm callback
 * requests the OTP. A true OTP result navigates on, carrying an Item built from the selected index
 * and the typed text.
 */
package com.evvetra.lender.ui.deactiveaccount.deactiveaccount.submission

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.BaseFragment
import app.ui2.SingleUseHolder
import com.evvetra.analytic.domain.AnalyticManager
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v3.app.domain.entity.Item
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderReasonDeaactiveEnum
import com.evvetra.design.bottomsheet.confirmationbottomsheet.ConfirmationBottomSheet
import com.evvetra.design.bottomsheet.listbottomsheet.ItemBottomSheetList
import app.binding.EditTextFormBinding3
import app.di3.AppComponents
import ui.feedback.ErrorSnackbar
import ui.bottomsheet.ReasonBottomSheet
import navigation.HomeLenderNavigator
import app.resources.ResourceIds
import ui.view.hide
import ui.view.setVisible

class LenderDeactiveAccountSubmissionFragment : BaseFragment<EditTextFormBinding3>() ,
    ReasonBottomSheet.OnReasonChosenListener, ConfirmationBottomSheet.Listener {
    private val viewModel: DeactiveAccountSubmissionViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in initAnalytics from onViewCreated; onResume reads it, and onResume runs after the
     * view has been created.
     */
    private lateinit var analyticManager: AnalyticManager
    /**
     * Null until reasonsLiveData first emits, and replaced on every later emission.
     */
    private var listBottomSheet: ReasonBottomSheet? = null
    private var confirmationBottomSheet: ConfirmationBottomSheet? = null

    // Injects this fragment's dependencies through the application component.
    override fun initView() {
        AppComponents.componentFactory()
            .create((requireActivity().applicationContext as MyApplication).appComponent, requireContext())
            .injectLenderDeactiveAccountSubmissionFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped if the class has no simple name.
        var className: String? = LenderDeactiveAccountSubmissionFragment::class.simpleName
        if (className != null) {
            analyticManager.trackScreen("lender deactive account submission", className)
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): EditTextFormBinding3 =
        EditTextFormBinding3.inflate(inflater, viewGroup, false)

    /**
     * setupViews asks for reasons before observeViewModel attaches observers; LiveData hands the
     * latest value to a new observer, so an early result still reaches showReasonList.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initAnalytics()
        setupViews()
        observeViewModel()
        setupListeners()
    }

    private fun setupViews() {
        // The description resource is rendered as HTML, so its markup shows as styled text.
        binding.textTitle.text =
            Html.fromHtml(
                String.format(
                    resources.getString(ResourceIds.submissionDescription)
                )
            )
        viewModel.loadReasons()
        // Created once for each view; because this fragment is the listener, its buttons call
        // onConfirm and onDismissRequested.
        confirmationBottomSheet = ConfirmationBottomSheet.newInstance(
            resources.getString(ResourceIds.deactiveAccountTitle),
            resources.getString(ResourceIds.confirmationMessage),
            resources.getString(ResourceIds.confirmButtonText),
            resources.getString(ResourceIds.cancelButtonText))
        confirmationBottomSheet?.setListener(this)
    }

    private fun initAnalytics() {
        analyticManager = MyApplication.getInstance().analyticManager
    }

    private fun setupListeners() {
        binding.editText.setOnClickListener { onReasonFieldClicked(it) }
        binding.button.setOnClickListener { onSubmitClicked(it) }
        binding.appBar.setButtonBackListener { onBackClicked(it) }
        // System back does the same as the toolbar back: it opens the lender home on the OTHER
        // menu rather than popping this screen. The callback is bound to the view lifecycle, so it
        // is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(requireActivity()!!, LenderMenuEnum.OTHER)
            }
        })
    }

    private fun onBackClicked(it: View) {
        HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(requireActivity(), LenderMenuEnum.OTHER)
    }

    private fun onReasonFieldClicked(it: View) {
        // Does nothing while listBottomSheet is still null, that is, before any reasons have
        // loaded.
        listBottomSheet?.show(childFragmentManager, null)
    }

    private fun onSubmitClicked(it: View) {
        if (isReasonValid()) {
            confirmationBottomSheet?.show(childFragmentManager, null)
        } else {
            Toast.makeText(requireContext(), resources.getString(ResourceIds.reasonRequiredMessage), Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeViewModel() {
        viewModel.reasonsLiveData.observe(viewLifecycleOwner, ::showReasonList)
        viewModel.loadingState.observe(viewLifecycleOwner, ::updateProgress)
        viewModel.otpResultLiveData.observe(viewLifecycleOwner, ::navigateToOtp)
        binding.etAnotherReasonDA.setOnTextChange { onReasonTextChanged(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun showReasonList(list: List<Item>) {
        // Swaps the fields: the Item's value becomes the shown name and its name becomes the id,
        // so Item(name = "a", value = "b") turns into a row showing "b" with id "a".
        val itemList: ArrayList<ItemBottomSheetList> = ArrayList(list.size)
        for (item1 in list) {
            itemList += ItemBottomSheetList(
                name = item1.value,
                id = item1.name
            )
        }
        listBottomSheet = ReasonBottomSheet.newInstance(
            itemList, resources.getString(ResourceIds.deactiveAccountTitle), resources.getString(ResourceIds.reasonListSubtitle)
        )
        listBottomSheet?.listener = this
    }

    private fun updateProgress(showProgress: Int) {
        // Any positive count shows the bar; zero or less hides it.
        binding.progressbar.setVisible(showProgress > 0)
    }

    private fun navigateToOtp(otpResult: Boolean) {
        // Re-enables the button that onConfirm disabled, for either result; only a true result
        // navigates.
        binding.button.setEnable(true)
        if (otpResult) {
            findNavController().navigate(
                LenderDeactiveAccountSubmissionFragmentDirections.actionToOtp(buildItem())
            )
        }
    }

    private fun showMessage(errorEvent: SingleUseHolder<*>) {
        binding.progressbar.hide()
        // The held value is cast to String, so errorEvent has to carry a message string.
        ErrorSnackbar.showError(binding.viewgroup, requireActivity(), errorEvent.value as String)
    }

    /**
     * When the free-text field is visible, its text is first stored in the view model, so the Item
     * carries the typed reason. For example, index 4 with text "moving abroad" gives Item(name =
     * "4", value = "moving abroad").
     */
    private fun buildItem(): Item {
        if (binding.etAnotherReasonDA.visibility == View.VISIBLE) {
            viewModel.setOtpInput(binding.etAnotherReasonDA.getEditTextContent().toString())
        }
        return Item(
            name = viewModel.getSelectedReasonIndex().toString(),
            value = viewModel.getOtpInput()
        )
    }

    /**
     * The other reason disables submit until onReasonTextChanged sees non-blank text; any other
     * reason leaves the button enabled.
     */
    override fun onReasonChosen(textReason: String, id: Int) {
        binding.button.setEnable(true)
        viewModel.setSelectedReasonIndex(id)
        binding.editText.setText(textReason)
        // The free-text field is only shown for the "other" reason, and must be filled before submitting.
        binding.etAnotherReasonDA.setVisible(id == LenderReasonDeaactiveEnum.OTHER.id)
        if (binding.etAnotherReasonDA.visibility == View.VISIBLE) {
            binding.button.setEnable(false)
        }
    }

    /**
     * Fails when no reason has been chosen, or when the free-text field is visible but blank.
     */
    private fun isReasonValid(): Boolean {
        if (binding.editText.text.isNullOrBlank()) {
            return false
        }
        if (binding.etAnotherReasonDA.visibility == View.VISIBLE) {
            val currentNewPassword = binding.etAnotherReasonDA.getEditTextContent()
            if (currentNewPassword.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * The button stays disabled after the request so another tap sends nothing until navigateToOtp
     * re-enables it.
     */
    override fun onConfirm() {
        viewModel.requestOtp()
        if (confirmationBottomSheet != null) {
            confirmationBottomSheet!!.dismiss()
        }
        binding.button.setEnable(false)
    }

    override fun onDismissRequested() {
        if (confirmationBottomSheet != null) {
            confirmationBottomSheet!!.dismiss()
        }
    }

    /**
     * Only ever enables the button; clearing the text does not disable it again, and isReasonValid
     * catches a blank field on submit.
     */
    private fun onReasonTextChanged(s: String) {
        if (!s.isBlank()) {
            binding.button.setEnable(true)
        }
    }
}
