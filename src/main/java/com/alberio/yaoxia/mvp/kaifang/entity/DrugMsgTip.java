package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;

public class DrugMsgTip implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
