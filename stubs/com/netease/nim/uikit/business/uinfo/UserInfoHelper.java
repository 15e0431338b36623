// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.uinfo) UserInfoHelper, with this app's additions:
// the title of a session and the patient ids a session id carries.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInfoHelper {
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /** A team session's team name; for a one-to-one session the other side's name (the account if none is known). */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamName(id);
        }
        return LocalIm.get().nameOf(id);
    }

    /**
     * The patient uid and the pid2 a session id carries: its first and second run of digits, 0 for each run
     * it lacks.
     */
    public static int[] generatePatientId(String sessionId, SessionTypeEnum sessionType) {
        int[] ids = new int[2];
        if (sessionId == null) {
            return ids;
        }
        Matcher m = NUMBER.matcher(sessionId);
        for (int i = 0; i < 2 && m.find(); i++) {
            try {
                ids[i] = Integer.parseInt(m.group());
            } catch (NumberFormatException e) {
                ids[i] = 0;
            }
        }
        return ids;
    }
}
