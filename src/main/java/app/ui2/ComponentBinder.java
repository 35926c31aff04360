/*
 * Static setters that write an analytics manager, activity callbacks and a ViewModelFactory
 * straight into a BindingActivity's fields, for injection code to call.
 */
package app.ui2;

import analytics.CoreAnalyticManager;

public abstract class ComponentBinder {
    public static void setRouter(BindingActivity activity, CoreAnalyticManager coreRouter){
        activity.coreAnalyticManager = coreRouter;
    }

    public static void setActivityCallbacks(BindingActivity activity, ActivityCallbacks activityCallbacks) {
        activity.route = activityCallbacks;
    }

    public static void setPresenter(BindingActivity activity, ViewModelFactory presenter) {
        activity.viewModelFactory = presenter;
    }
}
