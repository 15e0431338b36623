/*
 * Holds one answer String; the getter returns it unchanged, or null if it was never set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class StringEntity implements Serializable {
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
