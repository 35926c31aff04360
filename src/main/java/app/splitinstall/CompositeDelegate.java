/*
 * SplitInstallManager that forwards each call to one of two lazily obtained managers. The choice
 * is made again on every call by selectDelegate: a non-null value from preferredCheck routes to
 * the manager from factory, and null routes to the one from delegate. No state is kept between
 * calls besides the three Lazy holders, so results from different calls come from the same manager
 * only while the check keeps giving the same null or non-null answer.
 */
package app.splitinstall;

import androidx.activity.result.ActivityResultLauncher;

import app.inject.Lazy;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.List;
import java.util.Set;

final class CompositeDelegate implements SplitInstallManager {
    private final Lazy preferredCheck;
    private final Lazy delegate;
    private final Lazy factory;

    /**
     * Argument order matters: DelegateFactory passes its manager supplier third, so that supplier
     * becomes the check that decides the routing.
     */
    CompositeDelegate(Lazy delegate, Lazy factory, Lazy preferredCheck) {
        this.delegate = delegate;
        this.factory = factory;
        this.preferredCheck = preferredCheck;
    }

    // Uses the factory-made manager when the check yields a value, else the default delegate.
    private final SplitInstallManager selectDelegate() {
        return this.preferredCheck.get() != null ? (SplitInstallManager) this.factory.get() : (SplitInstallManager) this.delegate.get();
    }

    @Override // app.splitinstall.SplitInstallManager
    public final boolean startConfirmationDialogForResult(SplitInstallSessionState state, ActivityResultLauncher resultLauncher) {
        // Every override below uses the same per-call selection before forwarding unchanged.
        return selectDelegate().startConfirmationDialogForResult(state, resultLauncher);
    }

    @Override // app.splitinstall.SplitInstallManager
    public final Task startInstall(SplitInstallRequest request) {
        return selectDelegate().startInstall(request);
    }

    @Override // app.splitinstall.SplitInstallManager
    public final Set getInstalledModules() {
        return selectDelegate().getInstalledModules();
    }

    @Override // app.splitinstall.SplitInstallManager
    public final void registerListener(SplitInstallStateUpdatedListener listener) {
        // Registering and unregistering each select separately, so a listener is removed from the
        // manager it was added to only if the check's answer has not changed in between.
        selectDelegate().registerListener(listener);
    }

    @Override // app.splitinstall.SplitInstallManager
    public final void unregisterListener(SplitInstallStateUpdatedListener listener) {
        selectDelegate().unregisterListener(listener);
    }

    @Override // app.splitinstall.SplitInstallManager
    public final Task deferredUninstall(List list) {
        return selectDelegate().deferredUninstall(list);
    }

    @Override // app.splitinstall.SplitInstallManager
    public final Set getInstalledLanguages() {
        return selectDelegate().getInstalledLanguages();
    }
}
