/*
 * Holds one question with its answer text, two counters and two integer ids, as a serializable
 * bean with plain getters and setters.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class QuestionEntity implements Serializable {
    /**
     * id and questionId are separate fields, and nothing here keeps them equal; callers must use
     * whichever one their data source fills.
     */
    private int id;
    private String question;
    private String answer;
    /**
     * Both counters are plain ints that default to 0. The setters accept any value, including
     * negatives, and the counts are never derived from other data.
     */
    private int colrecord_count;
    private int message_count;
    private int questionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getColrecord_count() {
        return colrecord_count;
    }

    public void setColrecord_count(int colrecord_count) {
        this.colrecord_count = colrecord_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
