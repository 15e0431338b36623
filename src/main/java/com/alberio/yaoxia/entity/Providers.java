/*
 * Holds one provider record as plain serializable data: names, logos, tip texts, a per-unit drug
 * price, shortage lists, fee specs, alert-message fields and nested processing-spec options.
 * Almost every member passes its field straight through a getter or setter. The exceptions are
 * getName and getName2, which each prefer the other name field when that one is non-empty. The
 * nested shortage, fee-spec and processing-spec classes also implement Serializable, so an
 * instance whose children are filled can still be written by Java serialization.
 */
package com.alberio.yaoxia.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null field value is serializable as
 * well; the List fields depend on the list objects actually stored in them.
 */
public class Providers implements Serializable {

    private int id;
    /**
     * A plain int with no checks; it reads 0 until setIschect is called, and 0 cannot be told
     * apart from an explicit 0.
     */
    private int ischect;
    private String proc_cost_tips;
    private String ship_tips;
    private String logo_img;//服务方图标
    private String name2;//机构名称
    /**
     * name and name2 are read through cross-falling getters, so neither getter is guaranteed to
     * return its own field (see getName and getName2).
     */
    private String name;//机构名称
    /**
     * BigDecimal.equals compares scale as well as value, so 2.0 and 2.00 are unequal; compare
     * prices with compareTo.
     */
    private BigDecimal drug_price_each;
    /**
     * Nothing in this class derives shortageNames or shortageAltNames from this list, so the three
     * can disagree.
     */
    private List<ShortageBean> shortage;
    private ProcSpecBean proc_spec;
    private int dpg_id;
    private String detailUrl;
    private String tags;
    private String logo;
    /**
     * cost is an int while drug_price_each is a BigDecimal; the two use different numeric types
     * and are not converted between.
     */
    private int cost;
    /**
     * The is-prefixed boolean gets the accessor isAlertMsg() and shares the setter name
     * setAlertMsg with the String field alertMsg, so the argument type decides which field is
     * written.
     */
    private boolean isAlertMsg;
    /**
     * The alert create, begin and end times are stored as raw strings; nothing here parses them or
     * checks that begin precedes end.
     */
    private String alertMsgCreateTime;
    private String alertMsg;
    private String alertMsgBeginTime;
    private String alertMsgEndTime;
    private String name3;
    /**
     * A boxed Integer, so it stays null until set, unlike the int minimum_num, which reads 0;
     * unboxing getMin_drugs() into an int throws NullPointerException while it is null.
     */
    private Integer min_drugs;
    /**
     * tags2 is a list, tags2Raw a string and tags a third string; no code here keeps them in step.
     */
    private List<String> tags2;
    private List<String> shortageNames;
    private List<String> shortageAltNames;
    private List<ProFeeSpecBean> specs;
    private String rpCount;
    private int providerType;
    private String actRemarks;
    private String specialRemark;
    private String tags2Raw;
    private String cutoffTag;
    private int minimum_num;
    private String senderCity;
    private int show_mname;
    /**
     * Null until setFree_crsf_regions is called; readers must handle a null list as well as an
     * empty one.
     */
    private List<String> free_crsf_regions;

    public String getRpCount() {
        return rpCount;
    }

    public void setRpCount(String rpCount) {
        this.rpCount = rpCount;
    }

    /**
     * May return null; see the note on the min_drugs field before assigning the result to an int.
     */
    public Integer getMin_drugs() {
        return min_drugs;
    }

    public void setMin_drugs(Integer min_drugs) {
        this.min_drugs = min_drugs;
    }

    public List<String> getFree_crsf_regions() {
        return free_crsf_regions;
    }

    public void setFree_crsf_regions(List<String> free_crsf_regions) {
        this.free_crsf_regions = free_crsf_regions;
    }

    public List<ProFeeSpecBean> getSpecs() {
        return specs;
    }

    public void setSpecs(List<ProFeeSpecBean> specs) {
        this.specs = specs;
    }

    public String getActRemarks() {
        return actRemarks;
    }

    public void setActRemarks(String actRemarks) {
        this.actRemarks = actRemarks;
    }

    public int getProviderType() {
        return providerType;
    }

    public void setProviderType(int providerType) {
        this.providerType = providerType;
    }

    public int getShow_mname() {
        return show_mname;
    }

