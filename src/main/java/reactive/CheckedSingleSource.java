/*
 * A source whose subscribe may throw IOException or ParseException while delivering to a
 * RetryingObserver.
 */
package reactive;

import java.io.IOException;
import java.text.ParseException;

public interface CheckedSingleSource {
    void subscribe(RetryingObserver observer) throws IOException, ParseException;
}
