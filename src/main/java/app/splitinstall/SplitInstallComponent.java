/*
 * Wires the split install object graph by hand from a LenderMenuRouter. The constructor creates
 * the suppliers in dependency order, since later ones take earlier ones as arguments, and wraps
 * all but context and helper in Suppliers.singleton. getSplitInstallDelegate asks the last
 * supplier for its value and casts it to SplitInstallManager.
 */
package app.splitinstall;

import app.inject.Supplier;
import app.inject.Suppliers;
import app.splitinstall.impl.SplitInstallManagerFactory;

final class SplitInstallComponent implements SplitComponent {
    private final Supplier appContextService;
    private final Supplier contextBoundProvider;
    private final Supplier splitContextService;
    private final SplitInstallComponent self = this;
    private final Supplier context;
    private final Supplier clientProvider;
    private final Supplier splitDelegateProvider;
    private final Supplier managerProvider;
    private final Supplier helper;
    private final Supplier managerFactory;
    private final Supplier splitInstallDelegateProvider;
    private final Supplier splitInstallComponentProvider;

    SplitInstallComponent(LenderMenuRouter component, BuilderMarker builderMarker) {
        // Used directly as a supplier; its KeyboardUtils type is what AppContextServiceProvider
        // and SplitContextServiceProvider cast to when reading the context.
        this.context = new KeyboardUtils(component);
        this.clientProvider = Suppliers.singleton(new ClientProvider(this.context));
        this.contextBoundProvider = Suppliers.singleton(new ContextBoundProvider(component));
        this.splitContextService = Suppliers.singleton(new SplitContextServiceProvider(this.context));
        this.appContextService = Suppliers.singleton(new AppContextServiceProvider(this.context));
        this.splitDelegateProvider = Suppliers.singleton(new SplitDelegateProvider(this.clientProvider, this.contextBoundProvider, this.splitContextService, this.appContextService));
        this.managerProvider = Suppliers.singleton(new ManagerProvider(this.context));
        // The helper, unlike its neighbours, is not wrapped in Suppliers.singleton.
        this.helper = new SplitInstallHelper(this.managerProvider);
        this.managerFactory = Suppliers.singleton(new SplitInstallManagerFactory(this.context, this.managerProvider, this.splitContextService, this.helper));
        // managerProvider goes in third, so its value decides whether the resulting
        // CompositeDelegate routes to managerFactory's manager or to splitDelegateProvider's.
        this.splitInstallDelegateProvider = Suppliers.singleton(new DelegateFactory(this.splitDelegateProvider, this.managerFactory, this.managerProvider));
        this.splitInstallComponentProvider = Suppliers.singleton(new SplitInstallComponentFactory(component, this.splitInstallDelegateProvider));
    }

    @Override // app.splitinstall.SplitComponent
    public final SplitInstallManager getSplitInstallDelegate() {
        return (SplitInstallManager) this.splitInstallComponentProvider.get();
    }
}
