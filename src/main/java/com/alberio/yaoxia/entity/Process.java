/*
 * Holds one process entry as a serializable bean: a name, a menu_name, a type string, an int id, a
 * logo_img string and a list of ProcTypeBean sub-entries. Both classes only store and return
 * values. The proctypes list is kept by reference, so changes made through getProctypes show up in
 * this object and in any other holder of the same list.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class Process implements Serializable {
    private String name;
    private String menu_name;
    /**
     * type is a free string; this class does not check it against any fixed set of values.
     */
    private String type;
    private int id;
    private String logo_img;
    /**
     * Null until set; there is no empty-list default, so iteration needs a null check.
     */
    private List<Process.ProcTypeBean> proctypes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public List<Process.ProcTypeBean> getProctypes() {
        return proctypes;
    }

    public void setProctypes(List<Process.ProcTypeBean> proctypes) {
        this.proctypes = proctypes;
    }

    /**
     * One sub-entry of a process, with its own id, name, show_name and logo_img, independent of
     * the parent's fields of the same names.
     */
    public static class ProcTypeBean implements Serializable {
        private String show_name;
        private String logo_img;
        private int id;
        /**
         * isHit is an int rather than a boolean, so any integer can be stored; nothing restricts
         * it to 0 or 1, and it defaults to 0.
         */
        private int isHit;
        private String name;
        /**
         * hitIndex is kept separately from isHit; nothing here keeps the two consistent.
         */
        private int hitIndex;

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsHit() {
            return isHit;
        }

        public void setIsHit(int isHit) {
            this.isHit = isHit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHitIndex() {
            return hitIndex;
        }

        public void setHitIndex(int hitIndex) {
            this.hitIndex = hitIndex;
        }
    }
}
