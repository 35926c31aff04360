/*
 * Callbacks for install outcomes: failure with an int code, successful installation, or pending.
 */
package app.splitinstall;

public interface StateListener {
    void onFailed(int i);

    void onInstalled();

    void onPending();
}
