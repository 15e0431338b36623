/*
 * Top-level helpers with no shared state: an uppercase hex MD5 digest, AES/CBC/PKCS5Padding
 * encryption and decryption carried as Base64 text, read-outs of device build fields, a
 * running-service lookup, a mapping from type codes to home-screen drawables, an install check for
 * a URI scheme, and a JSON syntax check through the shared Gson instance. Decrypt reverses encrypt
 * only when it is given the same key and IV strings.
 */
package com.alberio.yaoxia.app.ext

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.alberio.common.ext.gson
import com.alberio.yaoxia.R

import java.nio.charset.Charset

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import sun.misc.BASE64Decoder
import sun.misc.BASE64Encoder

/**
 * Each digest byte becomes two hex digits, so a successful result is always 32 characters; for
 * example the byte 0x0A gives "a", is padded to "0a", and ends as "0A" after uppercasing. If MD5
 * is unavailable the result is the empty string.
 */
fun md5(text: String): String {
    var mdStr: String
    try {
        var md5 = MessageDigest.getInstance("MD5")
        var buffer = StringBuffer();
        var digest = md5.digest(text.toByteArray());
        for (btk in digest) {  // 注意这里byte 变 int 需要&0xff
            var result = Integer.toHexString(btk.toInt() and 0xff)
            if (result.length < 2) {
                buffer.append(0).append(result)
            } else {
                buffer.append(result);
            }
        }
        mdStr = buffer.toString()

    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        mdStr = ""
    }

    return mdStr.uppercase();
}

/**
 * The key and IV strings are turned into bytes as UTF-8, so the key must come to 16, 24 or 32
 * bytes and the IV to 16 bytes, or init throws and the exception reaches the caller.
 */
@Throws(Exception::class)
fun encrypt(sSrc: String, sKey: String, ivParameter: String): String {
    var cipher: Cipher
    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    var key = SecretKeySpec(sKey.toByteArray(), "AES")
    var iv = IvParameterSpec(ivParameter.toByteArray())//使用CBC模式，需要一个向量
    cipher.init(Cipher.ENCRYPT_MODE, key, iv);
    val bytes = sSrc.toByteArray(Charset.forName("utf-8"));
    val encrypted = cipher.doFinal(bytes)
    // PKCS5 padding rounds the ciphertext up to a multiple of 16 bytes before Base64 encoding, so
    // a 5-byte input encrypts to 16 bytes.
    val encoder = BASE64Encoder();
    return encoder.encode(encrypted)
}


// 解密
@Throws(Exception::class)
fun decrypt(sSrc: String?, sKey: String, ivParameter: String): String {
    // Any exception from key setup, Base64 decoding or doFinal is caught and the empty string is
    // returned, so an empty result can mean either an empty plaintext or a failed decryption.
    var result = ""
    try {
        // The key is encoded as ASCII here while encrypt uses UTF-8; both give the same bytes only
        // for keys made of ASCII characters.
        val raw = sKey.toByteArray(charset("ASCII"))

        val skeySpec = SecretKeySpec(raw, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv = IvParameterSpec(ivParameter.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
        val decoder = BASE64Decoder()
        val encrypted1 = decoder.decodeBuffer(sSrc)//先用base64解码

        val original = cipher.doFinal(encrypted1)
        result = String(original, Charsets.UTF_8)
        return result
    } catch (ex: Exception) {

    }
    return result
}

fun getDeviceName(): String {
    return Build.DEVICE
}

fun getModelName(): String {
    return Build.MODEL
}

fun getSystemVersion(): String {
    return Build.VERSION.RELEASE
}

/**
 * Every running service the ActivityManager reports is scanned, and the class name must match
 * exactly, so the fully qualified name is needed; an empty list gives false.
 */
fun isServiceExisted(context: Context, className: String): Boolean {
    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val serviceList = activityManager.getRunningServices(Integer.MAX_VALUE)
    if (serviceList.size <= 0) {
        return false
    }
    for (i in serviceList.indices) {
        val serviceInfo = serviceList[i]
        val serviceName = serviceInfo.service
        if (serviceName.className == className) {
            return true
        }
    }
    return false
}

/**
 * Matching is exact and case-sensitive; any code not listed falls back to the same drawable as
 * "EDIT", so a valid resource id is always returned.
 */
fun getHomeFunctionImg(type: String): Int {
    var img = R.drawable.ic_home_bj
    when (type) {
        "JFSC" -> img = R.drawable.ic_home_jfsc

        "MZSZ" -> img = R.drawable.ic_home_mzsz

        "KFCG" -> img = R.drawable.ic_home_kfcg

        "TJHZ" -> img = R.drawable.ic_home_tjhz

        "SFXX" -> img = R.drawable.ic_home_sfxx

        "FBGG" -> img = R.drawable.ic_home_fbgg

        "FWSZ" -> img = R.drawable.ic_home_fwsz

        "ZXKF" -> img = R.drawable.ic_home_zxkf

        "WZD" -> img = R.drawable.ic_home_wzd

        "AIKF" -> img = R.drawable.ic_home_aikf

        "PFSC" -> img = R.drawable.ic_home_pzcf

        "XDF" -> img = R.drawable.ic_home_xdf

        "CYCF" -> img = R.drawable.ic_home_cycf

        "EDIT" -> img = R.drawable.ic_home_bj

    }
    return img
}

/**
 * A non-null component means at least one installed activity can handle an ACTION_VIEW intent for
 * this URI.
 */
fun checkAliPayInstalled(context: Context): Boolean {
    val uri = Uri.parse("alipays://platformapi/startApp")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    val componentName = intent.resolveActivity(context.packageManager)
    return componentName != null
}

/**
 * 判断JSON串
 */
fun isValidJSON(json: String?): Boolean {
    // Only syntax is checked: the text is parsed into a JsonElement tree that is then discarded,
    // and any exception during parsing gives false.
    val adapter: TypeAdapter<*> = gson.getAdapter(JsonElement::class.java)
    try {
        adapter.fromJson(json)
        return true
    } catch (e: Exception) {
        return false
    }
}
