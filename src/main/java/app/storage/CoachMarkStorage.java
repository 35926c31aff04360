/*
 * Records, per CoachMarkKey, whether a coach mark has already been shown.
 */
package app.storage;

import com.evvetra.crowdfund.v2.enum_.CoachMarkKey;

public interface CoachMarkStorage {
	boolean isShown(CoachMarkKey key);
	void markShown(CoachMarkKey key);
}
