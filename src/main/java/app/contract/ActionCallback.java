package app.contract;

import callback.Callback;

/**
 * A listener is set first; run() then performs the action.
 */
public interface ActionCallback {
    void setListener(Callback listener);

    void run();
}
