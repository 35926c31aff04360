package app.util5

import io.reactivex.disposables.Disposable
import com.evvetra.core.domain.usecase.BaseUseCase

/**
 * Lets a chain end with addTo(useCase), registering it through addDisposable.
 */
fun Disposable.addTo(disposables: BaseUseCase) {
    disposables.addDisposable(this)
}

/** The same registration, written `disposable.addDisposable(useCase)`. */
fun Disposable.addDisposable(useCase: BaseUseCase) = useCase.addDisposable(this)

/** The same registration, written `addTo(disposable, useCase)`. */
@JvmName("addToUseCase")
fun addTo(disposable: Disposable, useCase: BaseUseCase) = useCase.addDisposable(disposable)

/** The same registration, written `addDisposable(disposable, useCase)`. */
@JvmName("addDisposableTo")
fun addDisposable(disposable: Disposable, useCase: BaseUseCase) = useCase.addDisposable(disposable)
