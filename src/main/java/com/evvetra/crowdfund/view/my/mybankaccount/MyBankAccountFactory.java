/*
 * Dagger factory for MyBankAccountViewModel: each get() takes an AllowUpdateUserDataUseCase from
 * the stored provider, casts it, and hands it to newInstance, which calls the constructor. Every
 * get() therefore yields a new view model.
 */
package com.evvetra.crowdfund.view.my.mybankaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.AllowUpdateUserDataUseCase;

public final class MyBankAccountFactory implements Factory {
    private final Provider provider;

    public MyBankAccountFactory(Provider provider) {
        this.provider = provider;
    }

    public static MyBankAccountFactory create(Provider provider) {
        return new MyBankAccountFactory(provider);
    }

    public static MyBankAccountViewModel newInstance(AllowUpdateUserDataUseCase allowUpdateUserDataUseCase) {
        return new MyBankAccountViewModel(allowUpdateUserDataUseCase);
    }

    @Override
    public MyBankAccountViewModel get() {
        // The provider is raw, so a provider that returns another type fails here with
        // ClassCastException.
        return newInstance((AllowUpdateUserDataUseCase)provider.get());
    }
}
