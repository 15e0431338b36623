/*
 * Holds a clinic summary, as a Clinic3Bean, together with a list of StaticListBean date and count
 * pairs. Both nested classes are plain serializable beans, and the list is stored and returned by
 * reference.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceList implements Serializable {
    /**
     * Null until set; reading name or address through it needs a null check.
     */
    private ServiceList.Clinic3Bean clinic3;
    /**
     * Dates in this list are not checked for order or duplicates, so the same date can appear
     * twice with separate counts.
     */
    private List<ServiceList.StaticListBean> staticList;

    public ServiceList.Clinic3Bean getClinic3() {
        return clinic3;
    }

    public void setClinic3(ServiceList.Clinic3Bean clinic3) {
        this.clinic3 = clinic3;
    }

    public List<ServiceList.StaticListBean> getStaticList() {
        return staticList;
    }

    public void setStaticList(List<ServiceList.StaticListBean> staticList) {
        this.staticList = staticList;
    }

    /**
     * A clinic's name, region, address and int id, with the id defaulting to 0.
     */
    public static class Clinic3Bean implements Serializable {
        private String name;
        private String region;
        private String address;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One date string paired with an int count. The count defaults to 0, and the date is not
     * parsed or validated.
     */
    public static class StaticListBean implements Serializable {
        private String date;
        private int count;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
