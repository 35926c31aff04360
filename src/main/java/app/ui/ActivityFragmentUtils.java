/*
 * Static helpers for an Activity. They set the enter and exit animations of a pending transition,
 * dismiss the soft keyboard, and put a fragment into a container with an optional back-stack
 * entry.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class ActivityFragmentUtils {

    public static void applyTransitionAnimation(Activity activity) {
        // For this to affect a transition, call it right after startActivity or finish. The first
        // id is the enter animation and the second is the exit animation.
        activity.overridePendingTransition(app.resources4.AttrIds.attrSlot2, app.resources4.AttrIds.attrSlot3);
    }


    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void addFragmentWithArguments(FragmentManager fragmentManager, Fragment fragment, int mainFrame, Bundle arguments, boolean addToBackStack) {
        fragment.setArguments(arguments);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragments already in the mainFrame container before it adds this
        // one.
        fragmentTransaction.replace(mainFrame, fragment);
        // A null name is allowed here; pressing Back pops this transaction and brings back the
        // previous fragment.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        // commit runs asynchronously on the main thread and throws IllegalStateException if the
        // activity has already saved its state.
        fragmentTransaction.commit();
    }

    /**
     * Works like addFragmentWithArguments but leaves the fragment's arguments untouched.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int mainFrame, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(mainFrame, fragment);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
