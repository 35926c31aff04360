/*
 * Shows one web page in a WebView with a progress bar. Once the view exists, it reads the page
 * number, caller tag and URL from the fragment arguments, turns on JavaScript and DOM storage, and
 * loads the URL. It hides the progress bar when a page finishes loading. Links tapped inside the
 * page open in the same WebView.
 */
package app.approval.adapter;

import app.ui.binding.WebPageBinding;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DocumentWebViewFragment extends BaseFragment<WebPageBinding> {


    private Bundle arguments;
    private int page;
    private String activity;
    private String url;


    @Override
    public void initView() {

    }


    @Override
    public WebPageBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return WebPageBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadWebContent();
    }

    /**
     * If there are no arguments, the fields keep their defaults (0 and null). No URL is then
     * loaded, onPageFinished never fires, and the progress bar stays visible.
     */
    private void loadWebContent() {
        arguments = getArguments();
        if (arguments != null) {
            page = arguments.getInt("PAGE");
            activity = arguments.getString("ACTIVITY");
            url = arguments.getString("URL");
        }

        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        if (url != null) {
            getBinding().webView.loadUrl(url);
            Log.i("WebViewUrl", url);
        }

        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url1) {
                super.onPageFinished(view, url1);
                // Any exception while hiding the bar is printed and swallowed, so a finished page
                // load cannot crash the fragment.
                try {
                    getBinding().progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }
}
