/*
 * Groups one form into four parts: basic patient and consultation data, a submitted text body,
 * three lists of image references, and a list of record files. Each part is a public static nested
 * class with its own getters and setters, and the outer class only holds references to them, so
 * every part is null until set and callers must check it before reading inside. No part validates
 * or converts values, and none of these classes implements Serializable.
 */
package com.alberio.yaoxia.entity;

import java.util.List;

/**
 * 问诊单
 */

public class ConsultForm {

    /**
     * Each part is stored and returned as the same object, so editing a part obtained through a
     * getter changes this form directly.
     */
    private BasisInfoDataBean basisInfoData;
    private QnquiryInfoDataBean qnquiryInfoData;
    private ImagesInfoDataBean imagesInfoData;
    /**
     * Record files, each element holding only a name and a url; the list is null until set.
     */
    private List<MedicalRecordBean> medicalRecords;

    public BasisInfoDataBean getBasisInfoData() {
        return basisInfoData;
    }

    public void setBasisInfoData(BasisInfoDataBean basisInfoData) {
        this.basisInfoData = basisInfoData;
    }

    public QnquiryInfoDataBean getQnquiryInfoData() {
        return qnquiryInfoData;
    }

    public void setQnquiryInfoData(QnquiryInfoDataBean qnquiryInfoData) {
        this.qnquiryInfoData = qnquiryInfoData;
    }

    public ImagesInfoDataBean getImagesInfoData() {
        return imagesInfoData;
    }

    public void setImagesInfoData(ImagesInfoDataBean imagesInfoData) {
        this.imagesInfoData = imagesInfoData;
    }

    public List<MedicalRecordBean> getMedicalRecords() {
        return medicalRecords;
    }

    public void setMedicalRecords(List<MedicalRecordBean> medicalRecords) {
        this.medicalRecords = medicalRecords;
    }

    /**
     * Basic data for one form: patient identity and body figures, region names and codes,
     * free-text history fields, an optional recording reference, and several int state codes. Int
     * fields default to 0 and String fields to null when not set.
     */
    public static class BasisInfoDataBean {
        /**
         * name : 哈哈
         * gender : 1
         * age : 0
         * patientMoonsAge : 0
         * height : 0
         * weight : 0
         * provCode : 5
         * provName : 杭州市
         * cityName : 杭州市
         * cityCode : -1
         * districtName :
         * districtCode : -1
         * allergic_history :
         * anamnesis :
         * desc :
         * iscall : false
         * file_url :
         * file_duration :
         * consult_type : 2
         */

        private String name;
        /**
         * gender and the other code fields are plain ints; the sample above shows region codes of
         * -1, so a code can be negative as well as 0 or positive.
         */
        private int gender;
        private int age;
        /**
         * age and patientMoonsAge are separate fields; nothing here derives one from the other or
         * keeps them consistent.
         */
        private int patientMoonsAge;
        private int height;
        private int weight;
        /**
         * Province, city and district are each stored twice, as a code and as a name, and each
         * setter stores its value on its own, so updating a name leaves its code unchanged.
         */
        private int provCode;
        private String provName;
        private String cityName;
        private int cityCode;
        private String districtName;
        private int districtCode;
        /**
         * Free-text fields, stored as given with no trimming or length limit.
         */
        private String allergic_history;
        private String anamnesis;
        private String desc;
        /**
         * iscall is a Boolean wrapper, unlike video_recording, so it can be null; assigning
         * getIscall() to a primitive boolean unboxes it and throws NullPointerException when it is
         * null.
         */
        private Boolean iscall;
        /**
         * The file reference and its duration are both strings; the duration is never parsed, so
         * any arithmetic on it needs the caller to convert it first.
         */
        private String file_url;
        private String file_duration;
        private int consult_type;
        /**
         * These time and state fields are ints that default to 0; the class defines no constants
         * for state, refund_state or form_state, so any value is accepted.
         */
        private int reception_default_time;
        private int consult_default_time;
        private int state;
        private String doctorName;
        private int refund_state;
        private String video_doctor_time;
        /**
         * A primitive boolean, so it reads false when it has never been set.
         */
        private boolean video_recording;
        private int form_state;
        /**
         * Stored exactly as given, with no format check.
         */
        private String femalePeriod;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public int getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(int districtCode) {
            this.districtCode = districtCode;
        }

        public boolean isVideo_recording() {
            return video_recording;
        }

        public void setVideo_recording(boolean video_recording) {
            this.video_recording = video_recording;
        }

