package ads.internal.formats;

import java.io.IOException;

/**
 * Listener for IO errors.
 */
public interface IoErrorListener {

    /**
     * Called when an IO error occurs.
     *
     * @param exception the error
     */
    void onFailure(IOException exception);
}
