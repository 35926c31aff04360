/*
 * Abstract base type with no members.
 */
package app.splitinstall;

public abstract class SplitInstallBase {
}
