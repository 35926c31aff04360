/*
 * Field setters for BaseActivity, mirroring ComponentBinder's: setNavigator stores the analytics
 * manager and setController the ViewModelFactory, alongside the activity callbacks.
 */
package app.ui2;

import analytics.CoreAnalyticManager;

public abstract class ServiceBinder {
    public static void setNavigator(BaseActivity activity, CoreAnalyticManager coreRouter){
        activity.coreAnalyticManager = coreRouter;
    }

    public static void setActivityCallbacks(BaseActivity activity, ActivityCallbacks activityCallbacks) {
        activity.route = activityCallbacks;
    }

    public static void setController(BaseActivity activity, ViewModelFactory controller) {
        activity.viewModelFactory = controller;
    }
}
