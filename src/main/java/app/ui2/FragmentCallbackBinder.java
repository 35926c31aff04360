package app.ui2;

/**
 * Static setters that fill the injected fields of a BaseFragment.
 */
public abstract class FragmentCallbackBinder {
    public static void setFragmentCallbacks(BaseFragment viewBindingFragment, FragmentCallbacks fragmentCallbacks) {
        viewBindingFragment.route = fragmentCallbacks;
    }

    public static void setListener(BaseFragment owner, ViewModelFactory factory) {
        owner.viewModelFactory = factory;
    }
}
