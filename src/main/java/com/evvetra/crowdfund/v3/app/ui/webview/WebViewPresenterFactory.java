package com.evvetra.crowdfund.v3.app.ui.webview;

import dagger.internal.Factory;

import app.config.url.UrlSelector;
import javax.inject.Provider;

/**
 * Dagger-style factory for WebViewModel; each get() builds a new presenter, pulling a
 * UrlSelector from the provider at that moment.
 */
public final class WebViewPresenterFactory implements Factory<WebViewModel> {
    private final Provider<UrlSelector> provider;

    public WebViewPresenterFactory(Provider<UrlSelector> provider) {
        this.provider = provider;
    }

    public static WebViewPresenterFactory create(Provider<UrlSelector> provider) {
        return new WebViewPresenterFactory(provider);
    }

    /**
     * Static entry so callers can build the presenter with an already resolved UrlSelector,
     * skipping the provider.
     */
    public static WebViewModel newInstance(UrlSelector urlSelector) {
        return new WebViewModel(urlSelector);
    }

    @Override
    public WebViewModel get() {
        return newInstance(provider.get());
    }

}
