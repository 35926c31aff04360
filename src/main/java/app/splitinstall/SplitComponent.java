/*
 * Component contract that exposes the wired SplitInstallManager.
 */
package app.splitinstall;

import com.google.android.play.core.splitinstall.SplitInstallManager;

public interface SplitComponent {
    SplitInstallManager getSplitInstallDelegate();
}
