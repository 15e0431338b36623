/*
 * Holds one patient record. Most members are plain getters and setters; the derived parts are the
 * display name and the sort keys. setName converts the name through getPinYin, stores the pinyin
 * uppercased in pinyinName and picks headChar from its first letter, so the index letter follows
 * the name only when callers go through setName. getName falls back across three name fields, and
 * getPhone and getAdress return an empty string where MyStringUtils.isEmptyString reports the
 * field empty. Since the class is Serializable, Java serialization succeeds only if a non-null
 * chatGetOne is serializable as well.
 */
package com.alberio.yaoxia.entity;

import android.text.TextUtils;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.phone.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;

public class PatientEntity implements Serializable {
    private int Uid;
    private int Pid;
    private String Name;
    private int Gender;
    private int Age;
    private String Phone;
    private String Adress;
    private String CreateDate;
    private int IsDefault;
    private int said;//专家的Uid
    private String Patavatar;//头像
    /**
     * Single index letter from "A" to "Z", or "#" when the pinyin starts with anything else; set
     * by setName or the full constructor, and left unchanged when the pinyin comes out empty.
     */
    private String headChar;
    private int type;
    /**
     * After setName this holds the uppercased pinyin, although getPinYin itself returns lowercase;
     * the full constructor and setPinyinName store whatever they are given.
     */
    private String pinyinName;
    private String realname;//名字
    private int u_pre_count;//专家已提交的处方数
    /**
     * Boxed types, unlike the int fields, so an unset height or weight stays null instead of 0.
     */
    private Integer height;//身高cm
    private Float weight;//体重kg
    private String username;//手机号
    private int chat_count;//患者会话处方数
    private ChatGetOne chatGetOne;
    /**
     * Package-private rather than private, so code in the same package can read it without the
     * ischeck() accessor.
     */
    boolean ischeck;//是否按住 分组修改用
    private String tagName;//会话标签
    private int group_id;//分组ID,用来显示
    private String group_name;//分组名字

    private String realname2;//好友的名字
    public String getRealname2() {
        return realname2;
    }

    public void setRealname2(String realname2) {
        this.realname2 = realname2;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    private String nickname;//farm的昵称（专家）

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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }


    public ChatGetOne getChatGetOne() {
        return chatGetOne;
    }

    public void setChatGetOne(ChatGetOne chatGetOne) {
        this.chatGetOne = chatGetOne;
    }



    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getChat_count() {
        return chat_count;
    }

    public void setChat_count(int chat_count) {
        this.chat_count = chat_count;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public String getRealname() {
        return realname;
    }

    public int getU_pre_count() {
        return u_pre_count;
    }

    public void setU_pre_count(int u_pre_count) {
        this.u_pre_count = u_pre_count;
    }

    public void setHeadChar(String headChar) {
        this.headChar = headChar;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public PatientEntity() {
    }

    /**
     * Sets only the two ids; every other field keeps its default of 0, null or false.
     */
    public PatientEntity(int uid, int pid) {
        Uid = uid;
        Pid = pid;
    }

    /**
     * Copies every argument as given; unlike setName, it does not derive pinyinName or headChar
     * from name, so the caller must pass values that match.
     */
    public PatientEntity(int uid, int pid, String name, int gender, int age, String phone, String adress, String createDate, int isDefault, int said, String patavatar, String headChar, int type, String pinyinName) {
        Uid = uid;
        Pid = pid;
        Name = name;
        Gender = gender;
        Age = age;
        Phone = phone;
        Adress = adress;
        CreateDate = createDate;
        IsDefault = isDefault;
        this.said = said;
        Patavatar = patavatar;
        this.headChar = headChar;
        this.type = type;
        this.pinyinName = pinyinName;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int uid) {
        Uid = uid;
    }

    public int getSaid() {
        return said;
    }

    public void setSaid(int said) {
        this.said = said;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int pid) {
        Pid = pid;
    }

    /**
     * Returns the raw Name field with no fallback, unlike getName, so it can be null or empty.
     */
    public String getName2() {
        return Name;
    }
    /**
     * Picks the first of Name, realname and username that MyStringUtils.isEmptyString does not
     * report empty; for example, Name empty and realname "Li" gives "Li", and both empty gives
     * username even if that is empty too.
     */
    public String getName() {
        return MyStringUtils.isEmptyString(Name) ? (MyStringUtils.isEmptyString(realname)?username:realname) : Name;
    }

    public void setName(String name) {
        Name = name;
        // getPinYin runs on every call, so pinyinName is overwritten even when the result is
        // empty; headChar is updated only inside the check below.
        pinyinName= getPinYin(name);
        if (!TextUtils.isEmpty(pinyinName)) {
            // Uppercasing first lets a single A to Z range test decide the letter; for example,
            // pinyin "zhang" becomes "ZHANG" and headChar "Z", while "3ab" becomes "3AB" and
            // headChar "#".
            pinyinName = pinyinName.toUpperCase();
            char c = pinyinName.charAt(0);
            if (c >= 'A' && c <= 'Z') {
                headChar = c+"";
            } else {
                headChar = "#";
            }
            // Logs each index letter that is computed.
            Mlog.e("headChar",""+headChar);
        }
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getPhone() {
        return MyStringUtils.isEmptyString(Phone)?"":Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAdress() {
        return MyStringUtils.isEmptyString(Adress)?"":Adress;
    }

    public void setAdress(String adress) {
        Adress = adress;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public String getPatavatar() {
        return Patavatar;
    }

    public void setPatavatar(String patavatar) {
        Patavatar = patavatar;
    }

    public String getHeadChar() {
        return headChar;
    }

    /**
     * Prints the fields up to realname; height, weight, username, chat count, tag, group fields
     * and nickname are left out.
     */
    @Override
    public String toString() {
        return "PatientEntity{" +
                "Uid=" + Uid +
                ", Pid=" + Pid +
                ", Name='" + Name + '\'' +
                ", Gender=" + Gender +
                ", Age=" + Age +
                ", Phone='" + Phone + '\'' +
                ", Adress='" + Adress + '\'' +
                ", CreateDate='" + CreateDate + '\'' +
                ", IsDefault=" + IsDefault +
                ", said=" + said +
                ", Patavatar='" + Patavatar + '\'' +
                ", headChar='" + headChar + '\'' +
                ", type=" + type +
                ", pinyinName='" + pinyinName + '\'' +
                ", realname='" + realname + '\'' +
                '}';
    }

    /**
     * Concatenates the tokens that HanziToPinyin returns for the name, taking for each one either
     * its converted target or its original source, then lowercases the result; a null or empty
     * token list yields an empty string.
     */
    public String getPinYin(String name) {
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(name);
        StringBuilder sb = new StringBuilder();
        if (tokens != null && tokens.size() > 0) {
            for (HanziToPinyin.Token token : tokens) {
                // type 2: token was converted, use its pinyin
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
