/*
 * Builds the UI configuration for the ShanYan one-key login screen. getConfig loads four drawables
 * from app resources and registers an action listener on the shared OneKeyLoginManager instance.
 * It then chains builder calls that place and size the logo, phone number, slogan, login button, a
 * caller-supplied layout, and the privacy checkbox with its two agreement links, before returning
 * the built config.
 */
package com.alberio.yaoxia.app.utils.clsy

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.alberio.yaoxia.R

/**
 * Holds no state, so repeated calls build independent configs.
 */
object ConfigUtils {

    // 获取自己想要的 Config
    fun getConfig(context: Context, mOtherLayout: RelativeLayout): ShanYanUIConfig {
        // Used below as the login button's background image.
        val drawable = context.resources.getDrawable(R.drawable.bg_pre_r5)
        val login = context.resources.getDrawable(R.mipmap.yxz_logo)
        // These two images are the checked and unchecked states of the privacy checkbox.
        val checked = context.resources.getDrawable(R.drawable.icon_cart_check)
        val unchecked = context.resources.getDrawable(R.drawable.icon_cart_checkun)
        // Each call re-registers on the shared manager, and the empty lambda ignores every type,
        // code and message it receives.
        OneKeyLoginManager.getInstance().setActionListener { type, code, message -> }
        val config = ShanYanUIConfig.Builder()
            // 标题设置
            .setNavText("")
            .setLogoImgPath(login)
            .setLogoWidth(70)
            .setLogoHeight(70)
            .setLogoOffsetY(122)

            // 本机号码样式设置
            .setNumFieldOffsetY(217)
            .setNumberBold(true)
            .setNumberSize(25)

            // 标语设置
            .setSloganTextSize(15)
            .setSloganOffsetY(260)

            // 获取按钮样式设置
            .setLogBtnOffsetY(366)
            .setLogBtnWidth(315)
            .setLogBtnHeight(43)
            .setLogBtnImgPath(drawable)

            // 自定义控件设置
            .addCustomView(mOtherLayout, false, false) { customContext, view -> }

            // 自定义隐私协议设置
            // 自定义勾选框样式设置
            .setPrivacyState(false)
            .setCheckedImgPath(checked)
            .setUncheckedImgPath(unchecked)
            .setCheckBoxWH(15, 15)
            .setPrivacyOffsetY(431)
            .setPrivacyGravityHorizontalCenter(false)
            .setPrivacyOffsetX(30)
            .setcheckBoxOffsetXY(0, 10)
            .setPrivacyTextSize(13)
            .setPrivacyOffsetGravityLeft(true)
            .setOperatorPrivacyAtLast(true)
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#9D2A32"))
            .setAppPrivacyOne("用户协议", "https://agreements.example/v2/web/app-web/#/biz/appService/doctorServiceAgreement")
            .setAppPrivacyTwo("隐私政策", "https://agreements.example/v2/web/app-web/#/biz/appService/privacyAgreement")
            .setPrivacyText("已阅读并同意", " ", " ", "", "")
            .build()
        // A new config is built on every call; nothing here stores or applies it.
        return config
    }
}
