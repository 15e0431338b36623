package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class VideoRecording implements Serializable {
    private String record;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
