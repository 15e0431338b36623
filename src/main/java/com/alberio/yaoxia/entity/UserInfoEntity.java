/*
 * Holds an account profile as one mutable bean: identity and session values, names and contact
 * fields, several fee values, many switches stored as ints or Integers, location and personal
 * details, and two nested settings beans. Every accessor stores or returns its field unchanged; no
 * method validates, converts or derives one field from another. Primitive fields read 0 or false
 * until set, while Integer, String and nested-bean fields read null. As a result, only the boxed
 * fields can tell "absent" apart from zero. The class and both nested classes are Serializable, so
 * one instance goes through Java serialization together with its nested beans.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape.
 * Changing its fields or non-private methods changes that value, and instances serialized before
 * the change then fail to read back with InvalidClassException.
 */
public class UserInfoEntity implements Serializable {
    /**
     * A primitive int, so a profile never given a uid reports 0 rather than null.
     */
    private int uid;
    /** Set from the login answer (AuthInfo.firstRegister): a first login goes on to complete the profile. */
    private boolean firstRegister;
    /**
     * realName, userName and nickName are three separate Strings. None falls back to another, so a
     * profile can have one set and the others null.
     */
    private String realName;
    private String userName;
    private String departments;
    private String occupation;
    private String avatar;
    private int sales_co_id;
    private int ismm;
    private int isPass;
    /**
     * Stored as two independent Strings with separate setters. Updating one leaves the other as it
     * was, so the caller must set both to keep them matching.
     */
    private String imAccid;
    private String imToken;
    private int precount;
    private int upvotecount;
    /**
     * An int, while the neighbouring fee fields are Strings. A value such as "9.90" fits the
     * String fields, but this field holds whole numbers only, so the fee types must not be treated
     * alike.
     */
    private int drug_service_fee;
    private String return_visit_fee;
    private String consultation_fee;
    private int visiting;
    /**
     * From here on, several switches are boxed Integers rather than ints and stay null until set.
     * A check like getHide_consultation() == 1 unboxes and throws NullPointerException on an unset
     * value, while Integer.valueOf(1).equals(getHide_consultation()) returns false instead.
     */
    private Integer hide_consultation;
    private Integer is_out_line;
    private Integer call_consultation;
    /**
     * call_consultation_fee_first and call_consultation_fee are separate Strings. Nothing here
     * chooses between them, so both must be set if both are read.
     */
    private String call_consultation_fee_first;
    private String call_consultation_fee;
    private Integer proctypeId;
    private Integer providerId;
    /**
     * Plain int switches defaulting to 0. Unlike the Integer switches above, an unset value cannot
     * be told apart from an explicit 0.
     */
    private int exceptionPromptTips;
    private int intelligenceReviewTips;
    private int auto_conver;
    private Integer high_consultation;
    private int enableDrug;
    private int enableDrugDose;
    private String mobile;
    /**
     * Holds the nested WelcomeBean by reference. It is null until setWelcome is called, so
     * getWelcome().getTxt() on a fresh profile throws NullPointerException.
     */
    private UserInfoEntity.WelcomeBean welcome;
    private int rpFreeQaActive;
    /**
     * Boxed day counts that stay null until set; unbox them only after a null check.
     */
    private Integer visit_day;
    private Integer follow_day;
    private int rpDrugHideNum;
    private int rpShippingListHidePrice;
    private int rpFreeQaNum;
    private int video_consultation;
    /**
     * Nested settings held by reference. It is null until set, and the setter stores the caller's
     * object, so later changes made through that object show up here.
     */
    private UserInfoEntity.SalesCoSettingsBean sales_co_settings;
    private int draft_state;
    private int reception_default_time;
    private int consult_default_time;
    private String agreementSpliceTitle;
    private int ishidden;
    /**
     * The video fee pair mirrors the call fee pair: two independent Strings with no fallback
     * between them.
     */
    private String video_consultation_fee_first;
    private String video_consultation_fee;
    private String nickName;
    private String regionname;
    /**
     * Differs from cityName below only in letter case. Each has its own field and accessor pair,
     * so setting one leaves the other untouched.
     */
    private String cityname;
    private String hospital;
    private int gender;
    private String latestVerifyComment;
    private String bday;
    private String goodAt;
    private String bio;
    private int deptId;
    /**
     * hospital2 and bday2 are independent of hospital and bday, and no accessor copies between the
     * two sets.
     */
    private String hospital2;
    private String bday2;
    private String provName;
    /**
     * provName, cityName and districtName sit alongside regionname, cityname, district_code and
     * regionId, and nothing here keeps these location fields consistent with one another.
     */
    private String cityName;
    private String districtName;
    private String email;
    private int payCredits;
    private String certificate;
    /**
     * height is an int and weight a float, so 65.5 fits weight but not height. Neither field
     * carries a unit here.
     */
    private int height;
    private float weight;
    private String idCard;
    private String practice_place;
    private String cost;
    private Integer send_default_form;
    private Integer default_provider_id;
    private String hiddenconsultfee_drugfeerate;
    /**
     * verify_state is a String, while isPass, fist_auth and pass_count are ints. They are stored
     * separately and nothing here keeps them in agreement.
     */
    private int fist_auth;
    private int pass_count;
    private String verify_state;
    private String district_code;
    /**
     * Plain ints defaulting to 0, read exactly as set, with no range check.
     */
    private int integralExchange;
    private int integralGrant;
    private int avoidJifen;
    /**
     * A primitive boolean, so its read accessor follows the is-prefix form isHaveJFSC and returns
     * false until set.
     */
    private boolean haveJFSC;
    private int cancellationState;
    private int asstId;
    private String asstName;
    private String asstMobile;
    private String doctorWalletUrl;
    /**
     * These Integer switches follow the null rule above: each reads null until its setter runs, so
     * unboxing one unchecked can throw NullPointerException.
     */
    private Integer shufangyaoIsOpen;
    private Integer shopIsOpen;
    private String signedImg;
    private Integer foldConsultationFee;
    private Integer isHiddenProviderActivityCount;
    private Integer isHiddenServiceNum;
    private Integer isHiddenHospital;
    private Integer noDeliveryNote;
    private String regionId;
    /**
     * A primitive int read through getUType and setUType.
     */
    private int uType;
    /**
     * Not transient, like every field here, so serializing the profile writes the token together
     * with imToken and the rest.
     */
    private String token;

