/*
 * Serializable bean describing one item with a title, description, storage and file names,
 * lecturer details, category, flags and counters. Every value moves through getters and setters
 * with no validation and no shared state. Three getters, for lecturer name, headportrait and
 * hospital, substitute "" whenever MyStringUtils.isEmptyString reports the stored value empty, so
 * callers of those three never see the raw empty value. All other getters return the field as
 * stored, so unset strings come back null, ints 0 and booleans false. toString lists all
 * twenty-six fields from the raw values.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;

public class AmbralerEntity implements Serializable {


    /**
     * id : 10
     * title : og
     * describtion : ms
     * storage_url : IGAJIHXU_AMBRALER
     * file_name : SG
     * lecturer_name : uo
     * lecturer_headportrait : XC
     * category : 内科
     * isdelete : false
     * isRecommend : true
     * admin_userid : 0
     * play_count : 2
     * audio_count : 0
     * addtime
     * message_count : 50
     * lecturer_hospital: ""
     * dtime
     * userid: 50
     * upd_count: 7
     * albumid: 10
     */

    private int id;
    private String title;
    private String describtion;
    private String storage_url;
    private String file_name;
    private String lecturer_name;
    private String lecturer_headportrait;
    private String category;
    private boolean isdelete;
    private boolean isRecommend;
    private int admin_userid;
    private int play_count;
    private int audio_count;
    private String addtime;
    /**
     * These three flags and the col and subscription counters are not in the sample payload above;
     * they stay false or 0 unless a setter writes them.
     */
    private boolean iscol;
    private boolean issubscription;
    private boolean ismessage;
    private String albumview;
    private int col_count;
    private int subscription_count;
    private int message_count;
    private String lecturer_hospital;
    /**
     * Both time fields are plain Strings; no parsing or format check happens here, so any text
     * passes through unchanged.
     */
    private String dtime;
    private int userid;
    private int upd_count;
    private int albumid;


    public int getAlbumid() {
        return albumid;
    }

    public void setAlbumid(int albumid) {
        this.albumid = albumid;
    }


    public int getCol_count() {
        return col_count;
    }

    public void setCol_count(int col_count) {
        this.col_count = col_count;
    }


    public int getSubscription_count() {
        return subscription_count;
    }

    public void setSubscription_count(int subscription_count) {
        this.subscription_count = subscription_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    /**
     * Returns "" rather than the stored value when isEmptyString reports it empty; e.g. a hospital
     * never set gives "" here while toString still prints null.
     */
    public String getLecturer_hospital() {
        return MyStringUtils.isEmptyString(lecturer_hospital) ? "" : lecturer_hospital;
    }

    public void setLecturer_hospital(String lecturer_hospital) {
        this.lecturer_hospital = lecturer_hospital;
    }


    /**
     * Returned exactly as stored, so it may be null.
     */
    public String getAlbumview() {
        return albumview;
    }

    public void setAlbumview(String albumview) {
        this.albumview = albumview;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribtion() {
        return describtion;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public String getStorage_url() {
        return storage_url;
    }

    public void setStorage_url(String storage_url) {
        this.storage_url = storage_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    /**
     * Same empty-to-"" substitution as getLecturer_hospital; a caller can concatenate the result
     * without a null check when the helper treats null as empty.
     */
    public String getLecturer_name() {
        return MyStringUtils.isEmptyString(lecturer_name) ? "" : lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    /**
     * Same empty-to-"" substitution; other URL-like fields such as storage_url are returned raw.
     */
    public String getLecturer_headportrait() {
        return MyStringUtils.isEmptyString(lecturer_headportrait) ? "" : lecturer_headportrait;
    }

    public void setLecturer_headportrait(String lecturer_headportrait) {
        this.lecturer_headportrait = lecturer_headportrait;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Boolean accessor named after the field itself; the matching setter is setIsdelete, so a
     * rename must keep both in step.
     */
    public boolean isdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    /**
     * Getter and setter use different stems: this reads isRecommend, and setRecommend below writes
     * the same field.
     */
    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getAdmin_userid() {
        return admin_userid;
    }

    public void setAdmin_userid(int admin_userid) {
        this.admin_userid = admin_userid;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public int getAudio_count() {
        return audio_count;
    }

    public void setAudio_count(int audio_count) {
        this.audio_count = audio_count;
    }

    /**
     * Unlike the lecturer getters there is no substitution, so an unset addtime returns null.
     */
    public String getAddtime() {
        return addtime;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUpd_count() {
        return upd_count;
    }

    public void setUpd_count(int upd_count) {
        this.upd_count = upd_count;
    }

    /**
     * Sits apart from getAddtime but writes the same field that getAddtime reads.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Boolean accessors for the three flags keep the field name as the method name; the setters
     * add the set prefix to that same name.
     */
    public boolean iscol() {
        return iscol;
    }

    public void setIscol(boolean iscol) {
        this.iscol = iscol;
    }

    public boolean issubscription() {
        return issubscription;
    }

    public void setIssubscription(boolean issubscription) {
        this.issubscription = issubscription;
    }

    public boolean ismessage() {
        return ismessage;
    }

    public void setIsmessage(boolean ismessage) {
        this.ismessage = ismessage;
    }


    @Override
    public String toString() {
        // Reads fields directly rather than through the getters, so an unset lecturer_name prints
        // as null even though getLecturer_name would return "".
        return "AmbralerEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", describtion='" + describtion + '\'' +
                ", storage_url='" + storage_url + '\'' +
                ", file_name='" + file_name + '\'' +
                ", lecturer_name='" + lecturer_name + '\'' +
                ", lecturer_headportrait='" + lecturer_headportrait + '\'' +
                ", category='" + category + '\'' +
                ", isdelete=" + isdelete +
                ", isRecommend=" + isRecommend +
                ", admin_userid=" + admin_userid +
                ", play_count=" + play_count +
                ", audio_count=" + audio_count +
                ", addtime='" + addtime + '\'' +
                ", iscol=" + iscol +
                ", issubscription=" + issubscription +
                ", ismessage=" + ismessage +
                ", albumview='" + albumview + '\'' +
                ", col_count=" + col_count +
                ", subscription_count=" + subscription_count +
                ", message_count=" + message_count +
                ", lecturer_hospital='" + lecturer_hospital + '\'' +
                ", dtime='" + dtime + '\'' +
                ", userid=" + userid +
                ", upd_count=" + upd_count +
                ", albumid=" + albumid +
                '}';
    }
}
