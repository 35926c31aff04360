/*
 * Builds a settings menu in a RecyclerView from the user profile that MyApplication builds, and
 * opens the screen each item leads to. onAttach injects dependencies. onViewCreated then sets up
 * the list, fills it and registers observers, in that order because filling writes into the
 * adapter that setup creates. A tap maps the item's id either to a view-model call or to a screen
 * opened at once, and observed view-model results, each wrapped in a SingleUseHolder, open their
 * screen only when take() yields a value. A lender delete item can be appended later, once the
 * notification preference result arrives.
 */
package com.evvetra.crowdfund.view.settings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources4.ResourceIds2
import app.ui.ActivityNavigator
import app.ui.binding.RecyclerContainerBinding
import app.ui2.SingleUseHolder
import app.ui2.BaseFragment
import com.evvetra.crowdfund.MyApplication
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileUserPreferenceResponseModel
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.update.form.TormeRioCorporateUpdateFormActivity
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.form.TormeRioRegisterFormPersonalActivity
import com.evvetra.crowdfund.v2.util.ToastUtils
import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserType
import com.evvetra.crowdfund.v3.app.ui.changeemail.ChangeEmailActivity
import com.evvetra.crowdfund.v3.app.ui.changepassword.ChangePasswordActivity
import com.evvetra.crowdfund.v3.app.ui.setting.SettingActivityV3
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity
import com.evvetra.crowdfund.view.my.MyActivity
import navigation.IndividualPreviewBorrowerEditNavigator
import navigation.LenderDeactiveAccountNavigator
import navigation.NotificationSubscriptionNavigator
import ui.view.ViewVisibility

class SettingsIndividualFragment : BaseFragment<RecyclerContainerBinding>() {

