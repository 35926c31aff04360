/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS7 padding, using a key string
 * returned by a native function from the library loaded in init. Ciphertext is turned into text
 * and back through the encode and decode helpers. Any failure prints the stack trace and returns
 * null.
 */
package com.evvetra.crowdfund.helper.aes256

import encoding.decode
import encoding.encode
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AES256 {
    external fun getSecretKey(): String

    init {
        System.loadLibrary("encrypt_key")
    }
    fun encrypt(strToEncrypt: String): String? {
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7PADDING")
            val secretKey = getSecretKey()
            // The encoded key's byte length must be a valid AES key size, otherwise init throws
            // and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"))
            return encode(cipher.doFinal(strToEncrypt.toByteArray()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun decrypt(strToDecrypt: String?): String? {
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7PADDING")
            val secretKey = getSecretKey()
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"))
            return String(cipher.doFinal(decode(strToDecrypt)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
