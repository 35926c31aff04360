package app.ui2;

import android.app.Activity;

import androidx.appcompat.app.c_2;

/**
 * Activity lifecycle hooks plus dialog shown and result events.
 */
public interface ActivityCallbacks {
    void onActivityPreCreated(Activity activity);
    void onDialogResult(c_2 dialog,String dialogName,String result);
    void onActivityStarted(Activity activity);
    void onDialogShown(c_2 dialog);
    void onActivityResumed(Activity activity);
    void onActivityDestroyed(Activity activity);
}
