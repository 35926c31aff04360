package socialaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.network3.ApiRequestExecutor
import app.network3.ApiResponse
import com.google.gson.JsonObject
import user.UserViewModel

/**
 * Checks a Google or Facebook account's e-mail against the registration field validation
 * (users/field-validation, UserViewModel.updateProfile) before the register form opens. Each check
 * replaces socialAccountResult, so observe it after calling saveSocialAccount.
 */
class SocialAccountViewModel : ViewModel() {
    private val userViewModel = UserViewModel()

    var socialAccountResult: LiveData<ApiResponse>? = null
        private set

    fun saveSocialAccount(apiManager: ApiRequestExecutor, jsonPost: JsonObject) {
        userViewModel.updateProfile(apiManager, jsonPost)
        socialAccountResult = userViewModel.getProfileUpdate()
    }
}
