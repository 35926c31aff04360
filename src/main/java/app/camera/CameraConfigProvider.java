package app.camera;

import androidx.camera.core.impl.Config;

/**
 * Provides a {@link Config}.
 */
public interface CameraConfigProvider {

    /**
     * Returns the {@link Config}.
     *
     * @return the provided {@link Config}
     */
    Config getConfig();
}