        public String getVideo_doctor_time() {
            return video_doctor_time;
        }

        public void setVideo_doctor_time(String video_doctor_time) {
            this.video_doctor_time = video_doctor_time;
        }

        public int getRefund_state() {
            return refund_state;
        }

        public void setRefund_state(int refund_state) {
            this.refund_state = refund_state;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getForm_state() {
            return form_state;
        }

        public void setForm_state(int form_state) {
            this.form_state = form_state;
        }

        public int getConsult_default_time() {
            return consult_default_time;
        }

        public void setConsult_default_time(int consult_default_time) {
            this.consult_default_time = consult_default_time;
        }

        public int getReception_default_time() {
            return reception_default_time;
        }

        public void setReception_default_time(int reception_default_time) {
            this.reception_default_time = reception_default_time;
        }

        public int getConsult_type() {
            return consult_type;
        }

        public void setConsult_type(int consult_type) {
            this.consult_type = consult_type;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getFile_duration() {
            return file_duration;
        }

        public void setFile_duration(String file_duration) {
            this.file_duration = file_duration;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getPatientMoonsAge() {
            return patientMoonsAge;
        }

        public void setPatientMoonsAge(int patientMoonsAge) {
            this.patientMoonsAge = patientMoonsAge;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getProvCode() {
            return provCode;
        }

        public void setProvCode(int provCode) {
            this.provCode = provCode;
        }


        public String getAllergic_history() {
            return allergic_history;
        }

        public void setAllergic_history(String allergic_history) {
            this.allergic_history = allergic_history;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public void setAnamnesis(String anamnesis) {
            this.anamnesis = anamnesis;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public Boolean getIscall() {
            return iscall;
        }

        public void setIscall(Boolean iscall) {
            this.iscall = iscall;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public String getFemalePeriod() {
            return femalePeriod;
        }

        public void setFemalePeriod(String femalePeriod) {
            this.femalePeriod = femalePeriod;
        }

    }

    /**
     * The text a form submitted, with an id, a short text and two body strings. The sample shows
     * submit_body as label:value pairs separated by '|', but nothing in this class splits or
     * parses it, and submit_body_v2 is a separate field that is not derived from submit_body.
     */
    public static class QnquiryInfoDataBean {
        /**
         * id : 66230
         * submit_body : 患者姓名:哈哈|哈哈的性别:女|哈哈的年龄:2个月|哈哈的身高厘米:||哈哈的体重公斤:||
         * simplifie : 0k
         */

        private String simplifie;
        private String submit_body;
        private String submit_body_v2;
        private int id;

        public String getSubmit_body_v2() {
            return submit_body_v2;
        }

        public void setSubmit_body_v2(String submit_body_v2) {
            this.submit_body_v2 = submit_body_v2;
        }

        public String getSimplifie() {
            return simplifie;
        }

        public void setSimplifie(String simplifie) {
            this.simplifie = simplifie;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubmit_body() {
            return submit_body;
        }

        public void setSubmit_body(String submit_body) {
            this.submit_body = submit_body;
        }
    }

    /**
     * All three image groups use the TongueImgsBean element type, although only the first is named
     * for it; each list is held by reference and is null until set.
     */
    public static class ImagesInfoDataBean {
        private List<TongueImgsBean> tongueImgs;      //舌象
        private List<TongueImgsBean> faceImgs;      //面象
        private List<TongueImgsBean> otherImgs;      //病症描述

        public List<TongueImgsBean> getTongueImgs() {
            return tongueImgs;
        }

        public void setTongueImgs(List<TongueImgsBean> tongueImgs) {
            this.tongueImgs = tongueImgs;
        }

        public List<TongueImgsBean> getFaceImgs() {
            return faceImgs;
        }

        public void setFaceImgs(List<TongueImgsBean> faceImgs) {
            this.faceImgs = faceImgs;
        }

        public List<TongueImgsBean> getOtherImgs() {
            return otherImgs;
        }

        public void setOtherImgs(List<TongueImgsBean> otherImgs) {
            this.otherImgs = otherImgs;
        }

        /**
         * One image entry holding a file name and a url as plain strings; the same class is used
         * for all three image groups above.
         */
        public static class TongueImgsBean {
            /**
             * name : big_image_1523956829667.jpg
             */

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Same name-and-url shape as TongueImgsBean but a separate class, so an element of one type
     * cannot be added to a list of the other.
     */
    public static class MedicalRecordBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
