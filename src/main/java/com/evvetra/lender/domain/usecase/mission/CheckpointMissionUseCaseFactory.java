/*
 * Supplies CheckpointMissionUseCase instances to Dagger from providers of a core UseCase, an
 * OnboardingMissionRepository and SessionStorage. get resolves the three providers in order and
 * delegates to newInstance, so every call returns a newly constructed use case. Whether the
 * dependencies themselves are shared is decided by the providers.
 */
package com.evvetra.lender.domain.usecase.mission;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.storage.SessionStorage;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.OnboardingMissionRepository;

public final class CheckpointMissionUseCaseFactory implements Factory<CheckpointMissionUseCase> {
  private final Provider<UseCase> coreUseCaseProvider;

  private final Provider<OnboardingMissionRepository> missionRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public CheckpointMissionUseCaseFactory(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.coreUseCaseProvider = coreUseCaseProvider;
    this.missionRepositoryProvider = missionRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public CheckpointMissionUseCase get() {
    // Resolution happens on each call rather than at construction, so a provider that cannot yet
    // supply its value fails here, not when the factory is built.
    return newInstance(coreUseCaseProvider.get(), missionRepositoryProvider.get(), sessionStorageProvider.get());
  }

  public static CheckpointMissionUseCaseFactory create(Provider<UseCase> coreUseCaseProvider,
      Provider<OnboardingMissionRepository> missionRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new CheckpointMissionUseCaseFactory(coreUseCaseProvider, missionRepositoryProvider, sessionStorageProvider);
  }

  public static CheckpointMissionUseCase newInstance(UseCase coreUseCase,
      OnboardingMissionRepository missionRepository, SessionStorage sessionStorage) {
    return new CheckpointMissionUseCase(coreUseCase, missionRepository, sessionStorage);
  }
}
