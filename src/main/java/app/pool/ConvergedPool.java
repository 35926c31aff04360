package app.pool;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.ImageProxy;

import androidx.camera.core.ImageInfo;

/**
 * Object pool that keeps only ImageProxy images whose capture has converged focus, exposure and
 * white balance; other images are passed straight to the listener.
 */
public final class ConvergedPool extends ObjectPool {
  public ConvergedPool(int maxSize, ItemListener listener) {
    super(maxSize, listener);
  }

  /**
   * Converged means focus locked or passively focused, exposure converged and white balance
   * converged.
   */
  private boolean isConverged(ImageInfo cameraCaptureResult) {
    androidx.camera.core.impl.CameraCaptureResult captureData = CameraCaptureResults.retrieveCameraCaptureResult(cameraCaptureResult);
    // Either focus state counts as focused.
    if (captureData.getAfState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && captureData.getAfState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) {
      return false;
    } else if (captureData.getAeState() != CameraCaptureMetaData.AeState.CONVERGED) {
      return false;
    } else {
      return captureData.getAwbState() == CameraCaptureMetaData.AwbState.CONVERGED;
    }
  }

  /**
   * Only converged images are kept in the pool; the rest go straight to the listener.
   */
  public void recycle(ImageProxy image) {
    if (isConverged(image.getImageInfo())) {
      super.release(image);
    } else {
      // Unlike release, this path calls the listener without a null check.
      listener.onEvicted(image);
    }
  }
}
