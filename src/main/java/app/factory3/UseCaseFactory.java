package app.factory3;

import dagger.internal.Factory;
import app.contract.AccountSettings;
import app.platform.CrashlyticsLogger;
import javax.inject.Provider;
import com.evvetra.core.domain.usecase.UseCase;

/**
 * Builds a GetLanguageUseCase from three providers, resolving each one afresh on every get call.
 */
public final class UseCaseFactory implements Factory<GetLanguageUseCase> {
    private final Provider<UseCase> firstProvider;
    private final Provider<AccountSettings> secondProvider;
    private final Provider<CrashlyticsLogger> thirdProvider;

    public UseCaseFactory(Provider<UseCase> firstParam, Provider<AccountSettings> secondParam, Provider<CrashlyticsLogger> thirdParam) {
        this.firstProvider = firstParam;
        this.secondProvider = secondParam;
        this.thirdProvider = thirdParam;
    }

    public static UseCaseFactory create(Provider<UseCase> repoProvider, Provider<AccountSettings> bridgeProvider, Provider<CrashlyticsLogger> logProvider) {
        return new UseCaseFactory(repoProvider, bridgeProvider, logProvider);
    }

    /**
     * Direct construction path, usable without providers; the argument order must match the
     * GetLanguageUseCase constructor.
     */
    public static GetLanguageUseCase newInstance(UseCase realUseCase, AccountSettings configBridge, CrashlyticsLogger crashlytics) {
        return new GetLanguageUseCase(realUseCase, configBridge, crashlytics);
    }

    @Override
    public GetLanguageUseCase get() {
        // Each provider is asked once per call, so scoping is decided by the providers, not by
        // this factory.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
