/*
 * Shows a purchase-terms dialog with links to the product's prospectus and fund fact sheet, and on
 * a tap posts a buy request of the given amount for the product. onViewCreated creates the view
 * model, then reads page, amount and product from the arguments and builds the terms text, then
 * arms the tap listener. A 2xx result routes the host by page and by the current time range: page
 * 95 calls methods on TanamDuitProductDetailActivity, and any other page calls
 * TanamDuitBuyConfirmListener on the host. A failed result is turned into a toast from the error
 * body.
 */
package com.evvetra.crowdfund.view.tanamduit;

import app.network.ApiResult;

import app.resources4.ResourceIds2;

import app.ui.ApiEndpoints;

import app.ui.DateUtils2;

import app.ui.binding.ProgressRowBinding;

import app.ui2.BaseViewBindingFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvetra.crowdfund.v2.util.ToastUtils;
import com.evvetra.crowdfund.view.tanamduit.model.buy.ErrorTanamDuitBuy;
import com.evvetra.crowdfund.view.tanamduit.model.product.Data;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

    public class TanamDuitBuyConfirmDialog extends BaseViewBindingFragment<ProgressRowBinding> {
    private TanamDuitViewModel viewModel;

    /**
     * Selects the host callback after a purchase; 95 means the host is
     * TanamDuitProductDetailActivity, and any other value (0 when absent) means the host
     * implements TanamDuitBuyConfirmListener.
     */
    private int page;
    private long amount;
    private Data product;

    private Bundle arguments;

    private void setupClickListeners() {
        getBinding().container.setOnClickListener((View view) -> submitPurchase());
    }

    /**
     * setupTermsText runs only when arguments exist, and it dereferences product, so a bundle
     * without "serializable_data" fails there; a missing AMOUNT reads as 0, which later blocks
     * submitPurchase.
     */
    private void readArguments() {
        arguments = getArguments();
        if (arguments != null) {
            page = arguments.getInt("PAGE");
            amount = arguments.getLong("AMOUNT");
            product = (Data) arguments.getSerializable("serializable_data");
            setupTermsText();
        }
    }

    /**
     * Scoped to this fragment, so the view model and its LiveData live only as long as the dialog.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TanamDuitViewModel.class);
    }

    /**
     * The format string gets four arguments, the fund manager three times and the product name
     * third. Each link span covers the last label appended: with a 10-character intro and a
     * 10-character prospectus label, the builder reaches 21 characters and the span covers
     * positions 11 to 21, leaving the space unlinked.
     */
    private void setupTermsText() {
        String startFundedDateText = String.format(getString(ResourceIds2.buy_terms_format),
                product.getProductFundManager(),
                product.getProductFundManager(),
                product.getProductName(),
                product.getProductFundManager());

        SpannableStringBuilder builder = new SpannableStringBuilder(getString(ResourceIds2.buy_terms_intro));
        builder.append(" " + getString(ResourceIds2.prospectus));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // An empty or null document link makes the tap do nothing instead of starting an
                // activity with an empty URI.
                if (!TextUtils.isEmpty(product.getProductProspectusDoc())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(product.getProductProspectusDoc()));
                    startActivity(intent);
                }
            }
        }, builder.length() - getString(ResourceIds2.prospectus).length(), builder.length(), 0);
        builder.append(" dan/ atau " + getString(ResourceIds2.fund_fact_sheet));
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (!TextUtils.isEmpty(product.getProductFFSDoc())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(product.getProductFFSDoc()));
                    startActivity(intent);
                }
            }
        }, builder.length() - getString(ResourceIds2.fund_fact_sheet).length(), builder.length(), 0);
        builder.append(" " + startFundedDateText);
        builder.append(" " + getString(ResourceIds2.buy_terms_closing));
        // Only the closing sentence is bold; exclusive bounds keep the style from spreading to
        // text added later.
        builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - getString(ResourceIds2.buy_terms_closing).length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not open.
        getBinding().message.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().message.setText(builder, TextView.BufferType.SPANNABLE);
    }

    private void submitPurchase() {
        // A zero amount or missing product makes the tap do nothing, with no message to the user.
        if (amount != 0 && product != null) {
            getBinding().progress.setVisibility(View.VISIBLE);
            // The container stays disabled until a result arrives, so repeated taps cannot post
            // the purchase again while it is in flight.
            getBinding().container.setEnabled(false);

            JsonObject jsonBody = new JsonObject();
            jsonBody.addProperty("amount", amount);
            jsonBody.addProperty("product_code", product.getProductCode());

            viewModel.buyTanamDuit(ApiEndpoints.getAuthToken(), jsonBody);
            // The observer is registered on each submit with the fragment as lifecycle owner, so
            // results delivered after the fragment is destroyed are not received.
            viewModel.getBuyResult().observe(this, new Observer<ApiResult>() {
                @Override
                public void onChanged(ApiResult result) {
                    getBinding().progress.setVisibility(View.GONE);
                    getBinding().container.setEnabled(true);

                    // The dialog is dismissed on every result, null included, before any routing
                    // or toast.
                    getDialog().dismiss();

                    if (result != null) {
                        if (result.getCode() >= 200 && result.getCode() < 300) {
                            // Inside the range, for example at 14:00, page 95 shows the notice
                            // dialog and other pages get onPurchaseSuccess; outside it, for
                            // example at 09:00, page 95 opens the portfolio and other pages get
                            // onPurchaseCompleted.
                            boolean normalHour = DateUtils2.isInTimeRange("12:55-23:59");
                            if (normalHour) {
                                // The host activity is cast by page, so a host that does not match
                                // the page throws ClassCastException here.
                                if (page == 95) {
                                    ((TanamDuitProductDetailActivity) getActivity()).showConfirmDialog(page);
                                } else ((TanamDuitBuyConfirmListener) getActivity()).onPurchaseSuccess(page);
                            } else {
                                if (page == 95) {
                                    ((TanamDuitProductDetailActivity) getActivity()).openHomeMenu();
                                } else ((TanamDuitBuyConfirmListener) getActivity()).onPurchaseCompleted();
                            }
                        } else {
                            // The error body is parsed as ErrorTanamDuitBuy and its product-code
                            // messages are joined by newlines, so ["A", "B"] shows a toast of two
                            // lines. A null or empty list shows nothing. Any exception falls
                            // through to the catch.
                            try {
                                Gson gson = new Gson();
                                if (result.body != null) {
                                    ErrorTanamDuitBuy error = gson.fromJson(result.body.toString(), ErrorTanamDuitBuy.class);
                                    List<String> errorProductCode = error.getErrorProductCode();
                                    if (errorProductCode != null && !errorProductCode.isEmpty()) {
                                        String errorMessage = String.join("\n", errorProductCode);
                                        ToastUtils.INSTANCE.showShortToast(errorMessage);
                                    }
                                }
                            } catch (Exception e) {
                                // Fallback when parsing fails: show the raw body text, or the
                                // general error string when there is no body.
                                if (result.body != null)
                                    ToastUtils.INSTANCE.showShortToast(result.body.toString());
                                else
                                    ToastUtils.INSTANCE.showShortToast(getString(ResourceIds2.general_error));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public ProgressRowBinding createBinding(LayoutInflater inflater,
                                            ViewGroup container) {
        return ProgressRowBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must be called before the dialog's content is set, so it runs before
        // super.onCreateView inflates the view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // The arguments are read after the view model exists, and the tap listener is attached
        // last, so a tap cannot reach submitPurchase before page, amount and product are set.
        readArguments();
        setupClickListeners();
    }

    /**
     * Callbacks for hosts other than page 95: onPurchaseSuccess inside the time range,
     * onPurchaseCompleted outside it.
     */
    public interface TanamDuitBuyConfirmListener {
        void onPurchaseSuccess(int page);

        void onPurchaseCompleted();
    }
}
