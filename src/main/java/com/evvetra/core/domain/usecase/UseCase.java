/*
 * Declares a use case contract with a suspending execute call, a callback for loading, success,
 * failure, empty, retry and message states, an RxJava Disposable holder, and completion listeners.
 */
package com.evvetra.core.domain.usecase;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import io.reactivex.disposables.Disposable;

public interface UseCase {
  Object execute(Function1 builder, Continuation completion);

  void setCallback(UseCaseCallback callback);

  void clear();

  void setObserver(Disposable disposable);

  void addCompletionListener(CompletionListener listener);

  boolean isRetryable(Throwable error);

  public interface CompletionListener {
    void onComplete();
  }

  public interface UseCaseCallback {
    void onLoading();

    void onSuccess();

    void onFailure();

    void onEmpty();

    void onRetry();

    void onMessage(String message);
  }
}
