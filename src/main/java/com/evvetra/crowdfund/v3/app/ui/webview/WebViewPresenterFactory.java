package com.evvetra.crowdfund.v3.app.ui.webview;

import dagger.internal.Factory;

import app.config.url.UrlSelector;
import javax.inject.Provider;

/**
 * Dagger-style factory for WebViewPresenter; each get() builds a new presenter, pulling a
 * UrlSelector from the provider at that moment.
 */
public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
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
    public static WebViewPresenter newInstance(UrlSelector urlSelector) {
        return new WebViewPresenter(urlSelector);
    }

    @Override
    public WebViewPresenter get() {
        return newInstance(provider.get());
    }

}
