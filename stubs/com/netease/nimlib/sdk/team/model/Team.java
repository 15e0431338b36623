// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.team) Team: a group session's details.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    boolean isMyTeam();

    String getAnnouncement();

    String getCreator();

    String getExtension();

    String getExtServer();

    String getIcon();

    String getIntroduce();

    long getCreateTime();

    int getMemberCount();

    int getMemberLimit();

    /**
     * These mode and type getters return String here; the SDK's Team returns enums.
     */
    String getMessageNotifyType();

    String getMuteMode();

    String getTeamBeInviteMode();

    String getTeamExtensionUpdateMode();

    String getTeamUpdateMode();

    String getType();

    String getVerifyType();
}
