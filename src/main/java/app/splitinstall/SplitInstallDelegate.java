/*
 * Contract for installing a list of items while reporting progress through a StateListener.
 */
package app.splitinstall;

import java.util.List;

public interface SplitInstallDelegate {
    void install(List<String> list, StateListener stateListener);
}
