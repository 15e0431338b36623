/*
 * Holds one patient record as a serializable bean whose getters and setters mostly store or return
 * each field unchanged. A few accessors derive values instead. getSex rebuilds the sex text from
 * gender on every call. getName prefers realname over nickname. setName turns the given name into
 * a pinyin string through getPinYin, upper-cases it, and keeps its first letter as headChar, with
 * '#' for anything outside A–Z. The Name field set there is read back only through getName2, never
 * through getName, so the two can return different text.
 */
package com.alberio.yaoxia.entity;

import android.text.TextUtils;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.phone.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;

public class IncrPatient implements Serializable {
    private int pid;
    private int doctor_uid;
    private String nickname;
    private String realname;
    private int gender;
    private String bday;
    private String mobile;
    private String create_time;
    private int patient_uid;
    private String avatar;
    private int group_id;
    private String group_name;
    private int rp_count;
    private int consul_count;

    /**
     * Name, pinyinName and headChar are brought into step only by setName. setPinyinName and
     * setHeadChar each change one of them alone, so after calling them the three can disagree.
     */
    private String Name;
    private String headChar;
    private int type;
    private boolean ischeck;
    /**
     * age is stored exactly as passed to setAge; it is never computed from bday here.
     */
    private int age;
    /**
     * sex is overwritten by every getSex call, so a value given to setSex lasts only until the
     * next getSex.
     */
    private String sex;
    private int is_temp;
    private int is_bind_wx;
    private String last_action_time;
    private String last_action;

    private String tag;
    private int state;
    private String times;
    private int count;

    private int provider_id;

    private int proctype_id;
    private int pid2;
    private String imTid;
    private int moonsAge;

    /**
     * Upper-case after setName, because setName upper-cases the lower-case result of getPinYin;
     * setPinyinName stores whatever case it is given.
     */
    private String pinyinName;
    public int getGift_coupons() {
        return gift_coupons;
    }

    public void setGift_coupons(int gift_coupons) {
        this.gift_coupons = gift_coupons;
    }

    private int gift_coupons;

    public String getReception_end_time() {
        return reception_end_time;
    }

    public void setReception_end_time(String reception_end_time) {
        this.reception_end_time = reception_end_time;
    }

    private String reception_end_time;

    public String getConsult_end_time() {
        return consult_end_time;
    }

    public void setConsult_end_time(String consult_end_time) {
        this.consult_end_time = consult_end_time;
    }

    private String consult_end_time;

    public int getConsultTypeNew() {
        return consultTypeNew;
    }

    public void setConsultTypeNew(int consultTypeNew) {
        this.consultTypeNew = consultTypeNew;
    }

    private int consultTypeNew;


    /**
     * isIscheck and ischeck both return the same ischeck field, so either getter gives the same
     * answer.
     */
    public boolean isIscheck() {
        return ischeck;
    }

    public int getConsultFree() {
        return consultFree;
    }

    public void setConsultFree(int consultFree) {
        this.consultFree = consultFree;
    }

    private int consultFree;

    public String getPullBlackTime() {
        return pullBlackTime;
    }

    public void setPullBlackTime(String pullBlackTime) {
        this.pullBlackTime = pullBlackTime;
    }

    public String getQuizTime() {
        return quizTime;
    }

