/*
 * Wraps a list of entries, each pairing a content string with a time string. Neither is parsed, so
 * the list keeps whatever order it was given in.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;

public class OrderWayBillBean implements Serializable {
    /**
     * Null until setData runs; getData returns this same list, not a copy.
     */
    private List<OrderWayBillBean.DataBean> data;

    public List<OrderWayBillBean.DataBean> getData() {
        return data;
    }

    public void setData(List<OrderWayBillBean.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
