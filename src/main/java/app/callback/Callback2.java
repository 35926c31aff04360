/*
 * Callback whose single method receives a Navigator.
 */
package app.callback;

public interface Callback2 {
    void onResult(Navigator navigator);
}
