/*
 * Holds a form template: an id, an owner uid, a name, is_sys and is_default ints, and a body list
 * of BodyBean items whose options carry only content strings. It mirrors FormDetail's nested shape
 * without the text field or is_chosen flags. The types are distinct, though, so values must be
 * copied field by field between them.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class FormTemplateDetail implements Serializable {
    /**
     * The body list is null until set and is stored by reference. The nested options lists are
     * likewise null until their own setters run.
     */
    private List<FormTemplateDetail.BodyBean> body;
    private String name;
    private int uid;
    private int id;
    /**
     * is_sys and is_default are ints rather than booleans, so callers must compare them against
     * int values. Both read 0 until set.
     */
    private int is_sys;
    private int is_default;

    public List<FormTemplateDetail.BodyBean> getBody() {
        return body;
    }

    public void setBody(List<FormTemplateDetail.BodyBean> body) {
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_sys() {
        return is_sys;
    }

    public void setIs_sys(int is_sys) {
        this.is_sys = is_sys;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public static class BodyBean implements Serializable {
        private String title;
        /**
         * type is a String here, as it is in FormDetail.BodyBean.
         */
        private String type;
        private List<FormTemplateDetail.BodyBean.OptionsBean> options;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<FormTemplateDetail.BodyBean.OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<FormTemplateDetail.BodyBean.OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
