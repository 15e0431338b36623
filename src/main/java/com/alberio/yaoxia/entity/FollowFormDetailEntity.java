/*
 * Holds two text fields, state_illness and new_symptom, and a list of image strings.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class FollowFormDetailEntity implements Serializable {
    private String state_illness;
    private String new_symptom;
    /**
     * The imgs list is null until set and is stored by reference, so callers should check for null
     * before iterating.
     */
    private List<String> imgs;

    public String getState_illness() {
        return state_illness;
    }

    public void setState_illness(String state_illness) {
        this.state_illness = state_illness;
    }

    public String getNew_symptom() {
        return new_symptom;
    }

    public void setNew_symptom(String new_symptom) {
        this.new_symptom = new_symptom;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
