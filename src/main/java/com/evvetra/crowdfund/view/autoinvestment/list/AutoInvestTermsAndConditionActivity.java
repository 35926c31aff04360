/*
 * Shows a web page in the activity's WebView. onCreate injects dependencies, makes the header back
 * button call onBackPressed, and then loads a page address. That address is the configured API
 * base URL followed by a fixed path, with query parameters that ask for the mobile view and the
 * app's current language code.
 */
package com.evvetra.crowdfund.view.autoinvestment.list;

import config.AppEnvironment;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.PdfViewBinding;
import app.ui2.BindingActivity;

import com.evvetra.crowdfund.MyApplication;

public class AutoInvestTermsAndConditionActivity extends BindingActivity<PdfViewBinding> {
    @Override
    public void setupViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getAppComponent().inject(this);
        viewBinding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String env = AppEnvironment.apiConfig.getBaseUrl();
        // The language code is read once here, so the page stays in the language that was active
        // when onCreate ran.
        String lang = "/ketentuan-auto-lending?view=mobile&lang=" + MyApplication.getLanguageCode();
        String url = env + lang;
        // JavaScript and DOM storage are switched on before loadUrl, so they apply to this page
        // load.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public PdfViewBinding inflateViewBinding() {
        return PdfViewBinding.inflate(getLayoutInflater());
    }
}
