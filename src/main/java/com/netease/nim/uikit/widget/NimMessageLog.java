/*
 * Writes the fields of chat-SDK messages, user profiles and teams to the error log, one LogUtil.e
 * call per field, each tagged with the getter it read. Every method is static, does nothing unless
 * the shared isDebug flag is true, and then returns early on a null argument. The overloads differ
 * only in which object they read and in the tag prefix, which tells apart the places they are
 * called from.
 */
package com.netease.nim.uikit.widget;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class NimMessageLog {

    /**
     * Checked first by every method; it starts false, so nothing is logged until a caller sets it
     * to true, and it is a plain static field with no synchronization.
     */
    public static boolean isDebug = false;

    /**
     * Logs nine message fields under tags prefixed onIncomingMessage; attachment, remote
     * extension, local extension and session id are null-checked and written as --- when absent,
     * while the other getters go to LogUtil.e as returned.
     */
    public static void print(IMMessage message) {
        if (!isDebug) {
            return;
        }
        if (message == null) {
            return;
        }
        LogUtil.e("onIncomingMessage getAttachStr", message.getAttachStr());
        // toJson(false) is only reached when an attachment exists, so a message without one logs
        // --- instead of calling toJson.
        LogUtil.e("onIncomingMessage getAttachment", message.getAttachment() == null ? "---" : "" + message.getAttachment().toJson(false));
        LogUtil.e("onIncomingMessage getCallbackExtension", message.getCallbackExtension());
        LogUtil.e("onIncomingMessage getContent", message.getContent());
        LogUtil.e("onIncomingMessage getEnv", message.getEnv());
        LogUtil.e("onIncomingMessage getFromAccount", message.getFromAccount());
        LogUtil.e("onIncomingMessage getRemoteExtension", message.getRemoteExtension() == null ? "---" : message.getRemoteExtension().toString());
        LogUtil.e("onIncomingMessage getLocalExtension", message.getLocalExtension() == null ? "---" : message.getLocalExtension().toString());
        LogUtil.e("onIncomingMessage getSessionId", message.getSessionId() != null ? message.getSessionId() : "---");
    }


    /**
     * Logs profile fields under tags prefixed onActivityCreated; each value is concatenated onto
     * an empty string, so a null field prints as the text null and values such as the birthday or
     * gender enum become text.
     */
    public static void print(NimUserInfo info) {
        if (!isDebug) {
            return;
        }
        if (info == null) {
            return;
        }
        LogUtil.e("onActivityCreated getBirthday", "" + info.getBirthday());
        LogUtil.e("onActivityCreated getEmail", "" + info.getEmail());
        LogUtil.e("onActivityCreated getExtension", "" + info.getExtension());
        LogUtil.e("onActivityCreated getExtensionMap", "" + info.getExtensionMap());
        LogUtil.e("onActivityCreated getMobile", "" + info.getMobile());
        LogUtil.e("onActivityCreated getSignature", "" + info.getSignature());

        LogUtil.e("onActivityCreated getAccount", "" + info.getAccount());
        LogUtil.e("onActivityCreated getAvatar", "" + info.getAvatar());
        LogUtil.e("onActivityCreated getName", "" + info.getName());
        LogUtil.e("onActivityCreated getExtensionMap", "" + info.getExtensionMap());
        LogUtil.e("onActivityCreated getGenderEnum", "" + info.getGenderEnum());
    }

    /**
     * Logs the same profile fields as print(NimUserInfo), in the same order, under the tag prefix
     * NimUserInfo instead.
     */
    public static void print1(NimUserInfo info) {
        if (!isDebug) {
            return;
        }
        if (info == null) {
            return;
        }
        LogUtil.e("NimUserInfo getBirthday", "" + info.getBirthday());
        LogUtil.e("NimUserInfo getEmail", "" + info.getEmail());
        LogUtil.e("NimUserInfo getExtension", "" + info.getExtension());
        LogUtil.e("NimUserInfo getExtensionMap", "" + info.getExtensionMap());
        LogUtil.e("NimUserInfo getMobile", "" + info.getMobile());
        LogUtil.e("NimUserInfo getSignature", "" + info.getSignature());

        LogUtil.e("NimUserInfo getAccount", "" + info.getAccount());
        LogUtil.e("NimUserInfo getAvatar", "" + info.getAvatar());
        LogUtil.e("NimUserInfo getName", "" + info.getName());
        LogUtil.e("NimUserInfo getExtensionMap", "" + info.getExtensionMap());
        LogUtil.e("NimUserInfo getGenderEnum", "" + info.getGenderEnum());
    }

    /**
     * Reads only account, avatar and name, logged under tags prefixed loadBuddyAvatar.
     */
    public static void print(UserInfo info) {
        if (!isDebug) {
            return;
        }
        if (info == null) {
            return;
        }
        LogUtil.e("loadBuddyAvatar getAccount", "" + info.getAccount());
        LogUtil.e("loadBuddyAvatar getAvatar", "" + info.getAvatar());
        LogUtil.e("loadBuddyAvatar getName", "" + info.getName());
    }


    /**
     * Logs the same message fields as print(IMMessage), with the same --- substitution for missing
     * values, under tags prefixed print1.
     */
    public static void print1(IMMessage message) {
        if (!isDebug) {
            return;
        }
        if (message == null) {
            return;
        }
        LogUtil.e("print1 getAttachStr", message.getAttachStr());
        LogUtil.e("print1 getAttachment", message.getAttachment() == null ? "---" : "" + message.getAttachment().toJson(false));
        LogUtil.e("print1 getCallbackExtension", message.getCallbackExtension());
        LogUtil.e("print1 getContent", message.getContent());
        LogUtil.e("print1 getEnv", message.getEnv());
        LogUtil.e("print1 getFromAccount", message.getFromAccount());
        LogUtil.e("print1 getRemoteExtension", message.getRemoteExtension() == null ? "---" : message.getRemoteExtension().toString());
        LogUtil.e("print1 getLocalExtension", message.getLocalExtension() == null ? "---" : message.getLocalExtension().toString());
        LogUtil.e("print1 getSessionId", message.getSessionId() != null ? message.getSessionId() : "---");
    }


    /**
     * The caller's str becomes the prefix of every tag, e.g. str "query" gives tags like "query
     * getName"; only team is null-checked, so a null str yields tags beginning with null.
     */
    public static void printTeam(String str, Team team) {
        if (!isDebug) {
            return;
        }
        if (team == null) {
            return;
        }
        LogUtil.e(str + " getAnnouncement", team.getAnnouncement());
        LogUtil.e(str + " getCreator", team.getCreator());
        LogUtil.e(str + " getExtension", team.getExtension());
        LogUtil.e(str + " getExtServer", team.getExtServer());
        LogUtil.e(str + " getIcon", team.getIcon());
        LogUtil.e(str + " getId", team.getId());
        LogUtil.e(str + " getIntroduce", team.getIntroduce());
        LogUtil.e(str + " getName", team.getName());

        // From here on, numeric and enum values are concatenated onto an empty string to turn them
        // into text, while the string getters above are passed as returned.
        LogUtil.e(str + " getCreateTime", "" + team.getCreateTime());
        LogUtil.e(str + " getMemberCount", "" + team.getMemberCount());
        LogUtil.e(str + " getMemberLimit", "" + team.getMemberLimit());
        LogUtil.e(str + " getMessageNotifyType", "" + team.getMessageNotifyType());

        LogUtil.e(str + " getMuteMode", "" + team.getMuteMode());
        LogUtil.e(str + " getTeamBeInviteMode", "" + team.getTeamBeInviteMode());
        LogUtil.e(str + " getTeamExtensionUpdateMode", "" + team.getTeamExtensionUpdateMode());
        LogUtil.e(str + " getTeamUpdateMode", "" + team.getTeamUpdateMode());
        LogUtil.e(str + " getType", "" + team.getType());
        LogUtil.e(str + " getVerifyType", "" + team.getVerifyType());

    }

}
