/*
 * Builds InvestViewModel2 objects from five injected Providers. The constructor only stores the
 * providers. Each get() call resolves all five, in argument order, and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached, so every get() returns a new view
 * model. Whether its dependencies are also new depends on each provider.
 */
package com.evvetra.lender.ui.invest;

import app.auth.GetProfileUseCase;

import app.config.url.UrlSelector;

import app.contract.AccountSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.domain.usecase.user.UserPreferenceUseCase;

import com.evvetra.lender.domain.usecase.user.UserProfileUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InvestScreenFactory implements Factory<InvestViewModel2> {
  // Each field holds a Provider rather than a resolved value, so resolution is deferred until
  // get() runs.
  private final Provider<AccountSettings> dependency1;

  private final Provider<GetProfileUseCase> dependency2;

  private final Provider<UserProfileUseCase> dependency3;

  private final Provider<UserPreferenceUseCase> dependency4;

  private final Provider<UrlSelector> dependency5;

  public InvestScreenFactory(Provider<AccountSettings> dependency1,
      Provider<GetProfileUseCase> dependency2, Provider<UserProfileUseCase> dependency3,
      Provider<UserPreferenceUseCase> dependency4, Provider<UrlSelector> dependency5) {
    this.dependency1 = dependency1;
    this.dependency2 = dependency2;
    this.dependency3 = dependency3;
    this.dependency4 = dependency4;
    this.dependency5 = dependency5;
  }

  @Override
  public InvestViewModel2 get() {
    // Each call resolves every provider again and builds a fresh InvestViewModel2. The argument
    // types all differ, so an out-of-order argument fails to compile.
    return newInstance(dependency1.get(), dependency2.get(), dependency3.get(), dependency4.get(), dependency5.get());
  }

  // Static shortcut for the constructor, with identical parameters and order.
  public static InvestScreenFactory create(Provider<AccountSettings> dependency1,
      Provider<GetProfileUseCase> dependency2, Provider<UserProfileUseCase> dependency3,
      Provider<UserPreferenceUseCase> dependency4, Provider<UrlSelector> dependency5) {
    return new InvestScreenFactory(dependency1, dependency2, dependency3, dependency4, dependency5);
  }

  // Lets callers build the view model from already-resolved values, without any Provider.
  public static InvestViewModel2 newInstance(AccountSettings dependency1,
      GetProfileUseCase dependency2, UserProfileUseCase dependency3,
      UserPreferenceUseCase dependency4, UrlSelector dependency5) {
    return new InvestViewModel2(dependency1, dependency2, dependency3, dependency4, dependency5);
  }
}
