/*
 * Drives the virtual-account top-up screen. onViewCreated sets back and tag behaviour on the host
 * WalletTopUpActivity, copies the bank, number, amount and company code from the arguments into
 * the views, creates the view model, starts the identity fetch and wires two copy buttons. The
 * order matters because the copy listeners capture vaNumber, which bindArguments fills. The
 * identity observer later hides the progress bar and writes the account-holder footer.
 */
package topup;

import app.network.ApiResult;
import app.resources4.DrawableRes;
import app.resources4.InstructionUrls;
import app.resources4.ResourceIds2;
import app.ui.ApiEndpoints;
import app.ui.ToastUtils;
import app.ui.binding.ItemWebPageBinding;
import app.ui2.BaseFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.view.individual.IndividualViewModel;
import com.evvetra.crowdfund.view.master.paymentmethod.model.AvailableBanks;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;
import com.bumptech.glide.Glide;

/**
 * Shows the virtual account number for the selected bank along with copy
 * buttons and the account holder name. For non-CIMB banks an embedded
 * WebView loads the payment instructions.
 */
public class VirtualAccountFragment extends BaseFragment<ItemWebPageBinding> {
    /**
     * Read from the serializable_data argument; when it is null, every view that depends on the
     * bank stays unset.
     */
    private AvailableBanks bank;
    private String vaNumber;
    private String amount;
    private String accountName;

    private Bundle arguments;

    private IndividualViewModel viewModel;
    private String companyCode;

    @Override
    public ItemWebPageBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemWebPageBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // no-op
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The next two calls cast the host to WalletTopUpActivity, so any other host activity
        // throws a ClassCastException. Here the host finishes on back and gets the close tag,
        // whereas the instructions fragment sets false and the open tag.
        super.onViewCreated(view, savedInstanceState);

        ((WalletTopUpActivity) getActivity()).setFinishOnBack(true);
        ((WalletTopUpActivity) getActivity()).setCurrentTag("WALLET_TOPUP_PREVIEW_CLOSE");

        //getting bank account from arguments passed to fragment
        bindArguments();
        // The view model must exist before observeUserIdentity calls fetchIdentity on it.
        initViewModel();
        observeUserIdentity();
        setupClickListeners();
    }

    private void observeUserIdentity() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        viewModel.fetchIdentity(ApiEndpoints.identity());
        // Every emission hides the progress bar, including null or a body that is not a
        // UserIdentity, and those cases change nothing else.
        viewModel.getIdentityResult().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                VirtualAccountFragment.this.getBinding().progressBar.setVisibility(View.GONE);
                if (apiResult != null) {
                    if (apiResult.getBody() instanceof UserIdentity) {
                        UserIdentity identityData = (UserIdentity) apiResult.getBody();
                        // This dereferences bank only when a bank argument is present.
                        if (VirtualAccountFragment.this.bank != null) {
                            VirtualAccountFragment.this.bank.getBankCode();
                        }
                        // contentLayout is made visible only on this path, so a missing user type
                        // leaves the holder section untouched.
                        if (identityData != null && identityData.getUserType() != null) {
                            // COMPANY accounts show the entity name from getNamaBadan, and every
                            // other type shows the full name. Both follow the accountHolderLabel
                            // string and a single space.
                            if (identityData.getUserType().equals("COMPANY")) {
                                VirtualAccountFragment.this.getBinding().contentLayout.setVisibility(View.VISIBLE);
                                VirtualAccountFragment.this.getBinding().footerView.setText(VirtualAccountFragment.this.getString(ResourceIds2.accountHolderLabel) + " " + identityData.getNamaBadan());
                            } else {
                                VirtualAccountFragment.this.getBinding().contentLayout.setVisibility(View.VISIBLE);
                                VirtualAccountFragment.this.getBinding().footerView.setText(VirtualAccountFragment.this.getString(ResourceIds2.accountHolderLabel) + " " + identityData.getFullName());
                            }
                        }
                    }
                }
            }
        });
    }
    
    /**
     * The new fragment has no arguments. The bank, number and amount must be set as its arguments
     * before onViewCreated, or the views stay empty.
     */
    public static VirtualAccountFragment newInstance() {
        return new VirtualAccountFragment();
    }

    private void bindArguments() {
        arguments = getArguments();
        if (arguments != null) {

            // Missing string keys yield null, which TextView.setText displays as empty text.
            bank = (AvailableBanks) arguments.getSerializable("serializable_data");
            vaNumber = arguments.getString("VA_NUMBER");
            amount = arguments.getString("AMOUNT");
            accountName = arguments.getString("NAME");
            companyCode = arguments.getString("COMPANY_CODE");
            if (bank != null) {
                String bankCode = bank.getBankCode();
                // Views are filled only when a bank is present, and vaNumber is shown twice, in
                // statusView and in noteView.
                getBinding().valueView.setText(bankCode);

                getBinding().titleView.setText(amount);
                getBinding().statusView.setText(vaNumber);
                getBinding().detailView.setText(companyCode);
                getBinding().noteView.setText(vaNumber);


                // A null bank code throws a NullPointerException at equals. The matching code gets
                // its own logo and no WebView, and any other code gets the generic logo plus the
                // instructions page.
                if (bankCode.equals("CIMB")) {
                    Glide.with(getActivity()).load(DrawableRes.cimbLogo).into(getBinding().imageView);
                } else {
                    Glide.with(getActivity()).load(DrawableRes.genericLogo).into(getBinding().imageView);
                    showInstructions(bankCode);
                }
            }
        }
    }

    /**
     * Builds a single ClipData from vaNumber as it is at call time, so later changes to the field
     * never reach the clipboard. Both views copy that same clip and show the same toast.
     */
    public void setupClickListeners() {
        String vaNumber = this.vaNumber;
        ClipboardManager clipboard = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(this.getString(ResourceIds2.clipboardLabel), vaNumber);

        this.getBinding().subtitleView.setOnClickListener((v) -> {
            copyVaNumber(clipboard, clip, v);
        });
        this.getBinding().labelView.setOnClickListener((v) -> {
            copyVaNumberAlt(clipboard, clip, v);
        });

    }
    private void initViewModel() {
        // Scoped to this fragment as its ViewModelStoreOwner.
        viewModel = new ViewModelProvider(this).get(IndividualViewModel.class);
    }

    private void copyVaNumber(ClipboardManager clipboard, ClipData clip, View v) {
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastOnUiThread(getString(ResourceIds2.copiedMessage));
    }

    private void copyVaNumberAlt(ClipboardManager clipboard, ClipData clip, View v) {
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastOnUiThread(getString(ResourceIds2.copiedMessage));
    }

    /**
     * Passes through loadInstructions to setupInstructionWebView; the page loaded does not depend
     * on bankCode.
     */
    private void showInstructions(String bankCode) {
        loadInstructions(bankCode);
    }

    private void setupInstructionWebView() {
                // Configure WebView settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled alongside JavaScript so pages that use web storage work inside
        // the view.
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        // Loads the otherWithoutRdlInstructionsUrl field of a fresh InstructionUrls. The client is
        // attached after loadUrl, and its onPageFinished only calls super.
        getBinding().webView.loadUrl(new InstructionUrls().otherWithoutRdlInstructionsUrl);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void loadInstructions(String bankCode) {
            setupInstructionWebView();
       
    }
}
