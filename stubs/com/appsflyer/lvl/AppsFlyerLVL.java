/* Stand-in for AppsFlyer's licence-verification module (not served here), which the AppsFlyer SDK calls at init.
 * There is no licence server here: every check is refused. */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

  public interface resultListener {
    void onLvlResult(String signedData, String signature);

    void onLvlFailure(Exception e);
  }

  private AppsFlyerLVL() {
  }

  public static void checkLicense(long nonce, Context context, resultListener listener) {
    listener.onLvlFailure(new Exception("licence check refused: no licence server"));
  }
}
