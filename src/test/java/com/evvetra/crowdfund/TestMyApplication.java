package com.evvetra.crowdfund;

import android.content.ComponentName;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.SessionLifecycleService;
import org.robolectric.Shadows;

/**
 * The app under Robolectric. Robolectric creates no content provider before Application.onCreate, so this does
 * first what FirebaseInitProvider and FacebookInitProvider do on a device, then starts the app. Robolectric binds
 * services with a null binder, which Firebase Sessions' client would send to: its service is declared unbindable.
 * The app's server setting points at {@link LocalServer}, on this machine.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, SessionLifecycleService.class));
        LocalServer.pointAppAt(this);
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
