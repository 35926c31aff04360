package app.crypto

import app.contract.StringResolver
import com.evvetra.crowdfund.helper.aes256.AES256

/**
 * Encrypts stored strings with AES256, whose key comes from the native encrypt_key library.
 * resolve gives the plain text and its cipher text; format decrypts the stored cipher text.
 */
class AesStringCipher : StringResolver {

    override fun resolve(message: String): Pair<String, String> =
        Pair(message, AES256.encrypt(message) ?: "")

    override fun format(message: String, format: String): String =
        AES256.decrypt(format) ?: ""
}
