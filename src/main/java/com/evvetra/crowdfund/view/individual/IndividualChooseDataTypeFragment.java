package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;
import app.register.RegisterAskRdlBottomsheet;
import app.resources4.DrawableRes;
import app.resources4.ResourceIds2;
import app.ui.ActivityNavigator;
import app.ui.ApiEndpoints;
import app.ui.binding.CardGridBinding2;
import app.ui2.BaseFragment;

import app.tormerio.viewmodel.BoIdentityViewModel;

import navigation.HomeBorrowerNavigator;
import navigation.HomeLenderNavigator;
import navigation.RegisterLenderCompanyBankNavigator;
import navigation.RegisterLenderIndividualBankNavigator;
import navigation.RegisterLenderIndividualRdlNavigator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.tormerio.BoIdentityResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.v2.ui.tormerio.corporate.registration.information.TormeRioCorporateBenefitsActivity;
import com.evvetra.crowdfund.v2.ui.tormerio.personal.registration.information.TormeRioBenefitsPersonalActivity;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shows a checklist of registration steps as cards with status icons, filled by a chain of three
 * async loads. loadUserProfile stores userProfile, sets the type text and the identity and bank
 * icons, then calls loadUserIdentity. That load stores userIdentity, sets the signature icon and
 * the submit label, then calls showLenderSection; for lenders with an owner type,
 * showLenderSection shows the beneficial owner card and calls loadTormeRio to fetch bankInfo and
 * set its icon. isProfileComplete and updateSubmitLabel read the results of these loads, and
 * ChooseDataTypeClickListener reads them through the package-private fields. The chain starts in
 * onViewCreated and starts again on every onResume.
 */
