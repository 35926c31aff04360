/*
 * Converts a possibly null UserBiometricResponseModel into a BiometricUser and replaces every
 * missing value with a default. A null model or field gives user id 0, an empty email and token,
 * and false for both flags, so the entity never receives null.
 */
package app.biometric2;

import com.evvetra.crowdfund.v2.data.model.user.UserBiometricResponseModel;
import com.evvetra.crowdfund.v3.app.domain.entity.BiometricUser;

public abstract class BiometricUserMapper {
    public static final BiometricUser toBiometricUser(UserBiometricResponseModel model) {
        Integer userId = model == null ? null : model.getUser_id();
        String tokenOrEmpty = "";
        if (userId == null) {
            userId = Integer.valueOf(0);
        }
        String email = model == null ? null : model.getEmail();
        if (email == null) {
            email = "";
        }
        String token = model == null ? null : model.getToken();
        if (token != null) {
            tokenOrEmpty = token;
        }
        // The sixth constructor argument is always false and is not read from the model.
        return new BiometricUser(userId.intValue(), email, tokenOrEmpty, model == null ? false : model.is_active(), model == null ? false : model.is_fingerprint(), false);
    }
}
