/*
 * Decides whether the current user may send in a group chat, refusing with a toast unless the
 * group is known and the user belongs to it.
 */
package com.alberio.yaoxia.mvp.netease.session.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 群聊界面，继承 MyMessageFragment
 * <p/>
 */

public class MyTeamMessageFragment extends MyMessageFragment {

    /**
     * Looked up from sessionId on the first send check and reused afterwards, unless setTeam has
     * already supplied it.
     */
    private Team team;

    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        if (team == null) {
            team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        }

        // A lookup that still returns null refuses the send, the same as a group the user does not
        // belong to.
        if (team != null && team.isMyTeam()) {
            return super.isAllowSendMessage(message);
        }

        ToastHelper.showToast(getActivity(), com.alberio.yaoxia.R.string.team_send_message_not_allow);
        return false;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
