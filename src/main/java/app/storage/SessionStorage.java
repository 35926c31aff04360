/*
 * Exposes access and refresh tokens, a string user id, login state, and credential clearing and
 * logout.
 */
package app.storage;

public interface SessionStorage {
	String getAccessToken();
	void clearCredentials();
	boolean isLoggedIn();
	void logout();
	String getRefreshToken();
	String getUserId();
	void setUserId(String userId);
}
