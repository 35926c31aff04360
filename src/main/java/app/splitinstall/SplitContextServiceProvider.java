/*
 * Supplier that creates a SplitContextService from the context of its injected supplier on every
 * get; that supplier must be a KeyboardUtils, or the cast throws ClassCastException.
 */
package app.splitinstall;

import android.content.Context;

import app.inject.Supplier;

public final class SplitContextServiceProvider implements Supplier {
    private final Supplier context;

    public SplitContextServiceProvider(Supplier context) {
        this.context = context;
    }

    @Override // app.inject.Supplier
    public final Object get() {
        Context appContext = ((KeyboardUtils) this.context).getContext();
        return new SplitContextService(appContext);
    }
}
