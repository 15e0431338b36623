/*
 * Holds one prescription with its order, patient, pricing, shipping, sharing and template data as
 * a Serializable value object, and nests its parts: SubRpsBean for each sub-prescription with its
 * DrugsBean drug lines and their TagsBean, Spec616Bean for a pack and dosing spec, OrderTime for
 * timeline entries and GiftInfo for a gift. Most members are plain fields with getter and setter
 * pairs, so data goes in through setters and comes out through getters unchanged. Only the
 * consultation fee getters, DrugsBean.getUnit_weight and DrugsBean.clone do any work: scale
 * normalising, null-to-zero and shallow copying. No call order is required between any of the
 * accessors.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.mvp.home.entity.GoodRp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 用户处方信息
 */

public class RpInfo implements Serializable {

    private String osnV2;//订单子处方编号
    /**
     * orderSnV2 and order_sn are separate fields with no link in code, so setting one through its
     * setter leaves the other as it was.
     */
    private String orderSnV2;//处方编号


    /**
     * Each list getter in this class returns the stored list itself, not a copy, so a caller that
     * adds to or removes from it changes this instance; an unset list comes back as null.
     */
    private List<String> reportImgs;//报告单图片
    /**
     * takeDays is a boxed Integer, so it stays null until set, and unboxing it into an int without
     * a check throws NullPointerException.
     */
    private Integer takeDays;//服用天数（实际...）
    /**
     * The BigDecimal amounts start as null, and apart from the two consultation fees their getters
     * return the stored value with its scale intact: a price set as 12.50 comes back as 12.50, not
     * 12.5.
     */
    private BigDecimal pure_drug_price;//纯处方总价格
    private BigDecimal base_ship_fee;

    private String share_img_small;

    /**
     * The applet_id, applet_path and applet_index strings are stored and returned exactly as
     * given; nothing here checks that all three are set together or validates their format.
     */
    private String applet_id;  //转在线小程序时带的参数
    private String applet_path;
    private String applet_index;

    /**
     * is_collect is an int rather than a boolean, so setIs_collect keeps any value it receives,
     * including ones other than the 0 and 1 named in the comment.
     */
    private int is_collect;// 添加收藏（0未收藏 1已收藏）
    private String phy_remarks;// 医生备注
    private int drug_type2;

    private int agreemt_num;// 协定方待审核数
    private BigDecimal origin_proc_price;//处理费原价

    private String sn;//加工单号

    private String effect;// 有效期
    private String buy_limits;//限购规则

    private int patientMoonsAge;// 月龄
    /**
     * share_show_fields stays the raw comma-separated string; splitting it into entries is left to
     * whoever reads it, and an unset value is null, not an empty string.
     */
    private String share_show_fields;//需要显示的PageElement ENUM字符串，都是以逗号分隔
    private int share_tmpl_id;//分享模板ID

    private String specialRemark;//严重过敏备注
    /**
     * gift_info is null until setGift_info is called; GiftInfo is the nested class declared at the
     * end of this class.
     */
    private GiftInfo gift_info;//赠品信息

    private String direct_ship_name;//直邮方式名称（韵达全国达）
    private String direct_ship_period;//直邮预计送达时间（3-5天送达）

    /**
     * ship_name and ship_period form a second pair beside direct_ship_name and direct_ship_period;
     * the four fields are independent, so filling one pair leaves the other null.
     */
    private String ship_name;///直邮方式名称（韵达全国达）// 常规处方
    private String ship_period;//直邮预计送达时间（3-5天送达）// 常规处方

    private String template_name;//模板名称// 模板信息
    /**
     * crid, template_name and save_template are set through separate setters with no link between
     * them, so each must be updated on its own when a template changes.
     */
    private int crid;// 模板id
    private boolean save_template;// 是否已经保存模板
    /**
     * takeExtParamVals and takeExtTmpl are stored as separate strings, and no method in this class
     * combines them into takeExt, which has its own setter.
     */
    private String takeExtParamVals;//服用说明参数
    private String takeExtTmpl;//服用说明参数

    private String order_sn;// 处方单号
    /**
     * coupon_discount is a String while the price fields are BigDecimal, so any arithmetic with it
     * needs the caller to parse it first and to handle null or unparsable text.
     */
    private String coupon_discount; //优惠券减免金额
    private int pid2;//亲子码邀请者id
    /**
     * setType accepts any int; only 1 and 7 are named in the comment, and nothing here rejects
     * other values.
     */
    private int type;//处方类型 1,7  1是处方笺,7是今日方

    /**
     * order_state is a plain int with no range check, so setOrder_state stores values outside 1 to
     * 10 as given and getOrder_state returns them unchanged.
     */
    private int order_state;//订单状态 /1待支付/2待调剂/3待配送/4待收货/5已完成/6-待退款/7审核未通过/8已退款/9已支付/10自提预约状态
    private int drug_service_fee;

    private String doctor_name;//医生名
    private int visit_day;// 复诊时间/ 天数
    private int follow_day;// 随访时间/ 天数
    private int agreemtId;// 协定ID
    private String take_medicine_methods;//服药方式
    private String takeExt;//服用说明
    /**
     * agreemtDrugs uses GoodRp.DrugsBean from the home package, which is a different type from the
     * nested SubRpsBean.DrugsBean, so a list of one cannot be assigned to a field typed with the
     * other.
     */
    private List<GoodRp.DrugsBean> agreemtDrugs;// 协定方药材说明
    /**
     * discount is a percentage of the price as in the comment: 70 means paying 70 percent, so a
     * caller applying it to 100.00 gets 100.00 × 70 / 100 = 70.00; nothing in this class applies
     * it.
     */
    private int discount;//处方优惠，7折：70，5折：50

