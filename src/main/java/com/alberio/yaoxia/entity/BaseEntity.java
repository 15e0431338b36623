/*
 * Generic response envelope: a payload of type T, an int array and a result object holding a code
 * and message string. Fields are read and written only through accessors with no validation.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable{
    private T data;
    private int[] del;
    private result result;

    public result getResult() {
        return result;
    }

    public void setResult(result result) {
        this.result = result;
    }

    /**
     * Returns the stored array itself, so changes to it show through this object.
     */
    public int[] getDel() {
        return del;
    }

    public void setDel(int[] del) {
        this.del = del;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing BaseEntity, and
     * serializing it also serializes that outer object.
     */
    public class result implements Serializable{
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
