/*
 * Runs the bank-account step of individual onboarding. On view creation it fetches the user's
 * identity through IndividualViewModel. If a stored account name exists and the preference flag
 * allows it, the first option is preselected and the name and number fields are filled. The user
 * picks one of two options from a dialog, and text watchers keep loadingLayout, which is the
 * submit target, enabled only while both inputs hold text. On submit, the first option validates
 * the inputs and forwards them in a Bundle to the next fragment. The second option sends a request
 * and then opens the add-bank-account fragment. Correction mode is decided by the
 * "PAGE_CORRECTION" argument.
 */
package com.evvetra.crowdfund.view.individual;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiResult;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.DialogHelper;
import app.ui.ToastUtils;
import app.ui.binding.FormScreenBinding;
import app.dialog.OptionDialog;
import app.ui2.BaseFragment;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import java.util.ArrayList;

public class BankAccountFragment extends BaseFragment<FormScreenBinding> {
    /**
     * Holds the fragment's argument bundle, read in setupViews and read again on each submit. In
     * correction mode this same bundle is given extra keys and handed on to the next fragment, so
     * it carries the keys it arrived with plus the ones added here.
     */
    private Bundle arguments;

    /**
     * No arguments are set here, so arguments stays null and correction mode is off unless a
     * caller supplies a bundle.
     */
    public static BankAccountFragment newInstance() {
        return new BankAccountFragment();
    }

    private AnalyticManager analyticManager;
    private IndividualViewModel viewModel;

    /**
     * ViewModelProvider(this) scopes the model to this fragment rather than to the hosting
     * activity.
     */
    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    /**
     * Enabling loadingLayout always goes together with hiding frameContainer, and disableSubmit
     * does the reverse. Both are posted from updateSubmitState.
     */
    private void enableSubmit() {
        getBinding().loadingLayout.setEnabled(true);
        getBinding().frameContainer.setVisibility(View.GONE);
    }

    private void disableSubmit() {
        getBinding().loadingLayout.setEnabled(false);
        getBinding().frameContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls to 16 px above the dropdown's top. For example, a dropdown top of 400 gives a scroll
     * target of y=384.
     */
    private void scrollToAccountSection() {
        getBinding().scrollContainer.smoothScrollTo(0, getBinding().dropDown.getTop() - 16);
    }

    /**
     * Hides the spinner whatever the result. Prefill happens only when the body is a UserIdentity
     * with a non-empty stored name. A null result or any other body type leaves the form
     * untouched.
     */
    private void onBankAccountLoaded(ApiResult result) {
        getBinding().progressBar.setVisibility(View.GONE);

        if (result != null && result.getBody() instanceof UserIdentity) {
            UserIdentity identity = (UserIdentity) result.getBody();

            if (identity != null ) {
                if (identity.getAccountNameBcaForRdl() != null && !identity.getAccountNameBcaForRdl().isEmpty()) {
                    // The flag is a Boolean object, and null counts as yes here. Only an explicit
                    // false skips the prefill, whereas SignatureFragment requires an explicit
                    // true.
                    if (identity.rdl_user_preference == null || identity.rdl_user_preference) {
                        getBinding().dropDown.setTextViewContent(getString(ResourceIds2.title_choice_1));
                        getBinding().buttonBar.setVisibility(View.VISIBLE);

                        getBinding().nameInput.setText(identity.getAccountNameBcaForRdl());
                        // The account number goes into amountInput, and submitBankAccount reads it
                        // back from the same field as the account number.
                        getBinding().amountInput.setText(identity.getAccountNumberBcaForRdl());

                        // Rechecks the submit state once both fields hold the stored values.
                        updateSubmitState();
                        // Posting defers the scroll until after the current message, once the
                        // newly visible buttonBar has been handled.
                        getBinding().scrollContainer.post(this::scrollToAccountSection);
                    }
                }
            }


        }
    }

    @Override
    public void initView() {}

    @Override
    public FormScreenBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FormScreenBinding.inflate(inflater, container, false);
    }

    /**
     * The dropdown opens the option dialog, hintText opens an external web page, loadingLayout
     * submits and contentLayout goes back.
     */
    public void setupListeners() {
        getBinding().dropDown.setOnClickListener(this::showBankChoiceDialog);
        getBinding().hintText.setOnClickListener(this::openBcaInfo);
        getBinding().loadingLayout.setOnClickListener(this::onNextClick);
        getBinding().contentLayout.setOnClickListener(this::goBack);

    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticManager is assigned in onViewCreated, which precedes onResume in the fragment
        // lifecycle.
        analyticManager.trackScreen("individual account bank",BankAccountFragment.class.getSimpleName());
    }

