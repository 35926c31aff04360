/*
 * Contract for obtaining a SplitInstallDelegate.
 */
package app.splitinstall;

public interface DelegateProvider {
    SplitInstallDelegate get();
}
