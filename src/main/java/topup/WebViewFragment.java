/*
 * Shows the page named by the URL argument in a WebView and hides the progress view when each page
 * finishes. It also watches every navigation for payment-method addresses: the success address
 * hands its last path segment to the host activity's showSuccess, and other payment-method
 * addresses call goBack. onViewCreated calls initWebView, so the binding exists by the time the
 * WebView is configured.
 */
package topup;

import app.ui.binding.WebProgressBinding2;
import app.ui2.BaseFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvetra.crowdfund.view.wallet.topup.WalletTopUpActivity;

public class WebViewFragment extends BaseFragment<WebProgressBinding2> {
    private Bundle arguments;
    private String url;

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    private void initWebView() {
        Bundle arguments = getArguments();
        this.arguments = arguments;
        // Without arguments, nothing is loaded and no WebViewClient is installed.
        if (arguments != null) {
            this.url = arguments.getString("URL");
            getBinding().webView.getSettings().setJavaScriptEnabled(true);
            getBinding().webView.loadUrl(this.url);
            Log.i("WebViewUrl", this.url);
            getBinding().webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    try {
                        // Any exception here is printed and swallowed so the page callback
                        // finishes normally.
                        WebViewFragment.this.getBinding().progress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // The success check must come first because the success address also contains
                    // the general payment-method prefix. For example, a URL whose last segment is
                    // 123 passes "123" to showSuccess; a trailing slash changes nothing, since
                    // split drops trailing empty strings.
                    String[] split = url.split("/");
                    if (url.contains("https://www.lender-portal.example/pilih-metode-pembayaran/sukses")) {
                        // the last path segment of the success URL is handed to the success screen
                        ((WalletTopUpActivity) WebViewFragment.this.getActivity()).showSuccess(split[split.length - 1]);
                    } else if (url.contains("https://www.lender-portal.example/pilih-metode-pembayaran")) {
                        ((WalletTopUpActivity) WebViewFragment.this.getActivity()).goBack();
                    }
                    // Every URL, matched or not, is loaded in this same WebView. Returning true
                    // keeps the navigation inside the app instead of handing it to another
                    // handler.
                    webView.loadUrl(url);
                    return true;
                }
            });
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public WebProgressBinding2 inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return WebProgressBinding2.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initWebView();
    }
}
