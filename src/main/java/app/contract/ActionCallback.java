/*
 * Pairs a no-argument run action with a listener that receives a String.
 */
package app.contract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActionCallback {
    void setListener(Function1<? super String, Unit> listener);

    void run();
}
