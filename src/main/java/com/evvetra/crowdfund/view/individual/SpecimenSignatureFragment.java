/*
 * Lets a user photograph a specimen signature, preview it and upload it as a digital_signature
 * document, then finishes through a correction confirm dialog or an identity update. On view
 * creation it sets the host page, gets the analytics manager and view model, and restores its
 * arguments from the application's saved bundle when none are given. It then loads the identity to
 * show any stored signature. Each capture writes to the same cache file, and a RESULT_OK with
 * request code 1340 previews that file and sets hasSignature. Uploading sends the new file if
 * there is one, and either way ends in showCorrectionDialog. All network calls share the
 * pendingRequests counter through setLoading.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.analytic.domain.entity.Properties;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.ui.rearcamera.RearCameraxActivity;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;

import app.network.ApiResult;
import app.ui.binding.DetailPanelBinding2;
import app.ui2.BaseFragment;
import app.resources4.DrawableRes;
import app.resources4.ResourceIds2;
import util.date.PermissionHelper;

import app.document2.DocumentUploadRequest;
import config.AppEnvironment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The host must be an IndividualActivity. onConfirmed receives the JSON body to send after the
 * correction dialog.
 */
public class SpecimenSignatureFragment extends BaseFragment<DetailPanelBinding2>
        implements ConfirmDataDialog.ConfirmListener {

    private AnalyticManager analyticManager;
    private IndividualViewModel viewModel;
    private Bundle arguments;
    
    /**
     * Set to true once a server signature or a camera preview is shown, and back to false on a
     * failed upload or an identity with no signature path. onUploadClick is gated on it.
     */
    private boolean hasSignature = false;
    private int pendingRequests = 0;
    /**
     * Set only by showSignaturePreview and cleared after a successful upload. Null means there is
     * nothing new to upload.
     */
    private File signatureFile;

    @Override
    public void initView() {}

    public static SpecimenSignatureFragment newInstance() {
        return new SpecimenSignatureFragment();
    }

    @Override
    public DetailPanelBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return DetailPanelBinding2.inflate(inflater, container, false);
    }

    /**
     * The icon and infoList both open the camera, topSection goes back and middleSection uploads.
     */
    public void bindClickListeners() {
        getBinding().iconView.setOnClickListener(this::onCameraClick);
        getBinding().topSection.setOnClickListener(this::onBackClick);
        getBinding().middleSection.setOnClickListener(this::onUploadClick);
        getBinding().infoList.setOnClickListener(this::onCameraRetryClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_SPECIMEN_SIGNATURE");
        // analyticManager is assigned in onViewCreated, which runs before onResume.
        analyticManager.trackScreen("individual choose specimen signature", SpecimenSignatureFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((IndividualActivity) getActivity()).setCurrentPage("INDIVIDUAL_CHOOSE_SPECIMEN_SIGNATURE");
        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;
        initViewModel();
        
        // Arguments that are present are stored in the application. When they are absent, the
        // previously stored bundle is used instead, so correction mode survives a fragment created
        // without arguments.
        arguments = getArguments();
        if (arguments != null) {
            MyApplication.setSavedBundle(arguments);
        } else {
            arguments = MyApplication.getSavedBundle();
        }
        
        loadUserIdentity();
        
        // resizeSignatureViews runs on every draw pass, so the images follow their frames' widths
        // once those are laid out.
        view.getViewTreeObserver().addOnDrawListener(this::resizeSignatureViews);
        
        bindClickListeners();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void loadUserIdentity() {
        loadIdentity();
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Asks PermissionHelper for the camera permission and passes launchCameraWithPermission as the
     * callback.
     */
    private void onCameraClick(View view) {
        PermissionHelper.requestPermissions(
            getActivity(),
            new String[]{Manifest.permission.CAMERA},
            this::launchCameraWithPermission
        );
    }

    private kotlin.Unit launchCameraWithPermission() {
        // Request code 1340 is the same code onActivityResult checks. The file passed is the fixed
        // path that showSignaturePreview later loads.
        RearCameraxActivity.start(
            this, 
            getActivity(),
            null,
            createSignatureFile(),
            1340,
            getString(ResourceIds2.cameraTitle)
        );
        return null;
    }

    /**
     * Behaves the same as onCameraClick, through its own launcher.
     */
    private void onCameraRetryClick(View view) {
        PermissionHelper.requestPermissions(
            getActivity(),
            new String[]{Manifest.permission.CAMERA},
            this::launchCameraAgain
        );
    }

    private kotlin.Unit launchCameraAgain() {
        RearCameraxActivity.start(
            this, 
            getActivity(),
            null,
            createSignatureFile(),
            1340,
            getString(ResourceIds2.cameraTitle)
        );
        return null;
    }

    private void onUploadClick(View view) {
        if (hasSignature) {
            uploadSignature();
        } else {
            ToastUtils.showToastOnUiThread(getString(ResourceIds2.signatureRequired));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Only a successful result for code 1340 triggers a preview; a cancelled capture leaves
        // the state unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1340) {
            showSignaturePreview();
        }
    }

    /**
     * If the identity has a digital signature path, the thumbnail is loaded from the base URL plus
     * that path and hasSignature becomes true. Upload can then proceed with no new file. An empty
     * path sets hasSignature to false.
     */
    public void loadIdentity() {
        setLoading(true);
        viewModel.fetchIdentity(ApiEndpoints.getToken());
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), 
            new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    setLoading(false);
                    if (result != null) {
                        if (result.getBody() instanceof UserIdentity) {
                            UserIdentity identity = (UserIdentity) result.getBody();
                            if (identity != null) {
                                String signatureUrl = identity.getDigitalSignatureImage();
                                if (!TextUtils.isEmpty(signatureUrl)) {
                                    getBinding().contentList.setVisibility(View.GONE);
                                    getBinding().thumbnail.setVisibility(View.VISIBLE);
                                    getBinding().badgeSection.setVisibility(View.VISIBLE);
                                    hasSignature = true;

                                    Glide.with(getActivity())
                                        .load(AppEnvironment.INSTANCE.getBaseUrl() + signatureUrl)
                                        .apply(RequestOptions.placeholderOf(DrawableRes.imagePlaceholder))
                                        .into(getBinding().thumbnail);
                                } else {
                                    hasSignature = false;
                                }
                            }
                        }
                    }
                }
            });
    }

    /**
     * Every call to createSignatureFile returns the same path. Glide's disk and memory caches are
     * skipped so a retake at that path is not shown from cache.
     */
    public void showSignaturePreview() {
        getBinding().contentList.setVisibility(View.GONE);
        getBinding().thumbnail.setVisibility(View.VISIBLE);
        getBinding().badgeSection.setVisibility(View.VISIBLE);
        hasSignature = true;
        
        signatureFile = createSignatureFile();
        Glide.with(requireActivity())
            .load(signatureFile)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(RequestOptions.placeholderOf(DrawableRes.imagePlaceholder))
            .into(getBinding().thumbnail);
    }

    /**
     * Sends an empty JSON body to the identity update, logging before the call and on the
     * response. Any response, including a failure, ends loading and navigates back.
     */
    public void submitIdentityChange() {
        analyticManager.trackEventWithProperties(Event.LOG,
            Collections.singletonList(new Properties.Value("IndividualChooseSpecimenSignatureFragment calling change identity API")),
            Collections.singletonList(AnalyticType.CLEVERTAP));
        
        JsonObject body = new JsonObject();
        setLoading(true);
        viewModel.updateIdentity(ApiEndpoints.getToken(), body);
        viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(), 
            new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    analyticManager.trackEventWithProperties(Event.LOG,
                        Collections.singletonList(new Properties.Value("IndividualChooseSpecimenSignatureFragment change identity API response")),
                        Collections.singletonList(AnalyticType.CLEVERTAP));
                    setLoading(false);
                    getActivity().onBackPressed();
                }
            });
    }

     public void uploadSignature() {
         if (signatureFile != null) {
            analyticManager.trackEventWithProperties(Event.LOG,
                Collections.singletonList(new Properties.Value("IndividualChooseSpecimenSignatureFragment calling upload API")),
                Collections.singletonList(AnalyticType.CLEVERTAP));
            
            setLoading(true);
            
            // The part is named file_image plus the HHmmss time plus .jpg, e.g. 14:05:09 gives
            // file_image140509.jpg. A text part carries the document type digital_signature.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), signatureFile);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file_image", 
                "file_image" + currentTimeStamp() + ".jpg", requestBody);
            RequestBody docType = RequestBody.create(MediaType.parse("text/plain"), "digital_signature");
            
            // Records this upload. Its status is updated on error and it is tracked after every
            // response.
            final DocumentUploadRequest uploadRequest = new DocumentUploadRequest("digital_signature", signatureFile);
            
            viewModel.uploadIdentity(ApiEndpoints.getToken(), filePart, docType);
            viewModel.getUploadIdentityResult().observe(getViewLifecycleOwner(),
                new Observer<ApiResult>() {
                    @Override
                    public void onChanged(ApiResult result) {
                        setLoading(false);
                        
                        if (result != null) {
                            // Clearing the file means a later tap, with hasSignature still true,
                            // goes straight to showCorrectionDialog without uploading again.
                            if (result.getBody() instanceof UserIdentityUpload) {
                                signatureFile = null;
                                uploadRequest.isSuccess();
                                showCorrectionDialog();
                                
                            } else {
                                // A string body is shown as a toast, stored as "Error, " plus the
                                // message, and logged. Any other non-success body only resets
                                // hasSignature.
                                if (result.getBody() instanceof String) {
                                    String errorMessage = (String) result.getBody();
                                    com.evvetra.crowdfund.v2.util.ToastUtils.INSTANCE.showShortToast(errorMessage);
                                    uploadRequest.updateStatus("Error, " + errorMessage);
                                    
                                    analyticManager.trackEventWithProperties(Event.LOG,
                                        Collections.singletonList(new Properties.Value("IndividualChooseSpecimenSignatureFragment upload error" + errorMessage)),
                                        Collections.singletonList(AnalyticType.CLEVERTAP));
                                }

                                // With hasSignature false, the user must capture again, or reload
                                // a stored signature, before uploading.
                                hasSignature = false;
                            }
                        }
                        
                        // Runs after every response, including null, and keeps the thumbnail
                        // visible.
                        uploadRequest.trackUpload();
                        getBinding().contentList.setVisibility(View.GONE);
                        getBinding().thumbnail.setVisibility(View.VISIBLE);
                        getBinding().badgeSection.setVisibility(View.VISIBLE);
                    }
                });
         } else {
             // No new file means the signature shown came from the server, so nothing is uploaded.
             showCorrectionDialog();
         }
    }

    /**
     * Correction mode only needs PAGE_CORRECTION to be present, whatever its value. PAGE_FROM 45
     * is added to the shared arguments bundle, which is then handed to the dialog; otherwise the
     * empty identity update runs.
     */
    private void showCorrectionDialog() {
        if (arguments != null && arguments.getString("PAGE_CORRECTION") != null) {
            analyticManager.trackEventWithProperties(Event.LOG,
                Collections.singletonList(new Properties.Value("IndividualChooseSpecimenSignatureFragment correction confirm dialog showing")),
                Collections.singletonList(AnalyticType.CLEVERTAP));

            arguments.putInt("PAGE_FROM", 45);

            ConfirmDataDialog dialog = new ConfirmDataDialog();
            dialog.setCancelable(true);
            dialog.setArguments(arguments);
            dialog.show(getChildFragmentManager(), "");
        } else {
            submitIdentityChange();
        }
    }

    @Override
    public void onConfirmed(JsonObject body) {
        setLoading(true);
        viewModel.updateIdentityWithProgress(ApiEndpoints.getToken(), body, true);
        viewModel.getUpdateIdentityResult().observe(getViewLifecycleOwner(),
            new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    ((IndividualActivity) getActivity()).handleUpdateResult(result);
                    setLoading(false);
                }
            });
    }

    // Counts running requests; the loading bar shows while any is pending.
    private void setLoading(boolean loading) {
        if (loading) {
            pendingRequests++;
        } else {
            pendingRequests--;
        }

        // The clamp stops surplus false calls from driving the count negative. For example, 0 then
        // false gives -1, clamped to 0, so the next true shows the bar.
        pendingRequests = Math.max(0, pendingRequests);

        if (pendingRequests > 0) {
            getBinding().loadingBar.setVisibility(View.VISIBLE);
        } else {
            getBinding().loadingBar.setVisibility(View.GONE);
        }
    }

    private String currentTimeStamp() {
        // Hours, minutes and seconds of the current time, e.g. 09:07:03 gives 090703.
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
        return formatter.format(new Date());
    }

    /**
     * Returns one fixed file in the external cache directory and creates it empty if missing. An
     * IOException is rethrown unchecked.
     */
    public File createSignatureFile() {
        File imageFile;

        imageFile = new File(requireActivity().getExternalCacheDir().getPath(),"specimen.jgp");

        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return imageFile;
    }

    // Sizes each image to its frame's width and half that width in height.
    private void resizeSignatureViews() {
        try {
            getBinding().detailBinding.imageStart.getLayoutParams().width = getBinding().detailBinding.layoutStart.getWidth();
            // A 600 px frame gives a 600 x 300 image. The cast truncates, so 601 also gives a
            // height of 300.
            getBinding().detailBinding.imageStart.getLayoutParams().height = (int) (getBinding().detailBinding.layoutStart.getWidth() * 0.5f);
            getBinding().detailBinding.imageStart.requestLayout();

            getBinding().detailBinding.imageEnd.getLayoutParams().width = getBinding().detailBinding.layoutEnd.getWidth();
            getBinding().detailBinding.imageEnd.getLayoutParams().height = (int) (getBinding().detailBinding.layoutEnd.getWidth() * 0.5f);
            getBinding().detailBinding.imageEnd.requestLayout();
        } catch (Exception ignored) {}
    }

}
