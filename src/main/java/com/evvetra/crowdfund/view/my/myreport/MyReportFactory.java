/*
 * Dagger factory for MyReportViewModel: create wraps a provider of UrlSelector, and each get()
 * asks that provider for a selector, casts it, and passes it to newInstance, which constructs a
 * new view model every time.
 */
package com.evvetra.crowdfund.view.my.myreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.config.url.UrlSelector;

public final class MyReportFactory implements Factory {
    private final Provider provider;

    public MyReportFactory(Provider urlSelectorProvider) {
        this.provider = urlSelectorProvider;
    }

    public static MyReportFactory create(Provider urlSelectorProvider) {
        return new MyReportFactory(urlSelectorProvider);
    }

    public static MyReportViewModel newInstance(UrlSelector urlSelector) {
        return new MyReportViewModel(urlSelector);
    }

    @Override
    public MyReportViewModel get() {
        return newInstance((UrlSelector)provider.get());
    }
}
