/*
 * Dagger factory for GetLanguageUseCase. It constructs a new instance on every get from a UseCase,
 * an AccountSettings and a CrashlyticsLogger, each resolved from its own provider in that order.
 */
package app.factory3;

import dagger.internal.Factory;
import app.contract.AccountSettings;
import app.platform.CrashlyticsLogger;
import javax.inject.Provider;
import com.evvetra.core.domain.usecase.UseCase;

public final class UseCaseFactory implements Factory<GetLanguageUseCase> {
    private final Provider<UseCase> useCaseProvider;
    private final Provider<AccountSettings> accountSettingsProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

    public UseCaseFactory(Provider<UseCase> useCaseProvider, Provider<AccountSettings> accountSettingsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.accountSettingsProvider = accountSettingsProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    }

    public static UseCaseFactory create(Provider<UseCase> useCaseProvider, Provider<AccountSettings> accountSettingsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
        return new UseCaseFactory(useCaseProvider, accountSettingsProvider, crashlyticsLoggerProvider);
    }

    public static GetLanguageUseCase newInstance(UseCase realUseCase, AccountSettings configBridge, CrashlyticsLogger crashlytics) {
        // Calls the constructor directly and, unlike the module-backed factories, applies no null
        // check; the three arguments are passed unchanged and in the same order.
        return new GetLanguageUseCase(realUseCase, configBridge, crashlytics);
    }

    @Override
    public GetLanguageUseCase get() {
        // Each call resolves all three providers again, so only the providers decide whether
        // dependencies are shared between use case instances.
        return newInstance(this.useCaseProvider.get(), this.accountSettingsProvider.get(), this.crashlyticsLoggerProvider.get());
    }
}
