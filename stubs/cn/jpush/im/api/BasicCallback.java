// Stand-in for JMessage (cn.jpush.im.api) BasicCallback: a request's result code (0 is success) and message.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
