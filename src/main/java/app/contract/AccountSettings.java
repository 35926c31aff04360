/*
 * Read-only view of an account: bank info, name and contact fields, address, city, and deleted,
 * active and verified flags.
 */
package app.contract;

import app.version.Version;

public interface AccountSettings {
    Version getBankInfo();

    String getName();

    String getPhone();

    String getEmail();

    String getAddress();

    String getCity();

    boolean isDeleted();

    boolean isActive();

    boolean isVerified();
}
