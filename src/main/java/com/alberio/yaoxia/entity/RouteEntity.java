/*
 * Carries one shipment's tracking data: number, carrier name, state and a list of RouteChildEntity
 * detail entries, plus an isClick flag. The four-argument constructor fills only the shipment
 * fields, so isClick stays false until setClick is called. toString prints every field, including
 * that flag.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class RouteEntity implements Serializable {
    private String shipNo;//	快递单号
    private String shipCompanyName;//快递名称
    private String shipState;//	物流状态
    private List<RouteChildEntity> detail;//快递详细
    private boolean isClick;//是否点击

    /**
     * Leaves every String and the list null and the flag false, for callers that fill the object
     * through setters.
     */
    public RouteEntity() {
    }

    public RouteEntity(String shipNo, String shipCompanyName, String shipState, List<RouteChildEntity> detail) {
        this.shipNo = shipNo;
        this.shipCompanyName = shipCompanyName;
        this.shipState = shipState;
        // detail is stored as passed, so later changes made through the caller's list show up
        // here.
        this.detail = detail;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public String getShipState() {
        return shipState;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public List<RouteChildEntity> getDetail() {
        return detail;
    }

    public void setDetail(List<RouteChildEntity> detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null inside the quotes, so a missing shipNo
        // and the literal text "null" look the same; detail prints through the list's own
        // toString.
        return "RouteEntity{" +
                "shipNo='" + shipNo + '\'' +
                ", shipCompanyName='" + shipCompanyName + '\'' +
                ", shipState='" + shipState + '\'' +
                ", detail=" + detail +
                ", isClick=" + isClick +
                '}';
    }
}
