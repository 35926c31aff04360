/*
 * Creates UrlRepository objects from a NetworkStore for Dagger. get(), declared last, resolves
 * provider1 once per call and delegates to the static newInstance, which calls the constructor.
 */
package com.evvetra.crowdfund.v3.app.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.storage.NetworkStore;

public final class SingleInputRepositoryFactory implements Factory<UrlRepository> {
  private final Provider<NetworkStore> provider1;

  public SingleInputRepositoryFactory(Provider<NetworkStore> provider1) {
    this.provider1 = provider1;
  }

  public static SingleInputRepositoryFactory create(Provider<NetworkStore> provider1) {
    return new SingleInputRepositoryFactory(provider1);
  }

  public static UrlRepository newInstance(NetworkStore networkStore) {
    return new UrlRepository(networkStore);
  }

  @Override
  public UrlRepository get() {
    return newInstance(provider1.get());
  }
}
