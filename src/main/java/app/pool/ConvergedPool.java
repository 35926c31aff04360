package app.pool;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResults;
import androidx.camera.core.ImageProxy;

import app.camera.CameraCaptureResult;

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
  private boolean isConverged(CameraCaptureResult cameraCaptureResult) {
    androidx.camera.core.impl.CameraCaptureResult captureData = CameraCaptureResults.a(cameraCaptureResult);
    // Either focus state counts as focused.
    if (captureData.h() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && captureData.h() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) {
      return false;
    } else if (captureData.f() != CameraCaptureMetaData.AeState.CONVERGED) {
      return false;
    } else {
      return captureData.d() == CameraCaptureMetaData.AwbState.CONVERGED;
    }
  }

  /**
   * Only converged images are kept in the pool; the rest go straight to the listener.
   */
  public void recycle(ImageProxy image) {
    if (isConverged(image.B0())) {
      super.release(image);
    } else {
      // Unlike release, this path calls the listener without a null check.
      listener.onEvicted(image);
    }
  }
}
