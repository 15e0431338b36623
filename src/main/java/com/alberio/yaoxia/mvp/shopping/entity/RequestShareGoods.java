/*
 * Request holder pairing a list of String-to-Integer maps with an int flag, sendWxMsg, that reads
 * 0 unless set. Map values are boxed, so a map may hold null where a number is expected.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RequestShareGoods implements Serializable {
    private List<Map<String,Integer>> data;
    private int sendWxMsg;

    public List<Map<String,Integer>> getData() {
        return data;
    }

    public void setData(List<Map<String,Integer>> data) {
        this.data = data;
    }

    public int getSendWxMsg() {
        return sendWxMsg;
    }

    public void setSendWxMsg(int sendWxMsg) {
        this.sendWxMsg = sendWxMsg;
    }
}
