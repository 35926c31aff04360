/*
 * Callbacks reporting that a Context or an Activity is ready.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

public interface ContextCallbacks {
    void onContextReady(Context ctx);
    void onActivityReady(Activity act);
}
