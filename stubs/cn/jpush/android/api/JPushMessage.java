// Stand-in for JPush (cn.jpush.android.api) JPushMessage: the result of a tag or alias operation.
package cn.jpush.android.api;

public class JPushMessage {
}