    public void setShow_mname(int show_mname) {
        this.show_mname = show_mname;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public void setSenderCity(String senderCity) {
        this.senderCity = senderCity;
    }

    public String getCutoffTag() {
        return cutoffTag;
    }

    public void setCutoffTag(String cutoffTag) {
        this.cutoffTag = cutoffTag;
    }

    public String getTags2Raw() {
        return tags2Raw;
    }

    public void setTags2Raw(String tags2Raw) {
        this.tags2Raw = tags2Raw;
    }

    public int getMinimum_num() {
        return minimum_num;
    }

    public void setMinimum_num(int minimum_num) {
        this.minimum_num = minimum_num;
    }

    public String getSpecialRemark() {
        return specialRemark;
    }

    public void setSpecialRemark(String specialRemark) {
        this.specialRemark = specialRemark;
    }

    public int getDpg_id() {
        return dpg_id;
    }

    public void setDpg_id(int dpg_id) {
        this.dpg_id = dpg_id;
    }

    /**
     * One entry of the specs list: a fee name, an int fee type and a BigDecimal amount, stored
     * without validation.
     */
    public static class ProFeeSpecBean implements Serializable {

        private String proc_fee_name;
        private int proc_fee_type;
        private BigDecimal proc_num_fee;

        public String getProc_fee_name() {
            return proc_fee_name;
        }

        public void setProc_fee_name(String proc_fee_name) {
            this.proc_fee_name = proc_fee_name;
        }

        public int getProc_fee_type() {
            return proc_fee_type;
        }

        public void setProc_fee_type(int proc_fee_type) {
            this.proc_fee_type = proc_fee_type;
        }

        public BigDecimal getProc_num_fee() {
            return proc_num_fee;
        }

        public void setProc_num_fee(BigDecimal proc_num_fee) {
            this.proc_num_fee = proc_num_fee;
        }
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public List<String> getTags2() {
        return tags2;
    }

    public void setTags2(List<String> tags2) {
        this.tags2 = tags2;
    }

    public boolean isAlertMsg() {
        return isAlertMsg;
    }

    /**
     * This overload takes the primitive boolean, so setAlertMsg(null) cannot bind here and
     * resolves to the String version, which clears alertMsg and leaves the flag unchanged.
     */
    public void setAlertMsg(boolean alertMsg) {
        isAlertMsg = alertMsg;
    }

    public String getAlertMsgCreateTime() {
        return alertMsgCreateTime;
    }

    public void setAlertMsgCreateTime(String alertMsgCreateTime) {
        this.alertMsgCreateTime = alertMsgCreateTime;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    /**
     * Writes only the message text; the isAlertMsg flag has to be set separately through the
     * boolean overload.
     */
    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public String getAlertMsgBeginTime() {
        return alertMsgBeginTime;
    }

    public void setAlertMsgBeginTime(String alertMsgBeginTime) {
        this.alertMsgBeginTime = alertMsgBeginTime;
    }

    public String getAlertMsgEndTime() {
        return alertMsgEndTime;
    }

    public void setAlertMsgEndTime(String alertMsgEndTime) {
        this.alertMsgEndTime = alertMsgEndTime;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public List<String> getShortageAltNames() {
        return shortageAltNames;
    }

    public void setShortageAltNames(List<String> shortageAltNames) {
        this.shortageAltNames = shortageAltNames;
    }

    public List<String> getShortageNames() {
        return shortageNames;
    }

    public void setShortageNames(List<String> shortageNames) {
        this.shortageNames = shortageNames;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public BigDecimal getDrug_price_each() {
        return drug_price_each;
    }

    public void setDrug_price_each(BigDecimal drug_price_each) {
        this.drug_price_each = drug_price_each;
    }

    public int getIschect() {
        return ischect;
    }

    public void setIschect(int ischect) {
        this.ischect = ischect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns name when it is neither null nor empty (TextUtils.isEmpty checks both); otherwise it
     * returns name2 as stored. For example, with name "A" and name2 "B" the result is "A"; with
     * name "" and name2 "B" it is "B"; with both empty it is name2, which may be null.
     */
    public String getName2() {
        if(!TextUtils.isEmpty(name)){
            return name;
        }
        return name2;
    }

    /**
     * Stores the raw value, but getName2 returns it only while name is empty, so a set followed by
     * a get can yield a different string.
     */
    public void setName2(String name2) {
        this.name2 = name2;
    }

    /**
     * Mirrors getName2 with the preference swapped: name2 wins when non-empty, otherwise name.
     * With name "A" and name2 "B" this gives "B" while getName2 gives "A", so the two getters
     * disagree whenever both fields hold different non-empty text.
     */
    public String getName() {
        if(!TextUtils.isEmpty(name2)){
            return name2;
        }
        return name;
    }

    /**
     * As with setName2, getName returns this value only while name2 is empty.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getProc_cost_tips() {
        return proc_cost_tips;
    }

    public void setProc_cost_tips(String proc_cost_tips) {
        this.proc_cost_tips = proc_cost_tips;
    }

    public String getShip_tips() {
        return ship_tips;
    }

    public void setShip_tips(String ship_tips) {
        this.ship_tips = ship_tips;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public List<ShortageBean> getShortage() {
        return shortage;
    }

    public void setShortage(List<ShortageBean> shortage) {
        this.shortage = shortage;
    }

    /**
     * Returns null until a ProcSpecBean is set, and each of its three children can also be null,
     * so readers need a check at each level before calling getDef.
     */
    public ProcSpecBean getProc_spec() {
        return proc_spec;
    }

    public void setProc_spec(ProcSpecBean proc_spec) {
        this.proc_spec = proc_spec;
    }

    /**
     * One shortage entry, pairing an int id with a display string; the outer class keeps these in
     * the shortage list.
     */
    public static class ShortageBean implements Serializable {

        private int dic_id;
        private String dic_name;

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
    }

    /**
     * Groups three independent option objects; none is created by default, so each getter returns
     * null until its setter runs.
     */
    public static class ProcSpecBean implements Serializable{

        private DecoctionPacksPerDoseBean decoctionPacksPerDose;
        private DecoctionVolumnPerPackBean decoctionVolumnPerPack;
        private GranulesPacksPerDoseBean granulesPacksPerDose;

        public DecoctionPacksPerDoseBean getDecoctionPacksPerDose() {
            return decoctionPacksPerDose;
        }

        public void setDecoctionPacksPerDose(DecoctionPacksPerDoseBean decoctionPacksPerDose) {
            this.decoctionPacksPerDose = decoctionPacksPerDose;
        }

        public DecoctionVolumnPerPackBean getDecoctionVolumnPerPack() {
            return decoctionVolumnPerPack;
        }

        public void setDecoctionVolumnPerPack(DecoctionVolumnPerPackBean decoctionVolumnPerPack) {
            this.decoctionVolumnPerPack = decoctionVolumnPerPack;
        }

        public GranulesPacksPerDoseBean getGranulesPacksPerDose() {
            return granulesPacksPerDose;
        }

        public void setGranulesPacksPerDose(GranulesPacksPerDoseBean granulesPacksPerDose) {
            this.granulesPacksPerDose = granulesPacksPerDose;
        }

        /**
         * Holds a default int together with a RangeBean bound pair; nothing checks that def lies
         * within the range.
         */
        public static class DecoctionPacksPerDoseBean implements Serializable{

            private int def;
            private RangeBean range;

            public int getDef() {
                return def;
            }

            public void setDef(int def) {
                this.def = def;
            }

            public RangeBean getRange() {
                return range;
            }

            public void setRange(RangeBean range) {
                this.range = range;
            }

            /**
             * Two ints stored exactly as given; nothing here checks their order, so gte can hold a
             * value greater than lte.
             */
            public static class RangeBean implements Serializable{

                private int gte;
                private int lte;

                public int getGte() {
                    return gte;
                }

                public void setGte(int gte) {
                    this.gte = gte;
                }

                public int getLte() {
                    return lte;
                }

                public void setLte(int lte) {
                    this.lte = lte;
                }
            }
        }

        /**
         * Pairs a default int with a list of Integer options; def is not checked against opts, and
         * unboxing a null element of opts throws NullPointerException.
         */
        public static class DecoctionVolumnPerPackBean implements Serializable{

            private int def;
            private List<Integer> opts;

            public int getDef() {
                return def;
            }

            public void setDef(int def) {
                this.def = def;
            }

            public List<Integer> getOpts() {
                return opts;
            }

            public void setOpts(List<Integer> opts) {
                this.opts = opts;
            }
        }

        /**
         * The same shape as DecoctionVolumnPerPackBean but a separate type, so values of one
         * cannot be assigned to the other without copying their fields.
         */
        public static class GranulesPacksPerDoseBean implements Serializable{

            private int def;
            private List<Integer> opts;

            public int getDef() {
                return def;
            }

            public void setDef(int def) {
                this.def = def;
            }

            public List<Integer> getOpts() {
                return opts;
            }

            public void setOpts(List<Integer> opts) {
                this.opts = opts;
            }
        }
    }
}
