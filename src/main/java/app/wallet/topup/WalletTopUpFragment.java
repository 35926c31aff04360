/*
 * Screen for entering a top-up amount. On view creation it tags the host WalletTopUpActivity,
 * starts loading the user profile into MyApplication, installs a rupiah formatter on the input,
 * shows the deposit from the arguments and wires the buttons. The back button defers to the
 * activity. Submit first checks the profile status and shows a warning container unless the status
 * is VERIFIED; otherwise it validates the typed amount and hands it to the activity's submitTopUp.
 * Tapping the image hides the warning again.
 */
package app.wallet.topup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.mission.MissionViewModel;
import app.network.ApiResult;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.InputMasks;
import app.ui.NumberFormatter;
import app.ui.binding.FormButtonsBinding;
import app.ui2.BaseFragment;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;

public class WalletTopUpFragment extends BaseFragment<FormButtonsBinding> {
    private Bundle arguments;
    private double deposit;
    private MissionViewModel viewModel;

    private void observeUserProfile() {
        // Progress is shown before the request and hidden in the observer on every emitted result,
        // including one without a usable body.
        getBinding().progress.setVisibility(View.VISIBLE);
        this.viewModel.loadProfile(ApiEndpoints.getRequestContext());
        this.viewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            public void onChanged(final ApiResult apiResult) {
                WalletTopUpFragment.this.getBinding().progress.setVisibility(View.GONE);
                // Only a BaseResponseModel body with non-null data is saved; any other result just
                // clears the spinner.
                if (apiResult != null && (apiResult.getBody() instanceof BaseResponseModel)) {
                    final BaseResponseModel body = (BaseResponseModel) apiResult.getBody();
                    if (body != null && body.getData() != null) {
                        // The data is cast to UserProfileResponseModel and stored app-wide through
                        // MyApplication.
                        MyApplication.getInstance().saveUserProfile((UserProfileResponseModel) body.getData());
                    }
                }
            }
        });
    }

    private void readArguments() {
        this.arguments = getArguments();
        if (this.arguments != null) {
            // Bundle.getDouble returns 0.0 when DEPOSIT is absent, so the subtitle then shows a
            // formatted zero.
            this.deposit = this.arguments.getDouble("DEPOSIT");
            getBinding().subtitleText.setText(NumberFormatter.formatRupiah(this.deposit));
        }
    }

    private void hideKeyboard() {
        // Attaches the rupiah formatter to the amount field; submit later removes every dot from
        // the text before parsing it.
        InputMasks.addRupiahFormatter(getBinding().input);
    }

    private void setUpViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), and assigned before
        // observeUserProfile, which reads this.viewModel.
        this.viewModel = new ViewModelProvider(this).get(MissionViewModel.class);
        observeUserProfile();
    }

    private void onBackClicked(final View view) {
        getActivity().onBackPressed();
    }

    private void onSubmitClicked(UserProfileResponseModel myProfile, View view) {
        // Any status other than exactly VERIFIED, including a missing status, blocks submission
        // and shows the warning container; only the title text varies.
        if (myProfile.getStatus() == null || myProfile.getStatus().getValue() == null || !myProfile.getStatus().getValue().equals("VERIFIED")) {
            getBinding().container.setVisibility(View.VISIBLE);
            // An unverified email takes precedence, and its message is shown whatever the status
            // is.
            if (myProfile.getEmail_verified()) {
                // Five in-progress statuses share the waiting-for-verification title.
                if (myProfile.getStatus() != null && myProfile.getStatus().getValue() != null && (myProfile.getStatus().getValue().equals("WAITING_FOR_VERIFICATION") || myProfile.getStatus().getValue().equals("DATA_CHANGED") || myProfile.getStatus().getValue().equals("NEED_APPROVAL") || myProfile.getStatus().getValue().equals("VERIFIED_BY_ADMIN") || myProfile.getStatus().getValue().equals("ON_RM_HANDLING"))) {
                    getBinding().titleText.setText(getString(ResourceIds2.accountWaitingVerification));
                } else if (myProfile.getStatus() != null && myProfile.getStatus().getValue() != null && myProfile.getStatus().getValue().equals("DATA_NEEDS_TO_BE_CHANGED")) {
                    getBinding().titleText.setText(getString(ResourceIds2.accountDataNeedsChange));
                } else if (myProfile.getStatus() != null && myProfile.getStatus().getValue() != null && myProfile.getStatus().getValue().equals("NOT_VERIFIED")) {
                    // NOT_VERIFIED gets its own title; a status that matches none of these
                    // branches leaves the title text unchanged while the container still shows.
                    getBinding().titleText.setText(getString(ResourceIds2.accountNotVerified));
                }
            } else {
                getBinding().titleText.setText(getString(ResourceIds2.emailNotVerified));
            }
        } else {
            String amountText = getBinding().input.getText().toString();
            // Dots are removed so that grouped input such as 1.500.000 becomes 1500000.
            amountText = amountText.replace(".", "");
            // Text longer than ten characters is rejected as too large without parsing; for
            // example, the eleven digits 12345678901 fail here.
            if (amountText.length() > 10) {
                getBinding().input.setError(getString(ResourceIds2.topUpMaxAmountError));
            } else if (TextUtils.isEmpty(amountText) || amountText.length() == 0) {
                getBinding().input.setError(getString(ResourceIds2.topUpAmountRequiredError));
            } else {
                long amount = Long.parseLong(amountText);
                // Ten digits can still exceed the cap: 2000000001 is over 2000000000 and gets the
                // max error, while 2000000000 itself passes.
                if (amount > 2000000000) {
                    getBinding().input.setError(getString(ResourceIds2.topUpMaxAmountError));
                } else if (amount < 100000) {
                    getBinding().input.setError(getString(ResourceIds2.topUpMinAmountError));
                } else {
                    ((WalletTopUpActivity) getActivity()).submitTopUp(amount);
                }
            }
        }
    }

    private void onWarningDismissed(View view) {
        // Hides the warning container that onSubmitClicked shows for a profile that is not
        // verified.
        getBinding().container.setVisibility(View.GONE);
    }

    public static WalletTopUpFragment newInstance() {
        return new WalletTopUpFragment();
    }

    @Override
    public void initView() {
    }

    public void disableButtons() {
        // Both form buttons are switched off together; enableButtons reverses this.
        getBinding().firstButton.setEnable(false);
        getBinding().secondButton.setEnable(false);
    }

    public void enableButtons() {
        getBinding().firstButton.setEnable(true);
        getBinding().secondButton.setEnable(true);
    }

    @Override
    public FormButtonsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FormButtonsBinding.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        // The profile is fetched once, when the listeners are bound, and that same object is
        // checked on every submit click.
        final UserProfileResponseModel myProfile = MyApplication.getInstance().buildUserProfile();
        getBinding().firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                WalletTopUpFragment.this.onBackClicked(view);
            }
        });
        getBinding().secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                WalletTopUpFragment.this.onSubmitClicked(myProfile, view);
            }
        });
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                WalletTopUpFragment.this.onWarningDismissed(view);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WalletTopUpActivity) getActivity()).setFinishOnBack(false);
        ((WalletTopUpActivity) getActivity()).setCurrentTag("WALLET_TOPUP_INPUT_TOPUP");
        // setUpViewModel starts the profile request; bindClickListeners runs last and reads the
        // profile from MyApplication at that moment.
        setUpViewModel();
        hideKeyboard();
        readArguments();
        bindClickListeners();
    }
}
