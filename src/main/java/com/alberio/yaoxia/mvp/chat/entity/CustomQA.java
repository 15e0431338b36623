/*
 * Serializable data holder pairing a String qaId with two int counts, num and currNum; each setter
 * stores its value as given, with no range or null checks.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class CustomQA implements Serializable {

    private String qaId;
    private int num;
    private int currNum;

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCurrNum() {
        return currNum;
    }

    public void setCurrNum(int currNum) {
        this.currNum = currNum;
    }
}
