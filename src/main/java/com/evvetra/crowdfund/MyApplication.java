/*
 * Acts as the process-wide Application object. onCreate wires up dependency injection, remote
 * config, analytics, crash reporting, the two named preference stores and a local broadcast
 * receiver, then publishes itself through the static instance. The user profile round-trips
 * through the preference store: saveUserProfile flattens a response model into individual keys,
 * and buildUserProfile reassembles a fresh model from those same keys for isLoggedIn-gated
 * analytics and crash-report identity. In-memory session fields live on the instance and are reset
 * by resetSessionFields and resetSessionState. logoutUser clears persisted login keys and Facebook
 * and Google sign-ins. The static store getters return null until onCreate has assigned them.
 */
package com.evvetra.crowdfund;

import preference.CredolabPreference;
import preference.PreferenceStore;
import preference.SystemPreference;

import base.BaseApplication;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;
import androidx.multidex.MultiDex;

import com.evvetra.crowdfund.data.source.remote.Alerts;
import com.evvetra.crowdfund.data.source.remote.ApiErrorResponseModel;
import com.evvetra.crowdfund.v2.data.model.BaseResponseModel;
import com.evvetra.crowdfund.v3.app.api.KeyValueResponse;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileDetailRdlStatusResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileDetailResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileUserPreferenceResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileUserStatusResponseModel;
import com.evvetra.crowdfund.v2.data.model.user.userprofile.UserProfileUserTypeResponseModel;
import com.evvetra.crowdfund.v3.app.api.user.response.ProfileDeactiveAccountResponse;
import com.evvetra.crowdfund.v3.app.domain.exception.EvvetraApiException;
import com.evvetra.crowdfund.v3.app.domain.repository.InvestIdempotencyRepository;
import com.evvetra.crowdfund.v3.app.domain.usecase.biometric.BiometricAuthenticator;
import com.evvetra.crowdfund.view.individual.occupation.model.OccupationResult;
import com.evvetra.crowdfund.view.maintenance.MaintenanceActivity;
import com.evvetra.crowdfund.view.maintenance.MinimumVersionActivity;
import com.evvetra.navigation.PageNavigator;
import com.facebook.AccessToken;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.di2.AppComponent;
import app.di2.AppComponent2;
import app.di2.CoreModule;
import app.network.ApiResult;
import app.network3.ApiResponse;
import app.push.RefreshAnalyticsUseCase;
import resources.Anim;
import app.ui2.ContextCallbacks;
import provider.factory.GetGoogleClientIdUseCase;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import payment.PaymentHelper;
import app.platform.CrashlyticsLogger;
import com.facebook.FacebookSdk;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

/**
 * Implements ContextCallbacks, whose onContextReady hook seeds a default app locale and whose
 * onActivityReady hook records the latest activity. All static fields here are per process, so
 * they are shared by every activity and lost when the process dies.
 */
public class MyApplication extends BaseApplication implements ContextCallbacks {

    public Object syncStore;
    public Object cacheStore;

    /**
     * Cleared to null by resetSessionFields along with the other per-session fields.
     */
    public String cachedValue;
    public RefreshAnalyticsUseCase refreshAnalyticsUseCase;
    /**
     * Both stores are assigned in onCreate, so the static getters return null for any caller that
     * runs earlier.
     */
    private static SystemPreference systemPreference;
    private static PreferenceStore evvetraPreference;
    private String sessionId;
    private float textScale;
    /**
     * maxAttempts and retryDelay start at 99 in the constructor, and resetSessionFields restores
     * that same 99, so a reset session looks like a fresh process.
     */
    private int maxAttempts;
    private int retryDelay;
    private boolean isOnboarded;
    private boolean isRefreshing;
    private boolean isWalletLocked;
    public GetGoogleClientIdUseCase googleClientIdUseCase;
    private boolean isSyncing;
    private boolean isSessionExpired;
    private int pageIndex;
    /**
     * Raw list. setSelectedItems replaces the reference, while clearSelectedItems empties whatever
     * list is currently held in place, so a list handed in by a caller is emptied too.
     */
    private List selectedItems;
    private String pendingNote;
    private boolean isTutorialShown;
    private int tierLevel;
    public com.evvetra.analytic.domain.AnalyticManager analyticManager;
    public CrashlyticsLogger crashlyticsLogger;
    private List pendingItems;
    /**
     * Only assigned by onActivityReady, so it holds the last activity reported through
     * ContextCallbacks.
     */
    private Activity currentActivity;
    public BiometricAuthenticator biometricAuthenticator;

    private int loadCount = 0;
    /**
     * Static so the value survives switching between activities in the same process; it is not
     * persisted.
     */
    static OccupationResult occupationResult;
    static Bundle savedBundle;

    /**
     * Created and registered at the end of onCreate, and unregistered in onLowMemory.
     */
    private BroadcastReceiver ixlaRexReceiver;
    public PageNavigator navigator;

    public static OccupationResult getOccupationResult() {
        return occupationResult;
    }

    public static SystemPreference getSystemPreference() {
        return systemPreference;
    }

