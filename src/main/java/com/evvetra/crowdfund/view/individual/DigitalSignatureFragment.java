package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.binding.DigitalSignatureBinding;

import app.ui.ActivityNavigator;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import app.identity.LanviraWebview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.lanvira.dialog.LanviraWebViewDialog;
import app.lanvira.dialog.LanviraConfirmDialog;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v2.util.ApiUtils;
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.LanviraWebviewResponse;
import com.evvetra.crowdfund.view.signature.UserLanvira;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.network3.ApiResponse;

import app.ui2.BaseFragment;

import com.evvetra.crowdfund.R;

import app.dialog.OptionDialog;

import app.config.IdTypeCodeCatalog;

/**
 * Lets the user pick between signing through Lanvira and putting their own signature in a letter,
 * then records that choice on the identity record and moves on through the individual flow.
 */
public class DigitalSignatureFragment extends BaseFragment<DigitalSignatureBinding> {

    private IndividualViewModel viewModel;

    private String lanviraId;
    private String lanviraFullName;
    private String lanviraEmail;
    private String lanviraIdentityNumber;
    /**
     * A value of 1 means Lanvira signing and 0 means an own signature. -1 means nothing is chosen
     * yet, and in that state the submit button does nothing.
     */
    private int lanviraChoice = -1;

    /**
     * The picker is locked only when the profile status is DATA_NEEDS_TO_BE_CHANGED and the
     * identity reports a have_lanvira_id value. The parameter is named haveNpwp, but the caller
     * passes have_lanvira_id.
     */
    private void updateSubmitButton(Boolean haveNpwp) {
        if (MyApplication.getInstance().buildUserProfile().getDataStatus().getValue().equals("DATA_NEEDS_TO_BE_CHANGED")) {
            if (haveNpwp != null) {
                getBinding().selectSignatureType.setEnabled(false);
            }
        }
    }

    /**
     * Auto-unboxing: a null haveNpwp throws here. The callers only pass literal true or false.
     */
    private void handleSignatureRequest(Boolean haveNpwp) {
        if (haveNpwp) {
            // A Lanvira id that is already known skips the webview and is saved with done=false,
            // which means no identity-number check.
            if (lanviraId != null) {
                proceedWithLanvira(false);
            } else {
                // With no Lanvira id yet, the webview dialog is opened for page 101. It is tagged
                // with this screen's page name so the result can be routed back.
                Bundle bundle = new Bundle();
                bundle.putInt("PAGE", 101);
                bundle.putString("ACTIVITY", "INDIVIDUAL_DIGITAL_SIGNATURE");
                LanviraWebViewDialog newFragment = new LanviraWebViewDialog();
                newFragment.setCancelable(true);
                newFragment.setArguments(bundle);
                newFragment.show(getFragmentManager(), "");
            }
        } else {
            // Choosing an own signature clears the Lanvira id, so proceedWithLanvira sends
            // have_lanvira_id=false.
            lanviraId = null;
            lanviraFullName = null;
            proceedWithLanvira(false);
        }
    }

