/*
 * Base ViewModel that keeps the use cases registered with it and maps each one's result callbacks
 * onto single-use LiveData events. BaseFragment observes those events. It also keeps a loading
 * counter, exposed read-only as loadingState. onCleared asks every registered use case to clear
 * its disposables.
 */
package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvetra.core.domain.usecase.BaseUseCase
import com.evvetra.core.domain.usecase.UseCase
import kotlin.math.max

abstract class BaseViewModel : ViewModel() {
    /**
     * Entries are only ever added; registering the same use case twice puts it in the list twice.
     */
    private val useCases = arrayListOf<BaseUseCase>()

    val emptyEvent = MutableLiveData<SingleUseHolder<*>>()
    val startLoadingEvent = MutableLiveData<SingleUseHolder<*>>()
    val successEvent = MutableLiveData<SingleUseHolder<*>>()
    val refreshEvent = MutableLiveData<SingleUseHolder<*>>()
    val finishLoadingEvent = MutableLiveData<SingleUseHolder<*>>()
    val errorEvent = MutableLiveData<SingleUseHolder<*>>()
    /**
     * Counts outstanding loads; it is null until first set, and every read treats null as 0.
     */
    private val loadingCount = MutableLiveData<Int>()

    val loadingState: LiveData<Int> = loadingCount

    override fun onCleared() {
        super.onCleared()
        for (useCase in useCases) {
            useCase.clearDisposables()
        }
    }

    fun registerUseCase(useCase: BaseUseCase) {
        useCases.add(useCase)
        // onSuccess and onMessage force the count to 0, ending the loading state even if other
        // loads were still counted.
        useCase.addResultCallback(object : UseCase.UseCaseCallback {
            override fun onLoading() {
                // Only fires the event; the loading count is not raised here.
                startLoadingEvent.value = SingleUseHolder(true)
            }

            override fun onSuccess() {
                setLoading(isLoading = false, forceUpdate = true)
                finishLoadingEvent.value = SingleUseHolder(true)
            }

            override fun onFailure() {
                // A failure fires successEvent and leaves the loading count unchanged.
                successEvent.value = SingleUseHolder(true)
            }

            override fun onEmpty() {
                emptyEvent.value = SingleUseHolder(true)
            }

            override fun onRetry() {
                refreshEvent.value = SingleUseHolder(true)
            }

            override fun onMessage(message: String) {
                setLoading(isLoading = false, forceUpdate = true)
                // Unlike the other events, this holder carries the message string rather than a
                // Boolean.
                errorEvent.value = SingleUseHolder(message)
            }
        })
    }

    /**
     * setValue must run on the main thread. Example: from 2, setLoading(false) gives 1 and returns
     * true; from 0 it stays 0 through max and returns false.
     */
    protected fun setLoading(isLoading: Boolean, forceUpdate: Boolean = false): Boolean {
        if (forceUpdate)
            loadingCount.value = if (isLoading) 1 else 0
        else {
            if (isLoading) {
                loadingCount.value = (loadingCount.value ?: 0) + 1
            } else {
                loadingCount.value = max(0, (loadingCount.value ?: 0) - 1)
            }
        }
        return (loadingCount.value ?: 0) > 0
    }

    protected fun setPostLoading(isLoading: Boolean, forceUpdate: Boolean = false): Boolean {
        if (forceUpdate)
            // postValue applies the change later on the main thread, so the Boolean returned below
            // reflects the count from before this call.
            loadingCount.postValue(if (isLoading) 1 else 0)
        else {
            if (isLoading) {
                loadingCount.postValue((loadingCount.value ?: 0) + 1)
            } else {
                loadingCount.postValue(max(0, (loadingCount.value ?: 0) - 1))
            }
        }
        return (loadingCount.value ?: 0) > 0
    }
}