    public static PreferenceStore getEvvetraPreference() {
        return evvetraPreference;
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable; in that case the folder
     * is placed under internal storage instead. mkdir creates only the last path level, which is
     * enough here because both base directories already exist. Its boolean result is ignored, so a
     * failed creation passes silently.
     */
    private void createLogDirectory(){
        File directory = getExternalFilesDir("Evvetra Log");
        if (directory == null) {
            directory = new File(getFilesDir() + "/Evvetra Log/");
        }
        if (!directory.exists()) {
            directory.mkdir();
        }
    }

    public static Boolean isDisabled(){
        return false;
    }


    public static Bundle getSavedBundle() {
        return savedBundle;
    }

    public static void setSavedBundle(Bundle savedBundle) {
        MyApplication.savedBundle = savedBundle;
    }

    public static String getLastRoute() {
        return lastRoute;
    }

    public static void setLastRoute(String lastRoute) {
        MyApplication.lastRoute = lastRoute;
    }

    public static String getLastScreenName() {
        return lastScreenName;
    }

    public static void setLastScreenName(String lastScreenName) {
        MyApplication.lastScreenName = lastScreenName;
    }
    public static CredolabPreference getCredolabPreference() {
        return (CredolabPreference) CredolabPreference.Companion.getInstance("credolab-preference");
    }
    /**
     * Normalises the tag from getDeviceLanguage. Any case of "id" becomes "in", the legacy code
     * java.util.Locale used for Indonesian. Every other tag is returned unchanged. Example: "ID"
     * gives "in" and "en-US" gives "en-US". A tag with a region such as "id-ID" does not equal
     * "id", so it is also returned unchanged.
     */
    public static String getLanguageCode(){
        String locale = getDeviceLanguage();
        if(locale.toLowerCase(java.util.Locale.ROOT).equals("id")) {
            return "in";
        }
        else {
            return locale;
        }
    }
    public static void setOccupationResult(OccupationResult occupationResult) {
        MyApplication.occupationResult = occupationResult;
    }
    /**
     * Reads the per-app locale list held by AppCompatDelegate, not the system setting. It returns
     * the first entry as a BCP 47 tag, such as "en-US". It falls back to "id" when the list is
     * empty or its first entry is null. onContextReady seeds "id" when nothing is set, so both
     * paths usually agree.
     */
    public static String getDeviceLanguage(){
        if(!AppCompatDelegate.getApplicationLocales().isEmpty()) {
            Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
            if (locale != null) {
                return locale.toLanguageTag();
            }
        }
        return "id";
    }

    /**
     * Assigned in onCreate. getInstance and resetSessionFields read it, so it is null before
     * onCreate runs.
     */
    public static MyApplication instance;

    /**
     * Runs before attachBaseContext and onCreate. The appComponent field initializer below also
     * runs as part of construction, before this body. The file fields start null, and the numeric
     * defaults match those restored by resetSessionFields.
     */
    public MyApplication() {
        selectedItems = new ArrayList<>();
        maxAttempts = 99;
        photoFile = null;
        retryDelay = 99;
        pendingNote = "";
        documentFile = null;
        signatureFile = null;
        imageCacheFile = null;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public void setTutorialShown(boolean tutorialShown) {
        this.isTutorialShown = tutorialShown;
    }

    public void setTierLevel(int tierLevel) {
        this.tierLevel = tierLevel;
    }

    // rebuilds the cached user profile from the stored preferences
    public UserProfileResponseModel buildUserProfile() {
        // Always returns a new, non-null model and reads every key again on each call. The key
        // strings must match those written by saveUserProfile exactly, including the lowercase
        // registered_phone_number and the mixed-case CORRECTIOn_EXIST, or a value will never
        // round-trip.
        UserProfileResponseModel userProfile = new UserProfileResponseModel();
        userProfile.setId(getEvvetraPreference().getInt("ID"));
        userProfile.setUuid(getEvvetraPreference().getString("UUID"));
        userProfile.setFname(getEvvetraPreference().getString("FNAME"));
        userProfile.setLname(getEvvetraPreference().getString("LNAME"));
        userProfile.setFull_name(getEvvetraPreference().getString("FULL_NAME"));
        userProfile.setCompany_name(getEvvetraPreference().getString("COMPANY_NAME"));
        userProfile.setEmail(getEvvetraPreference().getString("EMAIL"));
        userProfile.setEmail_verified(getEvvetraPreference().getBoolean("EMAIL_VERIFIED"));
        userProfile.setBank_data_filled(getEvvetraPreference().getBoolean("BANK_DATA_FILLED"));
        userProfile.setIdentity_filled(getEvvetraPreference().getBoolean("IDENTITY_FILLED"));
        userProfile.setSignature_filled(getEvvetraPreference().getBoolean("SIGNATURE_FILLED"));
        userProfile.set_allow_transaction(getEvvetraPreference().getBoolean("IS_ALLOW_TRANSACTION"));
        userProfile.setRdl_data_filled(getEvvetraPreference().getBoolean("RDL_DATA_FILLED"));
        userProfile.setBo_identity_filled(getEvvetraPreference().getBoolean("BO_IDENTITY_FILLED"));
        userProfile.setBadan_filled(getEvvetraPreference().getBoolean("BADAN_FILLED"));
        userProfile.setHasAutoLending(getEvvetraPreference().getBoolean("HAS_AUTO_LENDING"));

        // The nested wrappers are always created, even when saveUserProfile skipped writing them.
        // The details, status, preference, type and deactivation objects are therefore never null,
        // although their fields may hold whatever the store returns for unwritten keys.
        UserProfileDetailRdlStatusResponseModel rdlStatus = new UserProfileDetailRdlStatusResponseModel();
        rdlStatus.setName(getEvvetraPreference().getString("RDL_STATUS_NAME"));
        rdlStatus.setValue(getEvvetraPreference().getString("RDL_STATUS_VALUE"));

        KeyValueResponse tanamduitStatus = new KeyValueResponse();
        tanamduitStatus.setName(getEvvetraPreference().getString("TANAMDUIT_STATUS_NAME"));
        tanamduitStatus.setValue(getEvvetraPreference().getString("TANAMDUIT_STATUS_VALUE"));

        UserProfileDetailResponseModel detail = new UserProfileDetailResponseModel();
        detail.setIdentityNumber(getEvvetraPreference().getString("IDENTITY_NUMBER"));
        detail.setRegisteredPhoneNumber(getEvvetraPreference().getString("registered_phone_number"));
        detail.setPhoneNumberVerified(getEvvetraPreference().getBoolean("PHONE_NUMBER_VERIFIED"));
        detail.setBoType(getEvvetraPreference().getString("BO_TYPE"));
        detail.setHasBo(getEvvetraPreference().getBoolean("HAS_BO"));
        detail.setRdlStatus(rdlStatus);
        detail.setTanamduitStatus(tanamduitStatus);
        detail.setOtpEnabled(getEvvetraPreference().getBoolean("OTP_ENABLED"));
        userProfile.setDetails(detail);

        UserProfileUserStatusResponseModel userStatus = new UserProfileUserStatusResponseModel();
        userStatus.setName(getEvvetraPreference().getString("STATUS_NAME"));
        userStatus.setValue(getEvvetraPreference().getString("STATUS_VALUE"));
        userProfile.setStatus(userStatus);

        UserProfileUserPreferenceResponseModel userPreference = new UserProfileUserPreferenceResponseModel();
        userPreference.setName(getEvvetraPreference().getString("PREFERENCE_NAME"));
        userPreference.setValue(getEvvetraPreference().getString("PREFERENCE_VALUE"));
        userProfile.setUser_preference(userPreference);

        UserProfileUserTypeResponseModel userType = new UserProfileUserTypeResponseModel();
        userType.setName(getEvvetraPreference().getString("USER_TYPE_NAME"));
        userType.setValue(getEvvetraPreference().getString("USER_TYPE_VALUE"));
        userProfile.setUser_type(userType);

        userProfile.setT_minus_two_status(getEvvetraPreference().getBoolean("T_MINUS_TWO_STATUS"));
        userProfile.setAny_unsigned_document(getEvvetraPreference().getBoolean("ANY_UNSIGNED_DOCUMENT"));
        userProfile.setHave_lanvira_id_chosen(getEvvetraPreference().getBoolean("HAVE_LANVIRA_ID_CHOSEN"));
        userProfile.setHave_lanvira_id(getEvvetraPreference().getBoolean("HAVE_LANVIRA_ID"));
        userProfile.set_tnc_agree(getEvvetraPreference().getBoolean("IS_TNC_AGREE"));
        userProfile.setCorrection_exist(getEvvetraPreference().getString("CORRECTIOn_EXIST"));
        userProfile.setHasAutoLending(getEvvetraPreference().getBoolean("HAS_AUTO_LENDING"));

        // When saveUserProfile last saw no deactivation block, it only blanked
        // DEACTIVATION_STATUS_NAME. The id, duration, status value and timestamp read here can
        // therefore come from an earlier profile.
        ProfileDeactiveAccountResponse deactivation = new ProfileDeactiveAccountResponse();
        deactivation.setId(getEvvetraPreference().getInt("DEACTIVATION_ID"));
        deactivation.setDeactiveDuration(getEvvetraPreference().getInt("DEACTIVATION_DURATION"));
        com.evvetra.crowdfund.v3.app.api.KeyValueResponse deactivationStatus = new com.evvetra.crowdfund.v3.app.api.KeyValueResponse();
        deactivationStatus.setName(getEvvetraPreference().getString("DEACTIVATION_STATUS_NAME"));
        deactivationStatus.setValue(getEvvetraPreference().getString("DEACTIVATION_STATUS_VALUE"));
        deactivation.setDeactiveStatus(deactivationStatus);
        deactivation.setRequestTimestamp(getEvvetraPreference().getString("REQUEST_TIMESTAMP_DEACTIVE"));
        userProfile.setDeactiveAccount(deactivation);
        return userProfile;
    }

    private File photoFile;
    private File documentFile;
    private File signatureFile;
    private File imageCacheFile;

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }


    public List getSelectedItems() {
        return selectedItems;
    }


    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }


