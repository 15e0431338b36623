/*
 * Plain data model for a prescription price calculation. The top level holds totals, fees, weights
 * and percentages, and nests one SubRpsBean per sub-prescription (each with its DrugsBean list), a
 * legality check (ChkIllegalDrugsBean with poison and conflict rows) and a Spec616Bean of min/max
 * ranges. Nothing here computes a value: every member is a field with a plain getter and setter,
 * so values arrive only through setters or whatever fills the fields by name. Field names keep the
 * snake_case keys seen in the sample records, so renaming a field breaks its match with that key.
 * Primitive fields read 0 or false until set, and object fields read null.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

//运费计算的价格、药品价格、工艺价格、总价格
public class CalRpPrice {

    /**
     * sub_rp_list : [{"pack_num":1,"provider_id":22261,"num":0,"proctype_id":0,"proctype_name":"","sub_total":84000000,"sub_drug_price":"8400万","sub_proc_price":6000000,"sub_weight":3.1,"sub_drug_unit_price":9.2,"name":"方剂1","proc_tips":"工艺1.5/剂，煎煮3次，2次滤液分别浓缩 放凉，兑等体积纯化水、乙醇，混匀后，4℃冷藏，过滤，沉淀用70%乙醇洗涤 。混合洗涤液回收乙醇，与第一次浓缩液冷藏液过滤，滤液回收乙醇，浓缩至稠膏，干燥，研粉，过80目筛，即得","volume":200}]
     * total_weight : 3.1
     * drug_service_fee_max_percent : 7
     * discount : 50
     * consultation_fee : 5.0
     * drug_service_fee_max : 555.0
     * origin_proc_price : 6000000.0
     * total_proc_price : 6000000.0
     * original_price : 8400000.0
     * total_drug_price : 84000000.0
     * total_price : 84000000.0
     * cost : 4.2万
     * present : 100
     * warning :
     * drug_service_fee : 43200
     */

    private double total_proc_price;
    /**
     * total_price and total_proc_price are doubles, original_price and consultation_fee are
     * BigDecimal, and drug_service_fee is an int, so combining them needs an explicit conversion
     * such as BigDecimal.valueOf(total_price). Doing the sums in double can leave binary rounding
     * residue, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double total_price;
    /**
     * Null until set, so callers of getSpec616 must check it before reading any of its ranges.
     */
    private Spec616Bean spec616;
    /**
     * Null when never set, and in that case there is no is_legal flag to read at all, rather than
     * a false one.
     */
    private ChkIllegalDrugsBean chk_illegal_drugs;
    /**
     * getSub_rps returns this same list object, so items added or removed through the returned
     * list are seen by this instance.
     */
    private List<SubRpsBean> sub_rps;
    /**
     * In the sample, the single sub-prescription's sub_weight 3.1 equals total_weight 3.1. Nothing
     * here sums the entries, so the two agree only if whoever sets them keeps them in step.
     */
    private BigDecimal total_weight;
    private BigDecimal base_ship_fee;//基础运费
    /**
     * Held as an int, so only whole percentages fit: the sample's 7 can be stored, but a value
     * like 7.5 cannot.
     */
    private int drug_service_fee_max_percent;//药品服务费最大收费占比
    /**
     * There is no range check, so a discount above 100 or below 0 is stored as given.
     */
    private int discount;//医生销售折扣
    /**
     * Compare BigDecimal fees with compareTo rather than equals, because equals also compares
     * scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal consultation_fee;//总问诊费
    /**
     * Declared int even though the sample carries 555.0, so it can hold only whole amounts and any
     * fractional part must be dropped before it is set.
     */
    private int drug_service_fee_max;//药品服务费最大费用
    private double origin_proc_price;//原始工艺价格
    private double total_drug_price;//总药品价格
    private BigDecimal original_price;//原始价格
    /**
     * This is text, not a number. The sample 4.2万 ends in a unit character, so it must be shown as
     * is or have the unit stripped before it can be parsed.
     */
    private String cost;//费用(调和)
    /**
     * Whole-number percentage with no bounds check; the sample holds 100.
     */
    private int present;//医生加价(%)
    private String warning;
    /**
     * Whole amount with no fractional part, matching the int drug_service_fee field in
     * CarateRpInfo.
     */
    private int drug_service_fee;//药品服务费
    private String summary;//摘要
    /**
     * Kept apart from consultation_fee, and nothing in this class derives one from the other.
     */
    private BigDecimal consultation_fee_hidden;//总问诊费(隐藏的)

    public Spec616Bean getSpec616() {
        return spec616;
    }

    public void setSpec616(Spec616Bean spec616) {
        this.spec616 = spec616;
    }

    public BigDecimal getBase_ship_fee() {
        return base_ship_fee;
    }

    public void setBase_ship_fee(BigDecimal base_ship_fee) {
        this.base_ship_fee = base_ship_fee;
    }

    public double getOrigin_proc_price() {
        return origin_proc_price;
    }

    public void setOrigin_proc_price(double origin_proc_price) {
        this.origin_proc_price = origin_proc_price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public BigDecimal getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(BigDecimal original_price) {
        this.original_price = original_price;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public ChkIllegalDrugsBean getChk_illegal_drugs() {
        return chk_illegal_drugs;
    }

    public void setChk_illegal_drugs(ChkIllegalDrugsBean chk_illegal_drugs) {
        this.chk_illegal_drugs = chk_illegal_drugs;
    }

    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    public int getDrug_service_fee_max_percent() {
        return drug_service_fee_max_percent;
    }

    public void setDrug_service_fee_max_percent(int drug_service_fee_max_percent) {
        this.drug_service_fee_max_percent = drug_service_fee_max_percent;
    }

    public int getDrug_service_fee_max() {
        return drug_service_fee_max;
    }

    public void setDrug_service_fee_max(int drug_service_fee_max) {
        this.drug_service_fee_max = drug_service_fee_max;
    }

    public BigDecimal getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(BigDecimal consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public BigDecimal getConsultation_fee_hidden() {
        return consultation_fee_hidden;
    }

    public void setConsultation_fee_hidden(BigDecimal consultation_fee_hidden) {
        this.consultation_fee_hidden = consultation_fee_hidden;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public double getTotal_drug_price() {
        return total_drug_price;
    }

    public void setTotal_drug_price(double total_drug_price) {
        this.total_drug_price = total_drug_price;
    }

    public double getTotal_proc_price() {
        return total_proc_price;
    }

    public void setTotal_proc_price(double total_proc_price) {
        this.total_proc_price = total_proc_price;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public BigDecimal getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(BigDecimal total_weight) {
        this.total_weight = total_weight;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns the stored list itself rather than a copy, and returns null if setSub_rps was never
     * called.
     */
    public List<SubRpsBean> getSub_rps() {
        return sub_rps;
    }

    public void setSub_rps(List<SubRpsBean> sub_rps) {
        this.sub_rps = sub_rps;
    }

    /**
     * Result of a drug legality check: a flag plus the poison and conflict rows that the sample
     * pairs with is_legal false. The flag and the two lists are set independently, so nothing here
     * keeps is_legal in step with whether the lists are empty.
     */
    public static class ChkIllegalDrugsBean {
        /**
         * is_legal : false
         * poisons : [{"dic_id":10,"dic_name":"北马钱子","pname":"中药","curr_weight":"15.6g","max_weight":"10g","refer":"毒药0"},{"dic_id":10,"dic_name":"北马钱子","pname":"中药","curr_weight":"10.08g","max_weight":"10g","refer":"毒药0"},{"dic_id":10,"dic_name":"北马钱子","pname":"中药","curr_weight":"10.08g","max_weight":"10g","refer":"毒药0"}]
         * conflicts : [{"dic_id1":10,"pname1":"中药","dic_id2":11,"dic_name2":"北沙参","pname2":"中药","dic_name1":"北马钱子","refer":"间隔1"},{"dic_id1":10,"pname1":"中药","dic_id2":11,"dic_name2":"北沙参","pname2":"中药","dic_name1":"北马钱子","refer":"间隔2"}]
         */

        private boolean is_legal;
        /**
         * The sample repeats dic_id 10 three times with different curr_weight values, so rows are
         * not unique by dic_id, and a map keyed on it would drop rows.
         */
        private List<PoisonsBean> poisons;
        /**
         * Each row names a pair of drugs. The sample repeats the pair 10 and 11 with different
         * refer values, so a pair can occur more than once.
         */
        private List<ConflictsBean> conflicts;

        /**
         * The getter is the is prefix plus the field name is_legal, which gives isIs_legal;
         * renaming it changes the property name that bean tools derive.
         */
        public boolean isIs_legal() {
            return is_legal;
        }

        public void setIs_legal(boolean is_legal) {
            this.is_legal = is_legal;
        }

        public List<PoisonsBean> getPoisons() {
            return poisons;
        }

        public void setPoisons(List<PoisonsBean> poisons) {
            this.poisons = poisons;
        }

        public List<ConflictsBean> getConflicts() {
            return conflicts;
        }

        public void setConflicts(List<ConflictsBean> conflicts) {
            this.conflicts = conflicts;
        }

        /**
         * One poison row. curr_weight and max_weight are strings with a trailing g, as in 15.6g
         * against 10g.
         */
        public static class PoisonsBean {
            /**
             * dic_id : 10
             * dic_name : 北马钱子
             * pname : 中药
             * curr_weight : 15.6g
             * max_weight : 10g
             * refer : 毒药0
             */

            private int dic_id;
            private String dic_name;
            /**
             * Comparing curr_weight with max_weight needs the g stripped and both parsed as
             * numbers. As plain strings, 9g sorts after 10g because '9' follows '1'.
             */
            private String curr_weight;
            private String pname;//种类
            private String max_weight;//最大规定
            private String refer;//参考

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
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

            public String getCurr_weight() {
                return curr_weight;
            }

            public void setCurr_weight(String curr_weight) {
                this.curr_weight = curr_weight;
            }

            public String getMax_weight() {
                return max_weight;
            }

            public void setMax_weight(String max_weight) {
                this.max_weight = max_weight;
            }

            public String getRefer() {
                return refer;
            }

            public void setRefer(String refer) {
                this.refer = refer;
            }
        }

        /**
         * A conflict between two drugs. Each side carries its own id, name and category (the 1 and
         * 2 suffixed fields), and the pair shares a single refer text.
         */
        public static class ConflictsBean {
            /**
             * dic_id1 : 10
             * pname1 : 中药
             * dic_id2 : 11
             * dic_name2 : 北沙参
             * pname2 : 中药
             * dic_name1 : 北马钱子
             * refer : 间隔1
             */

            private int dic_id1;
            private String pname1;
            private int dic_id2;
            private String dic_name2;
            private String pname2;
            private String dic_name1;
            private String refer;//参考
            /**
             * pname is separate from pname1 and pname2 and does not appear in the sample record,
             * so it stays null unless set explicitly.
             */
            private String pname;//种类

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public String getPname1() {
                return pname1;
            }

            public void setPname1(String pname1) {
                this.pname1 = pname1;
            }

            public String getPname2() {
                return pname2;
            }

            public void setPname2(String pname2) {
                this.pname2 = pname2;
            }

            public int getDic_id1() {
                return dic_id1;
            }

            public void setDic_id1(int dic_id1) {
                this.dic_id1 = dic_id1;
            }

            public String getDic_name1() {
                return dic_name1;
            }

            public void setDic_name1(String dic_name1) {
                this.dic_name1 = dic_name1;
            }

            public int getDic_id2() {
                return dic_id2;
            }

            public void setDic_id2(int dic_id2) {
                this.dic_id2 = dic_id2;
            }

            public String getDic_name2() {
                return dic_name2;
            }

            public void setDic_name2(String dic_name2) {
                this.dic_name2 = dic_name2;
            }

            public String getRefer() {
                return refer;
            }

            public void setRefer(String refer) {
                this.refer = refer;
            }
        }
    }

    /**
     * One sub-prescription: packing, processing method, provider, prices, weights and its drug
     * list. Java serialization writes every non-transient field, including drugs and each drug's
     * tags, so those objects must also be serializable or writeObject throws
     * NotSerializableException. No serialVersionUID is declared, so the runtime computes one from
     * the class shape, and a field change stops older serialized copies from reading back.
     */
    public static class SubRpsBean implements Serializable {
        /**
         * pack_num : 1
         * provider_id : 22261
         * num : 0
         * proctype_id : 0
         * proctype_name :
         * sub_total : 84000000
         * sub_drug_price : 8400万
         * sub_proc_price : 6000000
         * sub_weight : 3.1
         * sub_drug_unit_price : 9.2
         * name : 方剂1
         * proc_tips : 工艺1.5/剂，煎煮3次，2次滤液分别浓缩 放凉，兑等体积纯化水、乙醇，混匀后，4℃冷藏，过滤，沉淀用70%乙醇洗涤 。混合洗涤液回收乙醇，与第一次浓缩液冷藏液过滤，滤液回收乙醇，浓缩至稠膏，干燥，研粉，过80目筛，即得
         * volume : 200
         */

        private int pack_num;//包数
        private int provider_id;//制剂机构ID
        private String provider_name;//制剂机构名称
        private int num;//每包剂量(克)
        private int proctype_id;//煎药方式
        /**
         * Both processing ids are ints that default to 0, so 0 is what an unset one reads; the
         * sample shows proctype_id 0 next to an empty proctype_name.
         */
        private int old_proctype_id;//续方煎药方式
        private String proctype_name;//煎药方式名字
        /**
         * Stored as an int: the sample's 84000000 fits, but nothing above 2147483647 can be held.
         */
        private int sub_total;//处方药品数量总和
        /**
         * Display text such as the sample 8400万, not a number; the numeric single-dose price is
         * held in sub_drug_unit_price.
         */
        private String sub_drug_price;//药品总费用
        /**
         * A double, while the neighbouring price and weight fields are BigDecimal, so mixing them
         * needs a conversion such as BigDecimal.valueOf(sub_proc_price).
         */
        private double sub_proc_price;//工艺费用
        private BigDecimal sub_weight;//处方重量
        private BigDecimal sub_drug_unit_price;//处方单剂价格
        private String name;//处方名
        private String proc_tips;//工艺要求
        private int volume;//容量
        /**
         * Stored and returned as the same list object, and null until setDrugs is called.
         */
        private List<DrugsBean> drugs;
        /**
         * A second BigDecimal weight kept beside sub_weight. It is absent from the sample, so it
         * reads null unless set.
         */
        private BigDecimal sub_weight_no_method;

        public BigDecimal getSub_weight_no_method() {
            return sub_weight_no_method;
        }

        public void setSub_weight_no_method(BigDecimal sub_weight_no_method) {
            this.sub_weight_no_method = sub_weight_no_method;
        }

        public int getSub_total() {
            return sub_total;
        }

        public void setSub_total(int sub_total) {
            this.sub_total = sub_total;
        }

        public BigDecimal getSub_drug_unit_price() {
            return sub_drug_unit_price;
        }

        public void setSub_drug_unit_price(BigDecimal sub_drug_unit_price) {
            this.sub_drug_unit_price = sub_drug_unit_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProc_tips() {
            return proc_tips;
        }

        public void setProc_tips(String proc_tips) {
            this.proc_tips = proc_tips;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(int provider_id) {
            this.provider_id = provider_id;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public int getProctype_id() {
            return proctype_id;
        }

        public void setProctype_id(int proctype_id) {
            this.proctype_id = proctype_id;
        }

        public int getOld_proctype_id() {
            return old_proctype_id;
        }

        public void setOld_proctype_id(int old_proctype_id) {
            this.old_proctype_id = old_proctype_id;
        }

        public String getProctype_name() {
            return proctype_name;
        }

        public void setProctype_name(String proctype_name) {
            this.proctype_name = proctype_name;
        }

        public int getPack_num() {
            return pack_num;
        }

        public void setPack_num(int pack_num) {
            this.pack_num = pack_num;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public String getSub_drug_price() {
            return sub_drug_price;
        }

        public void setSub_drug_price(String sub_drug_price) {
            this.sub_drug_price = sub_drug_price;
        }

        public BigDecimal getSub_weight() {
            return sub_weight;
        }

        public void setSub_weight(BigDecimal sub_weight) {
            this.sub_weight = sub_weight;
        }

        public double getSub_proc_price() {
            return sub_proc_price;
        }

        public void setSub_proc_price(double sub_proc_price) {
            this.sub_proc_price = sub_proc_price;
        }

        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        /**
         * One drug line. dose is a String (sample 0.100000) while unit_weight, price and
         * equivalent are BigDecimal, so dose must be parsed before arithmetic, e.g. with new
         * BigDecimal(dose), which throws NumberFormatException on text that is not a number.
         */
        public static class DrugsBean implements Serializable {
            /**
             * dic_id : 821
             * mname :
             * dic_name : 精天麻
             * pname : 中药
             * pid : 3
             * unit : 克
             * unit_weight : 1.0
             * price : 0.8下游
             * dose : 0.100000
             * equivalent : 1
             */

            private int dic_id;
            private String mname;//别名
            private String dic_name;
            private int pid;//种类指代ID
            private String pname;//种类
            private String unit;
            private BigDecimal unit_weight;
            private BigDecimal price;//价格
            private String dose;//用量
            /**
             * Uses the TagsBean nested in RpInfo, so this field depends on that type, and a change
             * to it changes what tags holds here.
             */
            private RpInfo.SubRpsBean.DrugsBean.TagsBean tags;
            private BigDecimal equivalent;//当量
            /**
             * Defaults to false, so a drug whose flag was never set reads as not poisonous.
             */
            private boolean is_poison;

            public RpInfo.SubRpsBean.DrugsBean.TagsBean getTags() {
                return tags;
            }

            public void setTags(RpInfo.SubRpsBean.DrugsBean.TagsBean tags) {
                this.tags = tags;
            }

            public BigDecimal getEquivalent() {
                return equivalent;
            }

            public void setEquivalent(BigDecimal equivalent) {
                this.equivalent = equivalent;
            }

            public String getDose() {
                return dose;
            }

            public void setDose(String dose) {
                this.dose = dose;
            }

            public int getDic_id() {
                return dic_id;
            }

            public void setDic_id(int dic_id) {
                this.dic_id = dic_id;
            }

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
            }

            public String getDic_name() {
                return dic_name;
            }

            public void setDic_name(String dic_name) {
                this.dic_name = dic_name;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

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

            public BigDecimal getUnit_weight() {
                return unit_weight;
            }

            public void setUnit_weight(BigDecimal unit_weight) {
                this.unit_weight = unit_weight;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public boolean isIs_poison() {
                return is_poison;
            }

            public void setIs_poison(boolean is_poison) {
                this.is_poison = is_poison;
            }
        }
    }

    /**
     * Range pairs plus pack figures, all boxed (Integer or BigDecimal) so that an absent value
     * stays null. Unboxing a null Integer into an int, as in int d = getTake_days_min(), throws
     * NullPointerException. The setters store values as given, so nothing here keeps a minimum at
     * or below its maximum.
     */
    public static class Spec616Bean implements Serializable{
        /**
         take_days_min: 服用天数最小值
         take_days_max: 服用天数最大值
         yield_weight_min: 每天摄入重量最小值
         yield_weight_max: 每天摄入重量最大值
         keliji_weight:总药饮片量(克)
         keliji_yield_pack_qty:包数
         keliji_yield_weight_a_pack: 包重(克)
         */

        private Integer take_days_min;
        private Integer take_days_max;
        /**
         * A range test on these BigDecimal bounds uses compareTo, e.g. w.compareTo(min) >= 0 &&
         * w.compareTo(max) <= 0, after first checking both bounds for null.
         */
        private BigDecimal yield_weight_min;
        private BigDecimal yield_weight_max;
        private BigDecimal keliji_weight;
        private Integer keliji_yield_pack_qty;
        private BigDecimal keliji_yield_weight_a_pack;

        public Integer getTake_days_min() {
            return take_days_min;
        }

        public void setTake_days_min(Integer take_days_min) {
            this.take_days_min = take_days_min;
        }

        public Integer getTake_days_max() {
            return take_days_max;
        }

        public void setTake_days_max(Integer take_days_max) {
            this.take_days_max = take_days_max;
        }

        public BigDecimal getYield_weight_min() {
            return yield_weight_min;
        }

        public void setYield_weight_min(BigDecimal yield_weight_min) {
            this.yield_weight_min = yield_weight_min;
        }

        public BigDecimal getYield_weight_max() {
            return yield_weight_max;
        }

        public void setYield_weight_max(BigDecimal yield_weight_max) {
            this.yield_weight_max = yield_weight_max;
        }

        public BigDecimal getKeliji_weight() {
            return keliji_weight;
        }

        public void setKeliji_weight(BigDecimal keliji_weight) {
            this.keliji_weight = keliji_weight;
        }

        /**
         * Null when the response did not send the pack quantity, like the other boxed fields.
         */
        public Integer getKeliji_yield_pack_qty() {
            return keliji_yield_pack_qty;
        }

        public void setKeliji_yield_pack_qty(Integer keliji_yield_pack_qty) {
            this.keliji_yield_pack_qty = keliji_yield_pack_qty;
        }

        public BigDecimal getKeliji_yield_weight_a_pack() {
            return keliji_yield_weight_a_pack;
        }

        public void setKeliji_yield_weight_a_pack(BigDecimal keliji_yield_weight_a_pack) {
            this.keliji_yield_weight_a_pack = keliji_yield_weight_a_pack;
        }
    }

}
