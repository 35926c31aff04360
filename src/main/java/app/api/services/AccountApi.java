/*
 * Declares the account, login, OTP and profile calls as RxJava types: Single where a call yields
 * one value, such as a token string or a Profile, and Completable where it only signals success or
 * failure. Several calls take a token string next to their data, and the Google, email and
 * Facebook login methods also take an appsflyerId.
 */
package app.api.services;

import app.identity.Ocr;
import app.identity.Profile;
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

import io.reactivex.Completable;
import io.reactivex.Single;

import account.UserData;
import app.register3.RegisterGoogleEntity;
import app.register3.RegisterEmailEntity;
import app.register3.RegisterFacebookEntity;

import com.evvetra.crowdfund.v3.app.domain.entity.enummodel.OtpSendingMethod;

import java.io.File;

public interface AccountApi {
    Single<String> loginWithGoogle(String code, String appsflyerId);
    Single<Profile> getProfile();
    Single<Ocr> uploadAvatar(File file);
    Single<String> uploadDocument(RegisterGoogleEntity dir, String token);
    Completable register(String email, String name, String phoneNumber);
    Completable requestOtp(String phoneNumber, OtpSendingMethod method);
    Completable resetPassword(String phoneNumber, String password, String code);
    Single<String> registerUser(RegisterFacebookEntity data, String code);
    Single<UserIdentity> setNotification(boolean enabled);
    Completable checkPhone(String phone);
    Single<String> resendOtp(String token, String phoneNumber, OtpSendingMethod method);
    Completable logout();
    Single<String> verifyOtp(RegisterEmailEntity register, String token);
    Single<String> loginWithEmail(String language, String email, String password, String appsflyerId);
    Completable uploadSignature(File dir, String token);
    /**
     * The only member that returns a Kotlin coroutine Flow instead of an RxJava type, so callers
     * collect it from a coroutine, and it may emit more than one Profile.
     */
    kotlinx.coroutines.flow.Flow<Profile> getProfileFlow();
    Single<String> loginWithFacebook(String accessToken, String appsflyerId);
    Single<String> loginWithDevice(int contactId, String code, String previousContact, String contact);
    Completable deleteContact(int contactId, String contact);
    /**
     * checkEmail and updateProfile return a raw Single, so callers must cast whatever it emits.
     */
    Single checkEmail(String email);
    Completable agreeTnC();
    Single<Boolean> updateSetting(String type, String token, boolean enabled);
    Single updateProfile(UserData data);
    Single<BiometricUser> registerBiometric(String deviceId);
}
