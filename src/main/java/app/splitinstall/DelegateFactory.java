/*
 * Supplier that wraps its three suppliers in Lazy holders and builds a new CompositeDelegate from
 * them on each get. The supplier stored as manager is passed last, where CompositeDelegate uses it
 * as the check that picks between the other two.
 */
package app.splitinstall;

import app.inject.Lazy;
import app.inject.Supplier;
import app.inject.Suppliers;

public final class DelegateFactory implements Supplier {
    private final Supplier delegate;
    private final Supplier factory;
    private final Supplier manager;

    public DelegateFactory(Supplier delegate, Supplier factory, Supplier manager) {
        this.delegate = delegate;
        this.factory = factory;
        this.manager = manager;
    }

    @Override // app.inject.Supplier
    public final Object get() {
        Lazy delegate = Suppliers.lazy(this.delegate);
        Lazy factory = Suppliers.lazy(this.factory);
        Lazy manager = Suppliers.lazy(this.manager);
        return new CompositeDelegate(delegate, factory, manager);
    }
}
