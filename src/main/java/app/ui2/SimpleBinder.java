/*
 * Sets only the ViewModelFactory field of a BaseViewBindingFragment.
 */
package app.ui2;

public abstract class SimpleBinder {
    public static void setPresenter(BaseViewBindingFragment homeFragment, ViewModelFactory presenter) {
        homeFragment.viewModelFactory = presenter;
    }
}
