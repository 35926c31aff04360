/*
 * Captures a drawn signature and uploads it. Save takes the bitmap from the signature view and
 * writes it as a quality-100 JPEG to a timestamped file in the external cache directory.
 * ImageCaptureHelper then compresses the file asynchronously, and its callback stores the result
 * and starts the upload. The file is sent as multipart "file_image" with the type
 * "digital_signature", and when the upload result arrives the controls are re-enabled and the host
 * shows SignatureFragment. Clear wipes the drawing.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.ApiEndpoints;

import app.ui.binding.SignatureBinding2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.ui2.BaseFragment;

public class SignatureCaptureFragment extends BaseFragment<SignatureBinding2> {

    private IndividualViewModel viewModel;

    /**
     * Holds the freshly written file and is then replaced by the compressed file from the async
     * callback; uploadSignature sends nothing while it is null.
     */
    private File signatureFile = null;
    private AnalyticManager analytics;
    /**
     * Written by createImageFile with second resolution and used only to build the file name.
     */
    private String fileTimestamp = null;

    @Override
    public void initView() {

    }

    @Override
    public SignatureBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return SignatureBinding2.inflate(inflater, container, false);
    }

    public void bindClickListeners() {
        getBinding().layoutTop.setOnClickListener(this::onClearClick);
        getBinding().layoutBottom.setOnClickListener(this::onSaveClick);
    }

    /**
     * Builds "file_image_" + yyyyMMdd_HHmmss + ".jpg" in the external cache directory. Two saves
     * within the same second produce the same name, so an existing file is deleted first and the
     * new write starts empty.
     */
    private File createImageFile() {
        // Get the directory for saving images
        File storageDir = getActivity().getExternalCacheDir();

        File image = null;
        try {
            // Get current timestamp used for file name
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            fileTimestamp = sdf.format(new Date());

            // Create an image file name
            String imageFileName = "file_image_" + fileTimestamp + ".jpg";
            image = new File(storageDir, imageFileName);

            // Delete if the file already exists
            if (image.exists()) {
                image.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    public static SignatureCaptureFragment newInstance() {

        return new SignatureCaptureFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((IndividualActivity)getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_STREAK");

        analytics = ((MyApplication) getActivity().getApplication()).analyticManager;

        initViewModel();
        bindClickListeners();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void onClearClick(View v) {
        getBinding().signatureView.clear();
    }

    private void onSaveClick(View v) {
        final Bitmap image = getBinding().signatureView.getImage();

        try {
            signatureFile = createImageFile();

            // If the file cannot be opened, FileNotFoundException skips compression and upload and
            // goes to the matching catch.
            FileOutputStream mFileOutStream = new FileOutputStream(signatureFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutStream);

            mFileOutStream.close();

            // The callback receives the compressed file, stores it in signatureFile and then
            // uploads it.
            ImageCaptureHelper.INSTANCE.compressImageAsync(signatureFile, requireContext(), new Function1<File, Unit>() {
                @Override
                public Unit invoke(File file) {
                    signatureFile = file;

                    uploadSignature();
                    return null;
                }
            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }
        // The async step works from the written file rather than the bitmap, so the bitmap is
        // released once the synchronous write is done.
        image.recycle();
    }

    private void uploadSignature() {
        if (signatureFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), signatureFile);
            // The drawn image goes in the "file_image" form field under its own file name. A
            // separate plain-text part marks the upload as "digital_signature".
            MultipartBody.Part body = MultipartBody.Part.createFormData("file_image", signatureFile.getName(), requestFile);

            RequestBody requestType = RequestBody.create(MediaType.parse("text/plain"), "digital_signature");

            // Both buttons stay disabled until the result arrives, so clear and save cannot start
            // a second write or upload mid-request.
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().layoutTop.setEnabled(false);
            getBinding().layoutBottom.setEnabled(false);

            viewModel.uploadIdentity(ApiEndpoints.getToken(), body, requestType);
            viewModel.getUploadIdentityResult().observe(this, new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult apiResult) {
                    // The result is not inspected: any outcome re-enables the controls and moves
                    // on to SignatureFragment.
                    getBinding().progressBar.setVisibility(View.GONE);
                    getBinding().layoutTop.setEnabled(true);
                    getBinding().layoutBottom.setEnabled(true);

                    Fragment fragment = SignatureFragment.newInstance();
                    ((IndividualActivity)getActivity()).showFragment(fragment);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((IndividualActivity)getActivity()).setCurrentPage("INDIVIDUAL_PREVIEW_SPECIMEN_SIGNATURE_STREAK");
        analytics.trackScreen("individual preview specimen signature streak", SignatureCaptureFragment.class.getSimpleName());
    }
}