public class IndividualChooseDataTypeFragment extends BaseFragment<CardGridBinding2>
        implements RegisterAskRdlBottomsheet.Listener {

    /**
     * Owner type code from the profile details, set by showLenderSection; onTormeRioClick opens a
     * screen only for "p" or "b".
     */
    private String ownerType;
    /**
     * Package-private so that ChooseDataTypeClickListener starts the identity update on this same
     * fragment-scoped instance.
     */
    IndividualViewModel viewModel;
    private BoIdentityViewModel tormeRioViewModel;
    /**
     * Null until a profile response carrying data arrives; each reload replaces it, with null if
     * the response has no data.
     */
    UserProfileResponseModel userProfile;
    /**
     * Set by loadUserIdentity; its rdl_user_preference Boolean may be null, and every check here
     * treats null the same as false.
     */
    UserIdentity userIdentity;
    /**
     * Null until loadTormeRio gets a response; isProfileComplete treats null as incomplete.
     */
    private BoIdentityResponseModel bankInfo;
    FirebaseAnalytics firebaseAnalytics;
    AnalyticManager analyticManager;

    private void updateBankStatusIcon() {
        // Update image based on bank information status
        if (userProfile.getBoIdentityFilled() && bankInfo.bankId != null &&
        !TextUtils.isEmpty(bankInfo.bankAccountHolder) &&
        !TextUtils.isEmpty(bankInfo.bankAccountNumber)) {
            // All four conditions must hold: the BO identity flag, a bank id, and a non-empty
            // holder name and account number. For example, an empty account number alone gives
            // UNCHECKED.
            getBinding().rightImage.setImageResource(DrawableRes.CHECKED);
        } else {
            getBinding().rightImage.setImageResource(DrawableRes.UNCHECKED);
        }

        // The label depends on bankInfo through isProfileComplete, so it is worked out again once
        // the bank data arrives.
        updateSubmitLabel();
    }

    private void showLenderSection() {
        // ownerType is refreshed each time the identity load finishes, before the visibility check
        // below.
        ownerType = userProfile.getDetailsModel().getOwnerType();
        // Show beneficial owner card only for lenders
        if (!TextUtils.isEmpty(ownerType) && userProfile.getUserPreference().getCode().equals("LENDER")) {
            getBinding().captionText.setVisibility(View.VISIBLE);
            getBinding().firstCard.setVisibility(View.VISIBLE);
            // Only this path loads bankInfo; without an owner type or a lender preference the card
            // is not made visible here, and bankInfo keeps its previous value.
            loadTormeRio();
        }
    }

    private void proceedWithRegistration() {
        UserProfileResponseModel data = MyApplication.getInstance().buildUserProfile();

        String userType = data.getUserType().getCode();
        // Call appropriate flow based on user type
        if (data.getUserPreference().getCode().equals("LENDER") && userType.equals("INDIVIDUAL")) {
            // Individual lenders are asked about RDL first, and onRdlAnswered then picks the next
            // screen.
            showRdlBottomSheet();
        } else {
            // Every other combination, borrowers included, goes to company bank registration.
            RegisterLenderCompanyBankNavigator navigator = new RegisterLenderCompanyBankNavigator();
            navigator.openRegisterLenderCompanyBank(requireActivity());
        }
    }

    private void updateSubmitLabel() {
        // For any other type or preference, the title text is left unchanged.
        if (MyApplication.getInstance().buildUserProfile().getUserType().getCode().equals("INDIVIDUAL")
                && MyApplication.getInstance().buildUserProfile().getUserPreference().getCode().equals("LENDER")) {
            // blankProfile is true when isProfileComplete() is, that is when no owner type is set
            // or the beneficial owner bank data is complete.
            boolean blankProfile = isProfileComplete();
            // First branch: everything filled including signature. Second: the signature may be
            // missing if the user did not ask for an RDL, since a Lanvira ID choice stands in for
            // it.
            if (blankProfile && userProfile.getIdentityFilled() &&
                    userProfile.getBankDataFilled() &&
                    userProfile.getSignatureFilled() && userProfile.getHaveLanviraIdChosen()) {
                getBinding().titleText.setText(getResources().getString(ResourceIds2.labelRdlComplete));
            } else if (blankProfile && userProfile.getIdentityFilled() &&
            userProfile.getBankDataFilled() && userProfile.getHaveLanviraIdChosen()) {
                // Example: with identity, bank data and Lanvira ID done but the signature missing,
                // an rdl_user_preference of null or false shows labelRdlComplete and true shows
                // labelRdlIncomplete.
                if (userIdentity.rdl_user_preference == null || !userIdentity.rdl_user_preference) {
                    getBinding().titleText.setText(getResources().getString(ResourceIds2.labelRdlComplete));
                } else {
                    getBinding().titleText.setText(getResources().getString(ResourceIds2.labelRdlIncomplete));
                }
            } else {
                getBinding().titleText.setText(getResources().getString(ResourceIds2.labelRdlIncomplete));
            }
        }
    }

    private void loadTormeRio() {
        // Show loading
        getBinding().loadingBar.setVisibility(View.VISIBLE);

        // Load beneficial owner identity
        tormeRioViewModel.loadBoIdentity(ApiEndpoints.getEndpointParams());

        // Observe results
        tormeRioViewModel.getBoIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                // Hide loading
                getBinding().loadingBar.setVisibility(View.GONE);

                // Stored before updateBankStatusIcon runs, so both that method and
                // isProfileComplete see the new data.
                bankInfo = (BoIdentityResponseModel) result.body;

                // Update UI based on response
                updateBankStatusIcon();
            }
        });
    }

    private void loadUserProfile() {
        // Show loading
        getBinding().loadingBar.setVisibility(View.VISIBLE);

        // Load user profile
        viewModel.fetchUserProfile(ApiEndpoints.getEndpointParams());

        // Observe results
        viewModel.getUserProfileResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                // Hide loading
                getBinding().loadingBar.setVisibility(View.GONE);

                // Handle response
                if (result != null && result.getBody() instanceof BaseResponseModel) {
                    BaseResponseModel model = (BaseResponseModel) result.getBody();

                    // A response without data leaves userProfile null and skips the icon updates,
                    // but the chain still continues to loadUserIdentity.
                    userProfile = (UserProfileResponseModel) model.getData();
                    if (userProfile != null) {
                        // Saved on MyApplication before the UI updates; other methods here read
                        // type and preference back through buildUserProfile.
                        MyApplication.getInstance().saveUserProfile(userProfile);
                        // Update UI based on user type and completion status
                        String userType = userProfile.getUserType().getCode();
                        String userPreference = userProfile.getUserPreference().getCode();

                        // Set appropriate title based on user type
                        if (userType != null && userType.equals("INDIVIDUAL")) {
                            getBinding().footnoteText.setText(getString(ResourceIds2.labelIndividualType));
                        } else {
                            getBinding().footnoteText.setText(getString(ResourceIds2.labelCompanyType));
                        }

                        // Show/hide sections based on user preference
                        if (userPreference != null && userPreference.equals("LENDER")) {
                            // The fourth card, whose click opens the signature step, is shown only
                            // for lenders.
                            getBinding().fourthCard.setVisibility(View.VISIBLE);
                        } else {
                            getBinding().fourthCard.setVisibility(View.GONE);
                        }

                        // Update identity status icon
                        if (userType != null && userType.equals("INDIVIDUAL")) {
                            if (userProfile.getIdentityFilled()) {
                                getBinding().centerImage.setImageResource(DrawableRes.CHECKED);
                            } else {
                                getBinding().centerImage.setImageResource(DrawableRes.UNCHECKED);
                            }
                        } else {
                            if (userProfile.getBadanFilled()) {
                                getBinding().centerImage.setImageResource(DrawableRes.CHECKED);
                            } else {
                                getBinding().centerImage.setImageResource(DrawableRes.UNCHECKED);
                            }
                        }

                        // Update bank data status icon with special case for INDIVIDUAL + LENDER
                        if (userType.equals("INDIVIDUAL") && userPreference.equals("LENDER")) {
                            // Individual lenders get three states: neither filled nor pending
                            // gives UNCHECKED, filled gives CHECKED, and pending but not filled
                            // gives PARTIAL.
                            if (!userProfile.getBankDataFilled() && !userProfile.getBankDataPending()) {
                                getBinding().leftImage.setImageResource(DrawableRes.UNCHECKED);
                            } else if (userProfile.getBankDataFilled()) {
                                getBinding().leftImage.setImageResource(DrawableRes.CHECKED);
                            } else {
                                getBinding().leftImage.setImageResource(DrawableRes.PARTIAL);
                            }
                        } else {
                            if (userProfile.getBankDataFilled()) {
                                getBinding().leftImage.setImageResource(DrawableRes.CHECKED);
                            } else {
                                getBinding().leftImage.setImageResource(DrawableRes.UNCHECKED);
                            }
                        }
                    }
                    // Runs for any BaseResponseModel body, so each such profile response leads on
                    // to the identity load; a null result or any other body ends the chain here.
                    loadUserIdentity();
                }
            }
        });
    }

    private void loadUserIdentity() {
        // Show loading
        getBinding().loadingBar.setVisibility(View.VISIBLE);

        // Load user identity
        viewModel.fetchIdentity(ApiEndpoints.getEndpointParams());

        // Observe results
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult result) {
                // Hide loading
                getBinding().loadingBar.setVisibility(View.GONE);

                // Handle response
                if (result != null && result.getBody() instanceof UserIdentity) {
                    String userType, userPreference;
                    userIdentity = (UserIdentity) result.getBody();

                    if (userIdentity != null) {
                        // Type and preference are read through MyApplication, which
                        // loadUserProfile has already updated with the latest profile.
                        UserProfileResponseModel data = MyApplication.getInstance().buildUserProfile();
                        userType = data.getUserType().getCode();
                        userPreference = data.getUserPreference().getCode();

                        // Update signature status icon
                        if (userType.equals("INDIVIDUAL") && userPreference.equals("LENDER")) {
                            // Worked case: Lanvira ID chosen and no signature gives PARTIAL when
                            // rdl_user_preference is true and CHECKED when it is false or null,
                            // the same rule updateSubmitLabel uses.
                            if (data.getSignatureFilled()) {
                                getBinding().bottomImage.setImageResource(DrawableRes.CHECKED);
                            } else if (data.getHaveLanviraIdChosen() && !data.getSignatureFilled()) {
                                if (userIdentity.rdl_user_preference != null && userIdentity.rdl_user_preference) {
                                    getBinding().bottomImage.setImageResource(DrawableRes.PARTIAL);
                                } else {
                                    getBinding().bottomImage.setImageResource(DrawableRes.CHECKED);
                                }
                            } else {
                                getBinding().bottomImage.setImageResource(DrawableRes.UNCHECKED);
                            }
                        } else {
                            if (data.getSignatureFilled()) {
                                getBinding().bottomImage.setImageResource(DrawableRes.CHECKED);
                            } else {
                                getBinding().bottomImage.setImageResource(DrawableRes.UNCHECKED);
                            }
                        }

                        // The label and the lender section are updated only here, once both
                        // userProfile and userIdentity have been set.
                        updateSubmitLabel();

                        showLenderSection();
                    }
                }
            }
        });
    }


    private void initViewModels() {
        // Both view models are scoped to this fragment, so reloads on resume reuse the same
        // instances and their LiveData.
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
        tormeRioViewModel = new ViewModelProvider(this).get(BoIdentityViewModel.class);
    }

    private void onTormeRioClick(View view) {
        // Navigate to appropriate beneficial owner activity based on owner type
        if (ownerType.equals("p")) {
            // An ownerType other than "p" or "b" makes the tap do nothing.
            ActivityNavigator.startActivity(getActivity(), TormeRioBenefitsPersonalActivity.class, false);
        } else if (ownerType.equals("b")) {
            ActivityNavigator.startActivity(getActivity(), TormeRioCorporateBenefitsActivity.class, false);
        }
    }

    private void onIdentityClick(View view) {
        ((IndividualActivity) getActivity()).showFragment(ChooseDocumentFragment.newInstance());
    }

    private void onContinueClick(View view) {
        proceedWithRegistration();
    }

    private void onFormClick(View view) {
        // Personal or company data must be filled before opening the next step
        if (userProfile.getIdentityFilled() && userProfile.getUserType().getCode().equals("INDIVIDUAL")) {
            ((IndividualActivity) getActivity()).showFragment(SignatureFragment.newInstance());
        } else if (userProfile.getBadanFilled() && userProfile.getUserType().getCode().equals("COMPANY")) {
            ((IndividualActivity) getActivity()).showFragment(SignatureFragment.newInstance());
        } else if (userProfile.getUserType().getCode().equals("INDIVIDUAL")) {
            // Shown when the identity data for an individual, or the badan data for a company, is
            // not filled; other user types get no response.
            Toast.makeText(getContext(), "Mohon isi data diri terlebih dahulu.", Toast.LENGTH_SHORT).show();
        } else if (userProfile.getUserType().getCode().equals("COMPANY")) {
            Toast.makeText(getContext(), "Mohon isi data perusahaan terlebih dahulu.", Toast.LENGTH_SHORT).show();
        }
    }

    public static IndividualChooseDataTypeFragment newInstance() {
        return new IndividualChooseDataTypeFragment();
    }

    private void showRdlBottomSheet() {
        // Looking the sheet up by tag in the child manager first stops repeated taps from stacking
        // extra copies.
        RegisterAskRdlBottomsheet instance = (RegisterAskRdlBottomsheet) getChildFragmentManager().findFragmentByTag("openAskHaveRdlBottomSheet");
        if (instance == null) {
            instance = new RegisterAskRdlBottomsheet();
        }
        // isAdded keeps an instance that is already attached from being shown a second time.
        if (!instance.isAdded()) instance.show(getChildFragmentManager(), "openAskHaveRdlBottomSheet");
    }

    void launchIdentityFlow() {
        HomeBorrowerNavigator navigator = new HomeBorrowerNavigator();
        // Opens the borrower home screen with an empty bundle.
        navigator.openHomeBorrower(this.requireActivity(), new Bundle());
    }

    void launchCompanyFlow() {
        HomeLenderNavigator navigator = new HomeLenderNavigator();
        // Opens the lender home screen with no extras.
        navigator.openHomeLender(this.requireActivity(), null);
    }

    @Override
    public void onRdlAnswered(boolean answer) {
        // Callback from RegisterAskRdlBottomsheet.Listener: true opens RDL registration and false
        // opens individual bank registration.
        if (answer) {
            RegisterLenderIndividualRdlNavigator rdlNavigator = new RegisterLenderIndividualRdlNavigator();
            rdlNavigator.openRegisterLenderIndividualRdl(requireActivity());
        } else {
            RegisterLenderIndividualBankNavigator navigator = new RegisterLenderIndividualBankNavigator();
            navigator.openRegisterLenderIndividualBank(requireActivity());
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public CardGridBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without the parent, so the root view gets no layout params from a container at
        // inflation.
        return CardGridBinding2.inflate(inflater);
    }

    public void setupClickListeners() {
        // Sets individual click listeners for each button
        getBinding().firstCard.setOnClickListener(view -> onTormeRioClick(view));
        getBinding().thirdCard.setOnClickListener(view -> onIdentityClick(view));
        getBinding().secondCard.setOnClickListener(view -> onContinueClick(view));
        getBinding().fourthCard.setOnClickListener(view -> onFormClick(view));
        // bodyLayout's listener is a separate class that works on this fragment's fields.
        getBinding().bodyLayout.setOnClickListener(new ChooseDataTypeClickListener(this));

    }

    public boolean isProfileComplete() {
        // threshold holds the owner type; when it is empty, no beneficial owner data is needed and
        // the result is true.
        String threshold = userProfile.getDetailsModel().getOwnerType();
        boolean budget;

        if (TextUtils.isEmpty(threshold)) {
            budget = true;
        } else {
            // With an owner type set, bankInfo must be loaded and carry a bank id, a holder and an
            // account number; for example, a null bankInfo before loadTormeRio returns gives
            // false.
            if (userProfile.getBoIdentityFilled() && bankInfo != null &&
                    bankInfo.bankId != null &&
                    !TextUtils.isEmpty(bankInfo.bankAccountHolder) &&
                    !TextUtils.isEmpty(bankInfo.bankAccountNumber)) {
                budget = true;
            } else {
                budget = false;
            }
        }

        return budget;
    }

    @Override
    public void onResume() {
        // Reloading here refreshes the icons after returning from a screen this fragment opened;
        // on first display onViewCreated has already started the same load, so the profile is
        // requested twice.
        super.onResume();

        // Track screen
        analyticManager.trackScreen("individual choose data type", IndividualChooseDataTypeFragment.class.getSimpleName());

        // Update current page
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_DATA_TYPE");

        // Reload user profile on resume
        loadUserProfile();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize Firebase and set current page
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_DATA_TYPE");
        // Must be set here, because onResume calls trackScreen after this and the click listener
        // uses it.
        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        // Initialize view models
        initViewModels();

        // Load user profile data
        loadUserProfile();

        // Set up click listeners
        setupClickListeners();
    }

    // Lets the extracted click listeners of this package reach the protected binding.
    CardGridBinding2 binding() {
        return getBinding();
    }
}
