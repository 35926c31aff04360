/*
 * Static setters that assign a BaseFragment's analytics manager, fragment callbacks and
 * ViewModelFactory fields directly; FragmentCallbackBinder writes the same route and
 * viewModelFactory fields.
 */
package app.ui2;

import analytics.CoreAnalyticManager;

public abstract class PresenterBinder {
    public static void setRouter(BaseFragment baseFragment, CoreAnalyticManager coreRouter){
        baseFragment.coreAnalyticManager = coreRouter;
    }

    public static void setFragmentCallbacks(BaseFragment fragmentBase, FragmentCallbacks fragmentCallbacks) {
        fragmentBase.route = fragmentCallbacks;
    }

    public static void setPresenter(BaseFragment fragmentBase, ViewModelFactory viewModelFactory) {
        fragmentBase.viewModelFactory = viewModelFactory;
    }
}
