package viewmodel;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

import java.util.List;

/**
 * Creates the entries {@link ServiceLocator} serves: the camera library's device quirks that apply to this device.
 */
final class LocatorFactory {

    static List<Quirk> create() {
        return DeviceQuirks.getAll().getAll(Quirk.class);
    }
}
