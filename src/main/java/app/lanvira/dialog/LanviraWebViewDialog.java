/*
 * Full-screen web dialog: setupWebView reads PAGE and ACTIVITY from the arguments, loads the URL
 * from a remote-config JSON entry, and inspects every navigation. A navigation starting with the
 * configured redirect URI yields a value, extracted by suffix or by query parameter depending on
 * the config's V1 flag, which notifyResult hands to the first host able to take it before the
 * dialog is dismissed. The close image dismisses without a result.
 */
package app.lanvira.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.identity.LanviraWebview;

import app.config.IdTypeCodeCatalog;

import app.ui.binding.WebPageBinding2;

import app.ui2.BaseViewBindingFragment;

import com.evvetra.analytic.AnalyticType;
import com.evvetra.analytic.domain.entity.Event;
import com.evvetra.analytic.domain.entity.Properties;
import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v3.app.api.flagfeature.response.LanviraWebviewResponse;
import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Arrays;

/*
Dialog that opens the Lanvira web page and hands the value taken from its redirect URL back to the host.
 */
public class LanviraWebViewDialog extends BaseViewBindingFragment<WebPageBinding2> {

    private int page;
    private String activityName;

    private Bundle args;

    /**
     * Non-matching URLs are ignored, and a matching URL without the key leaves the dialog open;
     * e.g. a redirect ending in ?key=abc with queryParamKey key yields abc.
     */
    private void handleQueryRedirect(String url, String redirectUri, String queryParamKey) {
        if (!url.startsWith(redirectUri)) return;
        String result = Uri.parse(url).getQueryParameter(queryParamKey);
        if (result != null) {
            notifyResult(result);
            getDialog().dismiss();
        }
    }

    /**
     * Reads the JSON string stored under the Lanvira URL remote-config key, parses it with Gson
     * and converts it to the config holding URL, redirect URI, query key and V1 flag.
     */
    private LanviraWebview loadLanviraConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String json = remoteConfig.getString(IdTypeCodeCatalog.RemoteConfigKeys.instance.getLanviraUrlRemoteConfig());
        LanviraWebviewResponse response = new Gson().fromJson(json, LanviraWebviewResponse.class);
        return response.toLanviraWebviewConfig();
    }

    private void handleSuffixRedirect(String url, String redirectUri) {
        // Splits the whole URL on = and takes the last piece, so ...?a=1&sig=xyz gives xyz and a
        // URL without = gives itself; a matching URL always dismisses the dialog.
        String[] items = url.split("=");
        if (!url.startsWith(redirectUri)) return;
        notifyResult(items[items.length - 1]);
        getDialog().dismiss();
    }

    private void bindCloseButton() {
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    private void setupWebView() {
        args = getArguments();
        if (args != null) {
            page = args.getInt("PAGE");
            activityName = args.getString("ACTIVITY");
        }

        // Shown until the first onPageFinished hides it.
        getBinding().progressBar.setVisibility(View.VISIBLE);

        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);

        LanviraWebview lanviraWebview = loadLanviraConfig();
        getBinding().webView.loadUrl(lanviraWebview.getUrl());
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // An exception while hiding the bar is printed and swallowed so page loading
                // carries on.
                try {
                    getBinding().progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Logs only the part before the first ? or #, e.g. page?token=1#x is logged as
                // page, keeping query values out of the event.
                MyApplication.getInstance()
                        .analyticManager
                        .trackEventWithProperties(
                                Event.LOG,
                                Arrays.asList(
                                        new Properties.Value(
                                                "LoginDigitalSignatureDialog java url: " + url.split("[?#]", 2)[0]
                                        )
                                ),
                                Arrays.asList(AnalyticType.CLEVERTAP)
                        );
                // The V1 flag from the remote config picks suffix extraction over query-parameter
                // extraction.
                if(lanviraWebview.getUsingV1Api())
                    handleSuffixRedirect(url, lanviraWebview.getRedirectUri());
                else
                    handleQueryRedirect(url, lanviraWebview.getRedirectUri(), lanviraWebview.getQueryParamKey());
                // Every navigation, including a redirect that produced a result, is loaded here
                // and true is returned, so the WebView does not load it a second time itself.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void notifyResult(String result) {
        // Delivery order is parent fragment, then host activity, then for page 101 with ACTIVITY
        // INDIVIDUAL_DIGITAL_SIGNATURE a direct cast to IndividualActivity; only the first match
        // receives the result.
        if (getParentFragment() != null && getParentFragment() instanceof LanviraWebViewListener) {
            ((LanviraWebViewListener) getParentFragment()).deliverResult(result);
        } else if (getActivity() != null && getActivity() instanceof LanviraWebViewListener) {
            ((LanviraWebViewListener) getActivity()).deliverResult(result);
        } else if (page == 101 && activityName.equals("INDIVIDUAL_DIGITAL_SIGNATURE")) {
            ((IndividualActivity) getActivity()).setSignatureName(result);
        }
    }

    @Override
    public void setupViews() {
        /*no-op*/
    }

    @Override
    public WebPageBinding2 createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return WebPageBinding2.inflate(layoutInflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The feature request must come before super creates the content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart so the shown window fills the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read inside setupWebView before any navigation can reach notifyResult,
        // which depends on page and activityName.
        setupWebView();
        bindCloseButton();
    }

    /**
     * Implemented by a parent fragment or activity to receive the extracted redirect value.
     */
    public interface LanviraWebViewListener {
        void deliverResult(String result);
    }
}
