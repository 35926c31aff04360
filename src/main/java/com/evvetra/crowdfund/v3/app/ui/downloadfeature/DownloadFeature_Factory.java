/*
 * Builds a DownloadFeatureViewModel with no dependencies; create returns one shared factory held
 * in a nested holder class.
 */
package com.evvetra.crowdfund.v3.app.ui.downloadfeature;

import dagger.internal.Factory;

public final class DownloadFeature_Factory implements Factory<DownloadFeatureViewModel> {
  @Override
  public DownloadFeatureViewModel get() {
    return newInstance();
  }

  public static DownloadFeature_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DownloadFeatureViewModel newInstance() {
    return new DownloadFeatureViewModel();
  }

  /**
   * The JVM initialises the holder on first access, so the shared factory is created lazily and
   * only once.
   */
  private abstract static class InstanceHolder {
    private static final DownloadFeature_Factory INSTANCE = new DownloadFeature_Factory();

    static DownloadFeature_Factory getInstance() {
      return INSTANCE;
    }
  }
}
