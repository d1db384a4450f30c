/*
 * Callback contract that reports the start, an integer error code, or a CallResult for a given
 * listener of type S.
 */
package ads.internal.formats;

public interface ListenerSink<S> {
    void onStart(S listener);

    void onError(S listener, int responseCode);

    void onResult(S listener, CallResult result);
}
