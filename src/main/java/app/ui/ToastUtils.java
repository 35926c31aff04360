/*
 * Shows long toasts from the application context, posted onto the current activity's UI thread.
 */
package app.ui;

import android.widget.Toast;

import com.evvetra.crowdfund.MyApplication;

public abstract class ToastUtils {
    private static void showToast(String message) {
        Toast.makeText(MyApplication.getInstance(),message,Toast.LENGTH_LONG).show();
    }
    public static void showToastOnUiThread(String message) {
        // Any exception while getting the activity or posting is swallowed, and then no toast
        // appears.
        try {
            MyApplication.getInstance().getCurrentActivity().runOnUiThread(() -> {
                showToast(message);
            });
        }catch(Exception e) {

        }
    }
}
