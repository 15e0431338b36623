// Stand-in for JMessage (cn.jpush.im.android.api.model) Conversation: a conversation's title.
package cn.jpush.im.android.api.model;

public class Conversation {
    private final String title;

    public Conversation(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** Nothing is ever unread here. */
    public void resetUnreadCount() {
    }
}
