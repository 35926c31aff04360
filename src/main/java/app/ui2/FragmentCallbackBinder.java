package app.ui2;

/**
 * Static setters that fill the injected fields of a ViewBindingFragment.
 */
public abstract class FragmentCallbackBinder {
    public static void setFragmentCallbacks(ViewBindingFragment viewBindingFragment, FragmentCallbacks fragmentCallbacks) {
        viewBindingFragment.route = fragmentCallbacks;
    }

    public static void setListener(ViewBindingFragment owner, ViewModelFactory factory) {
        owner.viewModelFactory = factory;
    }
}
