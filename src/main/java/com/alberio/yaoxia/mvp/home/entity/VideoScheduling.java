/*
 * Holds one day's video schedule: a weekday number, a now_day string and the list of time-period
 * entries for that day. Both this class and its nested entry class implement Serializable, so a
 * whole schedule, list included, can travel as a Java-serialized extra.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 视频排期
 */
public class VideoScheduling implements Serializable{

    /**
     * Weekday number of this schedule; each entry also carries its own day_of_week, and nothing
     * here checks that the two match.
     */
    private int day_of_week;
    private String now_day;
    /**
     * May be null when no entries were set; callers iterating it need a null check.
     */
    private List<VideoServicDetailBean> video_servic_detail;

    public int getDay_of_week() {
        return day_of_week;
    }

    public void setDay_of_week(int day_of_week) {
        this.day_of_week = day_of_week;
    }

    public String getNow_day() {
        return now_day;
    }

    public void setNow_day(String now_day) {
        this.now_day = now_day;
    }

    public List<VideoServicDetailBean> getVideo_servic_detail() {
        return video_servic_detail;
    }

    public void setVideo_servic_detail(List<VideoServicDetailBean> video_servic_detail) {
        this.video_servic_detail = video_servic_detail;
    }

    /**
     * One schedulable time slot. It must implement Serializable as well, because serializing the
     * outer object also writes every list element, and a non-serializable element would make that
     * throw NotSerializableException.
     */
    public static class VideoServicDetailBean  implements Serializable{

        private int id;//排期表id
        private int uid;
        private int day_of_week;
        private String time_period;
        /**
         * total_num and total_remain_num are stored independently; nothing keeps the remaining
         * count within the total.
         */
        private int total_num;
        private int total_remain_num;
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getDay_of_week() {
            return day_of_week;
        }

        public void setDay_of_week(int day_of_week) {
            this.day_of_week = day_of_week;
        }

        public String getTime_period() {
            return time_period;
        }

        public void setTime_period(String time_period) {
            this.time_period = time_period;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getTotal_remain_num() {
            return total_remain_num;
        }

        public void setTotal_remain_num(int total_remain_num) {
            this.total_remain_num = total_remain_num;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
