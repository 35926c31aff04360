/*
 * Joins the API base URL with path strings read from Firebase Remote Config under two keys. Both
 * values are fixed at construction, so config fetched later needs a new instance.
 */
package app.resources4;

import config.AppEnvironment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class TermsUrls {

    public final String autoLendingTermsUrl;
    public final String bcaTermsUrl;

    public TermsUrls() {
        autoLendingTermsUrl = AppEnvironment.instance.getBaseUrl() + FirebaseRemoteConfig.getInstance().getString("auto_lending_tc");
        bcaTermsUrl = AppEnvironment.instance.getBaseUrl() + FirebaseRemoteConfig.getInstance().getString("bca_terms_condition");
    }
}
