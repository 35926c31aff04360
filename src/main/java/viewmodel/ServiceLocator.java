package viewmodel;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/**
 * Static access to the entries loaded once from {@link LocatorFactory}.
 */
public abstract class ServiceLocator {

    /**
     * Built once when the class is first loaded, from the entries the factory creates.
     */
    private static final Quirks locator = new Quirks(LocatorFactory.create());

    /**
     * Looks up the entry registered for the given class type.
     */
    public static Quirk get(Class type) {
        return locator.get(type);
    }
}
