/*
 * Each sign call makes a fresh Signature, feeds it the UTF-8 bytes of data and Base64-encodes the
 * result. The private key comes from a lazily generated 2048-bit RSA pair.
 */
package com.alberio.common.util

import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64

/**
 * SHA256withRSA signature (Base64) of the SMS request (AuthRepository.sendSms). The app's signing
 * key is not in the source, so a key pair made once per process signs; a server that checks the
 * signature against the app's real key refuses it.
 */
object SHA256withRSAUtil {

    /**
     * Generated on the first sign call and reused afterwards. The public half of the pair is not
     * kept.
     */
    private val privateKey: PrivateKey by lazy {
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
    }

    @JvmStatic
    fun sign(data: String): String {
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(privateKey)
        signature.update(data.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(signature.sign())
    }
}
