/*
 * Serializable note with text content and ordering values, behind plain accessors that do no
 * checks. No sorting happens here, so ordering by rank or is_top is left to callers. The boolean
 * is_top is read through isIs_top, the bean-style name for a boolean getter.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PharmacyNote implements Serializable {
    private int rank;
    private String content;
    private boolean is_top;
    private int drug_type;
    /**
     * create_time is text and is never parsed here.
     */
    private String create_time;
    private int id;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
