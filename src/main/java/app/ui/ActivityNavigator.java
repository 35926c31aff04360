package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.navigation.PageNavigator;

import java.io.Serializable;

import app.resources4.AttrIds;

/**
 * Centralised activity navigation with shared transitions.
 */
public abstract class ActivityNavigator {

    /**
     * The navigator is read once at class load, so MyApplication must be created before the first
     * use.
     */
    private static final PageNavigator navigator = MyApplication.getInstance().navigator;

    /**
     * Apply shared slide-in/out transition.
     */
    public static void applyTransition(Activity activity) {
        activity.overridePendingTransition(
                AttrIds.attrSlot2,
                AttrIds.attrSlot3
        );
    }

    /**
     * Navigate to target activity without any extra bundle data.
     */
    public static void startActivity(Activity current, Class target, boolean finish) {
        // Passes a null bundle straight to startPage, unlike the methods below, which skip the
        // call on null.
        navigator.startPage(current, target, null, finish);
    }

    /**
     * Navigate with a bundle; does nothing when the bundle is null.
     */
    public static void startActivityWithBundle(Activity current, Class target,
                                                boolean finish, Bundle bundle) {
        // A null bundle means no navigation at all, not navigation without extras.
        if (bundle == null) return;
        navigator.startPage(current, target, bundle, finish);
    }

    /**
     * Navigate with a serializable wrapped in a bundle; does nothing when it is null.
     */
    public static void startActivityWithData(Activity current, Class target,
                                              boolean finish, Serializable response) {
        if (response == null) return;
        Bundle extras = new Bundle();
        // The receiving page must read the extra under this exact key.
        extras.putSerializable("serializable_data", response);
        navigator.startPage(current, target, extras, finish);
    }
}
