/*
 * Callback receiving the result of a successful operation as an untyped Object.
 */
package util.async;

public interface SuccessCallback {
    void onSuccess(Object data);
}
