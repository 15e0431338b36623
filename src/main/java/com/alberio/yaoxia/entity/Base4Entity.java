/*
 * Generic Serializable wrapper that only stores and returns its three fields; it never checks
 * sumMoney against data.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * Response wrapper with a total (sumMoney, type S) beside the payload (data, type T); result is
 * BaseEntity.result.
 */
public class Base4Entity<S, T> implements Serializable {
    /**
     * Java serialization of this wrapper throws NotSerializableException if the object held here,
     * or in data, is not Serializable.
     */
    private S sumMoney;
    private T data;
    private BaseEntity.result result;

    public S getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(S sumMoney) {
        this.sumMoney = sumMoney;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public BaseEntity.result getResult() {
        return result;
    }

    public void setResult(BaseEntity.result result) {
        this.result = result;
    }
}
