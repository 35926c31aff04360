package com.evvetra.crowdfund.view.individual;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.R;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.user.model.UserIdentityUpload;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.io.File;

import app.network.ApiResult;
import app.ui.ApiEndpoints;
import app.ui.InputMasks;
import app.ui.ToastUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The NPWP page of the profile edit screen (PAGE 20): the tax number and a photo of the NPWP card.
 * The photo comes back from the host's camera flow through uploadNpwpImage and is uploaded at once;
 * saving sends the number to the host's submitIdentity once the photo is uploaded.
 */
public class IndividualNpwpFragment extends Fragment {

    private IndividualViewModel viewModel;
    private EditText npwpNumberEditText;
    private ImageView npwpImage;
    private ProgressBar progressBar;
    private boolean npwpUploaded = false;

    public static IndividualNpwpFragment newInstance() {
        return new IndividualNpwpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_individual_npwp, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
        npwpNumberEditText = view.findViewById(R.id.npwp_number_edit_text);
        npwpImage = view.findViewById(R.id.npwp_image);
        progressBar = view.findViewById(R.id.npwp_progress_bar);
        Button uploadButton = view.findViewById(R.id.npwp_upload_button);
        Button saveButton = view.findViewById(R.id.npwp_save_button);

        InputMasks.addNpwpMask(npwpNumberEditText);
        progressBar.setVisibility(View.GONE);
        uploadButton.setOnClickListener(this::onUploadClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onUploadClick(View view) {
        // The host activity receives the chosen camera and hands the photo back to uploadNpwpImage.
        Bundle bundle = new Bundle();
        bundle.putString("UPLOAD_DOCUMENT_TYPE", "NPWP");
        UploadSourceDialog dialog = new UploadSourceDialog();
        dialog.setArguments(bundle);
        dialog.setCancelable(true);
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * Shows the photo and uploads it as the "npwp" document. Only an upload body marks the photo
     * as uploaded; a String body is the server's message and is shown.
     */
    public void uploadNpwpImage(File file) {
        Glide.with(this).load(file).into(npwpImage);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file_image", file.getName(), requestFile);
        RequestBody namePart = RequestBody.create(MediaType.parse("text/plain"), "npwp");

        progressBar.setVisibility(View.VISIBLE);
        npwpUploaded = false;
        viewModel.uploadIdentity(ApiEndpoints.getAuthToken(), imagePart, namePart);
        viewModel.getUploadIdentityResult().observe(getViewLifecycleOwner(), result -> {
            progressBar.setVisibility(View.GONE);
            ApiResult apiResult = (ApiResult) result;
            if (apiResult == null) return;
            if (apiResult.body instanceof UserIdentityUpload) {
                npwpUploaded = true;
            } else if (apiResult.body instanceof String) {
                ToastUtils.showToastOnUiThread((String) apiResult.body);
            }
        });
    }

    private void onSaveClick(View view) {
        String npwpNumber = npwpNumberEditText.getText().toString()
                .replace("_", "")
                .replace("-", "")
                .replace(".", "");
        if (TextUtils.isEmpty(npwpNumber)) {
            ToastUtils.showToastOnUiThread(getString(R.string.npwp_number_empty));
        } else if (!npwpUploaded) {
            ToastUtils.showToastOnUiThread(getString(R.string.npwp_image_not_uploaded));
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("user_type", MyApplication.getInstance().buildUserProfile().getUser_type().getName());
            body.addProperty("npwp_number", npwpNumber);
            body.addProperty("have_npwp", true);
            ((IndividualEditActivity) requireActivity()).submitIdentity(body);
        }
    }
}
