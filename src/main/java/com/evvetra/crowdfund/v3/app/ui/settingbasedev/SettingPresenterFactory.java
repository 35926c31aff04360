/*
 * Dagger factory for SettingDevViewModel: each get() pulls a DevCloudUrlSetter from the provider
 * at that moment and passes it to the static newInstance, so every call yields a new view model.
 * newInstance can also be called directly when a setter is already in hand.
 */
package com.evvetra.crowdfund.v3.app.ui.settingbasedev;

import dagger.internal.Factory;

import app.config.url.DevCloudUrlSetter;
import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingDevViewModel> {
    private final Provider<DevCloudUrlSetter> provider;

    public SettingPresenterFactory(Provider<DevCloudUrlSetter> provider) {
        this.provider = provider;
    }

    public static SettingPresenterFactory create(Provider<DevCloudUrlSetter> provider) {
        return new SettingPresenterFactory(provider);
    }

    public static SettingDevViewModel newInstance(DevCloudUrlSetter devCloudUrlSetter) {
        return new SettingDevViewModel(devCloudUrlSetter);
    }

    @Override
    public SettingDevViewModel get() {
        return newInstance(provider.get());
    }

}
