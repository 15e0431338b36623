/*
 * Holds a record with an id, name, remark, disease name, symptom, creation time, int type and
 * drugs_total, plus a list of DrugsBean items. Each DrugsBean keeps names, units and BigDecimal
 * weights. It also implements MultiItemEntity, so a multi-type list adapter from the same library
 * can pick a layout by its itemType.
 */
package com.alberio.yaoxia.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FormRp implements Serializable {
    private int id;
    private String name;
    private String remark;
    /**
     * The drugs list is stored by reference and is null until set. drugs_total is a separate int,
     * and no code here keeps it equal to drugs.size().
     */
    private List<FormRp.DrugsBean> drugs;
    private String disease_name;
    private String symptom;
    private String create_time;
    private int type;
    private int drugs_total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FormRp.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<FormRp.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDrugs_total() {
        return drugs_total;
    }

    public void setDrugs_total(int drugs_total) {
        this.drugs_total = drugs_total;
    }

    /**
     * MultiItemEntity requires getItemType(), which here returns the stored itemType field.
     * Callers must set it before the item is shown, or it reads 0.
     */
    public static class DrugsBean implements Serializable, MultiItemEntity {
        private String pname;
        private String unit;
        /**
         * weight and unit_weight are BigDecimal so decimal amounts stay exact. Compare them with
         * compareTo: new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false, while
         * compareTo returns 0.
         */
        private BigDecimal weight;
        /**
         * dic_name and dic_id are separate fields; setting one leaves the other unchanged.
         */
        private String dic_name;
        private String mname;
        private int dic_id;
        private int itemType;
        /**
         * focus is a plain flag that defaults to false, and only its setter changes it.
         */
        private boolean focus;
        /**
         * identifySource and pinYing are free Strings, and no format is checked here.
         */
        private String identifySource;
        private String pinYing;
        /**
         * Both BigDecimal fields are null until set, so calling compareTo or multiply on an unset
         * value throws a NullPointerException.
         */
        private BigDecimal unit_weight;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public BigDecimal getWeight() {
            return weight;
        }

        public void setWeight(BigDecimal weight) {
            this.weight = weight;
        }

        public String getDic_name() {
            return dic_name;
        }

        public void setDic_name(String dic_name) {
            this.dic_name = dic_name;
        }

        public String getMname() {
            return mname;
        }

        public void setMname(String mname) {
            this.mname = mname;
        }

        public int getDic_id() {
            return dic_id;
        }

        public void setDic_id(int dic_id) {
            this.dic_id = dic_id;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public String getIdentifySource() {
            return identifySource;
        }

        public void setIdentifySource(String identifySource) {
            this.identifySource = identifySource;
        }

        public String getPinYing() {
            return pinYing;
        }

        public void setPinYing(String pinYing) {
            this.pinYing = pinYing;
        }

        public BigDecimal getUnit_weight() {
            return unit_weight;
        }

        public void setUnit_weight(BigDecimal unit_weight) {
            this.unit_weight = unit_weight;
        }
    }
}