    /**
     * The host must be an IndividualActivity, or the cast throws ClassCastException. The view
     * model must exist before setupViews, because setupViews calls loadBankAccount, which uses it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_ADD_BANK_ACCOUNT");
        this.analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;
        initViewModel();
        setupViews();
        setupListeners();
    }

    /**
     * The choice is recognised by comparing the chosen label with the title_choice_1 string, so
     * index 0 from showBankOptions counts as the first option. Any other choice hides buttonBar
     * and sets the submit state depending on correction mode.
     */
    private void onBankOptionSelected(ArrayList list, DialogInterface dialog, int index) {
        dialog.dismiss();
        getBinding().dropDown.getTextView().setText((CharSequence) list.get(index));

        if (((String) list.get(index)).equals(getString(ResourceIds2.title_choice_1))) {
            updateSubmitState();
            getBinding().buttonBar.setVisibility(View.VISIBLE);
            getBinding().scrollContainer.post(this::scrollToNameSection);
        } else {
            if (arguments != null && arguments.getString("PAGE_CORRECTION").equals("PAGE_CORRECTION")) {
                getBinding().loadingLayout.setEnabled(false);
                getBinding().frameContainer.setVisibility(View.VISIBLE);
                getBinding().buttonBar.setVisibility(View.GONE);
            } else {
                getBinding().loadingLayout.setEnabled(true);
                getBinding().frameContainer.setVisibility(View.GONE);
                getBinding().buttonBar.setVisibility(View.GONE);
            }
            // This is posted to the view's queue, so it runs after this handler returns and after
            // the branch above has applied its settings.
            enableSubmitDelayed();
        }
    }

    /**
     * Uses the same 16 px offset above the dropdown as scrollToAccountSection.
     */
    private void scrollToNameSection() {
        getBinding().scrollContainer.smoothScrollTo(0, getBinding().dropDown.getTop() - 16);
    }

    private void showBankChoiceDialog(View unused) {
        showBankOptions();
    }

    private void openBcaInfo(View unused) {
        openBcaSite();
    }

    private void onNextClick(View unused) {
        submitBankAccount();
    }

    private void goBack(View unused) {
        getActivity().onBackPressed();
    }

    private void showInfoDialog(View unused) {
        DialogHelper.INSTANCE.show(requireContext(), getChildFragmentManager());
    }

