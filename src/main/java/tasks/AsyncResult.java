/*
 * Holds either a value or the exception of a finished asynchronous call, and can be built only
 * through success or failure.
 */
package tasks;

/** The outcome of an asynchronous call: its result, or the exception that ended it. */
public final class AsyncResult<T> {
    private final T result;
    private final Exception exception;

    private AsyncResult(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> AsyncResult<T> success(T result) {
        return new AsyncResult<>(result, null);
    }

    public static <T> AsyncResult<T> failure(Exception exception) {
        return new AsyncResult<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Throws IllegalStateException wrapping the stored exception, so check isSuccessful first; a
     * success may still hold null.
     */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
