/*
 * Serializable data holder for an audio course: a title, a list of parts and a separately stored
 * part count. Each part carries a URL, a name, a timeline of image positions and a list of named
 * anchor positions. Every class here is a plain field-and-accessor bean with no logic, so getters
 * hand back the same list objects the setters received and nothing checks or fills in values. The
 * nested classes implement Serializable because serializing a course also writes every part,
 * timeline entry and anchor it reaches.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing a field makes earlier serialized AudioCourse data fail to deserialize with
 * InvalidClassException.
 */
public class AudioCourse implements Serializable {
    private String title;
    private List<AudioCourse.PartsBean> parts;
    /**
     * Stored apart from parts and never recomputed from parts.size(), so after a three-part list
     * is set this still holds its old value until setPartsNum(3) is called.
     */
    private int partsNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AudioCourse.PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<AudioCourse.PartsBean> parts) {
        this.parts = parts;
    }

    public int getPartsNum() {
        return partsNum;
    }

    public void setPartsNum(int partsNum) {
        this.partsNum = partsNum;
    }

    /**
     * Static nested, so a part can be created and serialized without an enclosing AudioCourse
     * instance.
     */
    public static class PartsBean implements Serializable {
        private List<AudioCourse.PartsBean.TimelineBean> timeline;
        private String url;
        private List<AudioCourse.PartsBean.AnchorsBean> anchors;
        private String name;

        public List<AudioCourse.PartsBean.TimelineBean> getTimeline() {
            return timeline;
        }

        public void setTimeline(List<AudioCourse.PartsBean.TimelineBean> timeline) {
            this.timeline = timeline;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<AudioCourse.PartsBean.AnchorsBean> getAnchors() {
            return anchors;
        }

        public void setAnchors(List<AudioCourse.PartsBean.AnchorsBean> anchors) {
            this.anchors = anchors;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class TimelineBean implements Serializable {
            private String imgUrl;
            /**
             * Plain int that defaults to 0, so a missing position and a position of 0 look the
             * same.
             */
            private int pos;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }
        }

        public static class AnchorsBean implements Serializable {
            private int pos;
            private String name;

            public int getPos() {
                return pos;
            }

            public void setPos(int pos) {
                this.pos = pos;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
