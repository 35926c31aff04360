/*
 * Drives the wallet top-up flow inside one activity: a payment method list read from a bundled
 * JSON asset, then either virtual-account instructions or an amount screen, then server requests
 * whose response body type picks the next screen. Every screen is a fragment placed by
 * showFragment, which records its tag in currentTag and pushes a back-stack entry of the same
 * name, so onBackPressed can choose between popping and closing. The public methods are the entry
 * points for later steps; chooseBank must run before submitTopUp, since only it creates
 * topUpFragment. Requests go through a WalletViewModel scoped to this activity, with results
 * observed as ApiResult. A camera path captures a payment proof image and uploads it as multipart
 * form data.
 */
package com.evvetra.crowdfund.view.wallet.topup;

import app.ui.binding.LoadingAppBarBinding;

import app.ui.ActivityNavigator;
import app.ui.ActivityFragmentUtils;
import app.network.ApiResult;
import app.ui.ApiEndpoints;
import app.ui.NumberFormatter;
import app.ui.ToastUtils;
import app.ui2.BindingActivity;
import app.resources4.ResourceIds;
import resources.StringResources;
import app.wallet.WalletViewModel;
import app.wallet.topup.WalletTopUpFragment;
import app.wallet.topup.WalletTopUpStatusFragment;
import topup.VirtualAccountFragment;
import topup.VirtualAccountInstructionsFragment;
import topup.WebViewFragment;
import app.form.InfoDialogFragment;
import navigation.HomeLenderNavigator;
import ui.payment.PaymentMethodsFragment;
import util.date.PermissionHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.util.ImageCaptureHelper;
import com.evvetra.crowdfund.v3.lender.domain.enums.LenderMenuEnum;
import com.evvetra.crowdfund.view.master.paymentmethod.model.AvailableBanks;
import com.evvetra.crowdfund.view.master.paymentmethod.model.PaymentMethod;
import com.evvetra.crowdfund.view.wallet.model.saldo.WalletSaldo;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletFixedVA;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletPaymentClose;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletPaymentUpload;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WalletTopUpActivity extends BindingActivity<LoadingAppBarBinding> {
    /**
     * The flag is stored under BACK_HOME and read back in showPaymentMethodFragment; when true,
     * onBackPressed always opens the lender home screen instead of walking back through the
     * fragments.
     */
    public static void launch(Activity activity, Boolean isFromDashboard) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BACK_HOME", isFromDashboard);
        ActivityNavigator.startActivityWithBundle(activity, WalletTopUpActivity.class, true, bundle);
    }

    /**
     * A ViewModelProvider scoped to the given activity returns one WalletViewModel per activity,
     * so every caller passing this activity shares the same requests and LiveData results.
     */
    public static WalletViewModel getViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(WalletViewModel.class);
    }

    @Override
    public LoadingAppBarBinding inflateViewBinding() {
        return LoadingAppBarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener must return a value; it returns null after delegating, so the app bar and
        // system back share one path.
        getViewBinding().appBar.setButtonBackListener(v -> {
            onBackPressed();
            return null;
        });
        fragmentManager = getSupportFragmentManager();
        viewModel = getViewModel(this);
        // The flow's choices are not saved, so a restored back stack is cleared and the flow
        // starts again at the payment method list.
        if (savedInstanceState != null) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        showPaymentMethodFragment();
        // The checklist event is sent only when the stored missionBoxStatus flag is true.
        if (MyApplication.getEvvetraPreference().getBoolean("missionBoxStatus")) {
            viewModel.submitChecklist("VIEW_HALAMAN_TAMBAH_DANA");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture stops here; request code 100 is the one openCamera passes to
        // startActivityForResult.
        if (resultCode == RESULT_CANCELED) return;
        if (requestCode == 100 && resultCode == RESULT_OK) {
            handleCameraResult(data);
        }
    }

    private String readPaymentMethodJson() {
        InputStream is;
        int size;
        byte[] buffer;
        try {
            is = getAssets().open("json/payment_method.json");
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8;
            // any IOException is printed and null returned.
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private PaymentMethod parsePaymentMethod() {
        // The asset text is parsed into a JsonObject, and Gson then maps its keys onto a
        // PaymentMethod.
        String json = readPaymentMethodJson();
        String jsonString = new String(json);
        JsonParser parser = new JsonParser();
        JsonObject mJson = parser.parse(jsonString).getAsJsonObject().getAsJsonObject();
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(mJson, PaymentMethod.class);
    }

    private void showPaymentMethodFragment() {
        // finishOnBack is set before the list is shown so back from the list closes the activity;
        // backHome is read from the intent here, on every call.
        finishOnBack = true;
        PaymentMethod paymentMethod = parsePaymentMethod();
        backHome = getIntent().getBooleanExtra("BACK_HOME", false);
        // The list fragment receives the parsed PaymentMethod under serializable_data; with a null
        // result nothing is shown.
        if (paymentMethod != null) {
            Fragment fragment = PaymentMethodsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializable_data", paymentMethod);
            fragment.setArguments(bundle);
            showFragment(fragment, "WALLET_TOPUP_METHOD_PAYMENT");
        }
    }

    public void onVaSelected(AvailableBanks bank, WalletFixedVA fixedVa) {
        selectedBank = bank;
        // The bank code becomes paymentMethodName, which submitTopUp later uses for routing.
        paymentMethodName = bank.getBankCode();
        // Without fixed account data the user only sees a cancelable info dialog titled with the
        // bank code and stays on the current screen; otherwise the account number and name open
        // the instructions screen.
        if (fixedVa == null || fixedVa.getData() == null) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "Top up via " + paymentMethodName);
            bundle.putString("INFO", getString(StringResources.topUpInfo));
            InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
            infoDialogFragment.setArguments(bundle);
            infoDialogFragment.setCancelable(true);
            infoDialogFragment.show(getSupportFragmentManager(), "");
        } else {
            showOpenVaPreview(fixedVa.getData().getAccountNumber(), fixedVa.getData().getAccountName(), fixedVa);
        }
    }

    private void showOpenVaPreview(String bankAccountNumber, String displayName, WalletFixedVA fixedVa) {
        Bundle bundle = new Bundle();
        // The instructions screen gets the bank under serializable_data, the whole WalletFixedVA
        // under serializable_data_2, and number and name as strings; its tag is handled in
        // onBackPressed.
        bundle.putSerializable("serializable_data", selectedBank);
        bundle.putSerializable("serializable_data_2", fixedVa);
        bundle.putString("VA_NUMBER", bankAccountNumber);
        bundle.putString("NAME", displayName);
        Fragment fragment = VirtualAccountInstructionsFragment.newInstance();
        fragment.setArguments(bundle);
        showFragment(fragment, "WALLET_TOPUP_PREVIEW_OPEN");
    }

    public void requestCameraPermission() {
        // launchCameraCapture is handed to PermissionHelper as the callback that opens the camera.
        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, this::launchCameraCapture);
    }

    /**
     * Returns null for the kotlin.Unit result the callback type requires.
     */
    private kotlin.Unit launchCameraCapture() {
        openCamera();
        return null;
    }

    public void exitFlow() {
        finish();
        ActivityFragmentUtils.applyTransitionAnimation(this);
    }

    public void goBack() {
        onBackPressed();
    }

    public void setCurrentTag(String tagName) {
        currentTag = tagName;
    }

    /**
     * When true, the next back press closes the activity after the default back handling, whatever
     * currentTag holds.
     */
    public void setFinishOnBack(boolean finish) {
        finishOnBack = finish;
    }

    public void chooseBank(AvailableBanks availableBanks, String bank) {
        // Records the choice, then shows the amount screen once the wallet balance arrives; the
        // WalletTopUpFragment created there is the topUpFragment both submit paths disable and
        // re-enable.
        selectedBank = availableBanks;
        paymentMethodName = bank;
        viewModel.fetchWallet(ApiEndpoints.getService());
        viewModel.getWalletResult().observe(this, (Observer<ApiResult>) result -> {
            // Results whose body is not a WalletSaldo are ignored; the balance reaches the amount
            // screen as DEPOSIT.
            if (result == null || !(result.getBody() instanceof WalletSaldo)) return;
            WalletSaldo walletSaldo = (WalletSaldo) result.getBody();
            if (walletSaldo != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble("DEPOSIT", walletSaldo.getDeposit());
                topUpFragment = WalletTopUpFragment.newInstance();
                topUpFragment.setArguments(bundle);
                showFragment(topUpFragment, "WALLET_TOPUP_INPUT_TOPUP");
                Log.i("viewEvent", "BCA");
            }
        });
    }

    public void submitTopUp(long amount) {
        // The two codes checked here take the deposit-then-checkout path; every other code,
        // including ones without a payment_type mapping, goes to requestClosedPayment.
        // paymentMethodName must already be set, by chooseBank or onVaSelected, or equals throws.
        if (paymentMethodName.equals("BRI") || paymentMethodName.equals("Mandiri")) {
            submitBankTopUp(amount);
        } else {
            requestClosedPayment(amount);
        }
    }

    /**
     * Progress and disabled buttons stay until checkout responds; if the top-up body is not a
     * PaymentMethod they are restored right away.
     */
    private void submitBankTopUp(final long amount) {
        getViewBinding().progressBar.setVisibility(View.VISIBLE);
        topUpFragment.disableButtons();
        // The deposit request carries the amount and the user UUID from the preference store.
        JsonObject request = new JsonObject();
        request.addProperty("topup_amount", amount);
        request.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
        viewModel.topUpDeposit(ApiEndpoints.getService(), request);
        viewModel.getTopUpResult().observe(this, (Observer<ApiResult>) result -> {
            if (result == null) return;
            if (!(result.getBody() instanceof PaymentMethod)) {
                getViewBinding().progressBar.setVisibility(View.GONE);
                topUpFragment.enableButtons();
                return;
            }
            PaymentMethod paymentMethod = (PaymentMethod) result.getBody();
            if (paymentMethod != null) {
                // The account number comes from the bank whose code equals paymentMethodName; the
                // loop does not stop at a match, so the last match wins, and with no match it
                // stays empty. Example: banks coded A and B with method B give B's account number.
                String transactionCode = paymentMethod.getInvoiceCode();
                String vaNumber = "";
                if (paymentMethod.getAvailableBanks().size() != 0) {
                    for (int i = 0; i < paymentMethod.getAvailableBanks().size(); i++) {
                        if (((AvailableBanks) paymentMethod.getAvailableBanks().get(i)).getBankCode().equals(getPaymentMethodName())) {
                            vaNumber = ((AvailableBanks) paymentMethod.getAvailableBanks().get(i)).getBankAccountNumber();
                        }
                    }
                }
                JsonObject checkoutRequest = new JsonObject();
                checkoutRequest.addProperty("transaction_code", transactionCode);
                // picked_bank is the first routed code unchanged, the second in upper case, and
                // others for any other value.
                if (getPaymentMethodName().equals("BRI")) {
                    checkoutRequest.addProperty("picked_bank", "BRI");
                } else if (getPaymentMethodName().equals("Mandiri")) {
                    checkoutRequest.addProperty("picked_bank", "MANDIRI");
                } else {
                    checkoutRequest.addProperty("picked_bank", "others");
                }
                // The amount and account number are carried into the checkout step only for
                // display.
                submitTopUpRequest(checkoutRequest, amount, vaNumber);
            } else {
                getViewBinding().progressBar.setVisibility(View.GONE);
                topUpFragment.enableButtons();
            }
        });
    }

    private void submitTopUpRequest(JsonObject requestBody, final long amount, final String vaNumber) {
        viewModel.checkOut(ApiEndpoints.getService(), requestBody);
        viewModel.getCheckoutResult().observe(this, (Observer<ApiResult>) result -> {
            // Progress is hidden on every checkout result; only a String body moves on to the
            // virtual account screen, with the amount formatted by NumberFormatter, and a null
            // String re-enables the buttons.
            getViewBinding().progressBar.setVisibility(View.GONE);
            if (result == null) return;
            if (result.getBody() instanceof String) {
                String body = (String) result.getBody();
                if (body != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("serializable_data", selectedBank);
                    bundle.putString("VA_NUMBER", vaNumber);
                    bundle.putString("AMOUNT", NumberFormatter.formatRupiahLong(amount));
                    Fragment fragment = VirtualAccountFragment.newInstance();
                    fragment.setArguments(bundle);
                    showFragment(fragment, "WALLET_TOPUP_PREVIEW_CLOSE");
                } else {
                    topUpFragment.enableButtons();
                }
            }
        });
    }

    private void requestClosedPayment(final long amount) {
        getViewBinding().progressBar.setVisibility(View.VISIBLE);
        topUpFragment.disableButtons();
        JsonObject requestBody = new JsonObject();
        // payment_type is set for three codes only; for any other code the request carries just
        // amount and user_uuid.
        requestBody.addProperty("amount", amount);
        if (paymentMethodName.equals("Mandiri Bill Payment")) {
            requestBody.addProperty("payment_type", "mandiri_bill");
        } else if (paymentMethodName.equals("BNI")) {
            requestBody.addProperty("payment_type", "bni_va");
        } else if (paymentMethodName.equals("CIMB")) {
            requestBody.addProperty("payment_type", "cimb_clicks");
        }
        requestBody.addProperty("user_uuid", MyApplication.getEvvetraPreference().getString("UUID"));
        viewModel.closePayment(ApiEndpoints.getService(), requestBody);
        viewModel.getPaymentCloseResult().observe(this, (Observer<ApiResult>) result -> {
            getViewBinding().progressBar.setVisibility(View.GONE);
            if (result == null) return;
            // A body of another type re-enables the amount screen's buttons and stops there.
            if (!(result.getBody() instanceof WalletPaymentClose)) {
                topUpFragment.enableButtons();
                return;
            }
            WalletPaymentClose paymentClose = (WalletPaymentClose) result.getBody();
            if (paymentClose != null) {
                // For the first two codes mapped above, the vaNumber field is filled from the
                // matching response field; for any other code it keeps its earlier value.
                if (selectedBank.getBankCode().equals("Mandiri Bill Payment")) {
                    vaNumber = paymentClose.getMandiriBillKey();
                } else if (selectedBank.getBankCode().equals("BNI")) {
                    vaNumber = paymentClose.getVaNumber();
                }
                String paymentMethodName = getPaymentMethodName();
                // The third mapped code opens a web view at the response's redirect URL; the rest
                // show the virtual account screen with the biller code as COMPANY_CODE and an
                // empty NAME.
                if (paymentMethodName.equals("CIMB")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", paymentClose.getRedirectUrl());
                    Fragment fragment = WebViewFragment.newInstance();
                    fragment.setArguments(bundle);
                    showFragment(fragment, "WALLET_TOPUP_CIMB");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("serializable_data", selectedBank);
                    bundle.putString("VA_NUMBER", vaNumber);
                    bundle.putString("AMOUNT", NumberFormatter.formatRupiahLong(amount));
                    bundle.putString("NAME", "");
                    bundle.putString("COMPANY_CODE", paymentClose.getMandiriBillerCode());
                    Fragment fragment = VirtualAccountFragment.newInstance();
                    fragment.setArguments(bundle);
                    showFragment(fragment, "WALLET_TOPUP_PREVIEW_CLOSE");
                }
            } else {
                topUpFragment.enableButtons();
            }
        });
    }

    public void showFragment(Fragment fragment, String fragmentTagName) {
        // The tag is recorded before the commit and reused as the back-stack entry name, which
        // lets onBackPressed pop by name; each call replaces the container's fragment and adds one
        // entry.
        setCurrentTag(fragmentTagName);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(ResourceIds.fragmentContainer, fragment);
        transaction.addToBackStack(fragmentTagName);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With backHome set, back always opens the lender home with the investment menu, and none
        // of the fragment handling below runs.
        if (backHome) {
            new HomeLenderNavigator().openHomeLenderWithMenuAndBackHome(this, LenderMenuEnum.INVESTMENT);
        } else {
            // The default handling runs first, popping the top entry or finishing if none is left;
            // the checks after it still read currentTag, which that pop does not change.
            super.onBackPressed();
            if (finishOnBack) {
                exitFlow();
            } else {
                try {
                    // Back from the list, the closed-payment preview or the success screen closes
                    // the activity. For the open preview and the amount screen, the named entry is
                    // popped with flag 1, the same inclusive flag used in onCreate, so that entry
                    // goes too, and finishOnBack is set so the following back press exits.
                    if (currentTag.equals("WALLET_TOPUP_METHOD_PAYMENT")) {
                        exitFlow();
                    } else if (currentTag.equals("WALLET_TOPUP_PREVIEW_CLOSE")) {
                        exitFlow();
                    } else if (currentTag.equals("WALLET_TOPUP_SUCCESS")) {
                        exitFlow();
                    } else if (currentTag.equals("WALLET_TOPUP_PREVIEW_OPEN")) {
                        fragmentManager.popBackStack("WALLET_TOPUP_PREVIEW_OPEN", 1);
                        finishOnBack = true;
                    } else if (currentTag.equals("WALLET_TOPUP_INPUT_TOPUP")) {
                        fragmentManager.popBackStack("WALLET_TOPUP_INPUT_TOPUP", 1);
                        finishOnBack = true;
                    }
                } catch (Exception e) {
                    exitFlow();
                    e.printStackTrace();
                }
            }
        }
    }

    public void showSuccess(String transactionCode) {
        Bundle bundle = new Bundle();
        // The success screen's tag makes the next back press close the activity.
        bundle.putString("TRANSACTION_CODE", transactionCode);
        Fragment fragment = WalletTopUpStatusFragment.newInstance();
        fragment.setArguments(bundle);
        showFragment(fragment, "WALLET_TOPUP_SUCCESS");
    }

    private void openCamera() {
        // The file is kept in photoFile so handleCameraResult can tell whether the camera wrote
        // the full image there.
        photoFile = createImageFile();
        Intent intent = ImageCaptureHelper.INSTANCE.createCameraIntent(this, photoFile);
        startActivityForResult(intent, 100);
    }

    private File photoFile = null;

    private File createImageFile() {
        // The name is file_image_ plus a yyyyMMdd_HHmmss timestamp in the external cache dir, so
        // two captures in the same second share a name; an existing file of that name is deleted
        // first, and only a path is returned, nothing is created.
        File storageDir = getExternalCacheDir();
        File image = null;
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            image = new File(storageDir, "file_image_" + timeStamp + ".jpg");
            if (image.exists()) {
                image.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    private void handleCameraResult(Intent data) {
        // If the camera wrote to photoFile it is uploaded as is; otherwise the Bitmap in the data
        // extra is written as JPEG at quality 100 to a new file, compressed asynchronously, and
        // the processed file uploaded from the callback.
        if (photoFile != null && photoFile.exists()) {
            uploadPaymentProof();
        } else if (data != null && (data.getExtras() != null) && data.getExtras().containsKey("data")) {
            if (data.getExtras().get("data") instanceof Bitmap) {
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                try {
                    photoFile = createImageFile();
                    FileOutputStream stream = new FileOutputStream(photoFile);
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    ImageCaptureHelper.INSTANCE.compressImageAsync(photoFile, this, processedFile -> {
                        photoFile = processedFile;
                        uploadPaymentProof();
                        return null;
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The Bitmap is recycled once compress has written it to the stream; the async
                // step is given the file, not the Bitmap.
                imageBitmap.recycle();
            }
        }
    }

    private File imageFile = null;

    private void uploadPaymentProof() {
        imageFile = photoFile;
        getViewBinding().progressBar.setVisibility(View.VISIBLE);
        // The image is sent as form part document with media type image/png, and the user UUID as
        // a text/plain body.
        RequestBody requestBodyImage = RequestBody.create(MediaType.parse("image/png"), imageFile);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("document", imageFile.getName(), requestBodyImage);
        RequestBody request = RequestBody.create(MediaType.parse("text/plain"), MyApplication.getEvvetraPreference().getString("UUID"));
        viewModel.uploadPayment(ApiEndpoints.getService(), request, multipartBody);
        viewModel.getPaymentUploadResult().observe(this, (Observer<ApiResult>) result -> {
            getViewBinding().progressBar.setVisibility(View.GONE);
            if (result == null || !(result.getBody() instanceof WalletPaymentUpload)) return;
            WalletPaymentUpload paymentUpload = (WalletPaymentUpload) result.getBody();
            if (paymentUpload != null) {
                // Only a WalletPaymentUpload body shows a toast with the server's success message.
                ToastUtils.showToastOnUiThread(paymentUpload.getSuccessMsg());
            }
        });
    }

    private FragmentManager fragmentManager;
    /**
     * When true, back closes the activity after the default handling; set by
     * showPaymentMethodFragment, setFinishOnBack and the pop branches of onBackPressed.
     */
    private boolean finishOnBack;
    private boolean backHome;
    /**
     * Tag of the last fragment passed to showFragment or setCurrentTag; onBackPressed reads it,
     * and it is null until the first fragment is shown.
     */
    private String currentTag;
    private WalletViewModel viewModel;
    private WalletTopUpFragment topUpFragment;
    /**
     * Code of the chosen method, set by chooseBank or onVaSelected; it routes submitTopUp and
     * picks payment_type and picked_bank.
     */
    private String paymentMethodName;

    private AvailableBanks selectedBank;
    /**
     * Filled only by requestClosedPayment from the payment-close response.
     */
    private String vaNumber;

    private String getPaymentMethodName() {
        return paymentMethodName;
    }
}
