/*
 * ViewModel that fetches the user profile and identity from two endpoints configured in
 * AppEnvironment and exposes each response as LiveData. Each load method creates an
 * ApiServiceProvider, sets its base URL, and hands the request to the caller's ConnectionManager
 * with a callback that posts the result. The identity path also writes the received identity
 * number to local storage. Call a load method before its getter.
 */
package user.viewmodel;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import config.AppEnvironment;
import app.crypto.AesStringCipher;
import app.identity.UserIdentity2;
import app.network.ApiResult;
import app.network.ApiServiceProvider;
import app.network.ConnectionManager;
import app.network.ResultCallback;
import app.di.factory3.SecurePreferencesKeystoreImpl;
import app.di.factory3.UserIdentityStore;
import app.storage.UserIdentityStorage;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.view.user.model.identity.UserIdentity;

public class UserProfileViewModel extends ViewModel
{
    /**
     * Null until loadProfile runs. Each load replaces it, so observers must fetch it again through
     * getProfile after every reload.
     */
    private MutableLiveData<ApiResult> profileLiveData;
    /**
     * Follows the same lifecycle as profileLiveData, but it is created by loadIdentity.
     */
    private MutableLiveData<ApiResult> identityLiveData;

    public void loadProfile(ConnectionManager connectionManager)
    {
        this.profileLiveData = new MutableLiveData<>();
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getProfileUrl());

        connectionManager.execute(apiServiceProvider.createApiService(true).GetUserProfile(), new ResultCallback() {
            @Override
            public void onResult(LiveData source) {
                // The callback reads the current value of the LiveData it receives. postValue
                // hands the result to the main thread, whichever thread ConnectionManager calls
                // back on.
                ApiResult result = (ApiResult) source.getValue();
                profileLiveData.postValue(result);
            }
        });
    }

    /**
     * Returns only the LiveData created by the most recent loadProfile call, or null if
     * loadProfile never ran.
     */
    public LiveData<ApiResult> getProfile()
    {
        return this.profileLiveData;
    }
    public void loadIdentity(ConnectionManager connectionManager)
    {
        this.identityLiveData = new MutableLiveData<>();
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider();
        apiServiceProvider.setBaseUrl(AppEnvironment.ApiConfigInstance.getIdentityUrl());
        connectionManager.execute(apiServiceProvider.createApiService(true).GetIdentity(), new ResultCallback() {
            @Override
            public void onResult(LiveData source) {
                ApiResult result = (ApiResult) source.getValue();
                identityLiveData.postValue(result);
                
                // Keep the received identity number in local storage
                UserIdentityStorage userIdentityStore;
                // On API 23 (M) and newer, the identity is written through
                // SecurePreferencesKeystoreImpl. Older devices, for example API 21, use
                // UserIdentityStore with an AesStringCipher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    userIdentityStore = new SecurePreferencesKeystoreImpl(MyApplication.getInstance());
                } else {
                    userIdentityStore = new UserIdentityStore(MyApplication.getInstance(), new AesStringCipher());
                }
                // Only a body that is a UserIdentity gets stored; a null result or any other body
                // type leaves local storage unchanged. Just the identity number is copied into a
                // new UserIdentity2.
                if (result != null && result.getBody() instanceof UserIdentity) {
                    UserIdentity uIden = (UserIdentity) result.getBody();
                    if (uIden != null) {
                        UserIdentity2 identity = new UserIdentity2();
                        identity.setIdentityNumber(uIden.identity_number);
                        userIdentityStore.setUserIdentity(identity);
                    }
                }
            }
        });
    }

    public LiveData<ApiResult> getIdentity()
    {
        return this.identityLiveData;
    }
}
