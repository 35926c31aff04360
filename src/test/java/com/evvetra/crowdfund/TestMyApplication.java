package com.evvetra.crowdfund;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric. Robolectric creates no content provider before Application.onCreate, so this does
 * first what FirebaseInitProvider and FacebookInitProvider do on a device, then starts the app.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
