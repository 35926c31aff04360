/*
 * Dagger factory that builds a HelpViewModel from three providers. get() reads each provider once
 * per call and casts its result to the constructor's parameter types in the order Context,
 * ContactUsUseCase, UrlSelector, so a provider bound to the wrong type fails with a
 * ClassCastException at that point. Each get() returns a new view model, while newInstance builds
 * one from values already in hand.
 */
package com.evvetra.crowdfund.view.help.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.contactus.usecase.ContactUsUseCase;

import app.config.url.UrlSelector;

import android.content.Context;

public final class HelpFactory implements Factory {
    private final Provider contextProvider;

    private final Provider repositoryProvider;

    private final Provider analyticsProvider;

    public HelpFactory(Provider contextProvider, Provider repositoryProvider,
                       Provider analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HelpFactory create(Provider contextProvider,
                                     Provider repositoryProvider,
                                     Provider analyticsProvider) {
        return new HelpFactory(contextProvider, repositoryProvider, analyticsProvider);
    }

    public static HelpViewModel newInstance(Context context, ContactUsUseCase repository,
                                            UrlSelector analytics) {
        return new HelpViewModel(context, repository, analytics);
    }

    @Override
    public HelpViewModel get() {
        return newInstance(
                (Context) contextProvider.get(),
                (ContactUsUseCase) repositoryProvider.get(),
                (UrlSelector) analyticsProvider.get());
    }
}
