/*
 * Groups a patient's file data: one HistoryPatientFiles with medical and allergy history text, a
 * total count, and a list of HistoryListBean entries, each carrying its own list of UpDetailsBean
 * lines. The types only hold values through getters and setters. The one piece of logic is in
 * HistoryPatientFiles, whose getters return an empty string where MyStringUtils.isEmptyString
 * reports the field empty. Nothing here links total to the size of historyList, so both are kept
 * exactly as set.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.List;

public class PatientFileList {

    private HistoryPatientFiles historyPatientFiles;
    /**
     * Stored independently of historyList; it is not recalculated when the list is replaced.
     */
    private int total;
    /**
     * Held by reference, not copied, so later changes to the caller's list show through the
     * getter.
     */
    private List<HistoryListBean> historyList;

    public HistoryPatientFiles getHistoryPatientFiles() {
        return historyPatientFiles;
    }

    public void setHistoryPatientFiles(HistoryPatientFiles historyPatientFiles) {
        this.historyPatientFiles = historyPatientFiles;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListBean> historyList) {
        this.historyList = historyList;
    }

    /**
     * Four history strings whose getters all return an empty string wherever
     * MyStringUtils.isEmptyString reports the field empty, while the setters store values
     * unchanged.
     */
    public static class HistoryPatientFiles {
        private String medical_history_tag;
        private String medical_history_des;
        private String allergy_history_tag;
        private String allergy_history_des;

        public String getMedical_history_tag() {
            return MyStringUtils.isEmptyString(medical_history_tag)?"":medical_history_tag;
        }

        public void setMedical_history_tag(String medical_history_tag) {
            this.medical_history_tag = medical_history_tag;
        }

        public String getMedical_history_des() {
            return MyStringUtils.isEmptyString(medical_history_des)?"":medical_history_des;
        }

        public void setMedical_history_des(String medical_history_des) {
            this.medical_history_des = medical_history_des;
        }

        public String getAllergy_history_tag() {
            return MyStringUtils.isEmptyString(allergy_history_tag)?"":allergy_history_tag;
        }

        public void setAllergy_history_tag(String allergy_history_tag) {
            this.allergy_history_tag = allergy_history_tag;
        }

        public String getAllergy_history_des() {
            return MyStringUtils.isEmptyString(allergy_history_des)?"":allergy_history_des;
        }

        public void setAllergy_history_des(String allergy_history_des) {
            this.allergy_history_des = allergy_history_des;
        }
    }

    /**
     * One history entry; unlike HistoryPatientFiles, its getters return fields as stored, so
     * disease_name, createDate, symptom, osn and treatment stay null until set.
     */
    public static class HistoryListBean {
        private String disease_name;
        private String createDate;
        private String symptom;
        private int type;
        private int targetId;
        private String osn;
        private String treatment;
        /**
         * Stored as given and not computed from upDetails, so it need not match that list's size.
         */
        private int drugTotal;
        private List<UpDetailsBean> upDetails;

        public String getDisease_name() {
            return disease_name;
        }

        public void setDisease_name(String disease_name) {
            this.disease_name = disease_name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public String getOsn() {
            return osn;
        }

        public void setOsn(String osn) {
            this.osn = osn;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public int getDrugTotal() {
            return drugTotal;
        }

        public void setDrugTotal(int drugTotal) {
            this.drugTotal = drugTotal;
        }

        public List<UpDetailsBean> getUpDetails() {
            return upDetails;
        }

        public void setUpDetails(List<UpDetailsBean> upDetails) {
            this.upDetails = upDetails;
        }

        /**
         * One detail line made of a name, a weight and a unit, all held without conversion.
         */
        public static class UpDetailsBean {
            private String PName;
            /**
             * BigDecimal keeps the weight as an exact decimal, so a value such as 0.1 is not
             * turned into a nearby binary fraction the way a float or double would be.
             */
            private BigDecimal Pweight;
            private String unit;

            public String getPName() {
                return PName;
            }

            public void setPName(String PName) {
                this.PName = PName;
            }

            public BigDecimal getPweight() {
                return Pweight;
            }

            public void setPweight(BigDecimal Pweight) {
                this.Pweight = Pweight;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
