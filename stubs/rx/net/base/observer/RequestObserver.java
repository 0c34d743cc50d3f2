package rx.net.base.observer;

/**
 * Stand-in for the HTTP client's observer of one request's answer.
 */
public interface RequestObserver<T> {
    void onResult(T result);

    void onComplete();

    void onError(Throwable e);
}
