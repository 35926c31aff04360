/*
 * Callbacks for activity lifecycle stages, and for a dialog being shown or returning a result
 * identified by its dialog name.
 */
package app.ui2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityCallbacks {
    void onActivityPreCreated(Activity activity);
    void onDialogResult(AppCompatActivity dialog,String dialogName,String result);
    void onActivityStarted(Activity activity);
    void onDialogShown(AppCompatActivity dialog);
    void onActivityResumed(Activity activity);
    void onActivityDestroyed(Activity activity);
}
