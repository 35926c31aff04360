package app.core

import com.evvetra.core.domain.usecase.UseCase

/**
 * The app-wide use case executor, the one the dependency graph builds from remote config and the
 * crash reporter.
 */
interface CoreUseCase : UseCase
