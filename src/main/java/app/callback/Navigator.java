/*
 * Navigates to an activity class with arguments and returns a Navigator.
 */
package app.callback;

import app.navigation.NavigationArgs;

public interface Navigator {
    Navigator navigate(Class<?> gotoActivity, NavigationArgs navigationArgs);
}
