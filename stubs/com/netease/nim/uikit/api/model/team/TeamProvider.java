// Stand-in for the NIM UIKit (com.netease.nim.uikit.api.model.team) TeamProvider: the local IM stand-in knows
// a team for every group session it holds a message of; the logged-in doctor is one of its members.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamProvider {
    /** Code given with a failed fetch: no group session of that id is held. */
    public static final int CODE_NOT_FOUND = 404;

    public Team getTeamById(String teamId) {
        if (teamId == null || LocalIm.get().history(teamId, SessionTypeEnum.Team).isEmpty()) {
            return null;
        }
        // A team is built from the id alone in this stub, so its name is the id and its other
        // details are null or zero, where NIM teams carry the name, creator, members and settings
        // held by the server.
        return new LocalTeam(teamId);
    }

    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        Team team = getTeamById(teamId);
        callback.onResult(team != null, team, team != null ? 200 : CODE_NOT_FOUND);
    }

    static class LocalTeam implements Team {
        private final String id;

        LocalTeam(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return id;
        }

        @Override
        public boolean isMyTeam() {
            return LocalIm.get().getAccount() != null;
        }

        @Override
        public String getAnnouncement() {
            return null;
        }

        @Override
        public String getCreator() {
            return null;
        }

        @Override
        public String getExtension() {
            return null;
        }

        @Override
        public String getExtServer() {
            return null;
        }

        @Override
        public String getIcon() {
            return null;
        }

        @Override
        public String getIntroduce() {
            return null;
        }

        @Override
        public long getCreateTime() {
            return 0;
        }

        @Override
        public int getMemberCount() {
            return 0;
        }

        @Override
        public int getMemberLimit() {
            return 0;
        }

        @Override
        public String getMessageNotifyType() {
            return null;
        }

        @Override
        public String getMuteMode() {
            return null;
        }

        @Override
        public String getTeamBeInviteMode() {
            return null;
        }

        @Override
        public String getTeamExtensionUpdateMode() {
            return null;
        }

        @Override
        public String getTeamUpdateMode() {
            return null;
        }

        @Override
        public String getType() {
            return null;
        }

        @Override
        public String getVerifyType() {
            return null;
        }
    }
}