    /**
     * getFirstRegister and isFirstRegister both read the same field, so code using either getter
     * form sees the same value and the two can never disagree.
     */
    public boolean getFirstRegister() {
        return firstRegister;
    }

    public boolean isFirstRegister() {
        return firstRegister;
    }

    public void setFirstRegister(boolean firstRegister) {
        this.firstRegister = firstRegister;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDepartments() {
        return departments;
    }

    public void setDepartments(String departments) {
        this.departments = departments;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSales_co_id() {
        return sales_co_id;
    }

    public void setSales_co_id(int sales_co_id) {
        this.sales_co_id = sales_co_id;
    }

    public int getIsmm() {
        return ismm;
    }

    public void setIsmm(int ismm) {
        this.ismm = ismm;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getPrecount() {
        return precount;
    }

    public void setPrecount(int precount) {
        this.precount = precount;
    }

    public int getUpvotecount() {
        return upvotecount;
    }

    public void setUpvotecount(int upvotecount) {
        this.upvotecount = upvotecount;
    }

    public int getDrug_service_fee() {
        return drug_service_fee;
    }

    public void setDrug_service_fee(int drug_service_fee) {
        this.drug_service_fee = drug_service_fee;
    }

    public String getReturn_visit_fee() {
        return return_visit_fee;
    }

    public void setReturn_visit_fee(String return_visit_fee) {
        this.return_visit_fee = return_visit_fee;
    }

    public String getConsultation_fee() {
        return consultation_fee;
    }

    public void setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public int getVisiting() {
        return visiting;
    }

    public void setVisiting(int visiting) {
        this.visiting = visiting;
    }

    public Integer getHide_consultation() {
        return hide_consultation;
    }

    public void setHide_consultation(Integer hide_consultation) {
        this.hide_consultation = hide_consultation;
    }

    public Integer getIs_out_line() {
        return is_out_line;
    }

    public void setIs_out_line(Integer is_out_line) {
        this.is_out_line = is_out_line;
    }

    public Integer getCall_consultation() {
        return call_consultation;
    }

    public void setCall_consultation(Integer call_consultation) {
        this.call_consultation = call_consultation;
    }

    public String getCall_consultation_fee_first() {
        return call_consultation_fee_first;
    }

    public void setCall_consultation_fee_first(String call_consultation_fee_first) {
        this.call_consultation_fee_first = call_consultation_fee_first;
    }

    public String getCall_consultation_fee() {
        return call_consultation_fee;
    }

    public void setCall_consultation_fee(String call_consultation_fee) {
        this.call_consultation_fee = call_consultation_fee;
    }

    public Integer getProctypeId() {
        return proctypeId;
    }

    public void setProctypeId(Integer proctypeId) {
        this.proctypeId = proctypeId;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public int getExceptionPromptTips() {
        return exceptionPromptTips;
    }

    public void setExceptionPromptTips(int exceptionPromptTips) {
        this.exceptionPromptTips = exceptionPromptTips;
    }

    public int getIntelligenceReviewTips() {
        return intelligenceReviewTips;
    }

    public void setIntelligenceReviewTips(int intelligenceReviewTips) {
        this.intelligenceReviewTips = intelligenceReviewTips;
    }

    public int getAuto_conver() {
        return auto_conver;
    }

    public void setAuto_conver(int auto_conver) {
        this.auto_conver = auto_conver;
    }

    public Integer getHigh_consultation() {
        return high_consultation;
    }

    public void setHigh_consultation(Integer high_consultation) {
        this.high_consultation = high_consultation;
    }

    public int getEnableDrug() {
        return enableDrug;
    }

    public void setEnableDrug(int enableDrug) {
        this.enableDrug = enableDrug;
    }

    public int getEnableDrugDose() {
        return enableDrugDose;
    }

    public void setEnableDrugDose(int enableDrugDose) {
        this.enableDrugDose = enableDrugDose;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the stored reference, not a copy, so setters called on the returned WelcomeBean
     * change this profile's welcome data directly.
     */
    public UserInfoEntity.WelcomeBean getWelcome() {
        return welcome;
    }

    public void setWelcome(UserInfoEntity.WelcomeBean welcome) {
        this.welcome = welcome;
    }

    public int getRpFreeQaActive() {
        return rpFreeQaActive;
    }

    public void setRpFreeQaActive(int rpFreeQaActive) {
        this.rpFreeQaActive = rpFreeQaActive;
    }

    public Integer getVisit_day() {
        return visit_day;
    }

    public void setVisit_day(Integer visit_day) {
        this.visit_day = visit_day;
    }

    public Integer getFollow_day() {
        return follow_day;
    }

    public void setFollow_day(Integer follow_day) {
        this.follow_day = follow_day;
    }

    public int getRpDrugHideNum() {
        return rpDrugHideNum;
    }

    public void setRpDrugHideNum(int rpDrugHideNum) {
        this.rpDrugHideNum = rpDrugHideNum;
    }

    public int getRpShippingListHidePrice() {
        return rpShippingListHidePrice;
    }

    public void setRpShippingListHidePrice(int rpShippingListHidePrice) {
        this.rpShippingListHidePrice = rpShippingListHidePrice;
    }

    public int getRpFreeQaNum() {
        return rpFreeQaNum;
    }

    public void setRpFreeQaNum(int rpFreeQaNum) {
        this.rpFreeQaNum = rpFreeQaNum;
    }

    public int getVideo_consultation() {
        return video_consultation;
    }

    public void setVideo_consultation(int video_consultation) {
        this.video_consultation = video_consultation;
    }

    /**
     * Returns the stored settings object itself; edits made through it change this profile's
     * settings.
     */
    public UserInfoEntity.SalesCoSettingsBean getSales_co_settings() {
        return sales_co_settings;
    }

    public void setSales_co_settings(UserInfoEntity.SalesCoSettingsBean sales_co_settings) {
        this.sales_co_settings = sales_co_settings;
    }

    public int getDraft_state() {
        return draft_state;
    }

    public void setDraft_state(int draft_state) {
        this.draft_state = draft_state;
    }

    public int getReception_default_time() {
        return reception_default_time;
    }

    public void setReception_default_time(int reception_default_time) {
        this.reception_default_time = reception_default_time;
    }

    public int getConsult_default_time() {
        return consult_default_time;
    }

    public void setConsult_default_time(int consult_default_time) {
        this.consult_default_time = consult_default_time;
    }

    public String getAgreementSpliceTitle() {
        return agreementSpliceTitle;
    }

    public void setAgreementSpliceTitle(String agreementSpliceTitle) {
        this.agreementSpliceTitle = agreementSpliceTitle;
    }

    public int getIshidden() {
        return ishidden;
    }

    public void setIshidden(int ishidden) {
        this.ishidden = ishidden;
    }

    public String getVideo_consultation_fee_first() {
        return video_consultation_fee_first;
    }

    public void setVideo_consultation_fee_first(String video_consultation_fee_first) {
        this.video_consultation_fee_first = video_consultation_fee_first;
    }

    public String getVideo_consultation_fee() {
        return video_consultation_fee;
    }

    public void setVideo_consultation_fee(String video_consultation_fee) {
        this.video_consultation_fee = video_consultation_fee;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLatestVerifyComment() {
        return latestVerifyComment;
    }

    public void setLatestVerifyComment(String latestVerifyComment) {
        this.latestVerifyComment = latestVerifyComment;
    }

    public String getBday() {
        return bday;
    }

    public void setBday(String bday) {
        this.bday = bday;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getHospital2() {
        return hospital2;
    }

    public void setHospital2(String hospital2) {
        this.hospital2 = hospital2;
    }

    public String getBday2() {
        return bday2;
    }

    public void setBday2(String bday2) {
        this.bday2 = bday2;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getPayCredits() {
        return payCredits;
    }

    public void setPayCredits(int payCredits) {
        this.payCredits = payCredits;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPractice_place() {
        return practice_place;
    }

    public void setPractice_place(String practice_place) {
        this.practice_place = practice_place;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public Integer getSend_default_form() {
        return send_default_form;
    }

    public void setSend_default_form(Integer send_default_form) {
        this.send_default_form = send_default_form;
    }

    public Integer getDefault_provider_id() {
        return default_provider_id;
    }

    public void setDefault_provider_id(Integer default_provider_id) {
        this.default_provider_id = default_provider_id;
    }

    public String getHiddenconsultfee_drugfeerate() {
        return hiddenconsultfee_drugfeerate;
    }

    public void setHiddenconsultfee_drugfeerate(String hiddenconsultfee_drugfeerate) {
        this.hiddenconsultfee_drugfeerate = hiddenconsultfee_drugfeerate;
    }

    public int getFist_auth() {
        return fist_auth;
    }

    public void setFist_auth(int fist_auth) {
        this.fist_auth = fist_auth;
    }

    public int getPass_count() {
        return pass_count;
    }

    public void setPass_count(int pass_count) {
        this.pass_count = pass_count;
    }

    public String getVerify_state() {
        return verify_state;
    }

    public void setVerify_state(String verify_state) {
        this.verify_state = verify_state;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public int getIntegralExchange() {
        return integralExchange;
    }

    public void setIntegralExchange(int integralExchange) {
        this.integralExchange = integralExchange;
    }

    public int getIntegralGrant() {
        return integralGrant;
    }

    public void setIntegralGrant(int integralGrant) {
        this.integralGrant = integralGrant;
    }

    public int getAvoidJifen() {
        return avoidJifen;
    }

    public void setAvoidJifen(int avoidJifen) {
        this.avoidJifen = avoidJifen;
    }

    public boolean isHaveJFSC() {
        return haveJFSC;
    }

    public void setHaveJFSC(boolean haveJFSC) {
        this.haveJFSC = haveJFSC;
    }

    public int getCancellationState() {
        return cancellationState;
    }

    public void setCancellationState(int cancellationState) {
        this.cancellationState = cancellationState;
    }

    public int getAsstId() {
        return asstId;
    }

    public void setAsstId(int asstId) {
        this.asstId = asstId;
    }

    public String getAsstName() {
        return asstName;
    }

    public void setAsstName(String asstName) {
        this.asstName = asstName;
    }

    public String getAsstMobile() {
        return asstMobile;
    }

    public void setAsstMobile(String asstMobile) {
        this.asstMobile = asstMobile;
    }

    public String getDoctorWalletUrl() {
        return doctorWalletUrl;
    }

    public void setDoctorWalletUrl(String doctorWalletUrl) {
        this.doctorWalletUrl = doctorWalletUrl;
    }

    public Integer getShufangyaoIsOpen() {
        return shufangyaoIsOpen;
    }

    public void setShufangyaoIsOpen(Integer shufangyaoIsOpen) {
        this.shufangyaoIsOpen = shufangyaoIsOpen;
    }

    public Integer getShopIsOpen() {
        return shopIsOpen;
    }

    public void setShopIsOpen(Integer shopIsOpen) {
        this.shopIsOpen = shopIsOpen;
    }

    public String getSignedImg() {
        return signedImg;
    }

    public void setSignedImg(String signedImg) {
        this.signedImg = signedImg;
    }

    public Integer getFoldConsultationFee() {
        return foldConsultationFee;
    }

    public void setFoldConsultationFee(Integer foldConsultationFee) {
        this.foldConsultationFee = foldConsultationFee;
    }

    public Integer getIsHiddenProviderActivityCount() {
        return isHiddenProviderActivityCount;
    }

    public void setIsHiddenProviderActivityCount(Integer isHiddenProviderActivityCount) {
        this.isHiddenProviderActivityCount = isHiddenProviderActivityCount;
    }

    public Integer getIsHiddenServiceNum() {
        return isHiddenServiceNum;
    }

    public void setIsHiddenServiceNum(Integer isHiddenServiceNum) {
        this.isHiddenServiceNum = isHiddenServiceNum;
    }

    public Integer getIsHiddenHospital() {
        return isHiddenHospital;
    }

    public void setIsHiddenHospital(Integer isHiddenHospital) {
        this.isHiddenHospital = isHiddenHospital;
    }

    public Integer getNoDeliveryNote() {
        return noDeliveryNote;
    }

    public void setNoDeliveryNote(Integer noDeliveryNote) {
        this.noDeliveryNote = noDeliveryNote;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * The capital U means JavaBeans introspection derives the property name UType from this pair,
     * not uType, because a name whose first two letters are capitals keeps its case.
     */
    public int getUType() {
        return uType;
    }

    public void setUType(int uType) {
        this.uType = uType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A static nested class holding a text and an int switch. The two are independent, so active
     * can be 0 while txt still holds text.
     */
    public static class WelcomeBean implements Serializable {
        private String txt;
        private int active;

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }
    }

    /**
     * Two int switches that default to 0 when never set. Being static, an instance holds no link
     * to any enclosing UserInfoEntity and can be shared or replaced on its own.
     */
    public static class SalesCoSettingsBean implements Serializable {
        private int enableRpConsultFee;
        private int enableRpServiceFee;

        public int getEnableRpConsultFee() {
            return enableRpConsultFee;
        }

        public void setEnableRpConsultFee(int enableRpConsultFee) {
            this.enableRpConsultFee = enableRpConsultFee;
        }

        public int getEnableRpServiceFee() {
            return enableRpServiceFee;
        }

        public void setEnableRpServiceFee(int enableRpServiceFee) {
            this.enableRpServiceFee = enableRpServiceFee;
        }
    }
}
