/*
 * Serializable bean holding a uid, a free-text note and an int type, each read and written through
 * plain accessors with no checks; unset ints stay 0 and the note stays null.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class AdviceEntity implements Serializable{

    /**
     * Uid : 2
     * Note : 希望可以加入个性化皮肤更换功能  This is most unkind  Are you age?
     * type : 0
     */

    private int Uid;
    private String Note;
    private int type;

    public int getUid() {
        return Uid;
    }

    public void setUid(int Uid) {
        this.Uid = Uid;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
