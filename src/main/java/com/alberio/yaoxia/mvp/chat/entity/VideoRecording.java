/*
 * Wraps one nested RecordBean that holds a taskId string. The outer getter returns null until a
 * RecordBean has been set.
 */
package com.alberio.yaoxia.mvp.chat.entity;

import java.io.Serializable;

public class VideoRecording implements Serializable {
    private VideoRecording.RecordBean record;

    public VideoRecording.RecordBean getRecord() {
        return record;
    }

    public void setRecord(VideoRecording.RecordBean record) {
        this.record = record;
    }

    /**
     * Static and Serializable in its own right, so the outer object can be serialized together
     * with it.
     */
    public static class RecordBean implements Serializable {
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
