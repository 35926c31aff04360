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
 * The app's server setting points at {@link LocalServer}, on this machine. Retrofit hands the results of enqueued
 * calls to the main thread only when it finds Android's VM name, which it reads once: it reads it here as on a device.
 * Crashlytics ends the process on an uncaught exception when no default handler comes before it; the JVM's own
 * behaviour (print it) comes first here, so a crash on a background thread is printed and its test fails on what did
 * not happen, instead of the run ending. The device's Android Keystore, which Robolectric lacks, is
 * {@link AndroidKeyStoreProvider}, kept in memory.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).declareComponentUnbindable(new ComponentName(this, SessionLifecycleService.class));
        LocalServer.pointAppAt(this);
        AndroidKeyStoreProvider.install();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        super.onCreate();
    }
}
