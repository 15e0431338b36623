/*
 * Holds a single serializable int named recall, which reads 0 until set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class RecallEntity implements Serializable {

    private int recall;

    public int getRecall() {
        return recall;
    }

    public void setRecall(int recall) {
        this.recall = recall;
    }
}
