/*
 * Shares links, mini-program cards and pictures to WeChat chat or Moments. Link shares and
 * mini-program shares are built as Umeng media and sent through ShareAction. Unless the caller
 * supplies a listener, these use umShareListener, which shows a toast with a platform label on
 * success or failure. Picture sharing skips Umeng and sends a SendMessageToWX request through the
 * WeChat open SDK; its thumbnail is encoded by bmpToByteArray. getUMImage uses a bundled logo when
 * no bitmap is given.
 */
package com.alberio.yaoxia.app.ext

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.alberio.common.ext.toast
import com.alberio.yaoxia.R
import java.io.ByteArrayOutputStream

/**
 * onStart and onCancel are empty, so starting or cancelling a share shows no toast.
 */
private val umShareListener = object : UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA) {
    }

    override fun onResult(platform: SHARE_MEDIA) {
        // Any platform other than these four gets an empty label. In that case the toast starts
        // with a bare space.
        val platformStr = when (platform) {
            SHARE_MEDIA.WEIXIN -> "微信"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
            SHARE_MEDIA.QQ -> "QQ"
            SHARE_MEDIA.SINA -> "新浪"
            else -> ""
        }
        "$platformStr 分享成功！".toast()
    }

    // The Throwable is not shown to the user; only the generic failure toast appears.
    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        val platformStr = when (platform) {
            SHARE_MEDIA.WEIXIN -> "微信"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
            SHARE_MEDIA.QQ -> "QQ"
            SHARE_MEDIA.SINA -> "新浪"
            else -> ""
        }
        "$platformStr 分享失败！".toast()
    }

    override fun onCancel(platform: SHARE_MEDIA) {

    }
}

/**
 * The bitmap is non-null here, so unlike the other share functions there is no logo fallback.
 */
fun app_share_wx_mini(
    activity: Activity,
    title: String,
    content: String,
    appletPath: String,
    appletId: String,
    targetUrl: String,
    bitmap: Bitmap,
    listener: UMShareListener = umShareListener
) {
    val umMin = UMMin(targetUrl)
    //低版本微信分享时图片
    umMin.setThumb(UMImage(activity, bitmap))

    umMin.title = title
    umMin.description = content
    //小程序页面路径
    umMin.setPath(appletPath)
    //小程序原始id，在微信平台查询
    umMin.setUserName(appletId)
    // Always sends to WeChat chat (WEIXIN), never to Moments.
    ShareAction(activity)
        .withMedia(umMin)
        .setPlatform(SHARE_MEDIA.WEIXIN)
        .setCallback(listener)
        .share()
}

fun app_share_wx(
    activity: Activity,
    title: String,
    content: String,
    targetUrl: String,
    bitmap: Bitmap?,
    listener: UMShareListener = umShareListener
) {
    val umWeb = UMWeb(targetUrl)
    // A null bitmap becomes the bundled share logo.
    val thumb = getUMImage(activity, bitmap)
    umWeb.title = title//标题
    umWeb.setThumb(thumb) //缩略图
    umWeb.description = content//描述
    ShareAction(activity)
        .setPlatform(SHARE_MEDIA.WEIXIN)
        .setCallback(listener)
        .withMedia(umWeb)
        .share()
}

// 分享到微信朋友圈
fun app_share_wx_circle(
    activity: Activity,
    title: String,
    content: String,
    targetUrl: String,
    bitmap: Bitmap?,
    listener: UMShareListener = umShareListener,
) {
    // Content longer than 120 characters keeps only its first 120 UTF-16 units. For example, 150
    // characters become 120; exactly 120 stay unchanged.
    var desc = content
    if (desc.length > 120) {
        desc = desc.substring(0, 120)//微信朋友圈截取120个字符
    }

    val umImage = getUMImage(activity, bitmap)
    val umWeb = UMWeb(targetUrl)
    umWeb.title = title//标题
    umWeb.setThumb(umImage) //缩略图
    umWeb.description = desc //描述

    ShareAction(activity)
        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
        .setCallback(listener)
        .withMedia(umWeb)
        .share()
}

// 分享图片到微信
fun appShareWxPicture(
    activity: Activity,
    bmp: Bitmap,
    scene: Int = 0,
    thumbWidth: Int = 200,
    thumbHeight: Int = 200
) {
    val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)
    api.registerApp("YOUR_WX_APP_ID")
    // The full bitmap is sent as the image. The thumbnail below is a separate, scaled copy.
    val imgObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj

    //设置缩略图
    val thumbBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true)
    msg.thumbData = bmpToByteArray(thumbBmp, true)

    val req = SendMessageToWX.Req()
    req.message = msg
    // scene defaults to 0 and is passed through unchanged.
    req.scene = scene
    api.sendReq(req)
}


/**
 * bitmap转为ByteArray
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect on the output.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
    // Recycling happens only after compress has written every byte to output, so the returned
    // array stays valid.
    if (needRecycle) {
        bmp.recycle()
    }

    val result = output.toByteArray()
    try {
        // A failure to close is only printed, because the bytes were already copied into result.
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return result
}

/**
 * Despite its name, imageUrl is a Bitmap; null selects R.mipmap.yxz_logo_share.
 */
private fun getUMImage(activity: Activity, imageUrl: Bitmap?): UMImage {
    return if (imageUrl == null) UMImage(activity, R.mipmap.yxz_logo_share)
    else UMImage(activity, imageUrl)
}
