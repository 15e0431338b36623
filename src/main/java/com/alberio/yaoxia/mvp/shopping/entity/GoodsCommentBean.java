/*
 * Serializable goods comment: the author's name and avatar, a rating, the time, the text, an
 * optional list of images, and a reply. All fields except the rating are strings or string lists,
 * shown as they came.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentBean implements Serializable {
    /**
     * Image strings attached to the comment; the list is null unless it is set or deserialized, so
     * check it before reading.
     */
    private List<String> images;
    private String username;
    /**
     * A float, so fractional ratings such as 4.5 are kept; it is 0 when unset.
     */
    private float productRate;
    /**
     * The time is held as text and is not parsed here.
     */
    private String createTime;
    private String message;
    private String userAvatar;
    /**
     * The reply text; like the other strings it is null unless set, so readers should check it
     * before display.
     */
    private String reply;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public float getProductRate() {
        return productRate;
    }

    public void setProductRate(float productRate) {
        this.productRate = productRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
