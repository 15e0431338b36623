/*
 * Serializable holder for one advert: image, title, url, summary, an int id and an int needLogin.
 * It also holds the share settings shareUrl, isShare, shareBtnContent, share_title and share_icon,
 * plus state and needHead. Fields are only set and returned; no method checks or combines them.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class AdvertsEntity implements Serializable {
    private String image;
    /**
     * adId and needLogin are ints, while the flag-like isShare, state and needHead are Strings, so
     * the ints compare numerically and the Strings need equals.
     */
    private int adId;
    private String url;
    private String title;
    private int needLogin;
    private String shareUrl;
    private String summary;
    /**
     * An unset isShare is null, so call equals on a constant rather than on this value to avoid a
     * NullPointerException.
     */
    private String isShare;
    private String shareBtnContent;
    private String state;
    private String needHead;
    /**
     * share_title and share_icon keep underscores while shareUrl is camel case, and each accessor
     * follows its own field's spelling, as getShare_title.
     */
    private String share_title;
    private String share_icon;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getShareBtnContent() {
        return shareBtnContent;
    }

    public void setShareBtnContent(String shareBtnContent) {
        this.shareBtnContent = shareBtnContent;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNeedHead() {
        return needHead;
    }

    public void setNeedHead(String needHead) {
        this.needHead = needHead;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }
}
