package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class Process implements Serializable {
    private String name;
    private String menu_name;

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

    public static class ProcTypeBean implements Serializable {
        private String show_name;
        private String logo_img;
        private int id;
        private int isHit;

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
    }
}
