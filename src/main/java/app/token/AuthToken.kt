/*
 * Wraps a java.util.Locale and exposes it as a BCP 47 language tag. The string constructor goes
 * through Locale.forLanguageTag, and equality, hashing and toString all use that tag, so two
 * tokens built from equivalent tags are equal.
 */
package app.token

public class AuthToken(public val raw: java.util.Locale) {
    public constructor(token: String) : this(java.util.Locale.forLanguageTag(token))

    public val value: String
        get() = raw.toLanguageTag()

    public companion object {
        public fun empty(): AuthToken {
            return AuthToken(android.os.LocaleList.getDefault().get(0))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AuthToken) return false
        if (this === other) return true

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
