/*
 * Fetches a click action from the given base URL with a token, emitted once as an untyped Object.
 */
package app.api.services;

import io.reactivex.Single;

public interface ClickActionApi {
    Single<Object> getClickAction(String baseUrl, String token);
}
