package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;
import java.util.List;

public class ExcipientsEntity implements Serializable {
    private List<ExcipientsEntity.ExcipientsItemEntity> items;
    private String group;

    public List<ExcipientsEntity.ExcipientsItemEntity> getItems() {
        return items;
    }

    public void setItems(List<ExcipientsEntity.ExcipientsItemEntity> items) {
        this.items = items;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public static class ExcipientsItemEntity implements Serializable {
        private int isSelect;
        private String name;

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
