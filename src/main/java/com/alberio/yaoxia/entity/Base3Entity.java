/*
 * Generic response envelope carrying a payload of type T, a second value of type W, and a status
 * object typed as BaseEntity's result class. It only stores and returns these through accessors,
 * doing no conversion or checking.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Base3Entity<T,W> implements Serializable{
    private T data;
    private W del;
    /**
     * Typed as BaseEntity.result, a non-static inner class, so creating one needs an enclosing
     * BaseEntity instance.
     */
    private BaseEntity.result result;

    public BaseEntity.result getResult() {
        return result;
    }

    public void setResult(BaseEntity.result result) {
        this.result = result;
    }

    public W getDel() {
        return del;
    }

    public void setDel(W del) {
        this.del = del;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public class result{
        String ResultCode;
        String ResultMsg;

        public String getResultCode() {
            return ResultCode;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        public String getResultMsg() {
            return ResultMsg;
        }

        public void setResultMsg(String resultMsg) {
            ResultMsg = resultMsg;
        }
    }
}
