/*
 * Holds a text, a currNum string and a list of ImgsDTO images, each with a width, a height and a
 * url. All of them are Serializable beans with plain accessors.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;
import java.util.List;

public class CustomQA2Use implements Serializable {
    private String text;
    private String currNum;
    /**
     * Null until set and stored and returned by reference. ImgsDTO must stay Serializable, or
     * serializing an instance that has images would fail.
     */
    private List<ImgsDTO> imgs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCurrNum() {
        return currNum;
    }

    public void setCurrNum(String currNum) {
        this.currNum = currNum;
    }

    public List<ImgsDTO> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsDTO> imgs) {
        this.imgs = imgs;
    }

    /**
     * Static, so it needs no outer instance. It declares Serializable itself because nesting does
     * not pass the interface on.
     */
    public static class ImgsDTO implements Serializable {
        /**
         * width and height are ints with no unit fixed here; unset they read 0.
         */
        private int width;
        private int height;
        private String url;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
