package encoding

import android.util.Base64

/**
 * The text form AES256 stores its cipher bytes in: Base64 without line breaks, as KeystoreCipher
 * does. The cipher itself and its key stay with AES256 and its native library.
 */
fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

fun decode(text: String?): ByteArray = Base64.decode(text, Base64.NO_WRAP)
