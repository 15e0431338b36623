/*
 * Pairs an insurance state string with an int toinsurance value. The object can be built through
 * the two-argument constructor or filled through setters. toString prints both values, quoting
 * only the string.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SCPermmisionEntity implements Serializable {

    private String insuranceState;
    private int toinsurance;

    /**
     * Leaves insuranceState null and toinsurance 0 until the setters run.
     */
    public SCPermmisionEntity() {
    }

    public SCPermmisionEntity(String insuranceState, int toinsurance) {
        this.insuranceState = insuranceState;
        this.toinsurance = toinsurance;
    }

    public String getInsuranceState() {
        return insuranceState;
    }

    public void setInsuranceState(String insuranceState) {
        this.insuranceState = insuranceState;
    }

    public int getToinsurance() {
        return toinsurance;
    }

    public void setToinsurance(int toinsurance) {
        this.toinsurance = toinsurance;
    }

    @Override
    public String toString() {
        // A null insuranceState prints as 'null', the same as the literal text null.
        return "SCPermmisionEntity{" +
                "insuranceState='" + insuranceState + '\'' +
                ", toinsurance=" + toinsurance +
                '}';
    }
}
