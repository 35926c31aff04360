/*
 * Lets the user draw a signature, saves it as an image in the external cache, compresses it,
 * uploads it as a "digital_signature" identity file, and returns the uploaded file's URL to the
 * caller. The right app-bar button starts saveSignatureImage, which writes the bitmap, waits for
 * asynchronous compression and then calls uploadSignature. A successful upload sets RESULT_OK with
 * the URL under DIGITAL_SIGNATURE_IMAGE and finishes; any other outcome leaves the screen open for
 * another try.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;

import app.ui.ApiEndpoints;

import app.ui.binding.ProgressScreenBinding;

import app.ui2.BindingActivity;

import com.evvetra.crowdfund.v2.util.ImageCaptureHelper;
import com.evvetra.crowdfund.view.individual.IndividualViewModel;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TanamDuitSignatureActivity extends BindingActivity<ProgressScreenBinding> {
    private IndividualViewModel viewModel;
    /**
     * Points first at the freshly written file, then at the compressed file returned by
     * ImageCaptureHelper, which is the one uploaded.
     */
    private File imageFile = null;
    /**
     * Set anew on each createImageFile call and used only in the file name.
     */
    private String timestamp = null;

    @Override
    public void setupViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        setupToolbar();
        setupListeners();
    }

    /**
     * The name has the form file_image_ + yyyyMMdd_HHmmss + .jpg, so two saves within the same
     * second share a name and the older file is deleted first. An exception is only printed, and
     * whatever File was built is still returned.
     */
    private File createImageFile() {
        File image = null;
        File storageDir = getExternalCacheDir();
        try {
            timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            image = new File(storageDir, "file_image_" + timestamp + ".jpg");
            if (image.exists()){
                image.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    private void setupListeners() {
        getViewBinding().appBar.setButtonBackListener((View v) -> {
            onBackPressed();
            return null;
        });

        getViewBinding().appBar.setButtonRightListener((View v) -> {
            saveSignatureImage();
            return null;
        });

        // Tapping the content area clears the drawn signature so the user can start over.
        getViewBinding().contentLayout.setOnClickListener(view -> {
            getViewBinding().signatureView.clear();
        });
    }

    private void setupToolbar() {
        getViewBinding().appBar.showBackButton();
    }

    private void initViewModel(){
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    /**
     * The stream is closed before compression starts, so the compressor reads a complete file. PNG
     * is lossless, so the quality value 100 has no effect. Upload starts only from the compression
     * callback, not from this method.
     */
    private void saveSignatureImage() {
        Bitmap signatureBitmap = getViewBinding().signatureView.getImage();
        try {
            imageFile = createImageFile();
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

            ImageCaptureHelper.INSTANCE.compressImageAsync(imageFile, TanamDuitSignatureActivity.this, (resultImageFile) -> {
                imageFile = resultImageFile;
                uploadSignature();
                return null;
            });
        } catch (FileNotFoundException e) {
            // Write failures are only printed; nothing is uploaded and the user sees no message.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is recycled right after writing; the asynchronous step works from the file,
        // not the bitmap.
        signatureBitmap.recycle();
    }

    /**
     * A null file skips the upload entirely. The request has two parts: the image under
     * "file_image" typed image/png, and the plain-text type "digital_signature". Inputs are
     * disabled until a result arrives.
     */
    private void uploadSignature(){
        if (imageFile != null){
            RequestBody mFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file_image", imageFile.getName(), mFile);
            RequestBody imageType = RequestBody.create(MediaType.parse("text/plain"), "digital_signature");

            getViewBinding().progressBar.setVisibility(View.VISIBLE);
            getViewBinding().contentLayout.setEnabled(false);
            getViewBinding().appBar.setEnableRightButton(false);

            viewModel.uploadIdentity(ApiEndpoints.getAuthToken(), imagePart, imageType);
            // The observer re-enables the inputs on every result. Only a body of type
            // UserIdentityUpload ends the screen; anything else, null included, leaves it open so
            // the user can save again.
            viewModel.getUploadIdentityResult().observe(this, new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult apiResult) {

                    getViewBinding().progressBar.setVisibility(View.GONE);
                    getViewBinding().contentLayout.setEnabled(true);
                    getViewBinding().appBar.setEnableRightButton(true);

                    if (apiResult != null && apiResult.getBody() instanceof UserIdentityUpload) {
                        UserIdentityUpload userIdentityUpload = (UserIdentityUpload) apiResult.getBody();
                        if (userIdentityUpload != null){
                            // The caller receives the uploaded file's URL under
                            // DIGITAL_SIGNATURE_IMAGE together with RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("DIGITAL_SIGNATURE_IMAGE", userIdentityUpload.getFileUrl());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                }
            });
        }
    }

    @Override
    public ProgressScreenBinding inflateViewBinding() {
        return ProgressScreenBinding.inflate(getLayoutInflater());
    }
}
