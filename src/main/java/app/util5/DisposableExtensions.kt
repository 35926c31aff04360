package app.util5

import io.reactivex.disposables.Disposable
import com.evvetra.core.domain.usecase.BaseUseCase

/**
 * Lets a chain end with addTo(useCase), registering it through addDisposable.
 */
fun Disposable.addTo(disposables: BaseUseCase) {
    disposables.addDisposable(this)
}
