/*
 * Serializable schedule for one day. It pairs weekId with a TimePeriodBean, which holds separate
 * morning, afternoon and night slots. Each slot is a TimeBean with a begin and end time plus
 * several int settings. Nothing here validates or computes values. Since every level is
 * Serializable, a whole schedule can be passed as one Serializable extra.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class VideoReception implements Serializable {

    private int weekId;
    /**
     * Null until it is set or filled from JSON, so callers must check before reading a slot.
     */
    private TimePeriodBean timePeriod;

    public int getWeekId() {
        return weekId;
    }

    public void setWeekId(int weekId) {
        this.weekId = weekId;
    }

    public TimePeriodBean getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(TimePeriodBean timePeriod) {
        this.timePeriod = timePeriod;
    }

    public static class TimePeriodBean implements Serializable {

        /**
         * Each of the three slots is independent and may be null on its own, for example when its
         * key is missing from the source data.
         */
        private TimeBean morning;
        private TimeBean afternoon;
        private TimeBean night;

        public TimeBean getMorning() {
            return morning;
        }

        public void setMorning(TimeBean morning) {
            this.morning = morning;
        }

        public TimeBean getAfternoon() {
            return afternoon;
        }

        public void setAfternoon(TimeBean afternoon) {
            this.afternoon = afternoon;
        }

        public TimeBean getNight() {
            return night;
        }

        public void setNight(TimeBean night) {
            this.night = night;
        }

        public static class TimeBean implements Serializable {

            /**
             * Begin and end are kept as raw strings; no parsing or ordering check happens here.
             */
            private String beginTime;
            private String endTime;
            /**
             * These int settings are stored as given. Their codes are not interpreted in this
             * class.
             */
            private int beginType;
            private int releaseNum;
            private int freqType;
            private int releaseType;
            private int visitsType;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getBeginType() {
                return beginType;
            }

            public void setBeginType(int beginType) {
                this.beginType = beginType;
            }

            public int getReleaseNum() {
                return releaseNum;
            }

            public void setReleaseNum(int releaseNum) {
                this.releaseNum = releaseNum;
            }

            public int getFreqType() {
                return freqType;
            }

            public void setFreqType(int freqType) {
                this.freqType = freqType;
            }

            public int getReleaseType() {
                return releaseType;
            }

            public void setReleaseType(int releaseType) {
                this.releaseType = releaseType;
            }

            public int getVisitsType() {
                return visitsType;
            }

            public void setVisitsType(int visitsType) {
                this.visitsType = visitsType;
            }
        }
    }
}
