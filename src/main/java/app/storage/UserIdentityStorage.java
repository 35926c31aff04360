/*
 * Holds one UserIdentity2 that can be set, read back or cleared.
 */
package app.storage;

import app.identity.UserIdentity2;

public interface UserIdentityStorage {
	void setUserIdentity(UserIdentity2 identity);
	void clear();
	UserIdentity2 getUserIdentity();
}
