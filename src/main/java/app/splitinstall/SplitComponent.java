package app.splitinstall;

/**
 * Gives access to the split-install manager.
 */
public interface SplitComponent {
    SplitInstallManager getSplitInstallDelegate();
}
