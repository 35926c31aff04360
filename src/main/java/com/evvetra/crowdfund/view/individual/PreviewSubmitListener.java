/*
 * Submits the corporate identity form when the fragment's header is tapped. onClick reads every
 * field through the fragment's binding and strips leading phone prefixes. It then checks the
 * fields in a fixed order and stops at the first problem with a toast. When every check passes, it
 * disables the header, shows progress, builds a JSON body and calls
 * identityViewModel.updateIdentity. onSubmitResult then clears the busy state and, when the
 * response holds a UserIdentityUpdate, moves the activity to IndividualChooseDataTypeFragment.
 */
package com.evvetra.crowdfund.view.individual;

import app.network.ApiResult;

import app.ui.ApiEndpoints;
import app.ui.ToastUtils;

import android.text.TextUtils;
import android.view.View;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.update.UserIdentityUpdate;
import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import com.evvetra.crowdfund.R;

/**
 * Reads the binding, userIdentity and identityViewModel from the fragment at click time; the
 * constructor only stores the reference.
 */
class PreviewSubmitListener implements View.OnClickListener {
    final CorporatePreviewFragment fragment;

    PreviewSubmitListener(CorporatePreviewFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The busy state is cleared before any check, so a null or unexpected response still makes the
     * header tappable again. Only a UserIdentityUpdate body leads to the next screen.
     */
    private void onSubmitResult(ApiResult response) {
        fragment.binding().progressBar.setVisibility(View.GONE);
        fragment.binding().headerLayout.setEnabled(true);

        if (response == null) {
            return;
        }

        boolean isUserIdentity = response.getBody() instanceof UserIdentityUpdate;
        if (!isUserIdentity) {
            return;
        }

        UserIdentityUpdate update = (UserIdentityUpdate) response.getBody();
        if (update == null) {
            return;
        }

        ((IndividualActivity) fragment.getActivity()).showFragment(IndividualChooseDataTypeFragment.newInstance());
    }

    @Override
    public void onClick(View v) {
        String fullName = fragment.binding().sixthInput.getText().toString();
        String pob = fragment.binding().fifthInput.getText().toString();
        String dob = fragment.binding().secondLabel.getText().toString();
        String phoneNo = fragment.binding().seventhInput.getText().toString();
        // Prefixes are removed in the order 0, 62, +62, each only if present. For example "0812",
        // "62812" and "+62812" all give "812", and "062812" loses both 0 and 62 to give "812".
        phoneNo = StringsKt.removePrefix(phoneNo, "0");
        phoneNo = StringsKt.removePrefix(phoneNo, "62");
        phoneNo = StringsKt.removePrefix(phoneNo, "+62");

        String picTitle = fragment.binding().eighthInput.getText().toString();
        String company_name = fragment.binding().fourthInput.getText().toString();

        String business_license_number = fragment.binding().thirdInput.getText().toString();
        String business_license_expiry_date = fragment.binding().firstLabel.getText().toString();

        String date_of_establishment = fragment.binding().thirdLabel.getText().toString();

        String address = fragment.binding().firstInput.getText().toString();
        String postcode = fragment.binding().ninthInput.getText().toString();
        String phoneNumber = fragment.binding().tenthInput.getText().toString();
        // The company and alternate numbers get the same prefix stripping; further down, only
        // phoneNumber is checked for being empty.
        phoneNumber = StringsKt.removePrefix(phoneNumber, "0");
        phoneNumber = StringsKt.removePrefix(phoneNumber, "62");
        phoneNumber = StringsKt.removePrefix(phoneNumber, "+62");

        String altPhoneNumber = fragment.binding().secondInput.getText().toString();
        altPhoneNumber = StringsKt.removePrefix(altPhoneNumber, "0");
        altPhoneNumber = StringsKt.removePrefix(altPhoneNumber, "62");
        altPhoneNumber = StringsKt.removePrefix(altPhoneNumber, "+62");


        // Checks run top to bottom, and the first failure shows its toast and returns, so each tap
        // shows at most one message.
        if (TextUtils.isEmpty(fullName)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.nama_lengkap_kosong));
            return;
        } else if (fragment.binding().gearSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_jenis_kelamin_dulu));
            return;
        } else if (TextUtils.isEmpty(pob)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.tempat_lahir_kosong));
            return;
        } else if (TextUtils.isEmpty(dob) || dob.equals(fragment.getString(R.string.tanggal_lahir))) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.tanggal_lahir_belum_dipilih));
            return;
        } else if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.nomor_telepon_atau_handphone_kosong));
            return;
        } else if (TextUtils.isEmpty(picTitle)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.jabatan_pic_kosong));
            return;
        } else if (TextUtils.isEmpty(company_name)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.nama_badan_usaha));
            return;
        } else if (fragment.binding().modelSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_bentuk_badan_usaha_dulu));
            return;
        } else if (fragment.binding().makeSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_bidang_usaha_dulu));
            return;
        } else if (TextUtils.isEmpty(date_of_establishment) || date_of_establishment.equals(fragment.getString(R.string.tanggal_berdiri))) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.tanggal_pendirian_kosong));
            return;
        } else if (fragment.binding().typeSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_jenis_izin_usaha));
            return;
        } else if (TextUtils.isEmpty(business_license_number)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.nomor_izin_usaha_kosong));
            return;
        }

        // An empty expiry date is only rejected for licence types that expire
        if (TextUtils.isEmpty(business_license_expiry_date) || business_license_expiry_date.equals(fragment.getString(R.string.masa_berlaku))) {
            // getSelectedItem cannot be null here, because the typeSpinner check above returns in
            // that case. For example, an empty expiry passes with NIB but is rejected with SIUP.
            if (fragment.isSupportedLicenseType(fragment.binding().typeSpinner.getSelectedItem().getKey())) {
                ToastUtils.showToastOnUiThread(fragment.getString(R.string.masa_berlaku_kosong));
                return;
            }
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.alamat_kosong));
            return;
        } else if (fragment.binding().fuelSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_negara_dulu));
            return;
        } else if (fragment.binding().bodySpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_provinsi));
            return;
        } else if (fragment.binding().trimSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_komune));
            return;
        } else if (TextUtils.isEmpty(postcode)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.kode_pos_kosong));
            return;
        } else if (postcode.length() != 5) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.kode_pos_tidak_valid));
            return;
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.nomor_telepon_atau_handphone_kosong));
            return;
        } else if (fragment.binding().colorSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_pendapatan_dulu));
            return;
        } else if (fragment.binding().driveSpinner.getSelectedItem() == null) {
            ToastUtils.showToastOnUiThread(fragment.getString(R.string.pilih_dana_tunai_dulu));
            return;
        }

        // Disabling the header blocks repeat taps until onSubmitResult enables it again.
        fragment.binding().headerLayout.setEnabled(false);
        fragment.binding().progressBar.setVisibility(View.VISIBLE);
        JsonObject rawBody = new JsonObject();
        rawBody.addProperty("full_name", fullName);
        rawBody.addProperty("gender", fragment.binding().gearSpinner.getSelectedItem().getKey());
        rawBody.addProperty("pob", pob);
        rawBody.addProperty("dob", dob);
        rawBody.addProperty("cp_phone_number", phoneNo);
        rawBody.addProperty("pic_title", picTitle);
        rawBody.addProperty("nama_badan", company_name);
        rawBody.addProperty("date_of_establishment", date_of_establishment);

        // Company type, nature of business, income level and source of funds are sent as JSON
        // numbers parsed from their spinner keys; gender, licence type, province and city stay
        // strings.
        rawBody.addProperty("company_type", Integer.parseInt(fragment.binding().modelSpinner.getSelectedItem().getKey()));
        rawBody.addProperty("company_nature_business", Integer.valueOf(fragment.binding().makeSpinner.getSelectedItem().getKey()));

        rawBody.addProperty("business_license", fragment.binding().typeSpinner.getSelectedItem().getKey());
        rawBody.addProperty("business_license_number", business_license_number);
        rawBody.addProperty("business_license_expiry_date", business_license_expiry_date);

        rawBody.addProperty("address", address);

        // Country is sent by its display value, unlike province and city, which are sent by key.
        rawBody.addProperty("country", fragment.binding().fuelSpinner.getSelectedItem().getValue());
        rawBody.addProperty("province", fragment.binding().bodySpinner.getSelectedItem().getKey());

        rawBody.addProperty("city", fragment.binding().trimSpinner.getSelectedItem().getKey());

        rawBody.addProperty("postcode", postcode);
        rawBody.addProperty("phone_number", phoneNumber);


        rawBody.addProperty("phone_number_alt", altPhoneNumber);


        rawBody.addProperty("company_income_level", Integer.valueOf(fragment.binding().colorSpinner.getSelectedItem().getKey()));
        rawBody.addProperty("company_source_fund", Integer.valueOf(fragment.binding().driveSpinner.getSelectedItem().getKey()));

        // have_npwp is added only once the identity load has delivered a UserIdentity; otherwise
        // the body leaves it out.
        if (fragment.userIdentity != null) {
            rawBody.addProperty("have_npwp", fragment.userIdentity.have_npwp);
        }

        // The user type code comes from the locally built profile, not from the form.
        String userType = MyApplication.getInstance().buildUserProfile().getUserType().getCode();
        rawBody.addProperty("user_type", userType);
        fragment.identityViewModel.updateIdentity(ApiEndpoints.identity(), rawBody);

        // The result observer is tied to the fragment's view lifecycle and passes each emission to
        // onSubmitResult.
        fragment.identityViewModel.getUpdateIdentityResult().observe(fragment.getViewLifecycleOwner(), response -> {
            onSubmitResult(response);
        });
    }
}
