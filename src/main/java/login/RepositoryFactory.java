/*
 * Dagger factory that builds a LoginViewModel from five use cases: email, Google, Facebook and
 * biometric login, and a Google client id lookup. Each use case comes from its own raw Provider
 * stored at construction. get() asks every provider anew and passes the results to newInstance,
 * which calls the LoginViewModel constructor in the same order.
 */
package login;

import dagger.internal.Factory;

import app.auth.LoginBiometricUseCase;
import app.auth.LoginEmailUseCase;
import app.auth.LoginFacebookUseCase;
import app.auth.LoginWithGoogleUseCase;
import javax.inject.Provider;

import provider.factory.GetGoogleClientIdUseCase;

public final class RepositoryFactory implements Factory {
    /**
     * The providers are raw, so nothing at compile time checks that each one supplies the use case
     * its name says.
     */
    private final Provider loginEmailUseCaseProvider;

    private final Provider loginGoogleUseCaseProvider;


    private final Provider loginFacebookUseCaseProvider;


    private final Provider loginBiometricUseCaseProvider;


    private final Provider getGoogleClientIdUseCaseProvider;

    /**
     * Arguments must come in the order email, Google, Facebook, biometric, client id. A swapped
     * pair still compiles but makes get() throw ClassCastException at its casts.
     */
    public RepositoryFactory(Provider loginEmailUseCaseProvider,
                                    Provider loginGoogleUseCaseProvider,
                                    Provider loginFacebookUseCaseProvider,
                                    Provider loginBiometricUseCaseProvider,
                                    Provider getGoogleClientIdUseCaseProvider) {
        this.loginEmailUseCaseProvider = loginEmailUseCaseProvider;
        this.loginGoogleUseCaseProvider = loginGoogleUseCaseProvider;
        this.loginFacebookUseCaseProvider = loginFacebookUseCaseProvider;
        this.loginBiometricUseCaseProvider = loginBiometricUseCaseProvider;
        this.getGoogleClientIdUseCaseProvider = getGoogleClientIdUseCaseProvider;
    }

    /**
     * A new LoginViewModel is built on every call. Whether the use cases are shared between view
     * models depends on the providers.
     */
    @Override
    public LoginViewModel get() {
        return newInstance((LoginEmailUseCase) loginEmailUseCaseProvider.get(), (LoginWithGoogleUseCase) loginGoogleUseCaseProvider.get(), (LoginFacebookUseCase) loginFacebookUseCaseProvider.get(), (LoginBiometricUseCase) loginBiometricUseCaseProvider.get(), (GetGoogleClientIdUseCase) getGoogleClientIdUseCaseProvider.get());
    }

    /**
     * Builds the view model directly from use cases that already exist, without providers.
     */
    public static LoginViewModel newInstance(LoginEmailUseCase loginEmailUseCase,
                                                    LoginWithGoogleUseCase loginGoogleUseCase,
                                                    LoginFacebookUseCase loginFacebookUseCase,
                                                    LoginBiometricUseCase loginBiometricUseCase,
                                                    GetGoogleClientIdUseCase getGoogleClientIdUseCase) {
        return new LoginViewModel(loginEmailUseCase, loginGoogleUseCase, loginFacebookUseCase, loginBiometricUseCase, getGoogleClientIdUseCase);
    }

    /**
     * Static entry point that does the same as calling the constructor with the same five
     * providers.
     */
    public static RepositoryFactory create(Provider loginEmailUseCaseProvider,
                                                  Provider loginGoogleUseCaseProvider,
                                                  Provider loginFacebookUseCaseProvider,
                                                  Provider loginBiometricUseCaseProvider,
                                                  Provider getGoogleClientIdUseCaseProvider) {
        return new RepositoryFactory(loginEmailUseCaseProvider,
                loginGoogleUseCaseProvider,
                loginFacebookUseCaseProvider,
                loginBiometricUseCaseProvider,
                getGoogleClientIdUseCaseProvider);
    }
}
