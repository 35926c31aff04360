package app.camera;

import androidx.camera.core.impl.k0_2;

/**
 * Provides a {@link k0_2}.
 */
public interface CameraConfigProvider {

    /**
     * Returns the {@link k0_2}.
     *
     * @return the provided {@link k0_2}
     */
    k0_2 getConfig();
}
