// Stand-in for JPush (cn.jpush.android.api) CmdMessage: the result of a push command.
package cn.jpush.android.api;

public class CmdMessage {
}