    public void setQuizTime(String quizTime) {
        this.quizTime = quizTime;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getRpTime() {
        return rpTime;
    }

    public void setRpTime(String rpTime) {
        this.rpTime = rpTime;
    }

    private String pullBlackTime;
    private String quizTime;
    private String replyTime;
    private String rpTime;

    /**
     * consultType, consultEndTime and consultBeginTime are separate fields from consultTypeNew and
     * consult_end_time, each with its own accessors; setting one never updates its look-alike.
     */
    private int consultType;
    private String consultEndTime;
    private String consultBeginTime;
    private int blackstate;

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getConsultEndTime() {
        return consultEndTime;
    }

    public void setConsultEndTime(String consultEndTime) {
        this.consultEndTime = consultEndTime;
    }

    public String getConsultBeginTime() {
        return consultBeginTime;
    }

    public void setConsultBeginTime(String consultBeginTime) {
        this.consultBeginTime = consultBeginTime;
    }

    public int getBlackstate() {
        return blackstate;
    }

    public void setBlackstate(int blackstate) {
        this.blackstate = blackstate;
    }

    public int getPid2() {
        return pid2;
    }

    public void setPid2(int pid2) {
        this.pid2 = pid2;
    }

    public String getImTid() {
        return imTid;
    }

    public void setImTid(String imTid) {
        this.imTid = imTid;
    }

    public int getMoonsAge() {
        return moonsAge;
    }

    public void setMoonsAge(int moonsAge) {
        this.moonsAge = moonsAge;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }

    public int getProctype_id() {
        return proctype_id;
    }

    public void setProctype_id(int proctype_id) {
        this.proctype_id = proctype_id;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Maps gender 1 to "男", 2 to "女", and any other value, including the default 0, to an empty
     * string. It stores the result in sex before returning it, so gender always wins over setSex
     * when read through here.
     */
    public String getSex() {
        if (gender == 1) {
            sex = "男";
        } else if (gender == 2) {
            sex = "女";
        } else {
            sex = "";
        }

        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public int getAge() {
        return age;
    }

    public int getIs_temp() {
        return is_temp;
    }

    public void setIs_temp(int is_temp) {
        this.is_temp = is_temp;
    }

    public int getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(int is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

    public String getLast_action_time() {
        return last_action_time;
    }

    public void setLast_action_time(String last_action_time) {
        this.last_action_time = last_action_time;
    }

    public String getLast_action() {
        return last_action;
    }

    public void setLast_action(String last_action) {
        this.last_action = last_action;
    }

    public void setAge(int age) {
        this.age = age;

    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getHeadChar() {
        return headChar;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    /**
     * Returns the raw Name field as last passed to setName, or null if setName was never called.
     */
    public String getName2() {
        return Name;
    }
    /**
     * Returns realname unless MyStringUtils.isEmptyString judges it empty, then falls back to
     * nickname as stored; the Name field from setName plays no part.
     */
    public String getName() {
        if (!MyStringUtils.isEmptyString(realname)){
            return realname;
        }else {
            return nickname;
        }
    }

    /**
     * Stores the name, then derives pinyinName and headChar from it. For example, a name whose
     * pinyin is "wangwei" becomes pinyinName "WANGWEI" and headChar "W", while a pinyin string
     * beginning with '1' gives headChar "#".
     */
    public void setName(String name) {
        this.Name = name;
        pinyinName = getPinYin(Name);
        // getPinYin always returns a StringBuilder's text and never null, so upper-casing here
        // needs no null check.
        pinyinName = pinyinName.toUpperCase();
        // An empty pinyin string, which getPinYin gives when HanziToPinyin yields no tokens, takes
        // the else branch and gets "#".
        if (!TextUtils.isEmpty(pinyinName)) {
            char headChar = pinyinName.charAt(0);
            // Only the letters A–Z count as a heading character; a digit, punctuation or any other
            // first character is replaced by '#'.
            if (headChar < 'A' || headChar > 'Z') {// 非法
                headChar = '#';
            }
            this.headChar = headChar + "";
            // Logs each letter taken from the pinyin through Mlog.e; the "#" set in the else
            // branch below is not logged.
            Mlog.e("headChar", this.headChar);
        } else {
            this.headChar = "#";
        }

    }

    public String getPinyinName() {
        return pinyinName;
    }

    /**
     * Joins the tokens that HanziToPinyin yields for the text in their order and lower-cases the
     * whole. A null or empty token list gives an empty string rather than null, which setName
     * relies on.
     */
    public String getPinYin(String hanzi) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(hanzi);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // type 2 tokens carry their converted text in target
                if (token.type == 2) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        return sb.toString().toLowerCase();
    }




    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getDoctor_uid() {
        return doctor_uid;
    }

    public void setDoctor_uid(int doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBday() {
        return bday;
    }

    public void setBday(String bday) {
        this.bday = bday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPatient_uid() {
        return patient_uid;
    }

    public void setPatient_uid(int patient_uid) {
        this.patient_uid = patient_uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getRp_count() {
        return rp_count;
    }

    public void setRp_count(int rp_count) {
        this.rp_count = rp_count;
    }

    public int getConsul_count() {
        return consul_count;
    }

    public void setConsul_count(int consul_count) {
        this.consul_count = consul_count;
    }


    /**
     * Lists the fields declared at the top of the class, pid through pinyinName, in declaration
     * order. Fields declared among the accessors, gift_coupons through blackstate, are not
     * printed. sex shows the stored field, which matches gender only after getSex has run.
     */
    @Override
    public String toString() {
        return "IncrPatient{"+
                "pid=" + pid +
                ", doctor_uid=" + doctor_uid +
                ", nickname='" + nickname + '\'' +
                ", realname='" + realname + '\'' +
                ", gender=" + gender +
                ", bday='" + bday + '\'' +
                ", mobile='" + mobile + '\'' +
                ", create_time='" + create_time + '\'' +
                ", patient_uid=" + patient_uid +
                ", avatar='" + avatar + '\'' +
                ", group_id=" + group_id +
                ", group_name='" + group_name + '\'' +
                ", rp_count=" + rp_count +
                ", consul_count=" + consul_count +
                ", Name='" + Name + '\'' +
                ", headChar='" + headChar + '\'' +
                ", type=" + type +
                ", ischeck=" + ischeck +
                ", age=" + age +
                ", sex='" + sex + '\'' +
                ", is_temp=" + is_temp +
                ", is_bind_wx=" + is_bind_wx +
                ", last_action_time='" + last_action_time + '\'' +
                ", last_action='" + last_action + '\'' +
                ", tag='" + tag + '\'' +
                ", state=" + state +
                ", times='" + times + '\'' +
                ", count=" + count +
                ", provider_id=" + provider_id +
                ", proctype_id=" + proctype_id +
                ", pid2=" + pid2 +
                ", imTid='" + imTid + '\'' +
                ", moonsAge=" + moonsAge +
                ", pinyinName='" + pinyinName + '\'' +
                '}';
    }
}
