/*
 * Serializable data holder for one record read from JSON by Gson. Most members are plain getter
 * and setter pairs. @SerializedName maps the capitalized JSON keys onto lower-case fields; other
 * fields use their own names as keys. Besides the stored values, getAgreed_type derives a category
 * from type and drug_type2. The record carries two drug lists: drugs, which reuses RpInfo's drug
 * bean, and agreemt2_drugs, made of the nested Agreemt2DrugsBean line items.
 */
package com.alberio.yaoxia.mvp.home.entity;

import com.google.gson.annotations.SerializedName;
import com.alberio.yaoxia.entity.RpInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AgrtRp implements Serializable {
    private int id;
    private String name;
    private String share_img;
    private String share_img_small;
    private String effect;
    private String proctype_name;
    /**
     * Filled from the JSON key "Num".
     */
    @SerializedName("Num")
    private int num;
    private int proctype_state;
    private String provider_name;
    private int provider_state;
    /**
     * Filled from the key "TotalPrice"; BigDecimal keeps the decimal value exactly, without
     * floating-point rounding.
     */
    @SerializedName("TotalPrice")
    private BigDecimal totalPrice;
    private String sn;
    private int mainpageShow;
    /**
     * Capitalized field name, so its JSON key is "SV" as written.
     */
    private int SV;
    /**
     * Shares its element type with RpInfo. It is a separate list from agreemt2_drugs, and neither
     * list is derived from the other.
     */
    private List<RpInfo.SubRpsBean.DrugsBean> drugs;
    private String source;
    private String applet_id;
    private String applet_path;
    private String applet_index;
    private List<Agreemt2DrugsBean> agreemt2_drugs;
    private int is_collect;
    private int drug_type2;
    private int type;
    /**
     * Held as a String, unlike the int flags around it, so callers compare text rather than
     * numbers.
     */
    private String is_off;
    private BigDecimal commission;
    /**
     * state, naInfo and isAvailable are reference types, so they stay null when the key is absent
     * instead of defaulting to 0. Callers must check for null before unboxing.
     */
    private Integer state;
    private String naInfo;
    private Integer isAvailable;

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getNaInfo() {
        return naInfo;
    }

    public void setNaInfo(String naInfo) {
        this.naInfo = naInfo;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public void setCommission(BigDecimal commission) {
        this.commission = commission;
    }

    public String getIs_off() {
        return is_off;
    }

    public void setIs_off(String is_off) {
        this.is_off = is_off;
    }

    /**
     * Not a true input: getAgreed_type overwrites it on every call, so a value set here, for
     * example by deserialization, never reaches a caller.
     */
    private int agreed_type;

    /**
     * Derived from type and drug_type2. Type 4 with drug_type2 1 gives 1, type 4 with any other
     * drug_type2 gives 2, and any other type gives 0. Example: type 4 and drug_type2 3 give 2.
     */
    public int getAgreed_type() {
        if (type == 4) {
            if (drug_type2 == 1) {
                agreed_type = 1;
            } else {
                agreed_type = 2;
            }
        } else {
            agreed_type = 0;
        }
        return agreed_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDrug_type2() {
        return drug_type2;
    }

    public void setDrug_type2(int drug_type2) {
        this.drug_type2 = drug_type2;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getSV() {
        return SV;
    }

    public void setSV(int SV) {
        this.SV = SV;
    }

    public List<RpInfo.SubRpsBean.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<RpInfo.SubRpsBean.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getApplet_id() {
        return applet_id;
    }

    public void setApplet_id(String applet_id) {
        this.applet_id = applet_id;
    }

    public String getApplet_path() {
        return applet_path;
    }

    public void setApplet_path(String applet_path) {
        this.applet_path = applet_path;
    }

    public String getApplet_index() {
        return applet_index;
    }

    public void setApplet_index(String applet_index) {
        this.applet_index = applet_index;
    }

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

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_img_small() {
        return share_img_small;
    }

    public void setShare_img_small(String share_img_small) {
        this.share_img_small = share_img_small;
    }

    public int getMainpageShow() {
        return mainpageShow;
    }

    public void setMainpageShow(int mainpageShow) {
        this.mainpageShow = mainpageShow;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getProctype_name() {
        return proctype_name;
    }

    public void setProctype_name(String proctype_name) {
        this.proctype_name = proctype_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getProctype_state() {
        return proctype_state;
    }

    public void setProctype_state(int proctype_state) {
        this.proctype_state = proctype_state;
    }

    public int getProvider_state() {
        return provider_state;
    }

    public void setProvider_state(int provider_state) {
        this.provider_state = provider_state;
    }

    public List<Agreemt2DrugsBean> getAgreemt2_drugs() {
        return agreemt2_drugs;
    }

    public void setAgreemt2_drugs(List<Agreemt2DrugsBean> agreemt2_drugs) {
        this.agreemt2_drugs = agreemt2_drugs;
    }

    /**
     * One line item of agreemt2_drugs. It is Serializable so it can travel with its parent, and it
     * maps its capitalized JSON keys the same way the parent does.
     */
    public static class Agreemt2DrugsBean implements Serializable {
        @SerializedName("ProductId")
        private int productId;
        @SerializedName("PName")
        private String pName;
        @SerializedName("Pweight")
        private BigDecimal pweight;
        @SerializedName("Price")
        private BigDecimal price;
        private String unit;
        /**
         * The JSON key "id" is read into idX and exposed through getIdX and setIdX.
         */
        @SerializedName("id")
        private int idX;
        private String mname;
        private int dic_id;
        private String dic_name;
        private BigDecimal unit_weight;
        private BigDecimal cost_price;
        private int state;
        private int agreemt2_id;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getPName() {
            return pName;
        }

        public void setPName(String PName) {
            this.pName = PName;
        }

        public BigDecimal getPweight() {
            return pweight;
        }

        public void setPweight(BigDecimal pweight) {
            this.pweight = pweight;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public String getDic_name() {
            return dic_name;
        }

        public void setDic_name(String dic_name) {
            this.dic_name = dic_name;
        }

        public BigDecimal getUnit_weight() {
            return unit_weight;
        }

        public void setUnit_weight(BigDecimal unit_weight) {
            this.unit_weight = unit_weight;
        }

        public BigDecimal getCost_price() {
            return cost_price;
        }

        public void setCost_price(BigDecimal cost_price) {
            this.cost_price = cost_price;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getAgreemt2_id() {
            return agreemt2_id;
        }

        public void setAgreemt2_id(int agreemt2_id) {
            this.agreemt2_id = agreemt2_id;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int id) {
            this.idX = id;
        }
    }
}
