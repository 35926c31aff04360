/*
 * Builds the split install component: setSplitInstallComponent stores the required
 * LenderMenuRouter and build turns it into a SplitInstallComponent.
 */
package app.splitinstall;

public final class ComponentBuilder {
    private LenderMenuRouter splitInstallComponent;

    ComponentBuilder(ConstructionMarker constructionMarker) {
    }

    public final ComponentBuilder setSplitInstallComponent(LenderMenuRouter lenderMenuRouter) {
        this.splitInstallComponent = lenderMenuRouter;
        return this;
    }

    public final SplitComponent build() {
        if (this.splitInstallComponent != null) {
            return new SplitInstallComponent(this.splitInstallComponent, null);
        }
        // Calling build before the router is set throws IllegalStateException naming the
        // LenderMenuRouter class.
        throw new IllegalStateException(LenderMenuRouter.class.getCanonicalName() + " must be set");
    }
}
