/*
 * Dagger factory that holds two providers and turns them into a new InboxLenderRepository on each
 * get(); newInstance runs the same construction without any providers.
 */
package com.evvetra.lender.domain.repository;

import javax.inject.Provider;
import api.TransactionApi;
import app.coroutines.DispatcherProvider;
import dagger.internal.Factory;

/**
 * Dagger factory for InboxLenderRepository, where dispatcherProviderProvider holds the DispatcherProvider.
 */
public final class BankAccountRepositoryFactory implements Factory<InboxLenderRepository> {
    /**
     * Raw, unparameterized provider; its value is checked only by the TransactionApi cast in
     * get().
     */
    private final Provider apiProvider;
    private final Provider dispatcherProviderProvider;

    public BankAccountRepositoryFactory(Provider apiProvider, Provider dispatcherProviderProvider) {
        this.apiProvider = apiProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    /**
     * Only forwards to the constructor, giving generated component code a static entry point with
     * the same argument order.
     */
    public static BankAccountRepositoryFactory create(Provider apiProvider, Provider dispatcherProviderProvider) {
        return new BankAccountRepositoryFactory(apiProvider, dispatcherProviderProvider);
    }

    /**
     * Takes ready instances instead of providers and passes them to the InboxLenderRepository
     * constructor in the same order: the api first, then the dispatcher provider.
     */
    public static InboxLenderRepository newInstance(TransactionApi transactionApi, DispatcherProvider dispatcherProvider) {
        return new InboxLenderRepository(transactionApi, dispatcherProvider);
    }

    @Override
    public InboxLenderRepository get() {
        // dispatcherProviderProvider has to give a DispatcherProvider, or the cast throws at runtime.
        return newInstance((TransactionApi) this.apiProvider.get(), (DispatcherProvider) this.dispatcherProviderProvider.get());
    }
}
