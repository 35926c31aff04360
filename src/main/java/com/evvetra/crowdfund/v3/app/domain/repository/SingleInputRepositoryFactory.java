package com.evvetra.crowdfund.v3.app.domain.repository;

import Dd.d_2;

import Ud.a_2;

import app.storage.NetworkStore;

/**
 * Builds a new UrlRepository on every get() call; nothing here caches the result, so any sharing
 * must come from the provider or the caller.
 */
public final class SingleInputRepositoryFactory implements d_2<UrlRepository> {
  private final a_2<NetworkStore> provider1;

  public SingleInputRepositoryFactory(a_2<NetworkStore> provider1) {
    this.provider1 = provider1;
  }

  public static SingleInputRepositoryFactory create(a_2<NetworkStore> provider1) {
    return new SingleInputRepositoryFactory(provider1);
  }

  /**
   * Static path that skips the provider, so callers holding a NetworkStore can build the
   * repository directly.
   */
  public static UrlRepository newInstance(NetworkStore networkStore) {
    return new UrlRepository(networkStore);
  }

  @Override
  public UrlRepository get() {
    return newInstance(provider1.get());
  }
}
