/*
 * Captures a hand-drawn signature, uploads it as an identity document, and returns the uploaded
 * file's URL to the caller. Saving writes the signatureView bitmap as PNG into a timestamped file
 * in the external cache and hands that file to ImageCaptureHelper.compressImage. The helper's
 * callback stores the resulting file and starts the multipart upload. A successful upload sets
 * RESULT_OK with the URL under DIGITAL_SIGNATURE_IMAGE and finishes the activity. The back, save
 * and clear listeners are attached by onViewClicked.
 */
package com.evvetra.crowdfund.view.individual;

import app.ui.binding.SignatureBinding;

import app.ui.ApiEndpoints;

import kotlin.Unit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.network.ApiResult;

import com.evvetra.crowdfund.v2.util.ImageCaptureHelper;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;

import kotlin.jvm.functions.Function1;

import app.ui2.BindingActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IndividualSignatureActivity extends BindingActivity {

    private IndividualViewModel viewModel;

    /**
     * Holds the file to upload. saveSignature first sets it to the raw PNG file, then the compress
     * callback replaces it with the file the helper hands back.
     */
    private File imageFile = null;
    private String fileTimestamp = null;

    private File createImageFile() {
        File storageDir = getExternalCacheDir();
        File resultFile = null;

        try
        {
            // The yyyyMMdd_HHmmss pattern has one-second resolution, so two saves in the same
            // second produce the same name. The existing file is deleted before it is written
            // again.
            fileTimestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            resultFile = new File(storageDir, "file_image_"+fileTimestamp+".jpg");
            if(resultFile.exists()) resultFile.delete();
        }
        catch (Exception e)
        {
            // A failure here is only logged, and the method then returns whatever resultFile held,
            // which may still be null.
            e.printStackTrace();
        }

        return resultFile;
    }

    @Override
    public SignatureBinding inflateViewBinding() {
        return SignatureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {

    }

    private void setupViews9() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();
        setupViews9();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    // Registers the click listeners of the back, save and clear buttons.
    public void onViewClicked(View v) {
        ((SignatureBinding) getViewBinding()).btnBack.setOnClickListener(this::onBackClicked);
        ((SignatureBinding) getViewBinding()).btnSave.setOnClickListener(this::onSaveClicked);
        ((SignatureBinding) getViewBinding()).btnClear.setOnClickListener(this::onClearClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSaveClicked(View v) {
        saveSignature();
    }

    private void onClearClicked(View v) {
        ((SignatureBinding) getViewBinding()).signatureView.clear();
    }

    private void saveSignature() {
        Bitmap image = ((SignatureBinding) getViewBinding()).signatureView.getImage();

        try {
            imageFile = createImageFile();

            FileOutputStream out = new FileOutputStream(imageFile);

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // The upload starts from the helper's callback rather than here, so it runs only when
            // the compressed file is delivered.
            ImageCaptureHelper.INSTANCE.compressImage(imageFile, this, new Function1<File, Unit>() {
                @Override
                public Unit invoke(File file) {
                    return IndividualSignatureActivity.this.onImageProcessed(file);
                }
            });

        } catch(FileNotFoundException e) {
            // Write failures are only logged: no upload starts and the user sees no message.
            e.printStackTrace();
        } catch(IOException e) {
            e.printStackTrace();
        }

        // The bitmap is recycled on every path, including after a write failure, so it must not be
        // used after this line.
        image.recycle();
    }

    private Unit onImageProcessed(File file) {
        imageFile = file;
        uploadSignature();
        // Returning null satisfies the Function1<File, Unit> signature.
        return null;
    }

    private void uploadSignature() {
        // A null imageFile makes this a no-op, and the buttons stay enabled.
        if(imageFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), imageFile);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file_image", imageFile.getName(), requestFile);

            // The upload sends two parts: the image under the form name file_image, and the
            // plain-text description digital_signature.
            RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "digital_signature");

            ((SignatureBinding) getViewBinding()).progressBar.setVisibility(View.VISIBLE);
            ((SignatureBinding) getViewBinding()).btnClear.setEnabled(false);
            ((SignatureBinding) getViewBinding()).btnSave.setEnabled(false);

            viewModel.uploadIdentity(ApiEndpoints.getAuthorization(), body, description);
            // The spinner and buttons are restored on any result, including null, so a failed
            // upload lets the user retry. Each call adds another observer, with the activity as
            // owner.
            viewModel.getUploadIdentityResult().observe(this, new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult apiResult) {
                    ((SignatureBinding) getViewBinding()).progressBar.setVisibility(View.GONE);
                    ((SignatureBinding) getViewBinding()).btnClear.setEnabled(true);
                    ((SignatureBinding) getViewBinding()).btnSave.setEnabled(true);
                    if (apiResult != null) {
                        if (apiResult.getBody() instanceof UserIdentityUpload) {
                            UserIdentityUpload userIdentityUpload = ((UserIdentityUpload) apiResult.getBody());
                            // Only a non-null UserIdentityUpload body closes the screen. Any other
                            // body keeps the activity open.
                            if (userIdentityUpload != null) {
                                Intent intent = new Intent();
                                intent.putExtra("DIGITAL_SIGNATURE_IMAGE", userIdentityUpload.getFileUrl());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                }
            });
        }
    }

}
