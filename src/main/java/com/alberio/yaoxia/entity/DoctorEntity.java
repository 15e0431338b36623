/*
 * Models a doctor contact and keeps two derived sort keys: an uppercase pinyin form of the name
 * and a one-character index letter. Only setName derives these keys, by converting the name
 * through getPinYin and then taking its first letter, or "#". The full constructor, setPinyinName
 * and setHeadChar store the keys exactly as given. Objects built that way only have matching keys
 * if the caller computes them.
 */
package com.alberio.yaoxia.entity;

import android.text.TextUtils;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.phone.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;

public class DoctorEntity implements Serializable {

    private String professional;
    private String name;
    private int gender;
    private String mobile;
    private String Docavatar;
    private String goodat;
    private int doctorUid;
    private int id;
    /**
     * realname and remarksname are not set by the full constructor and stay null unless their
     * setters run.
     */
    private String realname;
    private String remarksname;
    private String headChar;
    private int type;
    private String pinyinName;

    private int age;
    private String date;
    private String bio;
    private int id2;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRemarksname() {
        return remarksname;
    }

    public void setRemarksname(String remarksname) {
        this.remarksname = remarksname;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getId2() {
        return id2;
    }

    public void setId2(int id2) {
        this.id2 = id2;
    }

    /**
     * Stores every argument directly, including headChar and pinyinName, and does not call
     * setName, so no pinyin or index letter is computed from name here.
     */
    public DoctorEntity(String name, String professional, int gender, String mobile, String goodat, int doctorUid, int id, String docavatar, String headChar, int type, String pinyinName, int age, String date, String bio, int id2) {
        this.name = name;
        this.professional = professional;
        this.gender = gender;
        this.mobile = mobile;
        this.goodat = goodat;
        this.doctorUid = doctorUid;
        this.id = id;
        Docavatar = docavatar;
        this.headChar = headChar;
        this.type = type;
        this.pinyinName = pinyinName;
        this.age = age;
        this.date = date;
        this.bio = bio;
        this.id2 = id2;
    }

    public DoctorEntity() {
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

    public String getPinyinName() {
        return pinyinName;
    }


    public String getDocavatar() {
        return Docavatar;
    }

    public void setDocavatar(String docavatar) {
        Docavatar = docavatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * When MyStringUtils.isEmptyString reports name as empty, the mobile value is returned
     * instead, so getName can differ from the raw name field that toString shows.
     */
    public String getName() {
        if (MyStringUtils.isEmptyString(name)){
            return mobile;
        }

        return name;
    }

    public void setName(String name) {
        this.name = name;
        // pinyinName must be updated before headChar is read from its first character below.
        String pinyin = getPinYin(name);
        // getPinYin returns lowercase text and this line uppercases it, so the A to Z range check
        // matches Latin letters of either original case; for example "zhang" becomes "ZHANG".
        pinyinName = pinyin.toUpperCase();

        // When the pinyin is empty, headChar keeps its previous value instead of being cleared.
        if (!TextUtils.isEmpty(pinyinName)) {
            char firstStr = pinyinName.charAt(0);
            // Example: "ZHANG" gives headChar "Z", while pinyin that starts with a digit, such as
            // "3M", gives "#".
            if (firstStr >= 'A' && firstStr <= 'Z') {
                headChar = firstStr + "";
            } else {
                headChar = "#";
            }

            Mlog.e("headChar",headChar);
        }
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGoodat() {
        return goodat;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public int getDoctorUid() {
        return doctorUid;
    }

    public void setDoctorUid(int doctorUid) {
        this.doctorUid = doctorUid;
    }

    @Override
    public String toString() {
        return "DoctorEntity{" +
                "professional='" + professional + '\'' +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", mobile='" + mobile + '\'' +
                ", Docavatar='" + Docavatar + '\'' +
                ", goodat='" + goodat + '\'' +
                ", doctorUid=" + doctorUid +
                ", id=" + id +
                ", realname='" + realname + '\'' +
                ", remarksname='" + remarksname + '\'' +
                ", headChar='" + headChar + '\'' +
                ", type=" + type +
                ", pinyinName='" + pinyinName + '\'' +
                ", age=" + age +
                ", date='" + date + '\'' +
                ", bio='" + bio + '\'' +
                ", id2=" + id2 +
                '}';
    }

    /**
     * Concatenates every token HanziToPinyin returns, with no separators, and lowercases the
     * result; a null or empty token list gives "".
     */
    public String getPinYin(String str) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(str);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // type 2: token converted to pinyin, use its target; otherwise keep the source text
                if (token.type == 2) {
                    sb.append(token.target);
                } else {
                    sb.append(token.source);
                }
            }
        }
        return sb.toString().toLowerCase();
    }
}
