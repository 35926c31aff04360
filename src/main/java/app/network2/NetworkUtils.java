package app.network2;

import android.net.ConnectivityManager;

/**
 * Holds static network helpers only.
 */
public abstract class NetworkUtils {

  /**
   * Returns true if the active network is metered.
   */
  public static boolean isMeteredNetwork(ConnectivityManager mConnectivityManager) {
    // Checks the currently active network only.
    return mConnectivityManager.isActiveNetworkMetered();
  }
}
