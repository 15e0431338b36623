// Stand-in for JMessage (cn.jpush.im.android.api.enums) ConversationType: one-to-one or group.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group
}
