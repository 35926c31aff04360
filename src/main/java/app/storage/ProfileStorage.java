/*
 * Holds one Profile that can be set, read back or cleared.
 */
package app.storage;

import app.identity.Profile;

public interface ProfileStorage {
	void setProfile(Profile profile);
	void clear();
	Profile getProfile();
}
