package app.remoteconfig

import app.config.IdTypeCodeCatalog
import com.google.firebase.Firebase

/**
 * The remote config instance to read and the key names, taken from the key catalog.
 */
object RemoteConfigKeys {

    /** The default Firebase app, whose remote config the app reads. */
    @JvmField
    val DEFAULT: Firebase = Firebase

    private val keys get() = IdTypeCodeCatalog.RemoteConfigKeys.instance

    val referralPercentageKey: String get() = keys.referralPercentage
    val insuranceProtectionImageKey: String get() = keys.insuranceProtectionImage
    val insuranceProtectionPercentageKey: String get() = keys.insuranceProtectionPercentage
    val loanGuaranteePercentageKey: String get() = keys.loanGuaranteePercentage
    val promoValueKey: String get() = keys.promoValue
}
