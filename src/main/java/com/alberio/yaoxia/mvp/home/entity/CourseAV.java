/*
 * Serializable bean for one media item holding a name, a title, a URL, two int durations and a
 * list of timeline entries that pair an image string with an int position.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

public class CourseAV implements Serializable {
    private String name;
    private List<CourseAV.TimelinesBean> timelines;
    /**
     * Independent of duration and never clamped against it. In int arithmetic nowduration /
     * duration throws ArithmeticException while duration still holds its default 0, and for 30 /
     * 120 it yields 0 rather than 0.25.
     */
    private int nowduration;
    private int duration;
    private String url;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CourseAV.TimelinesBean> getTimelines() {
        return timelines;
    }

    public void setTimelines(List<CourseAV.TimelinesBean> timelines) {
        this.timelines = timelines;
    }

    public int getNowduration() {
        return nowduration;
    }

    public void setNowduration(int nowduration) {
        this.nowduration = nowduration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    /**
     * A separate type from AudioCourse.PartsBean.TimelineBean, which names its image field imgUrl,
     * so one cannot be passed where the other is expected.
     */
    public static class TimelinesBean implements Serializable {
        private String img;
        private int pos;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