    private String take_medicine_methods_tips;// 服药方式注意事项

    private String medication_methods;//煎药方式（一煎、两煎）
    private String avoid_certain;//忌口
    private String plating;
    private String flour;//去毛

    private String note;//医嘱

    private int oid;//处方ID
    private String symptom;//症状
    private String disease_name;//诊断名称

    /**
     * create_time is kept as a string, so sorting or date arithmetic requires the caller to parse
     * it.
     */
    private String create_time;//必须 处方创建时间
    private int drug_type;//处方类型（药品和中药饮片）  必须

    /**
     * Each of is_image, is_hidden and is_pass has two read accessors, such as is_image() and
     * isIs_image(), that return the same field; writes go only through the setIs_ setters.
     */
    private boolean is_image;//是否使用图片处方
    private boolean is_hidden;//是否隐名问诊 true
    private boolean is_pass;//是否通过审方 true
    /**
     * is_sure is an int flag while its neighbours are booleans, so it defaults to 0 rather than
     * false when never set.
     */
    private int is_sure;//是否确定处方开出 1

    private BigDecimal total_drug_price;//药材价格 0
    private BigDecimal total_proc_price;//加工费合计
    /**
     * consultation_fee and consultation_fee_hidden are the only fields whose getters return a
     * changed value; the stored fields keep whatever scale they were given.
     */
    private BigDecimal consultation_fee;//咨询费
    private BigDecimal consultation_fee_hidden;//隐私保护费
    private BigDecimal total_price;//总费用

    /**
     * order_timeline keeps OrderTime entries in whatever order the list was built; no sorting by
     * time happens here.
     */
    private List<OrderTime> order_timeline;//订单状态时间轴
    private String cost;//费用说明
    private BigDecimal original_price;//原价总费用
    private String complaint;//主诉
    private String anamnesis;//现病史

    private String rp_share_url;// 单处方分享地址
    private String rp_share_qrcode;// 单处方分享二维码

    private List<String> image_urls;// 图片处方图片

    /**
     * sub_rps holds the sub-prescriptions, each a SubRpsBean carrying its own drugs list, prices,
     * weights and take_days.
     */
    private List<SubRpsBean> sub_rps;

    //订单信息 -----------------------------------------------------
    private String osn;//订单变化号 处方订单 处方订单取快照
    /**
     * order_wallet_money, order_shipfee and order_payable are strings, unlike the BigDecimal
     * totals above, so combining them with those totals means parsing them first.
     */
    private String order_wallet_money;//使用账号余额

    // 添加收货信息-----------------------------------
    private String order_consignee;
    private String order_mobile;
    private String order_address;
    // ----------------------------------

    private String order_shipfee;//运费
    private String order_payable;// 需要付款金额

    /**
     * The order_* time fields are plain strings with no enforced format, set independently of the
     * entries in order_timeline.
     */
    private String order_refund_time;
    private String order_created_time;
    private String order_paid_time;
    private String order_preparing_time;
    private String order_shipped_time;
    private String order_finish_time;
    private String order_payment_type;
    private String order_payment_time;

    /**
     * is_upload_fill_pics is an int taking 0 or 1 by the comment; any other int is still stored.
     */
    private int is_upload_fill_pics; //是否需要上传影像辅助信息: 0=不需要, 1=需要

    private int doctor_percent; //对方的效方加点百分比

    private int id;//处方ID  点击按钮用到的ID  高值处方 前一页传进来的Id

    // 这两个字段是在 我的->处方及订单中  对于没有付款的处方 且 该处方没有过期 这个时候管理中点击处方对应的修改 需要传给 修改页面
    private int order_uid;// 高值处方
    private int rp_count;// 是否单处方 , 处方管理点对应的修改 需要传

    private int patient_uid;//就诊人ID
    private String patient_name;//就诊人姓名
    /**
     * patient_gender is an int code; this class defines no mapping from its values to labels.
     */
    private int patient_gender;//就诊人性别

    /**
     * patient_age and patientMoonsAge are separate fields, and neither setter derives one from the
     * other.
     */
    private int patient_age;//就诊人年龄
    private String patient_mobile;//就诊人电话

    private int is_wx;//高值处方，微信付款
    /**
     * pid accepts any int; only 0, 1 and 2 carry the meanings given in the comment.
     */
    private int pid;//线下课程跳转标识: 0表示不是课程，不载入 1表示上午跳转，2表示下午跳转
    private int freeQaNum;//赠送线上张数

    /**
     * Spec616Bean holds one pack and dosing spec for a sub-prescription and is reached through
     * SubRpsBean.getSpec616; every numeric field is a boxed Integer, so any of them may be null.
     */
    public static class Spec616Bean implements Serializable {
        private Integer specId;
        private String specName;
        private Integer packId;
        private String packName;
        private String packUnit;
        private String packSpecUnit;
        private Integer packSpecVal;
        private String takeUnit;
        /**
         * No method here multiplies the dose, daily dose and per-time counts, so any daily or
         * total quantity is computed by the caller, checking each boxed value for null first.
         */
        private Integer packQtyADose;
        private Integer takeDoseADay;
        private Integer takeTimesADay;
        private Integer takeQtyATimes;

        /**
         * Each Spec616Bean getter returns the boxed value as stored, which is null when the field
         * was never set.
         */
        public Integer getSpecId() {
            return specId;
        }

