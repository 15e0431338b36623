// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.team.helper) TeamHelper: a team's display name.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamHelper {
    /** The team's name, or its id when the team is not known. */
    public static String getTeamName(String teamId) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        return team == null ? teamId : team.getName();
    }
}
