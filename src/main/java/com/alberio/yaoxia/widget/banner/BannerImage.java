/*
 * Holds the values of one banner as plain fields, each with a getter and a setter. Nothing is
 * checked or derived, so the strings stay null and the ints stay 0 until they are set.
 */
package com.alberio.yaoxia.widget.banner;

/**
 * One home banner: its picture, where a tap goes (link, login / header needs) and how the page is shared.
 */
public class BannerImage {

    private String imagePath;
    private String link;
    /**
     * pid and state are stored exactly as given.
     */
    private int pid;
    private String title;
    private int state;
    private String summary;
    /**
     * needLogin, needHead and isShare are int flags; this class gives no meaning to their values
     * and leaves reading them to callers.
     */
    private int needLogin;
    private int needHead;
    /**
     * shareUrl and shareBtnContent sit next to isShare, but nothing here ties them together, so a
     * banner can carry share text whatever isShare holds.
     */
    private String shareUrl;
    private String shareBtnContent;
    private int isShare;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public int getNeedHead() {
        return needHead;
    }

    public void setNeedHead(int needHead) {
        this.needHead = needHead;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareBtnContent() {
        return shareBtnContent;
    }

    public void setShareBtnContent(String shareBtnContent) {
        this.shareBtnContent = shareBtnContent;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}
