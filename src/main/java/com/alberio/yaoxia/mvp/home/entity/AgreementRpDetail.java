/*
 * Serializable detail of one agreement prescription: edit flag, take method, note and name,
 * category, process type and provider ids, the herb list and its ointment processing. take_ext is
 * stored as a single string, and take_ext_paramdefine maps each key to a ParamBean that describes
 * one extra parameter: its default value, type, adapter item type and a ShowBean with display type
 * and options. ParamBean is the list row type here, and unlike MedicalNoteRecord its itemType is a
 * settable field rather than derived.
 */
package com.alberio.yaoxia.mvp.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AgreementRpDetail implements Serializable {
    /**
     * The getter is named getIs_editable and not isIs_editable, so code that looks for a boolean
     * property by the is-prefix convention will not find it.
     */
    private boolean is_editable;
    private int id;
    private String take_method;
    private String note;
    private String name;
    private String take_ext;
    /**
     * Null until set; any key order comes from the Map implementation that was stored, not from
     * this class.
     */
    private Map<String,AgreementRpDetail.ParamBean> take_ext_paramdefine;
    /**
     * A String id, while proctypeId and providerId next to it are ints that read 0 when unset.
     */
    private String cate_id;
    private int proctypeId;
    private int providerId;

    public boolean getIs_editable() {
        return is_editable;
    }

    public void setIs_editable(boolean is_editable) {
        this.is_editable = is_editable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTake_method() {
        return take_method;
    }

    public void setTake_method(String take_method) {
        this.take_method = take_method;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTake_ext() {
        return take_ext;
    }

    public void setTake_ext(String take_ext) {
        this.take_ext = take_ext;
    }

    public Map<String,AgreementRpDetail.ParamBean> getTake_ext_paramdefine() {
        return take_ext_paramdefine;
    }

    public void setTake_ext_paramdefine(Map<String,AgreementRpDetail.ParamBean> take_ext_paramdefine) {
        this.take_ext_paramdefine = take_ext_paramdefine;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public int getProctypeId() {
        return proctypeId;
    }

    public void setProctypeId(int proctypeId) {
        this.proctypeId = proctypeId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public static class ParamBean implements Serializable, MultiItemEntity {
        private AgreementRpDetail.ParamBean.ShowBean show;
        /**
         * The default is kept as text whatever the parameter's type is.
         */
        private String def;
        /**
         * Set by whoever builds the rows and returned unchanged as the adapter item type, so a row
         * that was never set reports 0.
         */
        private int itemType;
        private String key;
        private String type;

        public AgreementRpDetail.ParamBean.ShowBean getShow() {
            return show;
        }

        public void setShow(AgreementRpDetail.ParamBean.ShowBean show) {
            this.show = show;
        }

        public String getDef() {
            return def;
        }

        public void setDef(String def) {
            this.def = def;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ShowBean implements Serializable {
            /**
             * Null until set; the getter returns the stored list itself, not a copy.
             */
            private List<String> options;
            private String type;

            public List<String> getOptions() {
                return options;
            }

            public void setOptions(List<String> options) {
                this.options = options;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /** The prescription's ointment (膏方) processing, which the prescribing screens carry over. */
    private String ointment;
    /**
     * Still a field of the outer record, although it is declared after the nested class.
     */
    private List<AgreementRpDetail.DrugsBean> drugs;

    public String getOintment() {
        return ointment;
    }

    public void setOintment(String ointment) {
        this.ointment = ointment;
    }

    public List<AgreementRpDetail.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<AgreementRpDetail.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    /** One herb of the agreed prescription: dictionary id and name, display name, weight in grams. */
    public static class DrugsBean implements Serializable {
        private int dic_id;
        private String dic_name;
        private String name;
        /**
         * Fully qualified because BigDecimal is not imported here; null when the herb has no
         * weight.
         */
        private java.math.BigDecimal weight;

        public int getDic_id() {
            return dic_id;
        }

        public void setDic_id(int dic_id) {
            this.dic_id = dic_id;
        }

        public String getDic_name() {
            return dic_name;
        }

        public void setDic_name(String dic_name) {
            this.dic_name = dic_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public java.math.BigDecimal getWeight() {
            return weight;
        }

        public void setWeight(java.math.BigDecimal weight) {
            this.weight = weight;
        }
    }
}
