// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.uinfo) UserInfo: an IM user's account, name, avatar.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
