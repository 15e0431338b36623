/*
 * Wraps a single int, dic_id, which reads 0 until it is set.
 */
package com.alberio.yaoxia.entity;

public class DicId {
    private int dic_id;

    public int getDic_id() {
        return dic_id;
    }

    public void setDic_id(int dic_id) {
        this.dic_id = dic_id;
    }
}
