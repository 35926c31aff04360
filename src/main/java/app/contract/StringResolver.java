/*
 * Maps a message to a pair of strings, or to one string given a second string.
 */
package app.contract;

import kotlin.Pair;

public interface StringResolver {
    Pair<String, String> resolve(String message);
    String format(String message, String format);
}
