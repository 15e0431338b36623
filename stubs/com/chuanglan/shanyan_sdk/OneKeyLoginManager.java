// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk) OneKeyLoginManager. One-key login needs the
// SIM's carrier, which can't be had: this plain stand-in takes the device's phone number from the system
// property "shanyan.phone". With a number set, init and the prefetch succeed, the carrier is "CMCC", and
// openLoginAuth opens at once and hands the app a token for that number (phoneOfToken reads it back, for the
// local backend). Without one every step fails and the carrier is unknown (null), so the app uses its normal
// login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginManager {
    public static final String PHONE_PROPERTY = "shanyan.phone";
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_NUMBER = -1;
    private static final String TOKEN_PREFIX = "shanyan-";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    /** The phone number a token of this stand-in was made for, or null for another token. */
    public static String phoneOfToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        try {
            return new String(Base64.decode(token.substring(TOKEN_PREFIX.length()), Base64.NO_WRAP),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * appId and context are ignored here, whereas the SDK registers the app with appId.
     */
    public void init(Context context, String appId, final InitListener listener) {
        final String phone = phone();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.getInitStatus(phone != null ? CODE_SUCCESS : CODE_NO_NUMBER,
                        phone != null ? "初始化成功" : "no phone number");
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final String phone = phone();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.getPhoneInfoStatus(phone != null ? CODE_SUCCESS : CODE_NO_NUMBER,
                        phone != null ? "预取号成功" : "no phone number");
            }
        });
    }

    public String getOperatorType(Context context) {
        return phone() != null ? "CMCC" : null;
    }

    /**
     * Does nothing here, since no login page is shown; in the SDK these configs style that page.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setActionListener(ActionListener listener) {
    }

    /**
     * finishOnLogin is ignored here, as no page opens that could be closed.
     */
    public void openLoginAuth(boolean finishOnLogin, final OpenLoginAuthListener openListener,
                              final OneKeyLoginListener loginListener) {
        final String phone = phone();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (phone == null) {
                    openListener.getOpenLoginAuthStatus(CODE_NO_NUMBER, "no phone number");
                    return;
                }
                openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "{}");
                String token = TOKEN_PREFIX
                        + Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                try {
                    loginListener.getOneKeyLoginStatus(CODE_SUCCESS, new JSONObject().put("token", token).toString());
                } catch (JSONException e) {
                    loginListener.getOneKeyLoginStatus(CODE_NO_NUMBER, e.getMessage());
                }
            }
        });
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /**
     * Does nothing here; in the SDK it closes the login page.
     */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }
}
