/*
 * Serializable case record that holds text findings, a record type, image lists and two levels of
 * drug lists, all behind plain getters and setters. Drugs appear at the top level as DrugsBean and
 * inside each RpListBean as RpListBean.DrugsBean. The two drug types differ in their name field,
 * pname versus dicName, so code that shows drugs must pick the type that matches where the list
 * came from. Lists are null until set and are returned by reference, and unset int fields read 0.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class PatientCaseHistory implements Serializable {
    /**
     * medicalRecordType, consultType and rpType are plain ints; nothing here restricts their
     * values, and each reads 0 until set.
     */
    private int medicalRecordType;
    private int id;
    private int consultType;
    /**
     * createTime is a String, so no date parsing or ordering happens in this class.
     */
    private String createTime;
    private String diagnosis;
    private String treatment;
    private String diseaseName;
    private String symptom;
    private int rpType;
    private String name;
    /**
     * Top-level drug list whose element type is PatientCaseHistory.DrugsBean, not the nested
     * RpListBean.DrugsBean, even though the simple names match.
     */
    private List<PatientCaseHistory.DrugsBean> drugs;
    /**
     * Each RpListBean repeats this class's complaint, anamnesis, diseaseName and symptom fields
     * with its own drug list, so one record can carry several such groups besides its own
     * top-level values.
     */
    private List<PatientCaseHistory.RpListBean> rpList;
    private String complaint;
    private String anamnesis;
    /**
     * Three separate image lists; the images are kept as strings, and none is merged into another.
     */
    private List<String> tongueImgs;
    private List<String> faceImgs;
    private List<String> imgs;

    public int getMedicalRecordType() {
        return medicalRecordType;
    }

    public void setMedicalRecordType(int medicalRecordType) {
        this.medicalRecordType = medicalRecordType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public int getRpType() {
        return rpType;
    }

    public void setRpType(int rpType) {
        this.rpType = rpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PatientCaseHistory.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<PatientCaseHistory.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public List<PatientCaseHistory.RpListBean> getRpList() {
        return rpList;
    }

    public void setRpList(List<PatientCaseHistory.RpListBean> rpList) {
        this.rpList = rpList;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getAnamnesis() {
        return anamnesis;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis;
    }

    public List<String> getTongueImgs() {
        return tongueImgs;
    }

    public void setTongueImgs(List<String> tongueImgs) {
        this.tongueImgs = tongueImgs;
    }

    public List<String> getFaceImgs() {
        return faceImgs;
    }

    public void setFaceImgs(List<String> faceImgs) {
        this.faceImgs = faceImgs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Nested group with an id, its own text findings and a drug list typed as
     * RpListBean.DrugsBean.
     */
    public static class RpListBean implements Serializable {
        /**
         * This id is separate from the outer record's id.
         */
        private int id;
        private String complaint;
        private String anamnesis;
        private String diseaseName;
        private String symptom;
        /**
         * The element type is the inner DrugsBean with dicName, so a PatientCaseHistory.DrugsBean
         * cannot be added here.
         */
        private List<PatientCaseHistory.RpListBean.DrugsBean> drugs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getAnamnesis() {
            return anamnesis;
        }

        public void setAnamnesis(String anamnesis) {
            this.anamnesis = anamnesis;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public List<PatientCaseHistory.RpListBean.DrugsBean> getDrugs() {
            return drugs;
        }

        public void setDrugs(List<PatientCaseHistory.RpListBean.DrugsBean> drugs) {
            this.drugs = drugs;
        }

        /**
         * Drug row that names its drug in dicName; dose and unit are strings, so amounts stay
         * unparsed.
         */
        public static class DrugsBean implements Serializable {
            private String dicName;
            private String dose;
            private String unit;

            public String getDicName() {
                return dicName;
            }

            public void setDicName(String dicName) {
                this.dicName = dicName;
            }

            public String getDose() {
                return dose;
            }

            public void setDose(String dose) {
                this.dose = dose;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Top-level drug row that names its drug in pname; dose and unit are strings, as in the nested
     * type.
     */
    public static class DrugsBean implements Serializable {
        private String pname;
        private String dose;
        private String unit;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getDose() {
            return dose;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
