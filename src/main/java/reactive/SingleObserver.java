/*
 * An observer that gets an RxJava Disposable on subscribe, then a success value or an error.
 */
package reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserver {

    void onSubscribe(Disposable d);

    void onSuccess(Object data);

    void onError(Throwable e);
}