    /**
     * Created lazily through viewModelFactory, so the factory must be ready before the first read;
     * the injection run from onAttach happens before onViewCreated touches this property.
     */
    val viewModel by viewModels<SettingsViewModel> { viewModelFactory }
    /**
     * Both are lateinit and set only in setupRecyclerView, so any code using them must run after
     * it.
     */
    private lateinit var menuAdapter: SettingsMenuAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Injects this fragment through the application's component; the cast expects the Application
     * to be MyApplication.
     */
    override fun initView() {
        (requireActivity().application as MyApplication).appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, not in onViewCreated, means dependencies exist before the view and the
        // view model are first used.
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i("settingIndividualMenu", "hereherehere")



        // Order matters: buildMenuItems writes to menuAdapter, so the adapter and layout manager
        // must exist first.
        setupRecyclerView()
        buildMenuItems()
        observeViewModel()

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerContainerBinding {
        return RecyclerContainerBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on each deleteAccountResult emission and opens the notification subscription screen;
     * unlike the other handlers it never calls take(), so the holder's content does not gate it.
     */
    private fun showTermsDialog(h: SingleUseHolder<Any>) {

        NotificationSubscriptionNavigator().openNotificationSubscription(requireActivity())

    }

    /**
     * Any positive value shows emptyContainer and zero or less hides it, e.g. 2 shows it and 0
     * hides it.
     */
    private fun showProgress(progress: Int) {
        ViewVisibility.setVisible(binding.emptyContainer, progress > 0)
    }


    private fun buildMenuItems() {

        val items = mutableListOf<SettingsMenu>()
        val detailsResponse = MyApplication.getInstance().buildUserProfile()
        val details = detailsResponse.details
        val status = detailsResponse.statusModel
        val preference = detailsResponse.userPreferenceModel
        val userType = detailsResponse.userTypeModel
        val rdlDataFilled = detailsResponse.rdlDataFilled
        // Matches the profile's user type by name against UserType; if the model is null or no
        // enum name matches, it logs and finishes the activity, but the rest of this method still
        // runs and builds the list.
        userType?.let { model -> UserType.values().firstOrNull { it.name == model.name } }?.let {
            viewModel.setUserType(it)
        } ?: run {
            ToastUtils.logMessage("user type null")
            requireActivity().finish()
        }

        // A null status counts as passed, since null is unequal to both names; only NOT_VERIFIED
        // and DATA_NEEDS_TO_BE_CHANGED hide the protected items.
        val verificationPassed = status?.name != "NOT_VERIFIED" && status?.name != "DATA_NEEDS_TO_BE_CHANGED"

        // Any other user type, including null, takes the else branch below.
        if (userType?.name == "INDIVIDUAL") {
            items.add(SettingsMenu(MENU_EMAIL, getString(ResourceIds2.setting_email)))
            items.add(SettingsMenu(MENU_PASSWORD, getString(ResourceIds2.setting_password)))
            if (verificationPassed) {
                // An individual lender with rdlDataFilled exactly false gets the PIN item with
                // false as its third argument; a null rdlDataFilled takes the else branch, since
                // null == false is false.
                if (rdlDataFilled == false && userType.name == "INDIVIDUAL" && preference?.name == "LENDER") {
                    items.add(SettingsMenu(MENU_PIN, getString(ResourceIds2.setting_pin), false))
                } else {
                    items.add(SettingsMenu(MENU_PIN, getString(ResourceIds2.setting_pin)))
                }
                if (preference?.name != "LENDER") {
                    items.add(SettingsMenu(MENU_ADDRESS, getString(ResourceIds2.setting_address)))
                }
                if (details?.hasBo == true) {
                    items.add(SettingsMenu(MENU_NAME, getString(ResourceIds2.setting_name)))
                }
                items.add(SettingsMenu(MENU_DELETE_ACCOUNT, getString(ResourceIds2.setting_delete_account)))
            }
            // Example: a verified individual lender with rdlDataFilled false and hasBo false gets
            // email, password, PIN (with false), delete account and deactivate account, five
            // items; an unverified individual gets only email, password and deactivate.
            items.add(SettingsMenu(MENU_LENDER_DEACTIVE_ACCOUNT, getString(ResourceIds2.setting_deactivate_account)))
        } else {
            items.add(SettingsMenu(MENU_EMAIL, getString(ResourceIds2.setting_email)))
            items.add(SettingsMenu(MENU_PASSWORD, getString(ResourceIds2.setting_password)))
            if (verificationPassed) {
                if (details?.hasBo == true) {
                    items.add(SettingsMenu(MENU_NAME, getString(ResourceIds2.setting_name)))
                }
                items.add(SettingsMenu(MENU_PIN, getString(ResourceIds2.setting_corporate_pin)))
                // Id 5 has no constant; in onMenuItemClick it falls to the else branch, which
                // calls viewModel.updateEmail().
                items.add(SettingsMenu(5, getString(ResourceIds2.setting_corporate_email)))
                items.add(SettingsMenu(MENU_ADDRESS, getString(ResourceIds2.setting_address)))
                items.add(SettingsMenu(MENU_DELETE_ACCOUNT, getString(ResourceIds2.setting_delete_account)))
            }
            items.add(SettingsMenu(MENU_LENDER_DEACTIVE_ACCOUNT, getString(ResourceIds2.setting_deactivate_account)))
        }


        // Registered here so the observer can capture preference; it is bound to
        // viewLifecycleOwner, so it is added once per view.
        viewModel.notificationPreferenceResult.observe(viewLifecycleOwner, Observer {
            addLenderMenuItem(preference, it)
        })

        // Each item is appended and announced on its own, then notifyDataSetChanged refreshes the
        // whole list.
        for (item in items) {
            menuAdapter.items.add(item)
            menuAdapter.notifyItemInserted(menuAdapter.items.size - 1)
        }
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * Appends the lender delete item after the built menu, only when take() is non-null, peek() is
     * true and preference is LENDER.
     */
    private fun addLenderMenuItem(preference: UserProfileUserPreferenceResponseModel?, it: SingleUseHolder<Any>) {
        if (it.take() != null && it.peek() as Boolean) {
            if (preference?.name == "LENDER") {
                menuAdapter.items.add(SettingsMenu(MENU_LENDER_DELETE_ACCOUNT, getString(ResourceIds2.setting_lender_delete_account)))
                menuAdapter.notifyItemInserted(menuAdapter.items.size - 1)
            }
        }
    }


    /**
     * Binds the adapter and a vertical LinearLayoutManager to binding.listView and sends item
     * clicks to onMenuItemClick.
     */
    private fun setupRecyclerView() {
        menuAdapter = SettingsMenuAdapter()
        layoutManager = LinearLayoutManager(activity)
        binding.listView.adapter = menuAdapter
        binding.listView.layoutManager = layoutManager
        menuAdapter.setItemClickListener { parent, view, position, id ->
            onMenuItemClick(parent, view, position, id)
        }
    }

    /**
     * Looks up the tapped item by position in menuAdapter.items and branches on its id; password
     * and deactivate open screens at once, while the other ids call a view-model method, and the
     * screens for view-model results are opened from the observers in observeViewModel.
     */
    private fun onMenuItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val menuItem = menuAdapter.items[position]
        when (menuItem.id) {
            MENU_EMAIL -> viewModel.updatePhone()
            // Goes through the host activity's passwordLauncher; if the activity or the launcher
            // is null, nothing starts.
            MENU_PASSWORD -> {
                (activity as SettingActivityV3?)?.passwordLauncher?.launch(ChangePasswordActivity.createIntent(requireActivity()))
            }
            MENU_PIN -> viewModel.updatePassword()
            MENU_ADDRESS -> viewModel.updatePin()
            MENU_NAME -> viewModel.updateName()
            MENU_DELETE_ACCOUNT -> viewModel.updateAddress()
            MENU_LENDER_DEACTIVE_ACCOUNT -> {
                LenderDeactiveAccountNavigator().openLenderDeactiveAccount(requireActivity())
            }
            MENU_LENDER_DELETE_ACCOUNT -> viewModel.deleteAccount()
            else -> viewModel.updateEmail()
        }
    }

    /**
     * Picks the form by boType: "p" starts the personal registration form and resets the tutorial
     * flag, "b" starts the corporate update form, and any other value or a null detailsModel does
     * nothing.
     */
    private fun openTormeRioForm() {
        val userModel = MyApplication.getInstance().buildUserProfile()
        val detailsModel = userModel.detailsModel

        if (detailsModel?.boType == "p") {
            ActivityNavigator.startActivity(activity, TormeRioRegisterFormPersonalActivity::class.java, false)

            MyApplication.getInstance().setTutorialShown(false)
        } else if (detailsModel?.boType == "b") {
            TormeRioCorporateUpdateFormActivity.startActivity(requireActivity())
        }

    }


    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again for each new view.
     */
    private fun observeViewModel() {

        viewModel.emailUpdateResult.observe(viewLifecycleOwner, Observer {
            openMyPage(it)
        })


        viewModel.phoneUpdateResult.observe(viewLifecycleOwner, Observer {
            openChangeEmail(it)
        })

        viewModel.passwordUpdateResult.observe(viewLifecycleOwner, Observer {
            openIndividualEditPage19(it)
        })

        viewModel.pinUpdateResult.observe(viewLifecycleOwner, Observer {
            openIndividualEditPage20(it)
        })

        viewModel.nameUpdateResult.observe(viewLifecycleOwner, Observer {
            onTormeRioClick(it)
        })

        viewModel.addressUpdateResult.observe(viewLifecycleOwner, Observer {
            openIndividualEditPage24(it)
        })

        viewModel.deleteAccountResult.observe(viewLifecycleOwner, Observer {
            showTermsDialog(it)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })

    }

    /**
     * Opens MyActivity with PAGE 203 only when take() returns a value, then sets the tutorial flag
     * to false; the page-20 and page-24 openers below follow the same pattern with their own PAGE
     * number.
     */
    private fun openMyPage(h: SingleUseHolder<Any>) {
        h.take()?.let {
            val bundle = Bundle()
            bundle.putInt("PAGE", 203)
            ActivityNavigator.startActivityWithBundle(activity, MyActivity::class.java, false, bundle)
            MyApplication.getInstance().setTutorialShown(false)
        }
    }

    private fun openChangeEmail(h: SingleUseHolder<Any>) {
        h.take()?.let {
            (activity as SettingActivityV3?)?.emailLauncher?.launch(ChangeEmailActivity.createIntent(requireActivity()))
        }
    }

    private fun openIndividualEditPage19(h: SingleUseHolder<Any>) {
        h.take()?.let {
            // Individual borrowers go to the preview editor; any other combination, including a
            // null type or preference, gets IndividualEditActivity page 19. buildUserProfile() is
            // called once for each condition.
            if (MyApplication.getInstance().buildUserProfile().userTypeModel?.name == "INDIVIDUAL" &&
                MyApplication.getInstance().buildUserProfile().userPreferenceModel?.name == "BORROWER") {
                IndividualPreviewBorrowerEditNavigator().openIndividualPreviewBorrowerEdit(requireActivity())
            } else {
                val bundle = Bundle()
                bundle.putInt("PAGE", 19)

                ActivityNavigator.startActivityWithBundle(activity, IndividualEditActivity::class.java, false, bundle)

                MyApplication.getInstance().setTutorialShown(false)
            }
        }
    }

    private fun openIndividualEditPage20(h: SingleUseHolder<Any>) {
        h.take()?.let {
            val bundle = Bundle()
            bundle.putInt("PAGE", 20)

            ActivityNavigator.startActivityWithBundle(activity, IndividualEditActivity::class.java, false, bundle)

            MyApplication.getInstance().setTutorialShown(false)
        }
    }

    private fun onTormeRioClick(h: SingleUseHolder<Any>) {
        h.take()?.let {
            openTormeRioForm()
        }
    }

    private fun openIndividualEditPage24(h: SingleUseHolder<Any>) {
        h.take()?.let {
            val bundle = Bundle()
            bundle.putInt("PAGE", 24)

            ActivityNavigator.startActivityWithBundle(activity, IndividualEditActivity::class.java, false, bundle)

            MyApplication.getInstance().setTutorialShown(false)
        }
    }

    companion object {

        /**
         * Menu ids matched in onMenuItemClick; each must be unique because when takes the first
         * matching branch, and 5 is used as a literal for the corporate email item.
         */
        const val MENU_EMAIL = 1
        const val MENU_PASSWORD = 2
        const val MENU_PIN = 3
        const val MENU_ADDRESS = 4
        const val MENU_NAME = 7
        const val MENU_DELETE_ACCOUNT = 6
        const val MENU_LENDER_DELETE_ACCOUNT = 9
        const val MENU_LENDER_DEACTIVE_ACCOUNT = 8

        fun newInstance() = SettingsIndividualFragment()
    }
}
