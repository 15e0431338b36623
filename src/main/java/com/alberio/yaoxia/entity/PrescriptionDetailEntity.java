/*
 * Holds the details of one prescription as a serializable data holder with no behaviour beyond
 * storing and returning values. The top-level class carries identifiers, pricing, payment,
 * invoice, doctor and patient fields, and four nested static classes hold a patient record, a set
 * of display flags, a linked leave-word record and the per-prescription item list with its line
 * entries. Values go in through setters, or by direct assignment to the package-private fields,
 * and come out through getters. No method derives one field from another, so totals are never
 * recomputed from their parts. Several String getters swap a value that
 * MyStringUtils.isEmptyString reports empty for "" while the stored field stays untouched. There
 * is no static state and no required call order; a field that was never set keeps Java's default
 * of 0, false or null.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 1、医生生病开处方时、获取处方详情时返回的对象
 */
public class PrescriptionDetailEntity implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization computes the class version from its
     * shape; adding, removing or retyping any field here changes that version, and instances
     * serialized under the old shape then fail to read back with InvalidClassException.
     */
    private int PTId;
    private int Uid;
    private int Pid;
    private String PTime;
    /**
     * TotalPrice is stored exactly as given; nothing in this class adds drug_price,
     * decoction_cost, fare_price or any fee into it, so whoever sets the parts must keep it
     * consistent. As a float it keeps about seven significant digits, so 0.1f is held only
     * approximately.
     */
    private float TotalPrice;
    private String Note;
    private int IsDel;
    private String CreateDate;
    private int IsImage;
    private String PImage;
    private int IsPass;
    /**
     * The nested bean types are static, so they hold no hidden reference to an enclosing
     * PrescriptionDetailEntity and can be built and serialized on their own.
     */
    private PatientInfoBean PatientInfo;
    /**
     * IsPay has no access modifier, so any class in com.alberio.yaoxia.entity can read or write
     * it directly without going through getIsPay and setIsPay.
     */
    int IsPay;
    /**
     * The list reference is stored and handed back as-is by its accessors, with no copy, so
     * changes made through the getter's result show up in this entity, and a list that was never
     * set reads back as null.
     */
    private List<UserPrescriptionListBean> UserPrescriptionList;
    private String ShipName;
    /**
     * Money fields mix types: these three are floats, consultation_fee and goods_price_total are
     * Strings, and drug_service_fee and coupon_money are ints. Combining them needs parsing or
     * widening; for example drug_price 12.5f plus coupon_money 5 widens the int to float and gives
     * 17.5f.
     */
    private float drug_price;
    private float decoction_cost;
    private float fare_price;
    private int drug_type;//配送方式
    /**
     * An int that was never set reads as 0, so a caller cannot tell an unset coupon_id from one
     * explicitly set to 0.
     */
    private int coupon_id; //使用的优惠券ID
    private int invoice;//是否发票
    private String invoice_title;//发票抬头
    private String taxNumber;//税号
    /**
     * Being an int, coupon_money can hold only whole amounts; a value with a fractional part must
     * be converted before it can be stored here.
     */
    private int coupon_money;
    private int credit;//积分
    private int credit_exchange;
    private float wallet;//钱包金额
    /**
     * For Java serialization of this object to succeed, the objects held in doctorInfo, userInfo,
     * powerPanInfo and every list must also be serializable at run time; otherwise
     * ObjectOutputStream throws NotSerializableException naming the offending class.
     */
    private DoctorEntity doctorInfo;
    private UserInfoEntity userInfo;
    private int canRefund;
    /**
     * The flat doctor fields are separate from doctorInfo; setting doctorInfo does not fill
     * doctorName, doctorTel or the rest, and setting those does not touch doctorInfo.
     */
    private int doctorUid;
    private String doctorName;
    private String doctorTel;
    private String doctorAvatar;
    private int doctorGender;
    private String doctorJobTitle;
    private String doctorGoodAt;
    private int doctorAge;
    /**
     * Likewise the flat patient fields are independent of PatientInfo and userInfo; no setter
     * copies values between them.
     */
    private int patientUid;
    private String patientName;
    private int patientGender;
    private int patientAge;
    private String patientTel;
    private boolean ishidden;
    private String shareUrl;
    private int powderPanId;
    /**
     * This entity and each UserPrescriptionListBean carry their own powderPanId and powerPanInfo,
     * and nothing here copies one into the other.
     */
    private PowdonEntity powerPanInfo;
    private float powderPanPriceTotal;
    private String doctorRealname;
    private String patientNickname;
    private String patientRealname;
    private String consultation_fee;
    private String symptom;
    private String goods_price_total;//成药总价
    /**
     * Stays null until set, so code reading a flag through getIs_show_btn, such as isDoctor_pay,
     * must check for null first.
     */
    private BtnEntity is_show_btn;//显示隐藏下方布局参数
    private int linked_oid;
    private String ptShareUrl;
    private String share_qrcode_url;
    private LeaveWord linked_leave_word;
    private int drug_service_fee;//药房代煎费
    private int crid;

    private List<String> img;//相关图片

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        this.crid = crid;
    }

    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    public LeaveWord getLinked_leave_word() {
        return linked_leave_word;
    }

    public void setLinked_leave_word(LeaveWord linked_leave_word) {
        this.linked_leave_word = linked_leave_word;
    }

    public String getShare_qrcode_url() {
        return share_qrcode_url;
    }

    public void setShare_qrcode_url(String share_qrcode_url) {
        this.share_qrcode_url = share_qrcode_url;
    }

    public String getPtShareUrl() {
        return ptShareUrl;
    }

    public void setPtShareUrl(String ptShareUrl) {
        this.ptShareUrl = ptShareUrl;
    }

    public int getLinked_oid() {
        return linked_oid;
    }

    public void setLinked_oid(int linked_oid) {
        this.linked_oid = linked_oid;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public String getGoods_price_total() {
        return goods_price_total;
    }

    public BtnEntity getIs_show_btn() {
        return is_show_btn;
    }

    public void setIs_show_btn(BtnEntity is_show_btn) {
        this.is_show_btn = is_show_btn;
    }

    public void setGoods_price_total(String goods_price_total) {
        this.goods_price_total = goods_price_total;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    /**
     * The reader is named ishidden() rather than isIshidden(), so JavaBeans introspection does not
     * pair it with setIshidden as one property and sees only a write-only property named ishidden.
     */
    public boolean ishidden() {
        return ishidden;
    }

    public void setIshidden(boolean ishidden) {
        this.ishidden = ishidden;
    }

    public String getDoctorRealname() {
        return doctorRealname;
    }

    public void setDoctorRealname(String doctorRealname) {
        this.doctorRealname = doctorRealname;
    }

    public String getPatientNickname() {
        return patientNickname;
    }

    public void setPatientNickname(String patientNickname) {
        this.patientNickname = patientNickname;
    }

    public String getPatientRealname() {
        return patientRealname;
    }

    public void setPatientRealname(String patientRealname) {
        this.patientRealname = patientRealname;
    }

    public float getPowderPanPriceTotal() {
        return powderPanPriceTotal;
    }

    public void setPowderPanPriceTotal(float powderPanPriceTotal) {
        this.powderPanPriceTotal = powderPanPriceTotal;
    }

    public int getDoctorAge() {
        return doctorAge;
    }

    public void setDoctorAge(int doctorAge) {
        this.doctorAge = doctorAge;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public int getPatientUid() {
        return patientUid;
    }

    public void setPatientUid(int patientUid) {
        this.patientUid = patientUid;
    }

    public String getPatientName() {
        // When MyStringUtils.isEmptyString reports the stored name empty, "" is returned instead
        // of the stored value; otherwise the stored string comes back unchanged. The field itself
        // is not rewritten, so toString still shows the raw value.
        return MyStringUtils.isEmptyString(patientName) ? "" : patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public int getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(int patientGender) {
        this.patientGender = patientGender;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientTel() {
        // Unlike getPatientName, this returns the stored field untouched, with no empty-string
        // substitution.
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public int getPowderPanId() {
        return powderPanId;
    }

    public void setPowderPanId(int powderPanId) {
        this.powderPanId = powderPanId;
    }

    public PowdonEntity getPowerPanInfo() {
        // The getter spells the property powerPanInfo while the id is powderPanId, so code looking
        // these up by name must use each spelling as it stands.
        return powerPanInfo;
    }

    public void setPowerPanInfo(PowdonEntity powerPanInfo) {
        this.powerPanInfo = powerPanInfo;
    }

    public String getShipName() {
        return ShipName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * No this. is needed because the parameter shipName differs in case from the field ShipName,
     * so the assignment reaches the field.
     */
    public void setShipName(String shipName) {
        ShipName = shipName;
    }

    public int getCredit_exchange() {
        return credit_exchange;
    }

    public void setCredit_exchange(int credit_exchange) {
        this.credit_exchange = credit_exchange;
    }

    public float getWallet() {
        // wallet is a float like the other prices, so a value such as 0.1f is held only
        // approximately; sums built from it may differ from the exact decimal in the last digit.
        return wallet;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setWallet(float wallet) {
        this.wallet = wallet;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public int getDrug_type() {
        return drug_type;
    }

    public void setDrug_type(int drug_type) {
        this.drug_type = drug_type;
    }

    public int getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(int coupon_money) {
        this.coupon_money = coupon_money;
    }

    public float getDecoction_cost() {
        return decoction_cost;
    }

    public void setDecoction_cost(float decoction_cost) {
        this.decoction_cost = decoction_cost;
    }

    public float getDrug_price() {
        return drug_price;
    }

    public void setDrug_price(float drug_price) {
        this.drug_price = drug_price;
    }

    public float getFare_price() {
        return fare_price;
    }

    public void setFare_price(float fare_price) {
        this.fare_price = fare_price;
    }

    public int getIsPay() {
        return IsPay;
    }

    /**
     * This writes the same package-private field that other classes in the package may assign
     * directly, so whichever write comes last wins.
     */
    public void setIsPay(int isPay) {
        IsPay = isPay;
    }

    public int getPTId() {
        return PTId;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required; without it the
     * parameter would be assigned to itself and PTId would keep its old value.
     */
    public void setPTId(int PTId) {
        this.PTId = PTId;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int Uid) {
        this.Uid = Uid;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int Pid) {
        this.Pid = Pid;
    }

    public String getPTime() {
        return PTime;
    }

    public void setPTime(String PTime) {
        this.PTime = PTime;
    }

    public float getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(float TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public int getIsDel() {
        return IsDel;
    }

    public void setIsDel(int IsDel) {
        this.IsDel = IsDel;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public int getIsImage() {
        return IsImage;
    }

    public void setIsImage(int IsImage) {
        this.IsImage = IsImage;
    }

    public String getPImage() {
        return PImage;
    }

    public void setPImage(String PImage) {
        this.PImage = PImage;
    }

    public int getIsPass() {
        return IsPass;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setIsPass(int IsPass) {
        this.IsPass = IsPass;
    }

    public PatientInfoBean getPatientInfo() {
        return PatientInfo;
    }

    public void setPatientInfo(PatientInfoBean PatientInfo) {
        this.PatientInfo = PatientInfo;
    }

    public List<UserPrescriptionListBean> getUserPrescriptionList() {
        return UserPrescriptionList;
    }

    public void setUserPrescriptionList(List<UserPrescriptionListBean> UserPrescriptionList) {
        this.UserPrescriptionList = UserPrescriptionList;
    }

    public DoctorEntity getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorEntity doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public int getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(int doctorUid) {
        this.doctorUid = doctorUid;
    }

    /**
     * Applies the same empty-to-"" rule as getPatientName; getDoctorTel, getDoctorJobTitle and
     * getDoctorGoodAt below follow it too, while getDoctorAvatar returns its field untouched.
     */
    public String getDoctorName() {
        return MyStringUtils.isEmptyString(doctorName) ? "" : doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorTel() {
        return MyStringUtils.isEmptyString(doctorTel) ? "" : doctorTel;
    }

    public void setDoctorTel(String doctorTel) {
        this.doctorTel = doctorTel;
    }

    public int getDoctorGender() {
        return doctorGender;
    }

    public void setDoctorGender(int doctorGender) {
        this.doctorGender = doctorGender;
    }

    public String getDoctorJobTitle() {
        return MyStringUtils.isEmptyString(doctorJobTitle) ? "" : doctorJobTitle;
    }

    public void setDoctorJobTitle(String doctorJobTitle) {
        this.doctorJobTitle = doctorJobTitle;
    }

    public String getDoctorGoodAt() {
        return MyStringUtils.isEmptyString(doctorGoodAt) ? "" : doctorGoodAt;
    }

    public void setDoctorGoodAt(String doctorGoodAt) {
        this.doctorGoodAt = doctorGoodAt;
    }

    @Override
    public String toString() {
        // The text is built from the raw fields, not the getters, so a name that getDoctorName
        // would return as "" appears here as it is stored, possibly as null. It covers the fields
        // from PTId through share_qrcode_url in declaration order.
        return "PrescriptionDetailEntity{" +
                "PTId=" + PTId +
                ", Uid=" + Uid +
                ", Pid=" + Pid +
                ", PTime='" + PTime + '\'' +
                ", TotalPrice=" + TotalPrice +
                ", Note='" + Note + '\'' +
                ", IsDel=" + IsDel +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsImage=" + IsImage +
                ", PImage='" + PImage + '\'' +
                ", IsPass=" + IsPass +
                ", PatientInfo=" + PatientInfo +
                ", IsPay=" + IsPay +
                ", UserPrescriptionList=" + UserPrescriptionList +
                ", ShipName='" + ShipName + '\'' +
                ", drug_price=" + drug_price +
                ", decoction_cost=" + decoction_cost +
                ", fare_price=" + fare_price +
                ", drug_type=" + drug_type +
                ", coupon_id=" + coupon_id +
                ", invoice=" + invoice +
                ", invoice_title='" + invoice_title + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                ", coupon_money=" + coupon_money +
                ", credit=" + credit +
                ", credit_exchange=" + credit_exchange +
                ", wallet=" + wallet +
                ", doctorInfo=" + doctorInfo +
                ", userInfo=" + userInfo +
                ", canRefund=" + canRefund +
                ", doctorUid=" + doctorUid +
                ", doctorName='" + doctorName + '\'' +
                ", doctorTel='" + doctorTel + '\'' +
                ", doctorAvatar='" + doctorAvatar + '\'' +
                ", doctorGender=" + doctorGender +
                ", doctorJobTitle='" + doctorJobTitle + '\'' +
                ", doctorGoodAt='" + doctorGoodAt + '\'' +
                ", doctorAge=" + doctorAge +
                ", patientUid=" + patientUid +
                ", patientName='" + patientName + '\'' +
                ", patientGender=" + patientGender +
                ", patientAge=" + patientAge +
                ", patientTel='" + patientTel + '\'' +
                ", ishidden=" + ishidden +
                ", shareUrl='" + shareUrl + '\'' +
                ", powderPanId=" + powderPanId +
                ", powerPanInfo=" + powerPanInfo +
                ", powderPanPriceTotal=" + powderPanPriceTotal +
                ", doctorRealname='" + doctorRealname + '\'' +
                ", patientNickname='" + patientNickname + '\'' +
                ", patientRealname='" + patientRealname + '\'' +
                ", consultation_fee='" + consultation_fee + '\'' +
                ", symptom='" + symptom + '\'' +
                ", goods_price_total='" + goods_price_total + '\'' +
                ", is_show_btn=" + is_show_btn +
                ", linked_oid=" + linked_oid +
                ", ptShareUrl='" + ptShareUrl + '\'' +
                ", share_qrcode_url='" + share_qrcode_url + '\'' +
                '}';
    }

    /**
     * Holds the record that linked_leave_word refers to: an id, a state code, the patient's name,
     * gender code and age, and a creation date kept as a String.
     */
    public static class LeaveWord implements Serializable {

        private int id;
        /**
         * state is a bare int whose values are not defined in this class, so any comparison
         * against it depends on conventions set elsewhere.
         */
        private int state;
        private String patientname;
        /**
         * The field and its accessors keep the spelling patinetgender, so code that finds this
         * value by name must use that exact spelling.
         */
        private int patinetgender;
        private int patientage;
        private String createdate;


        public int getId() {
            return id;

        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPatientname() {
            return patientname;
        }

        public void setPatientname(String patientname) {
            this.patientname = patientname;
        }

        public int getPatinetgender() {
            return patinetgender;
        }

        public void setPatinetgender(int patinetgender) {
            this.patinetgender = patinetgender;
        }

        public int getPatientage() {
            return patientage;
        }

        public void setPatientage(int patientage) {
            this.patientage = patientage;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        @Override
        public String toString() {
            // Prints every field of the record in declaration order, taking the raw stored values.
            return "LeaveWord{" +
                    "id=" + id +
                    ", state=" + state +
                    ", patientname='" + patientname + '\'' +
                    ", patinetgender=" + patinetgender +
                    ", patientage=" + patientage +
                    ", createdate='" + createdate + '\'' +
                    '}';
        }
    }

    /**
     * Nine boolean flags, each false until set, so a freshly built or partly filled BtnEntity
     * reports every flag as off.
     */
    public static class BtnEntity implements Serializable {

        private boolean doctor_pay;
        private boolean doctor_qrcode;
        private boolean doctor_share;
        private boolean patient_pay;
        private boolean to_order_detil;
        private boolean wait_doctor_pay;
        private boolean wait_patient_pay;
        private boolean generate_exp_pre;
        private boolean generate_note;

        /**
         * Boolean readers use the is prefix, so under JavaBeans rules this pair forms a read-write
         * property named generate_note, and the same pattern applies to the other eight flags.
         */
        public boolean isGenerate_note() {
            return generate_note;
        }

        public void setGenerate_note(boolean generate_note) {
            this.generate_note = generate_note;
        }

        public boolean isDoctor_pay() {
            return doctor_pay;
        }

        public void setDoctor_pay(boolean doctor_pay) {
            this.doctor_pay = doctor_pay;
        }

        public boolean isDoctor_qrcode() {
            return doctor_qrcode;
        }

        public void setDoctor_qrcode(boolean doctor_qrcode) {
            this.doctor_qrcode = doctor_qrcode;
        }

        public boolean isDoctor_share() {
            return doctor_share;
        }

        public void setDoctor_share(boolean doctor_share) {
            this.doctor_share = doctor_share;
        }

        public boolean isPatient_pay() {
            return patient_pay;
        }

        public void setPatient_pay(boolean patient_pay) {
            this.patient_pay = patient_pay;
        }

        public boolean isTo_order_detil() {
            return to_order_detil;
        }

        public void setTo_order_detil(boolean to_order_detil) {
            this.to_order_detil = to_order_detil;
        }

        public boolean isWait_doctor_pay() {
            return wait_doctor_pay;
        }

        public void setWait_doctor_pay(boolean wait_doctor_pay) {
            this.wait_doctor_pay = wait_doctor_pay;
        }

        public boolean isWait_patient_pay() {
            return wait_patient_pay;
        }

        public void setWait_patient_pay(boolean wait_patient_pay) {
            this.wait_patient_pay = wait_patient_pay;
        }

        public boolean isGenerate_exp_pre() {
            return generate_exp_pre;
        }

        public void setGenerate_exp_pre(boolean generate_exp_pre) {
            this.generate_exp_pre = generate_exp_pre;
        }

        @Override
        public String toString() {
            // generate_note does not appear in this text, so read it through isGenerate_note when
            // checking an instance's state.
            return "BtnEntity{" +
                    "doctor_pay=" + doctor_pay +
                    ", doctor_qrcode=" + doctor_qrcode +
                    ", doctor_share=" + doctor_share +
                    ", patient_pay=" + patient_pay +
                    ", to_order_detil=" + to_order_detil +
                    ", wait_doctor_pay=" + wait_doctor_pay +
                    ", wait_patient_pay=" + wait_patient_pay +
                    ", generate_exp_pre=" + generate_exp_pre +
                    '}';
        }
    }

    /**
     * Holds one patient record: ids, name, age, gender code, phone, address, creation date, a
     * default marker and an avatar value.
     */
    public static class PatientInfoBean implements Serializable {

        private int said;
        private int Pid;
        private String Name;
        private int Age;
        private int Gender;
        private String Phone;
        private String Adress;
        private String CreateDate;
        private int IsDefault;
        private String Patavatar;

        public int getSaid() {
            return said;
        }

        public void setSaid(int said) {
            this.said = said;
        }


        public int getIsDefault() {
            return IsDefault;
        }

        /**
         * The parameter isDefault differs in case from the field IsDefault, so the plain
         * assignment updates the field without needing this.
         */
        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        /**
         * Reads Uid, which is declared after these accessors; Java accepts members in any order,
         * so its position has no effect.
         */
        public int getUid() {
            return Uid;
        }

        public void setUid(int Uid) {
            this.Uid = Uid;
        }

        private int Uid;

        public String getName() {
            // Returns "" when MyStringUtils.isEmptyString reports Name empty and the stored Name
            // otherwise; getPhone, getAdress and the remaining getters return their fields
            // unchanged.
            return MyStringUtils.isEmptyString(Name) ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getAdress() {
            return Adress;
        }

        public void setAdress(String Adress) {
            this.Adress = Adress;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getPatavatar() {
            return Patavatar;
        }

        public void setPatavatar(String patavatar) {
            Patavatar = patavatar;
        }
    }

    /**
     * Holds one prescription entry: its ids, name, processing flag and its text form, count,
     * price, creation date, the list of line entries, powder-pan data, a clinic marker and
     * mechineNum.
     */
    public static class UserPrescriptionListBean implements Serializable {

        private int UPId;
        private int PTId;
        private String PreName;
        /**
         * IsMachiningStr and IsMachining are set independently; changing one does not update the
         * other, so callers must keep them in step.
         */
        private String IsMachiningStr;
        private int IsMachining;
        private int Num;
        private String PrePrice;
        private String CreateDate;
        private List<DetailBean> Detail;
        /**
         * powderPan, powderPanId and powerPanInfo are three separate fields; setting powderPan
         * does not fill the id or the info object.
         */
        private int powderPan;//是否添加粉盘
        private int powderPanId;
        private PowdonEntity powerPanInfo;
        private int isClinic;
        /**
         * Having no access modifier, mechineNum can be read or written by any class in this
         * package without its accessors, and it is not included in this class's toString.
         */
        int mechineNum;//一帖分多少副

        public int getMechineNum() {
            return mechineNum;
        }

        public void setMechineNum(int mechineNum) {
            this.mechineNum = mechineNum;
        }

        public int getIsClinic() {
            return isClinic;
        }

        public void setIsClinic(int isClinic) {
            this.isClinic = isClinic;
        }

        public PowdonEntity getPowerPanInfo() {
            return powerPanInfo;
        }

        public void setPowerPanInfo(PowdonEntity powerPanInfo) {
            this.powerPanInfo = powerPanInfo;
        }

        public int getPowderPanId() {
            return powderPanId;
        }

        public void setPowderPanId(int powderPanId) {
            this.powderPanId = powderPanId;
        }

        public int getPowderPan() {
            return powderPan;
        }

        public void setPowderPan(int powderPan) {
            this.powderPan = powderPan;
        }

        public int getUPId() {
            return UPId;
        }

        public void setUPId(int UPId) {
            this.UPId = UPId;
        }

        public int getPTId() {
            return PTId;
        }

        public void setPTId(int PTId) {
            this.PTId = PTId;
        }

        public String getPreName() {
            return PreName;
        }

        public void setPreName(String PreName) {
            this.PreName = PreName;
        }

        public int getIsMachining() {
            return IsMachining;
        }

        public void setIsMachining(int IsMachining) {
            this.IsMachining = IsMachining;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }

        public String getPrePrice() {
            // Returns "" when MyStringUtils.isEmptyString reports PrePrice empty. Parsing the
            // result needs care: Float.parseFloat("") throws NumberFormatException, while "12.50"
            // parses to 12.5f, so check for "" before converting.
            return MyStringUtils.isEmptyString(PrePrice) ? "" : PrePrice;
        }

        public void setPrePrice(String PrePrice) {
            this.PrePrice = PrePrice;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public List<DetailBean> getDetail() {
            return Detail;
        }

        public void setDetail(List<DetailBean> Detail) {
            this.Detail = Detail;
        }


        public String getIsMachiningStr() {
            return IsMachiningStr;
        }

        public void setIsMachiningStr(String isMachiningStr) {
            IsMachiningStr = isMachiningStr;
        }

        @Override
        public String toString() {
            // Concatenating Detail calls the list's own toString; for the standard JDK lists that
            // renders each DetailBean through its toString inside brackets, for example
            // [DetailBean{...}, DetailBean{...}].
            return "UserPrescriptionListBean{" +
                    "UPId=" + UPId +
                    ", PTId=" + PTId +
                    ", PreName='" + PreName + '\'' +
                    ", IsMachiningStr='" + IsMachiningStr + '\'' +
                    ", IsMachining=" + IsMachining +
                    ", Num=" + Num +
                    ", PrePrice='" + PrePrice + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", Detail=" + Detail +
                    ", powderPan=" + powderPan +
                    ", powderPanId=" + powderPanId +
                    ", powerPanInfo=" + powerPanInfo +
                    ", isClinic=" + isClinic +
                    '}';
        }

        /**
         * Holds one line entry of a prescription item: its ids, names, weight and price kept as
         * Strings, an int id, a creation date, a unit, a checked flag and two int markers.
         */
        public static class DetailBean implements Serializable {

            private int UPDId;
            private int UPId;
            private int ProductId;
            private String Name;
            private String PName;
            private String Pweight;
            private String Price;
            private int Mid;
            private String CreateDate;
            private String unit;
            /**
             * Defaults to false. Under JavaBeans rules, isChecked and setChecked form a property
             * named checked, not isChecked.
             */
            private boolean isChecked;
            /**
             * isRefund and ispoison are ints rather than booleans, and their values are not
             * defined in this class.
             */
            private int isRefund;
            private int ispoison;

            public int getIspoison() {
                return ispoison;
            }

            public void setIspoison(int ispoison) {
                this.ispoison = ispoison;
            }

            public int getIsRefund() {
                return isRefund;
            }

            public void setIsRefund(int isRefund) {
                this.isRefund = isRefund;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * The parameter checked differs from the field name isChecked, so the assignment
             * reaches the field without this.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getName() {
                // Returns "" when MyStringUtils.isEmptyString reports Name empty; getUnit and
                // getPName apply the same rule, while getPweight and getPrice return their stored
                // Strings unchanged.
                return MyStringUtils.isEmptyString(Name) ? "" : Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getUPDId() {
                return UPDId;
            }

            public void setUPDId(int UPDId) {
                this.UPDId = UPDId;
            }

            public int getUPId() {
                return UPId;
            }

            public void setUPId(int UPId) {
                this.UPId = UPId;
            }

            public int getProductId() {
                return ProductId;
            }

            public void setProductId(int ProductId) {
                this.ProductId = ProductId;
            }

            public String getUnit() {
                return MyStringUtils.isEmptyString(unit) ? "" : unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPName() {
                return MyStringUtils.isEmptyString(PName) ? "" : PName;
            }

            public void setPName(String PName) {
                this.PName = PName;
            }

            public String getPweight() {
                return Pweight;
            }

            public void setPweight(String Pweight) {
                this.Pweight = Pweight;
            }

            public String getPrice() {
                // Price is a String, so arithmetic needs parsing first; a stored "3.20" parses to
                // 3.2f, and a null or non-numeric value makes Float.parseFloat throw.
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public int getMid() {
                return Mid;
            }

            public void setMid(int Mid) {
                this.Mid = Mid;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            @Override
            public String toString() {
                // Fields appear in a different order from their declarations, with Name printed
                // after Mid, and the raw values are used, so a Name that getName would return as
                // "" may appear here as null.
                return "DetailBean{" +
                        "UPDId=" + UPDId +
                        ", UPId=" + UPId +
                        ", ProductId=" + ProductId +
                        ", PName='" + PName + '\'' +
                        ", Pweight='" + Pweight + '\'' +
                        ", Price='" + Price + '\'' +
                        ", Mid=" + Mid +
                        ", Name='" + Name + '\'' +
                        ", CreateDate='" + CreateDate + '\'' +
                        ", unit='" + unit + '\'' +
                        ", isChecked=" + isChecked +
                        ", isRefund=" + isRefund +
                        ", ispoison=" + ispoison +
                        '}';
            }
        }
    }
}
