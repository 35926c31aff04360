/*
 * Exposes configuration and session state through plain synchronous getters, not Rx types. It
 * covers feature flags, system info, settings and header maps, the token and user id, and boolean
 * checks of login, OTP, verification and registration state. List and Map results are raw, so
 * callers cast their elements.
 */
package app.api.services;

import app.identity.FlagFeature;
import app.identity.LanviraWebview;
import app.identity.UserAgreement;

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.UserPreference;
import com.evvetra.crowdfund.v3.app.domain.entity.version.SystemInfo;

import java.util.List;
import java.util.Map;

public interface ConfigRepository{

    boolean isEnabled();
    List getItems();
    SystemInfo getSystemInfo();
    UserAgreement getPreference(UserPreference userPreference, String url);
    LanviraWebview getConfig();
    FlagFeature getAccount();
    FlagFeature getCurrentUser();
    FlagFeature getCustomer();
    Map getSettings();

    Map getHeaders();

    String getToken();
    String getUserId();
    boolean isLoggedIn();
    boolean isOtpRequired();

    boolean isVerified();

    boolean isRegistered();
}
