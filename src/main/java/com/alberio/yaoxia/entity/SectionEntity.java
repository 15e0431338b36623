/*
 * Holds one selectable section as a name, an int selection flag and an int id, with a no-argument
 * constructor and an all-fields constructor.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class SectionEntity implements Serializable {
    private String name;
    /**
     * isSelect is an int rather than a boolean; nothing restricts it to 0 or 1.
     */
    private int isSelect;
    private int id;

    /**
     * Declaring the three-argument constructor removes Java's implicit default constructor, so
     * this empty one is what keeps new SectionEntity() available.
     */
    public SectionEntity() {
    }

    /**
     * The argument order is id, isSelect, name. Swapping the two int arguments still compiles and
     * silently stores the values in the wrong fields.
     */
    public SectionEntity(int id, int isSelect, String name) {
        this.id = id;
        this.isSelect = isSelect;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
