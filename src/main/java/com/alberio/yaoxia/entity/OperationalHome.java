/*
 * Holds a title, a description, two int image values and a url for one entry. The only constructor
 * takes the first four, so url stays null until setUrl is called.
 */
package com.alberio.yaoxia.entity;

public class OperationalHome {
    private String otitle;
    private String describe;
    private int img;
    private int bgImg;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * With no no-arg constructor, Java code creating an instance must supply title, description,
     * img and bgImg up front; the setters can still change them later.
     */
    public OperationalHome(String otitle, String describe, int img, int bgImg) {
        this.otitle = otitle;
        this.describe = describe;
        this.img = img;
        this.bgImg = bgImg;
    }

    public String getOtitle() {
        return otitle;
    }

    public void setOtitle(String otitle) {
        this.otitle = otitle;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getBgImg() {
        return bgImg;
    }

    public void setBgImg(int bgImg) {
        this.bgImg = bgImg;
    }

}