    private void openBcaSite() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.bca.co.id/bukarekening"));
        startActivity(intent);
    }

    /**
     * The branch is chosen by the dropdown's current text. Validation checks the name first and
     * then the number, shows a toast for the first empty one, and does not navigate.
     */
    private void submitBankAccount() {
        arguments = this.getArguments();

        if (getBinding().dropDown.getTextView().getText().toString().equals(getString(ResourceIds2.title_choice_1))) {
            String accountName = getBinding().nameInput.getText().toString();
            String accountNumber = getBinding().amountInput.getText().toString();

            Fragment fragment;
            Bundle args;

            args = new Bundle();
            args.putString("BANK_ACCOUNT_NAME", accountName);
            args.putString("BANK_ACCOUNT_NUMBER", accountNumber);
            args.putBoolean("HAVE_BCA", true);

            if (TextUtils.isEmpty(accountName)) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.name_empty));
            } else if (TextUtils.isEmpty(accountNumber)) {
                ToastUtils.showToastOnUiThread(getString(ResourceIds2.number_empty));
            } else {
                // In correction mode the incoming bundle is reused and handed to the
                // privacy-policy fragment that the activity holds, keeping its other keys.
                if (this.arguments != null && this.arguments.getString("PAGE_CORRECTION").equals("PAGE_CORRECTION")) {
                    this.arguments.putString("BANK_ACCOUNT_NAME", accountName);
                    this.arguments.putString("BANK_ACCOUNT_NUMBER", accountNumber);
                    this.arguments.putBoolean("HAVE_BCA", true);

                    ((IndividualActivity) getActivity()).getIndividualBCAPrivacyPolicyFragment().setArguments(arguments);
                    ((IndividualActivity) getActivity()).showFragment(((IndividualActivity) getActivity()).getIndividualBCAPrivacyPolicyFragment());
                } else {
                    // Outside correction mode a new fragment is created each time, with the fresh
                    // bundle holding only the three keys put above.
                    fragment = IndividualBankAccountFragment.newInstance();

                    fragment.setArguments(args);
                    ((IndividualActivity) getActivity()).showFragment(fragment);
                }
            }
        } else {
            // Sends the request before navigating, in both sub-branches.
            loadBankAccountFlow();

            if (arguments != null && arguments.getString("PAGE_CORRECTION").equals("PAGE_CORRECTION")) {
                // The incoming bundle gains two flags. Outside correction mode a fresh bundle
                // holds only HAVE_BCA set to false.
                arguments.putBoolean(AddBankAccountFragment.KEY_HAVE_NO_BCA_ACCOUNT_KEY, true);
                arguments.putBoolean("HAVE_BCA", false);

                ((IndividualActivity) getActivity()).getIndividualAddBankAccountFragment().setArguments(arguments);
                ((IndividualActivity) getActivity()).showFragment(((IndividualActivity) getActivity()).getIndividualAddBankAccountFragment());
            } else {
                Bundle args = new Bundle();
                args.putBoolean("HAVE_BCA", false);

                ((IndividualActivity) getActivity()).getIndividualAddBankAccountFragment().setArguments(args);
                ((IndividualActivity) getActivity()).showFragment(((IndividualActivity) getActivity()).getIndividualAddBankAccountFragment());
            }

        }
    }

    /**
     * Uses a raw Observer, so the interface method receives an Object and casts it to ApiResult
     * before calling the typed overload. Observation is tied to the view lifecycle.
     */
    private void loadBankAccountFlow() {
        viewModel.sendEmailBca(ApiEndpoints.getDefault());
        viewModel.getSendEmailBcaResult().observe(getViewLifecycleOwner(), new Observer() {
            public void onChanged(ApiResult result) {
            }

            @Override
            public void onChanged(Object result) {
                onChanged((ApiResult) result);
            }
        });
    }

    /**
     * Enables submit only when both fields are non-empty. For example, a name "A" with an empty
     * number leads to disableSubmit. The change is posted rather than applied inline.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(getBinding().nameInput.getText().toString()) || TextUtils.isEmpty(getBinding().amountInput.getText().toString())) {
            getBinding().loadingLayout.post(this::disableSubmit);
        } else {
            getBinding().loadingLayout.post(this::enableSubmit);
        }
    }

    private void enableSubmitDelayed() {
        getBinding().loadingLayout.post(new Runnable() {
            @Override
            public void run() {
                getBinding().loadingLayout.setEnabled(true);
                getBinding().frameContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Index 0 is the first option and index 1 the second. The lambda captures list so the handler
     * can read the chosen label by index.
     */
    private void showBankOptions() {
        ArrayList<String> list = new ArrayList<>();

        list.add(getString(ResourceIds2.title_choice_1));
        list.add(getString(ResourceIds2.title_choice_2));
        // The dialog is shown on the child fragment manager, tagged with this class's simple name.
        DialogFragment dialog = OptionDialog.newInstance(getString(ResourceIds2.title_i_prefer_this_bank), list, (dialogInterface, index) -> onBankOptionSelected(list, dialogInterface, index));
        dialog.show(getChildFragmentManager(), this.getClass().getSimpleName());
    }

    private void setupViews() {
        // Submit starts disabled until the inputs or the loaded identity enable it.
        getBinding().loadingLayout.setEnabled(false);
        arguments = this.getArguments();
        // String.format is called with no arguments, so a lone % in the resource throws, and %%
        // becomes %.
        getBinding().hintText.setText(Html.fromHtml(String.format(getResources().getString(ResourceIds2.hint_bca_account_bank))));
        getBinding().errorText.setText(Html.fromHtml(getResources().getString(ResourceIds2.desc_failed_bank_account)));
        getBinding().valueText.setText(Html.fromHtml(getResources().getString(ResourceIds2.succeed_bank_account)));

        // Starts the identity fetch, whose result may prefill the fields.
        loadBankAccount();

        getBinding().nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int before) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, rechecking both fields after every edit.
                updateSubmitState();
            }
        });
        getBinding().amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int before) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        // Tapping the title opens the info dialog.
        getBinding().titleText.setOnClickListener(this::showInfoDialog);
    }

    private void loadBankAccount() {
        // The spinner stays visible until onBankAccountLoaded hides it.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getDefault());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), this::onBankAccountLoaded);
    }
}
