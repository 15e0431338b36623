/*
 * Holds a submitted form: patient name, gender and age, submit time, template name, an int type, a
 * disease description, image strings and a body list of BodyBean items. Each BodyBean carries a
 * title, a String type, free text and a list of OptionsBean choices with an is_chosen flag. To see
 * which choices were picked, a reader walks body and then each item's options.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class FormDetail implements Serializable {
    private int patient_gender;
    private String submit_time;
    private String patient_name;
    /**
     * patient_age is a String here, while ConList keeps patient_age as an int, so converting
     * between them needs parsing.
     */
    private String patient_age;
    private String template_name;
    /**
     * The body list is null until set, and no empty default list is created, so check for null
     * before iterating.
     */
    private List<FormDetail.BodyBean> body;
    /**
     * The outer type is an int but BodyBean.type is a String, so the two cannot be compared
     * directly.
     */
    private int type;
    private String disease_desc;
    private List<String> imgs;

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public List<FormDetail.BodyBean> getBody() {
        return body;
    }

    public void setBody(List<FormDetail.BodyBean> body) {
        this.body = body;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDisease_desc() {
        return disease_desc;
    }

    public void setDisease_desc(String disease_desc) {
        this.disease_desc = disease_desc;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public static class BodyBean implements Serializable {
        private String title;
        private String type;
        /**
         * text and options are separate fields, so a body item may hold either or both. Nothing
         * here ties them to the String type.
         */
        private String text;
        private List<FormDetail.BodyBean.OptionsBean> options;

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

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<FormDetail.BodyBean.OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<FormDetail.BodyBean.OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {
            /**
             * is_chosen defaults to false, so an option reads as not chosen until
             * setIs_chosen(true) runs.
             */
            private boolean is_chosen;
            private String content;

            /**
             * The boolean field is_chosen gets an is-prefixed getter, which makes the bean
             * property name is_chosen. Renaming the getter or the field changes that property.
             */
            public boolean isIs_chosen() {
                return is_chosen;
            }

            public void setIs_chosen(boolean is_chosen) {
                this.is_chosen = is_chosen;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
