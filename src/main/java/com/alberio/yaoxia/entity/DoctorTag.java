/*
 * Holds a tag name with a list of GoodAtListBean entries, each of which wraps just one name
 * String.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class DoctorTag implements Serializable {
    private String name;
    /**
     * The list is null until set, and setGoodAtList keeps the caller's list reference rather than
     * a copy.
     */
    private List<DoctorTag.GoodAtListBean> goodAtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DoctorTag.GoodAtListBean> getGoodAtList() {
        return goodAtList;
    }

    public void setGoodAtList(List<DoctorTag.GoodAtListBean> goodAtList) {
        this.goodAtList = goodAtList;
    }

    public static class GoodAtListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
