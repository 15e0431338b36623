// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo) NimUserInfo: an IM user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    String getBirthday();

    String getEmail();

    String getExtension();

    Map<String, Object> getExtensionMap();

    String getMobile();

    String getSignature();

    /**
     * Returns a String here, where the NetEase SDK returns a GenderEnum.
     */
    String getGenderEnum();
}
