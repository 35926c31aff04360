/* Stand-in for Xiaomi's GetApps install-referrer client (not served here), which the AppsFlyer SDK calls at init. */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
