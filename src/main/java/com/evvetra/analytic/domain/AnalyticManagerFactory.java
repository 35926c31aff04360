/*
 * Builds AnalyticManager objects for Dagger injection. get() pulls a context, a
 * DocumentDataSource, a DocumentPageRepository, an AnalyticApi and a CoroutineScope from five
 * providers and builds the manager through newInstance. It then has AnalyticManagerInjector set
 * the IxlaRexRepository from the sixth provider before returning the manager. Each get() call asks
 * every provider again.
 */
package com.evvetra.analytic.domain;

import dagger.internal.Factory;

import api.AnalyticApi;

import app.analytics2.DocumentDataSource;

import app.analytics2.DocumentPageRepository;

import javax.inject.Provider;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.evvetra.analytic.IxlaRexRepository;

public final class AnalyticManagerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider storageProvider;

  private final Provider apiProvider;

  private final Provider coroutineScopeProvider;

  private final Provider listenerProvider;

  public AnalyticManagerFactory(Provider contextProvider, Provider preferencesProvider,
      Provider storageProvider, Provider apiProvider, Provider coroutineScopeProvider,
      Provider listenerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AnalyticManager get() {
    // The providers are raw, so these casts go unchecked at compile time, and a provider yielding
    // the wrong type throws ClassCastException here.
    AnalyticManager instance = newInstance((Context) this.contextProvider.get(), (DocumentDataSource) this.preferencesProvider.get(), (DocumentPageRepository) this.storageProvider.get(), (AnalyticApi) this.apiProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    // The listener is assigned only after construction, so the constructor runs before
    // ixlaRexAnalytic is set by this injector.
    AnalyticManagerInjector.injectListener(instance, (IxlaRexRepository) this.listenerProvider.get());
    return instance;
  }

  public static AnalyticManagerFactory create(Provider contextProvider,
      Provider preferencesProvider, Provider storageProvider, Provider apiProvider,
      Provider coroutineScopeProvider, Provider listenerProvider) {
    return new AnalyticManagerFactory(contextProvider, preferencesProvider, storageProvider, apiProvider, coroutineScopeProvider, listenerProvider);
  }

  /**
   * newInstance does not inject the listener, so a caller using it directly must set that listener
   * itself.
   */
  public static AnalyticManager newInstance(Context context,
      DocumentDataSource preferences, DocumentPageRepository storage, AnalyticApi api,
      CoroutineScope coroutineScope) {
    return new AnalyticManager(context, preferences, storage, api, coroutineScope);
  }
}