    /**
     * Returns a new instance on every call, including the call made from the broadcast receiver in
     * onCreate.
     */
    public PaymentHelper createPaymentHelper() {
        return new PaymentHelper();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPendingNote() {
        return pendingNote;
    }

    public void setTextScale(float scale) {
        textScale = scale;
    }

    public void setSelectedItems(List items) {
        this.selectedItems = items;
    }

    /**
     * Reads the flag that enableAutoInvestmentFeature sets to true. logoutUser does not reset this
     * key, so the flag outlives a logout.
     */
    public boolean isAutoInvestmentFeatureNew() {
        return com.evvetra.crowdfund.MyApplication.getEvvetraPreference().getBoolean("NEW_FEATURE_AUTO_INVESTMENT");
    }

    public void setPendingNote(String note) {
        pendingNote = note;
    }

    public boolean isWalletLocked() {
        return isWalletLocked;
    }


    /**
     * Sets the crash-report identity rather than any badge. It needs crashlyticsLogger to be
     * injected and the preference store to be assigned, which onCreate does before calling it.
     * buildUserProfile never returns null, so the null check always passes. A logged-out state is
     * reported as user id 0.
     */
    public void updateBadgeCounts() {
        if (isLoggedIn()) {
            UserProfileResponseModel userProfile = buildUserProfile();
            if (userProfile != null) {
                crashlyticsLogger.setUserId(userProfile.getId());

                // Name fields are copied only when both the wrapper and its name are present, so a
                // missing value keeps whatever crashlyticsLogger held before.
                if (userProfile.getUserPreferenceModel() != null && userProfile.getUserPreferenceModel().getName() != null) {
                    crashlyticsLogger.setUserPreference(userProfile.getUserPreferenceModel().getName());
                }

                if (userProfile.getUserTypeModel() != null && userProfile.getUserTypeModel().getName() != null) {
                    crashlyticsLogger.setUserType(userProfile.getUserTypeModel().getName());
                }
            }
        } else {
            crashlyticsLogger.setUserId(0);
        }
    }

    public boolean isSyncing() {
        return isSyncing;
    }

    public void flushCache() {
        refreshAnalyticsUseCase.start();
    }

    public boolean isSessionExpired() {
        return isSessionExpired;
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes the new screen the only activity in a fresh task.
     * overridePendingTransition is called right after startActivity so the custom animation
     * applies to this switch. finish then closes the calling activity as well.
     */
    public void openMinimumVersionScreen(Activity activity) {
        Intent intent = new Intent(activity, MinimumVersionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(Anim.enter, Anim.exit);
        activity.finish();
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public boolean isTutorialShown() {
        return isTutorialShown;
    }

    /**
     * The single persisted login flag. logoutUser writes false to it first among the preference
     * updates, so checks made right after logout already see the user as logged out.
     */
    public boolean isLoggedIn() {
        return getEvvetraPreference().getBoolean("IS_LOGIN");
    }

    /**
     * A token that exists but has expired counts as signed out, so logoutUser only calls the
     * Facebook logout for a live session.
     */
    public boolean hasFacebookToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return token != null && !token.isExpired();
    }

    /**
     * Reads the locally cached Google account without a network call; a null account means signed
     * out.
     */
    public boolean isGoogleSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    public void logIxlaRex(ApiResult data, List analyticData, com.evvetra.analytic.Feature feature, String screenName) {
        if (data != null && data.error != null) {
            // Dispatches one log event only when the result carries an error. The text is "code -
            // message", so code 422 with message "Invalid" gives "422 - Invalid".
            analyticManager.dispatchEvent(com.evvetra.analytic.domain.entity.Event.LOG, analyticData, java.util.Collections.singletonList(com.evvetra.analytic.AnalyticType.IXLAREX), feature, screenName, data.getError().getAlerts().getCode() + " - " + data.getError().getAlerts().getMessage());
        }
    }

    /**
     * Collects error strings and then dispatches one log event per string, each prefixed with the
     * same code. A null response, or data of any other type, yields no events. An
     * ApiErrorResponseModel yields exactly one event, built from its alert code and message.
     */
    public void logResponseEvents(ApiResponse response, List<com.evvetra.analytic.domain.entity.Properties> analyticData, com.evvetra.analytic.Feature feature, String screenName) {
        List<String> errors = new ArrayList<>();
        int errorCode = 0;

        if (response != null) {
            if (response.getData() instanceof BaseResponseModel) {
                errorCode = ((BaseResponseModel) response.getData()).getCode();
                if (((BaseResponseModel) response.getData()).getErrors() != null) {
                    for (Map.Entry<String, ?> entry : ((BaseResponseModel<?>) response.getData()).getErrors().entrySet()) {
                        Object error = entry.getValue();
                        String errorStr = "";

                        // A list value contributes only its first element, and any other value
                        // type contributes an empty string. Example: code 422 with errors
                        // {"email": ["required", "invalid"]} dispatches "422 - Key:email, Value:
                        // required".
                        if (error instanceof List) {
                            errorStr = (String) ((List<?>) error).get(0);
                        } else if (error instanceof String) {
                            errorStr = (String) error;
                        }

                        errors.add("Key:" + entry.getKey() + ", Value: " + errorStr);
                    }
                }
            } else if (response.getData() instanceof ApiErrorResponseModel) {
                ApiErrorResponseModel error = (ApiErrorResponseModel) response.getData();
                Alerts alerts = error.getAlerts();
                errorCode = alerts.getCode();
                errors.add(alerts.getMessage());
            }
        }

        for (int i = 0; i < errors.size(); i++) {
            analyticManager.dispatchEvent(com.evvetra.analytic.domain.entity.Event.LOG, analyticData, java.util.Collections.singletonList(com.evvetra.analytic.AnalyticType.IXLAREX), feature, screenName, errorCode + " - " + errors.get(i));
        }
    }

    public void logErrorEvent(Throwable data, List<com.evvetra.analytic.domain.entity.Properties> analyticData, com.evvetra.analytic.Feature feature, String screenName) {
        List<String> errors = new ArrayList<>();
        int errorCode = 0;

        // An EvvetraApiException with an errors map logs one event per key, using the first
        // message of each list. Without a map, it logs the exception's error message. Any other
        // throwable is logged with code 0, for example "0 - timeout".
        if (data instanceof EvvetraApiException) {
            errorCode = ((EvvetraApiException) data).getCode();
            try {
                if (((EvvetraApiException) data).getErrors() != null) {
                    for (Map.Entry<String, List<String>> entry : ((EvvetraApiException) data).getErrors().entrySet()) {
                        errors.add("Key:" + entry.getKey() + ", Value: " + entry.getValue().get(0));
                    }
                } else {
                    errors.add(((EvvetraApiException) data).getErrorMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            errors.add(data.getLocalizedMessage());
        }

        for (int i = 0; i < errors.size(); i++) {
            analyticManager.dispatchEvent(com.evvetra.analytic.domain.entity.Event.LOG, analyticData, java.util.Collections.singletonList(com.evvetra.analytic.AnalyticType.IXLAREX), feature, screenName, errorCode + " - " + errors.get(i));
        }
    }

    public void logoutUser() {
        // clear all investment idempotency data on logout
        InvestIdempotencyRepository.Companion.getInstance(this)
                .clearAll()
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

        getEvvetraPreference().putBoolean("IS_LOGIN", false);
        getEvvetraPreference().putString("AUTH_TOKEN", "");
        getEvvetraPreference().putString("ID", "");
        getEvvetraPreference().putString("EMAIL", "");
        getSystemPreference().setEnabled(false);

        // Mission and tooltip flags return to false and the last mission date to an empty string,
        // so they start from scratch on the next login.
        getEvvetraPreference().putBoolean("missionBoxStatus", false);
        getEvvetraPreference().putBoolean("HideFirstTooltipStatus", false);
        getEvvetraPreference().putBoolean("HideSevenDaysTooltipStatus", false);
        getEvvetraPreference().putBoolean("MissionCompleteStatus", false);
        getEvvetraPreference().putString("LastDateOpenMission", "");
        // These write the three dialog-suppression keys, so the profile and wallet prompts can
        // appear again for whoever signs in next.
        setWaitingProfileDialogDisabled(false);
        setRdlProfileDialogDisabled(false);
        setRdlWalletDialogDisabled(false);
        if (hasFacebookToken()) {
            LoginManager.getInstance().logOut();
        }

        if (isGoogleSignedIn()) {
            String serverClientId = googleClientIdUseCase.getClientId();
            // The options are built with the same client id returned by googleClientIdUseCase, and
            // the Task returned by signOut is not awaited.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(serverClientId)
                    .requestServerAuthCode(serverClientId)
                    .requestEmail()
                    .build();
            GoogleSignIn.getClient(this, gso).signOut();
        }
        // Only the in-memory fields reset by resetSessionFields are cleared. logoutUser does not
        // call resetSessionState, so the file fields, wallet lock, sync flag and tier level keep
        // their values. The LOGIN_INFO_EMAIL key is also left in place.
        resetSessionFields();
    }

    /**
     * Uses the same task-clearing flags, transition and finish sequence as
     * openMinimumVersionScreen.
     */
    public void openMaintenanceScreen(Activity activity) {
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(Anim.enter, Anim.exit);
        activity.finish();
    }

    public void clearImageCacheFile() {
        this.imageCacheFile = null;
    }

    public void clearPhotoFile() {
        this.photoFile = null;
    }

    public void clearDocumentFile() {
        this.documentFile = null;
    }

    @Override
    public void onContextReady(Context context) {
        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("id"));
        }
    }

    public void clearSignatureFile() {
        this.signatureFile = null;
    }

    /**
     * Empty strings rather than null, so callers can compare them before any screen has been
     * recorded.
     */
    static String lastScreenName = "";
    static String lastRoute = "";

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install has to run here, before classes from secondary dex files are loaded.
        // SplitCompat.install then makes code and resources from installed split modules
        // reachable.
        super.attachBaseContext(base);
        MultiDex.install(this);
        // context initialization
        SplitCompat.install(this);
    }

    @Override
    public void onActivityReady(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Goes through the static instance, so it depends on onCreate having assigned it. The defaults
     * mirror the constructor: 99 attempts, a 99 delay, an empty note, and page 0. onboarded is set
     * to true here, whereas the field defaults to false in a new process.
     */
    public void resetSessionFields() {
        this.getInstance().setSessionId(null);
        this.getInstance().setSessionExpired(false);
        this.getInstance().clearSelectedItems();
        this.getInstance().clearPendingNote();
        this.getInstance().setTextScale(0.0f);
        this.getInstance().setMaxAttempts(99);
        this.getInstance().setPageIndex(0);
        this.getInstance().setRetryDelay(99);
        this.getInstance().setOnboarded(true);
        this.getInstance().cachedValue = null;
    }

    /**
     * Clears the four file references on this object and the wallet, sync, tutorial and tier
     * fields through the static instance; logoutUser does not call this.
     */
    public void resetSessionState() {
        this.clearPhotoFile();
        this.clearDocumentFile();
        this.clearSignatureFile();
        this.clearImageCacheFile();
        this.getInstance().setWalletLocked(false);
        this.getInstance().setSyncing(false);
        this.getInstance().setTutorialShown(false);
        this.getInstance().setTierLevel(0);
    }



    /**
     * Runs the biometric use case only when a login email has been stored by saveLoginEmail,
     * passing that email as input.
     */
    public void checkBiometric() {
        if (this.getLoginInfoEmail() != null) {
            biometricAuthenticator.execute(new BiometricAuthenticator.Input(this.getLoginInfoEmail()));
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Empties the current list in place, and the null check covers a null passed earlier to
     * setSelectedItems.
     */
    public void clearSelectedItems() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
    }

    /**
     * Built during construction, before onCreate. onCreate then injects this object's public
     * dependencies from it.
     */
    AppComponent appComponent = AppComponent2.builder()
            .coreModule(new CoreModule(this))
            .build();

    public AppComponent getAppComponent() { return appComponent; }

    public void clearPendingNote() {
        this.pendingNote = "";
    }

    /**
     * Stored under its own key, separate from EMAIL, which logoutUser clears. This value stays
     * after logout and is what checkBiometric reads.
     */
    public void saveLoginEmail(String email) {
        getEvvetraPreference().putString("LOGIN_INFO_EMAIL", email);
    }

    /**
     * userProfile and its details model must both be non-null, since both are dereferenced
     * unconditionally. Nullable strings such as the full name, company name and email are written
     * only when present, so a null keeps the previously stored value. The status, preference and
     * type wrappers follow the same rule.
     */
    public void saveUserProfile(UserProfileResponseModel userProfile) {

        analyticManager.setUserId(userProfile.getId());
        getEvvetraPreference().putInt("ID", userProfile.getId());
        getEvvetraPreference().putString("UUID", userProfile.getUuid());

        getEvvetraPreference().putString("FNAME", userProfile.getFname());
        getEvvetraPreference().putString("LNAME", userProfile.getLname());
        if (userProfile.getFull_name() != null) {
            getEvvetraPreference().putString("FULL_NAME", userProfile.getFull_name());
        }

        if (userProfile.getCompany_name() != null) {
            getEvvetraPreference().putString("COMPANY_NAME", userProfile.getCompany_name());
        }
        if (userProfile.getEmail() != null) {
            getEvvetraPreference().putString("EMAIL", userProfile.getEmail());
        }

        getEvvetraPreference().putString("IDENTITY_NUMBER", userProfile.getDetailsModel().getIdentityNumber());
        getEvvetraPreference().putString("registered_phone_number", userProfile.getDetailsModel().getRegisteredPhoneNumber());
        getEvvetraPreference().putBoolean("EMAIL_VERIFIED", userProfile.getEmail_verified());
        getEvvetraPreference().putBoolean("PHONE_NUMBER_VERIFIED", userProfile.getDetailsModel().getPhoneNumberVerified());
        getEvvetraPreference().putBoolean("BANK_DATA_FILLED", userProfile.getBank_data_filled());
        getEvvetraPreference().putBoolean("SIGNATURE_FILLED", userProfile.getSignature_filled());
        getEvvetraPreference().putBoolean("BO_IDENTITY_FILLED", userProfile.getBo_identity_filled());
        getEvvetraPreference().putBoolean("IDENTITY_FILLED", userProfile.getIdentity_filled());
        getEvvetraPreference().putBoolean("IS_ALLOW_TRANSACTION", userProfile.is_allow_transaction());

        if (userProfile.getStatusModel() != null) {
            getEvvetraPreference().putString("STATUS_NAME", userProfile.getStatusModel().getName());
            getEvvetraPreference().putString("STATUS_VALUE", userProfile.getStatusModel().getValue());
        }
        if (userProfile.getUserPreferenceModel() != null) {
            getEvvetraPreference().putString("PREFERENCE_NAME", userProfile.getUserPreferenceModel().getName());
            getEvvetraPreference().putString("PREFERENCE_VALUE", userProfile.getUserPreferenceModel().getValue());
        }
        if (userProfile.getUserTypeModel() != null) {
            getEvvetraPreference().putString("USER_TYPE_NAME", userProfile.getUserTypeModel().getName());
            getEvvetraPreference().putString("USER_TYPE_VALUE", userProfile.getUserTypeModel().getValue());
        }
        getEvvetraPreference().putBoolean("T_MINUS_TWO_STATUS", userProfile.getT_minus_two_status());
        getEvvetraPreference().putBoolean("ANY_UNSIGNED_DOCUMENT", userProfile.getAny_unsigned_document());
        getEvvetraPreference().putBoolean("HAVE_LANVIRA_ID_CHOSEN", userProfile.getHave_lanvira_id_chosen());
        getEvvetraPreference().putBoolean("HAVE_LANVIRA_ID", userProfile.getHave_lanvira_id());
        getEvvetraPreference().putBoolean("IS_TNC_AGREE", userProfile.getTncAgreed());
        getEvvetraPreference().putBoolean("OTP_ENABLED", userProfile.getDetailsModel().getOtpEnabled());
        getEvvetraPreference().putBoolean("BADAN_FILLED", userProfile.getBadan_filled());
        getEvvetraPreference().putBoolean("RDL_DATA_FILLED", userProfile.getRdlData());

        if (userProfile.getDetailsModel().getRdlStatus() != null) {
            getEvvetraPreference().putString("RDL_STATUS_NAME", userProfile.getDetailsModel().getRdlStatus().getName());
            getEvvetraPreference().putString("RDL_STATUS_VALUE", userProfile.getDetailsModel().getRdlStatus().getValue());
        }
        if (userProfile.getDetailsModel().getTanamduitStatus() != null) {
            getEvvetraPreference().putString("TANAMDUIT_STATUS_NAME", userProfile.getDetailsModel().getTanamduitStatus().getName());
            getEvvetraPreference().putString("TANAMDUIT_STATUS_VALUE", userProfile.getDetailsModel().getTanamduitStatus().getValue());
        }

        getEvvetraPreference().putString("BO_TYPE", userProfile.getDetailsModel().getBoType());
        getEvvetraPreference().putBoolean("HAS_BO", userProfile.getDetailsModel().getHasBo());
        getEvvetraPreference().putString("CORRECTIOn_EXIST", userProfile.getCorrection_exist());
        getEvvetraPreference().putBoolean("HAS_AUTO_LENDING", userProfile.getHasAutoLending());
        getEvvetraPreference().putBoolean("HAS_AUTO_LENDING", userProfile.getHasAutoLending());

        // When present, the deactivation status object is dereferenced without a null check. When
        // absent, only the status name is blanked, which lets readers of DEACTIVATION_STATUS_NAME
        // tell there is no pending deactivation.
        if (userProfile.getDeactiveAccount() != null) {
            getEvvetraPreference().putInt("DEACTIVATION_ID", userProfile.getDeactiveAccount().getId());
            getEvvetraPreference().putInt("DEACTIVATION_DURATION", userProfile.getDeactiveAccount().getDeactiveDuration());


            getEvvetraPreference().putString("DEACTIVATION_STATUS_NAME", userProfile.getDeactiveAccount().getDeactiveStatus().getName());
            getEvvetraPreference().putString("DEACTIVATION_STATUS_VALUE", userProfile.getDeactiveAccount().getDeactiveStatus().getValue());

            getEvvetraPreference().putString("REQUEST_TIMESTAMP_DEACTIVE", userProfile.getDeactiveAccount().getRequestTimestamp());

        } else {
            getEvvetraPreference().putString("DEACTIVATION_STATUS_NAME", "");
        }
    }

    /**
     * Reads the same key as isWaitingProfileDialogHidden. setWaitingProfileDialogDisabled and
     * setWaitingProfileDialogHidden also write that one key, so either pair can be used.
     */
    public boolean isWaitingProfileDialogDisabled() {
        return getEvvetraPreference().getBoolean("DISALLOW SHOW WAITING COMPLETE PROFILE DIALOG");
    }

    public void enableAutoInvestmentFeature() {
        getEvvetraPreference().putBoolean("NEW_FEATURE_AUTO_INVESTMENT", true);
    }


    public void setWalletLocked(boolean walletLocked) {
        this.isWalletLocked = walletLocked;
    }

    /**
     * Separate key from the wallet variant, so the profile and wallet prompts are suppressed
     * independently.
     */
    public boolean isRdlProfileDialogDisabled() {
        return getEvvetraPreference().getBoolean("DISALLOW SHOW RDL PROFILE COMPLETE DIALOG");
    }

    public boolean isRdlWalletDialogDisabled() {
        return getEvvetraPreference().getBoolean("DISALLOW SHOW RDL PROFILE COMPLETE WALLET DIALOG");
    }

    public void setSyncing(boolean syncing) {
        this.isSyncing = syncing;
    }

    public boolean isWaitingProfileDialogHidden() {
        return getEvvetraPreference().getBoolean("DISALLOW SHOW WAITING COMPLETE PROFILE DIALOG");
    }

    public void setWaitingProfileDialogDisabled(boolean yes) {
        getEvvetraPreference().putBoolean("DISALLOW SHOW WAITING COMPLETE PROFILE DIALOG", yes);
    }

    @Override
    public void onCreate() {
        // Injection must run first: analyticManager, crashlyticsLogger, refreshAnalyticsUseCase and the other
        // injected fields are used further down in this method and would still be null otherwise.
        appComponent.injectMyApplication(this);

        // Each real-time config update is activated immediately, so later reads such as
        // self_logging_limit in the receiver see the new values. Errors from the listener are
        // ignored.
        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Log.d("ConfigDebug", "Firebase remote config update");
                FirebaseRemoteConfig.getInstance().activate();
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {

            }
        });


        // Runs before super.onCreate, before instance is set and before the preference stores are
        // assigned. Anything started here must not rely on getInstance or the static preference
        // getters.
        analyticManager.initCleverTap();
        super.onCreate();
        // From this point, getInstance and resetSessionFields can reach this object.
        instance = this;
        pendingItems = new ArrayList();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Both stores must be assigned before the isLoggedIn, buildUserProfile and
        // updateBadgeCounts calls below, which all read the evvetra store.
        systemPreference = SystemPreference.Companion.getInstance("system-preference");
        evvetraPreference = PreferenceStore.Companion.getInstance("evvetra-preference");


        // Both calls land in the same locale check, since the argument is ignored. The second call
        // finds a locale already set and changes nothing.
        onContextReady(MyApplication.getInstance());
        onContextReady(this.getApplicationContext());
        // Configuration.locale is the older single-locale field, so this logs only the primary
        // language, such as "in" or "en".
        Log.i("Language", getResources().getConfiguration().locale.getLanguage());

        analyticManager.initAppsFlyer();
        analyticManager.initFacebook();

        // Each buildUserProfile call rereads every profile key. With a stored ID of 42 and a
        // stored email, the analytics user id and the email mapping both receive 42.
        if (isLoggedIn()) {
            analyticManager.setUserId(buildUserProfile().getId());
            analyticManager.setCleverTapEmail(buildUserProfile().getEmail(), buildUserProfile().getId());
        }
        updateBadgeCounts();

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // facebook logs
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        analyticManager.trackAppLaunch();

        createLogDirectory();

        ixlaRexReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as 0. Remote config returns 0 for an unknown long key, so
                // in that case any count satisfies the comparison. Example: with a limit of 50, a
                // count of 50 disables the helper and 49 does not.
                long count = intent.getLongExtra("IxlaRexCount", 0);
                if (count >= FirebaseRemoteConfig.getInstance().getLong("self_logging_limit")) {
                    createPaymentHelper().setEnabled(false);
                }
            }
        };

        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to it; it only
        // reacts to the IxlaRexCount action.
        ContextCompat.registerReceiver(this, ixlaRexReceiver, new IntentFilter("IxlaRexCount"), ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Any exception is swallowed, including the IllegalArgumentException that
        // unregisterReceiver throws for a receiver that is not registered. Repeated low-memory
        // calls therefore do not crash.
        try {
            unregisterReceiver(ixlaRexReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the value written by saveLoginEmail. checkBiometric treats a null result as no
     * stored login.
     */
    public String getLoginInfoEmail() {
        return getEvvetraPreference().getString("LOGIN_INFO_EMAIL");
    }

    public void setRdlProfileDialogDisabled(boolean yes) {
        getEvvetraPreference().putBoolean("DISALLOW SHOW RDL PROFILE COMPLETE DIALOG", yes);
    }

    public File getImageCacheFile() {
        return imageCacheFile;
    }

    public void setRdlWalletDialogDisabled(boolean yes) {
        getEvvetraPreference().putBoolean("DISALLOW SHOW RDL PROFILE COMPLETE WALLET DIALOG", yes);
    }

    public File getPhotoFile() {
        return photoFile;
    }

    /**
     * Writes the same key as setWaitingProfileDialogDisabled.
     */
    public void setWaitingProfileDialogHidden(boolean yes) {
        getEvvetraPreference().putBoolean("DISALLOW SHOW WAITING COMPLETE PROFILE DIALOG", yes);
    }

    public File getDocumentFile() {
        return documentFile;
    }

    public void setImageCacheFile(File file) {
        this.imageCacheFile = file;
    }

    public File getSignatureFile() {
        return signatureFile;
    }

    public void setPhotoFile(File file) {
        this.photoFile = file;
    }

    public int getTierLevel() {
        return tierLevel;
    }

    public void setDocumentFile(File file) {
        this.documentFile = file;
    }

    public void setSignatureFile(File file) {
        this.signatureFile = file;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public void setOnboarded(boolean isVisible) {
        this.isOnboarded = isVisible;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public void setSessionExpired(boolean expired) {
        this.isSessionExpired = expired;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public float getTextScale() {
        return textScale;
    }

    public void setRefreshing(boolean refreshing) {
        this.isRefreshing = refreshing;
    }
}
