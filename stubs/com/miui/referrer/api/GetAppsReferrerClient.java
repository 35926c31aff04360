/* Stand-in for Xiaomi's GetApps install-referrer client (not served here), which the AppsFlyer SDK calls at init.
 * This device has no GetApps store: the connection reports the service as unavailable and holds no referrer. */
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
  public static final int SERVICE_UNAVAILABLE = 1;
  public static final Companion Companion = new Companion();

  private GetAppsReferrerClient() {
  }

  public void startConnection(GetAppsReferrerStateListener listener) {
    listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  public boolean isReady() {
    return false;
  }

  public GetAppsReferrerDetails getInstallReferrer() {
    throw new IllegalStateException("GetApps referrer service unavailable");
  }

  public void endConnection() {
  }

  public static final class Companion {
    public Builder newBuilder(Context context) {
      return new Builder();
    }
  }

  public static final class Builder {
    public GetAppsReferrerClient build() {
      return new GetAppsReferrerClient();
    }
  }
}
