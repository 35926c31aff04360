/*
 * Drives the bank instructions screen of the top-up flow. onViewCreated takes the analytics
 * manager from the application, tells the host WalletTopUpActivity not to finish on back, then
 * fills the views from the fragment arguments and wires a copy button. The bank code selects the
 * logo, the title override, the instructions URL shown in the WebView and the analytics event. An
 * optional fixed-VA argument whose data carries the first branch's bank code switches the title,
 * logo and URL to fixed-account variants.
 */
package topup;

import app.resources4.DrawableRes;
import app.resources4.InstructionUrls;
import app.resources4.ResourceIds2;
import app.ui.ToastUtils;
import app.ui.binding.WebDetailBinding;
import app.ui2.BaseFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.AnalyticManager;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.master.paymentmethod.model.AvailableBanks;
import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;
import com.evvetra.crowdfund.view.wallet.topup.paymentmethod.WalletFixedVA;
import com.bumptech.glide.Glide;

import java.util.Arrays;

public class VirtualAccountInstructionsFragment extends BaseFragment<WebDetailBinding> {
    private AvailableBanks bank;

    private String vaNumber;
    private String accountName;
    /**
     * Set in onViewCreated before bindArguments, which reports a page-view event through it.
     */
    private AnalyticManager analyticManager;

    /**
     * Optional second argument. Its data's bank code is compared against the first branch's code
     * in both bindArguments and loadInstructionsUrl, so keep the two conditions in step.
     */
    private WalletFixedVA walletFixedVa;

    private Bundle arguments;
    private CharSequence[] copyLabels = new CharSequence[]{"", "", ""};

    
    @Override
    public void initView() {
    }
    
    public static VirtualAccountInstructionsFragment newInstance() {
        return new VirtualAccountInstructionsFragment();
    }

    @Override
    public WebDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return WebDetailBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The application must be a MyApplication or the cast throws. This line must run before
        // bindArguments, which uses analyticManager.
        analyticManager = ((MyApplication) getActivity().getApplication()).analyticManager;

        ((WalletTopUpActivity) getActivity()).setFinishOnBack(false);
        ((WalletTopUpActivity) getActivity()).setCurrentTag("WALLET_TOPUP_PREVIEW_OPEN");
        
        bindArguments();
        setupCopyButton();
    }
    
    private void bindArguments() {
        arguments = getArguments();
        // With no arguments, no views are filled and no analytics event is sent.
        if (arguments != null) {
            bank = (AvailableBanks) arguments.getSerializable("serializable_data");
            walletFixedVa = (WalletFixedVA) arguments.getSerializable("serializable_data_2");
            vaNumber = arguments.getString("VA_NUMBER");
            accountName = arguments.getString("NAME");

            if (bank != null) {
                String bankCode = bank.getBankCode();
                getBinding().valueView.setText(bankCode);
                getBinding().statusView.setText(vaNumber);
                // A missing NAME argument renders as the label followed by "null", because Java
                // string concatenation prints null that way.
                getBinding().noteView.setText(getString(ResourceIds2.accountHolderLabel) + " " + accountName);

                // A null bank code throws a NullPointerException here. There are three branches,
                // the first code, the second code and everything else, and each loads a logo, the
                // instructions URL and one page-view event.
                if (bankCode.equals("BCA")) {
                    // True only when the argument, its data and that data's bank code all match; a
                    // null bank code on data that is present throws a NullPointerException.
                    boolean isFixedBca = (walletFixedVa != null
                            && (walletFixedVa.getData() != null && walletFixedVa.getData().getBankCode().equals("BCA")));
                    if (isFixedBca) {
                        // Without a fixed account, titleView is left unchanged.
                        getBinding().titleView.setText("Nomor rekening dana lender");

                    }

                    Glide.with(requireActivity()).load(DrawableRes.bcaLogo).into(getBinding().imageView);
                    loadInstructionsUrl(bankCode);
                    analyticManager.trackEvent(Event.VIEW_TAMBAH_DANA_BCA_PAGE, Arrays.asList(
                            new AnalyticType[]{AnalyticType.EVVETRA}));
                } else if (bankCode.equals("Permata")) {
                    // For the second code, the generic logo and the other-bank event are used
                    // regardless of the fixed-VA argument.
                    Glide.with(requireActivity()).load(DrawableRes.genericLogo).into(getBinding().imageView);
                    loadInstructionsUrl(bankCode);
                    analyticManager.trackEvent(Event.VIEW_TAMBAH_DANA_OTHER_PAGE, Arrays.asList(
                            new AnalyticType[]{AnalyticType.EVVETRA}));
                } else {
                    boolean isFixedVa = walletFixedVa != null
                            && (walletFixedVa.getData() != null && walletFixedVa.getData().getBankCode().equals("BCA"));
                    // Any other bank whose fixed-VA data carries the first code still shows that
                    // code's logo and the fixed title.
                    if (isFixedVa) {
                        getBinding().titleView.setText("Nomor rekening dana lender");
                        Glide.with(requireActivity()).load(DrawableRes.bcaLogo).into(getBinding().imageView);
                    } else {
                        Glide.with(requireActivity()).load(DrawableRes.genericLogo).into(getBinding().imageView);
                    }
                    loadInstructionsUrl(bankCode);
                    analyticManager.trackEvent(Event.VIEW_TAMBAH_DANA_OTHER_PAGE, Arrays.asList(
                            new AnalyticType[]{AnalyticType.EVVETRA}));
                }
            }
        }
    }

    /**
     * JavaScript and DOM storage are enabled before loading. The client is set after loadUrl and
     * only delegates onPageFinished to super.
     */
    private void loadInstructionsWebView(String url) {
                // Configure WebView settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.loadUrl(url);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Maps the bank code and the fixed-VA state to one of five InstructionUrls fields. For
     * example, an unknown code without a matching fixed account gives
     * otherWithoutRdlInstructionsUrl, and with one it gives otherWithRdlInstructionsUrl.
     */
    private void loadInstructionsUrl(String bankCode) {
        String url;

        if (bankCode.equals("BCA")) {
            boolean isFixedBca = (walletFixedVa != null
                    && (walletFixedVa.getData() != null && walletFixedVa.getData().getBankCode().equals("BCA")));
            if (isFixedBca) {
                url = new InstructionUrls().bcaWithRdlInstructionsUrl;
            } else {
                url = new InstructionUrls().bcaBorrowerInstructionsUrl;

            }
        } else if (bankCode.equals("Permata")) {
            url = new InstructionUrls().permataWithoutRdlInstructionsUrl;
            Log.i("InstructionsUrl", url);
        } else {
            boolean isFixedVa = walletFixedVa != null
                    && (walletFixedVa.getData() != null && walletFixedVa.getData().getBankCode().equals("BCA"));
            if (isFixedVa) {
                url = new InstructionUrls().otherWithRdlInstructionsUrl;
            } else {
                url = new InstructionUrls().otherWithoutRdlInstructionsUrl;
            }
        }
        // Every branch assigns url, so the WebView always receives one of the five pages.
        loadInstructionsWebView(url);
    }



    /**
     * Reads vaNumber at click time, unlike the virtual-account fragment, which builds its clip
     * once during setup.
     */
    public void setupCopyButton() {
        getBinding().labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = VirtualAccountInstructionsFragment.this.vaNumber;
                ((ClipboardManager) VirtualAccountInstructionsFragment.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(VirtualAccountInstructionsFragment.this.getString(ResourceIds2.clipboardLabel), number));
                ToastUtils.showToastOnUiThread(VirtualAccountInstructionsFragment.this.getString(ResourceIds2.copiedMessage));
            }
        });
    }
}
