package com.evvetra.crowdfund.view.help.help;

import Dd.d_2;

import Ud.a_2;

import app.contactus.usecase.ContactUsUseCase;

import app.config.url.UrlSelector;

import android.content.Context;

/**
 * Builds a HelpViewModel from three providers resolved on every get(), so each call yields a new
 * view model.
 */
public final class HelpFactory implements d_2 {
    private final a_2 contextProvider;

    private final a_2 repositoryProvider;

    private final a_2 analyticsProvider;

    public HelpFactory(a_2 contextProvider, a_2 repositoryProvider,
                       a_2 analyticsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HelpFactory create(a_2 contextProvider,
                                     a_2 repositoryProvider,
                                     a_2 analyticsProvider) {
        return new HelpFactory(contextProvider, repositoryProvider, analyticsProvider);
    }

    /**
     * The parameter names do not match the types; arguments go to HelpViewModel by position as
     * context, use case, URL selector.
     */
    public static HelpViewModel newInstance(Context context, ContactUsUseCase repository,
                                            UrlSelector analytics) {
        return new HelpViewModel(context, repository, analytics);
    }

    @Override
    public HelpViewModel get() {
        // Each provider must supply the type it is cast to, or this throws ClassCastException.
        return newInstance(
                (Context) contextProvider.get(),
                (ContactUsUseCase) repositoryProvider.get(),
                (UrlSelector) analyticsProvider.get());
    }
}
