/*
 * Hooks for fragment attach and create stages, each with a pre-stage variant, and for view
 * creation.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
    void onFragmentPreAttached(Fragment fragment);
    void onFragmentAttached(Fragment fragment);
    void onFragmentPreCreated(Fragment fragment);
    void onFragmentCreated(Fragment fragment);
    void onFragmentViewCreated(Fragment fragment);
}