        public void setSpecId(Integer specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public Integer getPackId() {
            return packId;
        }

        public void setPackId(Integer packId) {
            this.packId = packId;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getPackUnit() {
            return packUnit;
        }

        public void setPackUnit(String packUnit) {
            this.packUnit = packUnit;
        }

        public String getPackSpecUnit() {
            return packSpecUnit;
        }

        public void setPackSpecUnit(String packSpecUnit) {
            this.packSpecUnit = packSpecUnit;
        }

        public Integer getPackSpecVal() {
            return packSpecVal;
        }

        public void setPackSpecVal(Integer packSpecVal) {
            this.packSpecVal = packSpecVal;
        }

        public String getTakeUnit() {
            return takeUnit;
        }

        public void setTakeUnit(String takeUnit) {
            this.takeUnit = takeUnit;
        }

        public Integer getPackQtyADose() {
            return packQtyADose;
        }

        public void setPackQtyADose(Integer packQtyADose) {
            this.packQtyADose = packQtyADose;
        }

        public Integer getTakeDoseADay() {
            return takeDoseADay;
        }

        public void setTakeDoseADay(Integer takeDoseADay) {
            this.takeDoseADay = takeDoseADay;
        }

        public Integer getTakeTimesADay() {
            return takeTimesADay;
        }

        public void setTakeTimesADay(Integer takeTimesADay) {
            this.takeTimesADay = takeTimesADay;
        }

        public Integer getTakeQtyATimes() {
            return takeQtyATimes;
        }

        public void setTakeQtyATimes(Integer takeQtyATimes) {
            this.takeQtyATimes = takeQtyATimes;
        }
    }

    public String getOsnV2() {
        return osnV2;
    }

    public void setOsnV2(String osnV2) {
        this.osnV2 = osnV2;
    }

    /**
     * getOrderSnV2 returns only the V2 field; the older order_sn is read through getOrder_sn.
     */
    public String getOrderSnV2() {
        return orderSnV2;
    }

    public void setOrderSnV2(String orderSnV2) {
        this.orderSnV2 = orderSnV2;
    }

    public List<String> getReportImgs() {
        return reportImgs;
    }

    public void setReportImgs(List<String> reportImgs) {
        this.reportImgs = reportImgs;
    }

    /**
     * Assigning this result to an int unboxes it, which throws NullPointerException when takeDays
     * was never set.
     */
    public Integer getTakeDays() {
        return takeDays;
    }

    public void setTakeDays(Integer takeDays) {
        this.takeDays = takeDays;
    }

    public BigDecimal getPure_drug_price() {
        return pure_drug_price;
    }

    public void setPure_drug_price(BigDecimal pure_drug_price) {
        this.pure_drug_price = pure_drug_price;
    }

    public BigDecimal getBase_ship_fee() {
        return base_ship_fee;
    }

    public void setBase_ship_fee(BigDecimal base_ship_fee) {
        this.base_ship_fee = base_ship_fee;
    }

    public String getShare_img_small() {
        return share_img_small;
    }

    public void setShare_img_small(String share_img_small) {
        this.share_img_small = share_img_small;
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

    /**
     * Returns the raw int, so callers test against 1 rather than treating it as a boolean.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getDrug_type2() {
        return drug_type2;
    }

    public void setDrug_type2(int drug_type2) {
        this.drug_type2 = drug_type2;
    }

    public int getAgreemt_num() {
        return agreemt_num;
    }

    public void setAgreemt_num(int agreemt_num) {
        this.agreemt_num = agreemt_num;
    }

    public BigDecimal getOrigin_proc_price() {
        return origin_proc_price;
    }

    public void setOrigin_proc_price(BigDecimal origin_proc_price) {
        this.origin_proc_price = origin_proc_price;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getBuy_limits() {
        return buy_limits;
    }

    public void setBuy_limits(String buy_limits) {
        this.buy_limits = buy_limits;
    }

    public String getShare_show_fields() {
        return share_show_fields;
    }

    public void setShare_show_fields(String share_show_fields) {
        this.share_show_fields = share_show_fields;
    }

    public int getShare_tmpl_id() {
        return share_tmpl_id;
    }

    public void setShare_tmpl_id(int share_tmpl_id) {
        this.share_tmpl_id = share_tmpl_id;
    }

    public String getSpecialRemark() {
        return specialRemark;
    }

    public void setSpecialRemark(String specialRemark) {
        this.specialRemark = specialRemark;
    }

    public GiftInfo getGift_info() {
        return gift_info;
    }

    public void setGift_info(GiftInfo gift_info) {
        this.gift_info = gift_info;
    }

    public String getDirect_ship_name() {
        return direct_ship_name;
    }

    public void setDirect_ship_name(String direct_ship_name) {
        this.direct_ship_name = direct_ship_name;
    }

    public String getDirect_ship_period() {
        return direct_ship_period;
    }

    public void setDirect_ship_period(String direct_ship_period) {
        this.direct_ship_period = direct_ship_period;
    }

    public String getShip_name() {
        return ship_name;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getShip_period() {
        return ship_period;
    }

    public void setShip_period(String ship_period) {
        this.ship_period = ship_period;
    }

    public String getTakeExtParamVals() {
        return takeExtParamVals;
    }

    public void setTakeExtParamVals(String takeExtParamVals) {
        this.takeExtParamVals = takeExtParamVals;
    }

    public String getTakeExtTmpl() {
        return takeExtTmpl;
    }

    public void setTakeExtTmpl(String takeExtTmpl) {
        this.takeExtTmpl = takeExtTmpl;
    }

    /**
     * Returns the stored int unchanged; 0 means setType was never called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAgreemtId() {
        return agreemtId;
    }

    public void setAgreemtId(int agreemtId) {
        this.agreemtId = agreemtId;
    }

    public String getTakeExt() {
        return takeExt;
    }

    public void setTakeExt(String takeExt) {
        this.takeExt = takeExt;
    }

    public List<GoodRp.DrugsBean> getAgreemtDrugs() {
        return agreemtDrugs;
    }

    public void setAgreemtDrugs(List<GoodRp.DrugsBean> agreemtDrugs) {
        this.agreemtDrugs = agreemtDrugs;
    }

    /**
     * Returns the percentage as stored, for example 70, not a factor such as 0.7.
     */
    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getTake_medicine_methods_tips() {
        return take_medicine_methods_tips;
    }

    public void setTake_medicine_methods_tips(String take_medicine_methods_tips) {
        this.take_medicine_methods_tips = take_medicine_methods_tips;
    }

    public int getFollow_day() {
        return follow_day;
    }

    public void setFollow_day(int follow_day) {
        this.follow_day = follow_day;
    }

    public int getVisit_day() {
        return visit_day;
    }

    public void setVisit_day(int visit_day) {
        this.visit_day = visit_day;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getFreeQaNum() {
        return freeQaNum;
    }

    public void setFreeQaNum(int freeQaNum) {
        this.freeQaNum = freeQaNum;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public int getPatientMoonsAge() {
        return patientMoonsAge;
    }

    public void setPatientMoonsAge(int patientMoonsAge) {
        this.patientMoonsAge = patientMoonsAge;
    }

    /**
     * isRecall reads the recall field declared just below; Java allows an accessor to come before
     * its field.
     */
    public boolean isRecall() {
        return recall;
    }

    public void setRecall(boolean recall) {
        this.recall = recall;
    }

    /**
     * recall defaults to false until setRecall is called.
     */
    private boolean recall;//是否是退方申请 true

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

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public int getDoctor_percent() {
        return doctor_percent;
    }

    public void setDoctor_percent(int doctor_percent) {
        this.doctor_percent = doctor_percent;
    }

    public int getIs_upload_fill_pics() {
        return is_upload_fill_pics;
    }

    public void setIs_upload_fill_pics(int is_upload_fill_pics) {
        this.is_upload_fill_pics = is_upload_fill_pics;
    }

    public String getOrder_created_time() {
        return order_created_time;
    }

    public void setOrder_created_time(String order_created_time) {
        this.order_created_time = order_created_time;
    }

    public String getOrder_paid_time() {
        return order_paid_time;
    }

    public void setOrder_paid_time(String order_paid_time) {
        this.order_paid_time = order_paid_time;
    }

    public String getOrder_preparing_time() {
        return order_preparing_time;
    }

    public void setOrder_preparing_time(String order_preparing_time) {
        this.order_preparing_time = order_preparing_time;
    }

    public String getOrder_shipped_time() {
        return order_shipped_time;
    }

    public void setOrder_shipped_time(String order_shipped_time) {
        this.order_shipped_time = order_shipped_time;
    }

    public String getOrder_finish_time() {
        return order_finish_time;
    }

    public void setOrder_finish_time(String order_finish_time) {
        this.order_finish_time = order_finish_time;
    }

    public String getOrder_refund_time() {
        return order_refund_time;
    }

    public void setOrder_refund_time(String order_refund_time) {
        this.order_refund_time = order_refund_time;
    }

    public List<OrderTime> getOrder_timeline() {
        return order_timeline;
    }

    public void setOrder_timeline(List<OrderTime> order_timeline) {
        this.order_timeline = order_timeline;
    }

    public String getPhy_remarks() {
        return phy_remarks;
    }

    public void setPhy_remarks(String phy_remarks) {
        this.phy_remarks = phy_remarks;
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

    public String getDisease_name() {
        return disease_name;
    }

    public void setDisease_name(String disease_name) {
        this.disease_name = disease_name;
    }

    public String getTake_medicine_methods() {
        return take_medicine_methods;
    }

    public void setTake_medicine_methods(String take_medicine_methods) {
        this.take_medicine_methods = take_medicine_methods;
    }

    public int getIs_wx() {
        return is_wx;
    }

    public void setIs_wx(int is_wx) {
        this.is_wx = is_wx;
    }

    /**
     * Same field as isIs_image; there is no set_image, so writes go through setIs_image.
     */
    public boolean is_image() {
        return is_image;
    }

    /**
     * Same field as isIs_hidden, with setIs_hidden as the only setter.
     */
    public boolean is_hidden() {
        return is_hidden;
    }

    /**
     * Same field as isIs_pass, with setIs_pass as the only setter.
     */
    public boolean is_pass() {
        return is_pass;
    }

    public String getMedication_methods() {
        return medication_methods;
    }

    public void setMedication_methods(String medication_methods) {
        this.medication_methods = medication_methods;
    }

    public String getAvoid_certain() {
        return avoid_certain;
    }

    public void setAvoid_certain(String avoid_certain) {
        this.avoid_certain = avoid_certain;
    }

    public String getPlating() {
        return plating;
    }

    public void setPlating(String plating) {
        this.plating = plating;
    }

    public String getFlour() {
        return flour;
    }

    public void setFlour(String flour) {
        this.flour = flour;
    }

    public int getRp_count() {
        return rp_count;
    }

    public void setRp_count(int rp_count) {
        this.rp_count = rp_count;
    }

    public int getOrder_uid() {
        return order_uid;
    }

    public void setOrder_uid(int order_uid) {
        this.order_uid = order_uid;
    }

    /**
     * osn and osnV2 are separate fields; setOsn does not update osnV2.
     */
    public String getOsn() {
        return osn;
    }

    public void setOsn(String osn) {
        this.osn = osn;
    }

    public String getOrder_wallet_money() {
        return order_wallet_money;
    }

    public void setOrder_wallet_money(String order_wallet_money) {
        this.order_wallet_money = order_wallet_money;
    }

    public String getOrder_consignee() {
        return order_consignee;
    }

    public void setOrder_consignee(String order_consignee) {
        this.order_consignee = order_consignee;
    }

    public String getOrder_mobile() {
        return order_mobile;
    }

    public void setOrder_mobile(String order_mobile) {
        this.order_mobile = order_mobile;
    }

    public String getOrder_address() {
        return order_address;
    }

    public void setOrder_address(String order_address) {
        this.order_address = order_address;
    }

    public String getOrder_shipfee() {
        return order_shipfee;
    }

    public void setOrder_shipfee(String order_shipfee) {
        this.order_shipfee = order_shipfee;
    }

    public String getOrder_payable() {
        return order_payable;
    }

    public void setOrder_payable(String order_payable) {
        this.order_payable = order_payable;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_payment_type() {
        return order_payment_type;
    }

    public void setOrder_payment_type(String order_payment_type) {
        this.order_payment_type = order_payment_type;
    }

    public String getOrder_payment_time() {
        return order_payment_time;
    }

    public void setOrder_payment_time(String order_payment_time) {
        this.order_payment_time = order_payment_time;
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    public String getTemplate_name() {
        return template_name;
    }

    public void setTemplate_name(String template_name) {
        this.template_name = template_name;
    }

    public boolean isSave_template() {
        return save_template;
    }

    public void setSave_template(boolean save_template) {
        this.save_template = save_template;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public int getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(int patient_gender) {
        this.patient_gender = patient_gender;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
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

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    /**
     * The accessor pair isIs_image and setIs_image matches the field name is_image.
     */
    public boolean isIs_image() {
        return is_image;
    }

    public void setIs_image(boolean is_image) {
        this.is_image = is_image;
    }

    public boolean isIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(boolean is_hidden) {
        this.is_hidden = is_hidden;
    }

    public boolean isIs_pass() {
        return is_pass;
    }

    public void setIs_pass(boolean is_pass) {
        this.is_pass = is_pass;
    }

    public int getIs_sure() {
        return is_sure;
    }

    public void setIs_sure(int is_sure) {
        this.is_sure = is_sure;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    /**
     * Returns the raw status code without mapping it to text.
     */
    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the stored BigDecimal as is, without the trailing-zero stripping applied to the
     * consultation fees.
     */
    public BigDecimal getTotal_drug_price() {
        return total_drug_price;
    }

    public void setTotal_drug_price(BigDecimal total_drug_price) {
        this.total_drug_price = total_drug_price;
    }

    public BigDecimal getTotal_proc_price() {
        return total_proc_price;
    }

    public void setTotal_proc_price(BigDecimal total_proc_price) {
        this.total_proc_price = total_proc_price;
    }

    /**
     * Strips trailing zeros, prints without exponent, and parses back, so the result has the
     * smallest scale and prints plainly: 100.00 becomes 1E+2, then "100", then 100 with scale 0;
     * 12.50 becomes 12.5. A null field returns null, and the stored field is left unchanged.
     */
    public BigDecimal getConsultation_fee() {
        return consultation_fee == null ? null : new BigDecimal(consultation_fee.stripTrailingZeros().toPlainString());
    }

    public void setConsultation_fee(BigDecimal consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    /**
     * Applies the same normalising as getConsultation_fee: a stored 5.0 comes back as 5 and 3.10
     * as 3.1, while null stays null and the stored field keeps its original scale.
     */
    public BigDecimal getConsultation_fee_hidden() {
        return consultation_fee_hidden == null ? null : new BigDecimal(consultation_fee_hidden.stripTrailingZeros().toPlainString());
    }

    public void setConsultation_fee_hidden(BigDecimal consultation_fee_hidden) {
        this.consultation_fee_hidden = consultation_fee_hidden;
    }

    /**
     * drug_service_fee is an int while the other fees are BigDecimal, so it holds only whole
     * amounts.
     */
    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    /**
     * Unlike the consultation fee getters, this returns the stored value unchanged, so 88.00 keeps
     * its two decimal places.
     */
    public BigDecimal getTotal_price() {
        return total_price;
    }

    public void setTotal_price(BigDecimal total_price) {
        this.total_price = total_price;
    }

    public String getRp_share_url() {
        return rp_share_url;
    }

    public void setRp_share_url(String rp_share_url) {
        this.rp_share_url = rp_share_url;
    }

    public String getRp_share_qrcode() {
        return rp_share_qrcode;
    }

    public void setRp_share_qrcode(String rp_share_qrcode) {
        this.rp_share_qrcode = rp_share_qrcode;
    }

    /**
     * Returns the stored list itself, so callers share it with this instance.
     */
    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    /**
     * Returns the stored list itself, or null if sub_rps was never set.
     */
    public List<SubRpsBean> getSub_rps() {
        return sub_rps;
    }

    public void setSub_rps(List<SubRpsBean> sub_rps) {
        this.sub_rps = sub_rps;
    }

    /**
     * SubRpsBean holds one sub-prescription: its name, processing type, provider, dose count,
     * packing, weights, prices, drug lines, alert message fields and an optional Spec616Bean.
     */
    public static class SubRpsBean implements Serializable {
        private String specialRemark;//严重过敏备注
        /**
         * take_days is a boxed Integer, so it can be null, unlike int fields such as num that
         * default to 0.
         */
        private Integer take_days;

        public Spec616Bean getSpec616() {
            return spec616;
        }

        public void setSpec616(Spec616Bean spec616) {
            this.spec616 = spec616;
        }

        /**
         * spec616 stays null unless setSpec616 is called.
         */
        private Spec616Bean spec616;

        public Integer getTake_days() {
            return take_days;
        }

        public void setTake_days(Integer take_days) {
            this.take_days = take_days;
        }

        public String getSpecialRemark() {
            return specialRemark;
        }

        public void setSpecialRemark(String specialRemark) {
            this.specialRemark = specialRemark;
        }

        /**
         * The boolean isAlertMsg and the String alertMsg share the setter name setAlertMsg, and
         * Java picks the overload by argument type.
         */
        private boolean isAlertMsg;//   	是否需要展示提示信息
        private String alertMsgCreateTime;//   	提示信息创建时间
        private String alertMsg;//   	提示信息
        private String alertMsgBeginTime;//   	提示信息开始时间
        private String alertMsgEndTime;//   	提醒信息结束时间

        /**
         * isAlertMsg() reads the boolean flag, while getAlertMsg() reads the message text.
         */
        public boolean isAlertMsg() {
            return isAlertMsg;
        }

        /**
         * This overload writes the flag; a call such as setAlertMsg(null) picks the String
         * overload instead, because a primitive boolean cannot take null.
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
         * This overload writes only the message text and leaves the isAlertMsg flag as it was.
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

        //丸重
        private String pillWeight="9";

        /**
         * Returns "9" until setPillWeight replaces it, because the field starts with that string.
         */
        public String getPillWeight() {
            return pillWeight;
        }

        public void setPillWeight(String pillWeight) {
            this.pillWeight = pillWeight;
        }

        /**
         * name : 清热解毒除湿汤
         * proc_tips : 加工要求：测试3/每剂包装50，共83剂
         * num : 3
         * provider_id : 51
         * proctype_id : 1
         * old_proctype_id : 1
         * proctype_name : 一般配方煎煮方法
         * pack_num : 4
         * volume : 50
         * sub_drug_price : 10
         * sub_weight : 20
         * drugs : [{"dose":"10","dic_id":18013,"dic_name":"千斤拔","mname":"","pid":5661,"pname":"千斤拔","unit":"g","unit_weight":10,"price":10,"is_poison":1,"viewType":1}]
         */

        private String logo_img;//	子处方Logo，只有开药继续的情况下，属性为空，需要客户端手动设置为对应抬头Logo

        /**
         * sub_drug_unit_price is a String while sub_drug_price is a BigDecimal, so the two cannot
         * be compared without parsing.
         */
        private String sub_drug_unit_price;
        /**
         * sub_weight_no_method is an int while sub_weight is a BigDecimal; no method keeps the two
         * in step.
         */
        private int sub_weight_no_method;


        /**
         * IsMachining is an int flag; its setter assigns the bare field name, since the parameter
         * isMachining differs only in case.
         */
        private int IsMachining;//是否机械加工
        /**
         * spec, times and dosage are stored as strings, so callers parse any numbers they hold.
         */
        private String spec, times, dosage;
        private String name;
        private String proc_tips;
        /**
         * num, pack_num and volume are independent ints; no method here derives one from another
         * or from the drugs list.
         */
        private int num;//服用剂数
        private int provider_id;
        private String provider_name;
        private int proctype_id;
        private int old_proctype_id;
        private String proctype_name;
        private int pack_num;//包  几包
        private int volume;//最小包装  每包多少克
        private BigDecimal sub_drug_price;
        private BigDecimal sub_weight;

        /**
         * drugs holds the nested DrugsBean type declared inside this class, not GoodRp.DrugsBean.
         */
        private List<DrugsBean> drugs;

        private int viewType;

        private int iscal;//是否需要人机交互

        /**
         * sub_total is a stored int, not computed from drugs or sub_drug_price.
         */
        private int sub_total;

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public int getIsMachining() {
            return IsMachining;
        }

        public void setIsMachining(int isMachining) {
            IsMachining = isMachining;
        }

        public int getSub_weight_no_method() {
            return sub_weight_no_method;
        }

        public void setSub_weight_no_method(int sub_weight_no_method) {
            this.sub_weight_no_method = sub_weight_no_method;
        }

        public String getSub_drug_unit_price() {
            return sub_drug_unit_price;
        }

        public void setSub_drug_unit_price(String sub_drug_unit_price) {
            this.sub_drug_unit_price = sub_drug_unit_price;
        }

        public String getLogo_img() {
            return logo_img;
        }

        public void setLogo_img(String logo_img) {
            this.logo_img = logo_img;
        }

        public int getSub_total() {
            return sub_total;
        }

        public void setSub_total(int sub_total) {
            this.sub_total = sub_total;
        }

        /**
         * Prints name through iscal only, with drugs rendered through each DrugsBean.toString;
         * spec, times, dosage, logo_img, take_days, spec616, the alert fields, pillWeight,
         * sub_total and the unit-price fields are left out.
         */
        @Override
        public String toString() {
            return "SubRpsBean{" +
                    "name='" + name + '\'' +
                    ", proc_tips='" + proc_tips + '\'' +
                    ", num=" + num +
                    ", provider_id=" + provider_id +
                    ", provider_name='" + provider_name + '\'' +
                    ", proctype_id=" + proctype_id +
                    ", old_proctype_id=" + old_proctype_id +
                    ", proctype_name='" + proctype_name + '\'' +
                    ", pack_num=" + pack_num +
                    ", volume=" + volume +
                    ", sub_drug_price=" + sub_drug_price +
                    ", sub_weight=" + sub_weight +
                    ", drugs=" + drugs +
                    ", viewType=" + viewType +
                    ", iscal=" + iscal +
                    '}';
        }

        public int getIscal() {
            return iscal;
        }

        public void setIscal(int iscal) {
            this.iscal = iscal;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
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

        public BigDecimal getSub_drug_price() {
            return sub_drug_price;
        }

        public void setSub_drug_price(BigDecimal sub_drug_price) {
            this.sub_drug_price = sub_drug_price;
        }

        public BigDecimal getSub_weight() {
            return sub_weight;
        }

        public void setSub_weight(BigDecimal sub_weight) {
            this.sub_weight = sub_weight;
        }

        public List<DrugsBean> getDrugs() {
            return drugs;
        }

        public void setDrugs(List<DrugsBean> drugs) {
            this.drugs = drugs;
        }

        /**
         * DrugsBean holds one drug line: dose, ids and names, unit, unit weight, price, poison
         * flag, dose limits, alternatives and tags, plus isFocus, selectIndex and havMdfMName,
         * which start with set defaults; implementing Cloneable lets clone use Object.clone.
         */
        public static class DrugsBean implements Serializable, Cloneable {
            /**
             * dose : 10
             * dic_id : 18013
             * dic_name : 千斤拔
             * mname :
             * pid : 5661
             * pname : 千斤拔
             * unit : g
             * unit_weight : 10
             * price : 10
             * is_poison : 1
             * viewType : 1
             */

            private BigDecimal maxWeight;//单方最大剂量
            /**
             * maxWeight and poisonMaxWeight are only stored; nothing here compares dose against
             * them.
             */
            private BigDecimal poisonMaxWeight;//毒性药品每证最大剂量

            public BigDecimal getMaxWeight() {
                return maxWeight;
            }

            public void setMaxWeight(BigDecimal maxWeight) {
                this.maxWeight = maxWeight;
            }

            public BigDecimal getPoisonMaxWeight() {
                return poisonMaxWeight;
            }

            public void setPoisonMaxWeight(BigDecimal poisonMaxWeight) {
                this.poisonMaxWeight = poisonMaxWeight;
            }

            /**
             * new_num is a separate BigDecimal, not computed from dose or weight.
             */
            private BigDecimal new_num;// 单方吨 提示用

            public BigDecimal getNew_num() {
                return new_num;
            }

            public void setNew_num(BigDecimal new_num) {
                this.new_num = new_num;
            }

            /**
             * havMdfMName starts as true, so new instances report true before any setter call.
             */
            private boolean havMdfMName = true;

            public boolean isHavMdfMName() {
                return havMdfMName;
            }

            public void setHavMdfMName(boolean havMdfMName) {
                this.havMdfMName = havMdfMName;
            }

            /**
             * dose, dose_corrected, kldose and weight are separate values; no method here keeps
             * them consistent with each other.
             */
            private BigDecimal dose;
            private int dic_id;
            private String dic_name;
            private String mname;
            private int pid;
            private String pname;
            private String unit;
            /**
             * unit_weight may stay null; getUnit_weight hides that by returning zero.
             */
            private BigDecimal unit_weight;
            private BigDecimal price;
            private BigDecimal weight;

            public BigDecimal getWeight() {
                return weight;
            }

            public void setWeight(BigDecimal weight) {
                this.weight = weight;
            }

            /**
             * tags is null until set, and a clone shares the same TagsBean object as its source.
             */
            private TagsBean tags;

            public TagsBean getTags() {
                return tags;
            }

            public void setTags(TagsBean tags) {
                this.tags = tags;
            }

            private int is_poison;
            private int viewType;

            public int getLastDic_id() {
                return lastDic_id;
            }

            public void setLastDic_id(int lastDic_id) {
                this.lastDic_id = lastDic_id;
            }

            /**
             * lastDic_id is stored apart from dic_id; setDic_id does not copy the old value into
             * it.
             */
            private int lastDic_id;

            private int show_mname;
            private BigDecimal dose_corrected;
            /**
             * isFocus starts as true, so a new DrugsBean reports focus until setFocus(false).
             */
            private boolean isFocus = true;

            public int getSelectIndex() {
                return selectIndex;
            }

            public void setSelectIndex(int selectIndex) {
                this.selectIndex = selectIndex;
            }

            /**
             * selectIndex starts at 0.
             */
            private int selectIndex = 0;

            public BigDecimal getDose_corrected() {
                return dose_corrected;
            }

            public void setDose_corrected(BigDecimal dose_corrected) {
                this.dose_corrected = dose_corrected;
            }

            public boolean isFocus() {
                return isFocus;
            }

            public void setFocus(boolean focus) {
                isFocus = focus;
            }

            /**
             * alts holds ProviderDuug.AltsBean entries, and a clone shares the same list object
             * with its source.
             */
            private List<ProviderDuug.AltsBean> alts;

            public List<ProviderDuug.AltsBean> getAlts() {
                return alts;
            }

            public void setAlts(List<ProviderDuug.AltsBean> alts) {
                this.alts = alts;
            }

            /**
             * equivalent and kldose are only stored; no method here multiplies dose by equivalent.
             */
            private BigDecimal equivalent;//替代系数
            private BigDecimal kldose;

            public BigDecimal getKldose() {
                return kldose;
            }

            public void setKldose(BigDecimal kldose) {
                this.kldose = kldose;
            }

            public BigDecimal getEquivalent() {
                return equivalent;
            }

            public void setEquivalent(BigDecimal equivalent) {
                this.equivalent = equivalent;
            }

            private int isqy;

            /**
             * This overload writes show_mname, with the same effect as setShow_mname; it does not
             * read the field.
             */
            public void getShow_mname(int show_mname) {
                this.show_mname = show_mname;
            }

            public int getShow_mname() {
                return show_mname;
            }

            public void setShow_mname(int show_mname) {
                this.show_mname = show_mname;
            }

            public int getIsqy() {
                return isqy;
            }

            public void setIsqy(int isqy) {
                this.isqy = isqy;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public BigDecimal getDose() {
                return dose;
            }

            public void setDose(BigDecimal dose) {
                this.dose = dose;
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

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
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

            /**
             * Returns a new zero with scale 0 when unit_weight is null, so callers can multiply
             * without a null check: dose 10 times an unset unit weight gives 0. The field itself
             * stays null, and toString prints null for it.
             */
            public BigDecimal getUnit_weight() {
                return unit_weight == null ? new BigDecimal(0) : unit_weight;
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

            public int getIs_poison() {
                return is_poison;
            }

            public void setIs_poison(int is_poison) {
                this.is_poison = is_poison;
            }

            /**
             * Wraps dose in quotes although it is a BigDecimal, so dose 10 prints as dose='10';
             * unit_weight is printed from the raw field, not through its getter.
             */
            @Override
            public String toString() {
                return "DrugsBean{" +
                        "dose='" + dose + '\'' +
                        ", dic_id=" + dic_id +
                        ", dic_name='" + dic_name + '\'' +
                        ", mname='" + mname + '\'' +
                        ", pid=" + pid +
                        ", pname='" + pname + '\'' +
                        ", unit='" + unit + '\'' +
                        ", unit_weight=" + unit_weight +
                        ", price=" + price +
                        ", is_poison=" + is_poison +
                        ", viewType=" + viewType +
                        ", isqy=" + isqy +
                        ", show_mname=" + show_mname +
                        ", equivalent=" + equivalent +
                        ", kldose=" + kldose +
                        '}';
            }

            /**
             * Object.clone makes a shallow copy: primitives are duplicated, while tags and the
             * alts list are shared, so editing the copy's TagsBean also changes the source's. The
             * BigDecimal and String values it shares are immutable.
             */
            @Override
            public Object clone() {
                // Starts as null, which is what the method returns if the catch branch runs.
                DrugsBean drugsBean = null;
                try {
                    drugsBean = (DrugsBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    // Because DrugsBean implements Cloneable, Object.clone is specified not to
                    // throw here; the catch only prints the stack trace and leaves the result
                    // null.
                    e.printStackTrace();
                }
                return drugsBean;
            }

            /**
             * TagsBean pairs the std string with the std_factor BigDecimal; no conversion between
             * them happens in this class.
             */
            public static class TagsBean implements Serializable {
                private String std;
                private BigDecimal std_factor;

                public BigDecimal getStd_factor() {
                    return std_factor;
                }

                public void setStd_factor(BigDecimal std_factor) {
                    this.std_factor = std_factor;
                }

                public String getStd() {
                    return std;
                }

                public void setStd(String std) {
                    this.std = std;
                }
            }
        }
    }

    // 订单状态时间轴节点
    public static class OrderTime implements Serializable {
        /**
         * code is a String even though the comment calls it numeric, so comparisons are textual:
         * "1" and "01" are not equal.
         */
        private String code;//Code	数值	操作code
        private String state;//state	string	操作状态


        private String content;// 说明
        private String time;//time	string	执行时间 描述说明
        /**
         * avl defaults to false, so an entry counts as not valid until setAvl(true).
         */
        private boolean avl;//  	是否有效

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isAvl() {
            return avl;
        }

        public void setAvl(boolean avl) {
            this.avl = avl;
        }

        /**
         * Labels the code field as "Code" in the output, differing in case from the field name.
         */
        @Override
        public String toString() {
            return "OrderTime{" +
                    "Code='" + code + '\'' +
                    ", state='" + state + '\'' +
                    ", content='" + content + '\'' +
                    ", time='" + time + '\'' +
                    ", avl=" + avl +
                    '}';
        }
    }

    /**
     * GiftInfo holds a gift's id, name and specs; gift_id is 0 and the strings are null until set.
     */
    public static class GiftInfo implements Serializable {
        private int gift_id;//赠品id
        private String gift_name;//赠品名称
        private String gift_specs;//赠品规格

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_specs() {
            return gift_specs;
        }

        public void setGift_specs(String gift_specs) {
            this.gift_specs = gift_specs;
        }

        /**
         * Prints all three GiftInfo fields, with the two strings in single quotes.
         */
        @Override
        public String toString() {
            return "GiftInfo{" +
                    "gift_id=" + gift_id +
                    ", gift_name='" + gift_name + '\'' +
                    ", gift_specs='" + gift_specs + '\'' +
                    '}';
        }
    }
}
