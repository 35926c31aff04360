/*
 * Holds two optional KYC message strings with value equality: two instances are equal when both
 * strings match, and null equals only null.
 */
package kyc.model

class KycMessageModel(val messageUser: String?, val messageBeneficial: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycMessageModel) return false

        if (messageUser != other.messageUser) return false
        if (messageBeneficial != other.messageBeneficial) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0.
        var result = messageUser?.hashCode() ?: 0
        result = 31 * result + (messageBeneficial?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "KycMessageModel(" +
            "messageUser=$messageUser" +
            ", messagaBeneficial=$messageBeneficial" +
            ")"
}
