package app.api.services;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.evvetra.crowdfund.v3.app.domain.entity.Item;
import otp.ValidateOtpDeactivateAccount;

import java.util.List;

/**
 * Only validateOtp takes a token; the other calls take no arguments.
 */
public interface DeactiveAccountApi {
    Single<ValidateOtpDeactivateAccount> validateOtp(String token, Item request);
    Single<List<Item>> getReasonList();
    Completable requestOtp();
    Completable cancelDeactiveSafe();
    Completable cancelDeactive();
}