    private void fetchLanviraById(String userToken) {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchUserLanviraByToken(ApiEndpoints.getAuthorization(), userToken);
        // This observes with the fragment as owner, not the view owner. A second call adds another
        // observer, and each update then runs proceedWithLanvira once per observer.
        viewModel.getUserLanviraResult().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null) {
                    if (apiResult.getBody() instanceof UserLanvira) {
                        UserLanvira userLanvira = ((UserLanvira) apiResult.getBody());
                        if (userLanvira != null) {
                            lanviraId = userLanvira.getLanviraId();
                            lanviraFullName = userLanvira.getFullName();
                            lanviraEmail = userLanvira.getLanviraEmail();
                            lanviraIdentityNumber = userLanvira.getIdentityNumber();
                            // done=true makes buildIdentityRequest compare the Lanvira identity
                            // number with the profile's number before saving.
                            proceedWithLanvira(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * This throws if the Remote Config value is not valid JSON. An empty value makes Gson return
     * null, so the next line throws a NullPointerException.
     */
    private LanviraWebview getLanviraConfig() {
        // The Lanvira webview configuration is read from Remote Config as JSON.
        String lanviraWebCfgStr = FirebaseRemoteConfig.getInstance().getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.getLanviraUrlRemoteConfig());
        Gson gson = new Gson();
        LanviraWebviewResponse data = gson.fromJson(lanviraWebCfgStr, LanviraWebviewResponse.class);
        return data.toLanviraWebviewConfig();
    }

    private void setClickListeners() {

        getBinding().btnSubmit.setOnClickListener(this::onSignButtonClicked);

        getBinding().selectSignatureType.setOnClickListener(this::onSelectOptionClicked);
    }

    private void observeIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.getAuthorization());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null) {
                    if (apiResult.getBody() instanceof UserIdentity) {
                        UserIdentity userIdentity = ((UserIdentity) apiResult.getBody());
                        if (userIdentity != null) {
                            // Runs before the Lanvira feature check, so the picker lock applies even
                            // when Lanvira is disabled.
                            updateSubmitButton(userIdentity.have_lanvira_id);

                            // When Lanvira is disabled, lanviraChoice stays -1 and the submit button
                            // is inert.
                            if(Boolean.TRUE.equals(MyApplication.getInstance().buildUserProfile().getHaveLanviraIdChosen())) {
                                if (userIdentity.have_lanvira_id) {
                                    lanviraId = userIdentity.getLanviraId();
                                    lanviraFullName = userIdentity.lanvira_full_name;
                                    lanviraChoice = 1;
                                    getBinding().selectSignatureType.getTextView().setText(getString(R.string.signature_be_signed));
                                    getBinding().layoutOwnSignature.setVisibility(View.GONE);
                                    getBinding().layoutDigitalSignature.setVisibility(View.VISIBLE);
                                }
                                else {
                                    lanviraId = null;
                                    lanviraFullName = null;
                                    lanviraChoice = 0;
                                    getBinding().selectSignatureType.getTextView().setText(getString(R.string.own_signature_in_letter));
                                    getBinding().layoutOwnSignature.setVisibility(View.VISIBLE);
                                    getBinding().layoutDigitalSignature.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void onSignButtonClicked(View v) {
        if (lanviraChoice == 1) {handleSignatureRequest(true);}
        else if (lanviraChoice == 0) {handleSignatureRequest(false);}
    }

    private void onSelectOptionClicked(View v) {
        showOptionPicker();
    }

    private void returnToIndividualActivity() {
        ((IndividualActivity)getActivity()).showFragment(((IndividualActivity)getActivity()).getCurrentFragment());
    }

    /**
     * The choice is matched by its label string, so any text other than the Lanvira label counts as
     * an own signature (0).
     */
    private void onOptionSelected(ArrayList list, DialogInterface dialog, int which) {
        dialog.dismiss();
        getBinding().selectSignatureType.getTextView().setText((String) list.get(which));
        if (((String) list.get(which)).equals(getString(R.string.signature_be_signed))) {
            lanviraChoice = 1;
            getBinding().layoutOwnSignature.setVisibility(View.GONE);
            getBinding().layoutDigitalSignature.setVisibility(View.VISIBLE);
        } else {
            lanviraChoice = 0;
            getBinding().layoutOwnSignature.setVisibility(View.VISIBLE);
            getBinding().layoutDigitalSignature.setVisibility(View.GONE);
        }
    }

    /**
     * Accounts with BCA go to page 98. All others see the confirm dialog, tagged as coming from
     * page 45.
     */
    private void goToNextPage(Bundle bundle) {
        boolean haveBCA = bundle.getBoolean("HAVE_BCA", false);

        if (haveBCA) {
            bundle.putInt("PAGE", 98);
            ActivityNavigator.startActivityWithBundle(getActivity(), IndividualActivity.class, false, bundle);
        } else {
            bundle.putInt("PAGE_FROM", 45);
            ConfirmDataDialog newFragment = new ConfirmDataDialog();
            newFragment.setCancelable(true);
            newFragment.setArguments(bundle);
            newFragment.show(getFragmentManager(), "");
        }
    }

    private void showLanviraDialog() {
        Bundle bundle = new Bundle();
        // Only the Lanvira id is passed. Confirming returns to the activity's current fragment
        // rather than moving forward.
        bundle.putString("LANVIRA_ID", lanviraId);
        LanviraConfirmDialog newFragment = new LanviraConfirmDialog();
        newFragment.setCancelable(true);
        newFragment.setArguments(bundle);
        newFragment.setConfirmListener(() -> returnToIndividualActivity());
        newFragment.show(getFragmentManager(), "");
    }

    private void showOptionPicker() {
        // The order of the labels matters: which=0 is Lanvira and which=1 is own signature. Only the
        // label text is checked later.
        ArrayList optionsList = new ArrayList<>();
        optionsList.add(getString(R.string.signature_be_signed));
        optionsList.add(getString(R.string.own_signature_in_letter));
        OptionDialog.newInstance(getString(R.string.digital_signature_business), optionsList,
                (dialog, which) -> onOptionSelected(optionsList, dialog, which)).show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * In correction mode (a PAGE_CORRECTION argument is present), the Lanvira data is written into
     * the fragment's own arguments and nothing is sent to the server. Otherwise the identity
     * update request is built.
     */
    private void proceedWithLanvira(boolean done) {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("PAGE_CORRECTION") != null) {
            bundle.putBoolean("HAVE_LANVIRA_ID", lanviraId != null);
            bundle.putString("LANVIRA_ID", lanviraId);
            bundle.putString("LANVIRA_FULL_NAME", lanviraFullName);
            bundle.putString("LANVIRA_EMAIL", lanviraEmail);
            if(lanviraChoice == 1) {
                // This repeats the LANVIRA_ID put a few lines above; the value is the same.
                bundle.putString("LANVIRA_ID", lanviraId);
                LanviraConfirmDialog newFragment = new LanviraConfirmDialog();
                newFragment.setCancelable(true);
                newFragment.setArguments(bundle);
                // The same Bundle is passed on to goToNextPage, so the PAGE or PAGE_FROM keys it
                // adds end up in the fragment's arguments too.
                newFragment.setConfirmListener(() -> goToNextPage(bundle));
                newFragment.show(getFragmentManager(), "");
            }
            else {
                boolean haveBCA = bundle.getBoolean("HAVE_BCA", false);
                if (haveBCA) {
                    bundle.putInt("PAGE", 98);
                    ActivityNavigator.startActivityWithBundle(getActivity(), IndividualActivity.class, false, bundle);
                } else {
                    bundle.putInt("PAGE_FROM", 45);
                    ConfirmDataDialog newFragment = new ConfirmDataDialog();
                    newFragment.setCancelable(true);
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "");
                }
            }
        } else {
            buildIdentityRequest(done);
        }
    }

    private void buildIdentityRequest(boolean done) {
        JsonObject body = new JsonObject();
        if (lanviraId != null) {
            // A Lanvira id that was already on the identity is saved without the number check and
            // without email or identity number.
            if (!done) {
                body.addProperty("have_lanvira_id", true);
                body.addProperty("user_uuid", MyApplication.getInstance().buildUserProfile().getUserUuid());
                body.addProperty("lanvira_id", lanviraId);
                body.addProperty("lanvira_full_name", lanviraFullName);
                sendIdentityUpdate(body);
            } else {
                // This throws if lanviraIdentityNumber is null. A Lanvira account that belongs to a
                // different identity number is discarded and a conflict toast is shown instead.
                if (lanviraIdentityNumber.equalsIgnoreCase(MyApplication.getInstance().buildUserProfile().getDetailsModel().getIdentityNumber())) {
                    body.addProperty("have_lanvira_id", true);
                    body.addProperty("user_uuid", MyApplication.getInstance().buildUserProfile().getUserUuid());
                    body.addProperty("lanvira_id", lanviraId);
                    body.addProperty("lanvira_full_name", lanviraFullName);
                    // The email sent is the profile email, not the email Lanvira returned.
                    body.addProperty("lanvira_email", MyApplication.getInstance().buildUserProfile().getEmail());
                    body.addProperty("lanvira_identity_number", lanviraIdentityNumber);
                    sendIdentityUpdate(body);
                } else {
                    lanviraId = null;
                    lanviraFullName = null;
                    Toast.makeText(getContext(), getResources().getString(R.string.lanvira_id_conflict), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            body.addProperty("have_lanvira_id", false);
            sendIdentityUpdate(body);
        }
    }

    /**
     * Submit stays disabled until a response arrives, which blocks duplicate updates. A null or
     * unexpected body re-enables it without navigating.
     */
    private void sendIdentityUpdate(JsonObject body) {
        getBinding().btnSubmit.setEnabled(false);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.updateIdentity(ApiEndpoints.getAuthorization(), body);
        viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
            getBinding().btnSubmit.setEnabled(true);
            getBinding().progressBar.setVisibility(View.GONE);
            if (apiResult != null) {
                if (apiResult.getBody() instanceof UserIdentityUpdate) {
                    UserIdentityUpdate userIdentityUpdate = ((UserIdentityUpdate) apiResult.getBody());
                    if (userIdentityUpdate != null) {
                        // After a save, Lanvira users see the confirm dialog. Users with their own
                        // signature go back one screen.
                        if(lanviraChoice==1) showLanviraDialog();
                        else getActivity().onBackPressed();
                        }
                    }
                }
            }
        });
    }

    @Override
    public DigitalSignatureBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DigitalSignatureBinding.inflate(layoutInflater, viewGroup, false);
    }

    private AnalyticManager analyticManager;

    @Override
    public void initView() {

    }

    /**
     * Entry point for a Lanvira user token. A Remote Config flag picks the SDK endpoint or the v2
     * server endpoint.
     */
    public void loadLanviraInfo(String userToken) {
        getBinding().selectSignatureType.getTextView().setText(getString(R.string.signature_be_signed));
        boolean runLanviraSdk = getLanviraConfig().getUsingV1Api();
        if(runLanviraSdk) fetchLanviraById(userToken);
        else fetchLanviraFromServer(userToken);
    }

    @Override
    public void onResume() {
        super.onResume();
        // analyticManager is set only in onViewCreated, so onResume relies on that having run
        // first.
        analyticManager.trackScreen("individual digital signature new", DigitalSignatureFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((IndividualActivity)getActivity()).setCurrentPage("INDIVIDUAL_DIGITAL_SIGNATURE");

        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        // The view model has to exist before observeIdentity uses it.
        initViewModel();
        observeIdentity();
        setClickListeners();
    }

    private void fetchLanviraFromServer(String userToken) {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchV2UserLanviraByToken(ApiUtils.INSTANCE.getAuthorization(), userToken);
        viewModel.getV2UserLanviraResult().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                getBinding().progressBar.setVisibility(View.GONE);
                if (apiResponse != null) {
                    if (apiResponse.getData() instanceof BaseResponseModel) {
                        BaseResponseModel response = ((BaseResponseModel) apiResponse.getData());
                        // Only a 200 code with non-null data is taken. Other codes show the
                        // server's message, if there is one.
                        if(response.getCode() == 200) {
                            if(response.getData() != null) {
                                // This assumes the data payload is a UserLanvira; any other type
                                // throws ClassCastException.
                                lanviraId = ((UserLanvira) response.getData()).getLanviraId();
                                lanviraFullName = ((UserLanvira) response.getData()).getFullName();
                                lanviraEmail = ((UserLanvira) response.getData()).getLanviraEmail();
                                lanviraIdentityNumber = ((UserLanvira) response.getData()).getIdentityNumber();
                                proceedWithLanvira(true);
                            }
                        }
                        else {
                            if(response.getMessage() != null) ToastUtils.showToastOnUiThread(response.getMessage());
                        }
                    }
                }
            }
        });

    }
}
