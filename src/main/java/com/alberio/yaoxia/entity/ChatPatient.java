/*
 * Serializable record of a patient in a consultation: name, age and moonsAge, sex and gender, a
 * description, and the create, video start and finish times. It also holds an attached file's name
 * and duration, and dname. Every value is only stored and returned; none is derived from another.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ChatPatient implements Serializable {
    private String name;
    /**
     * age and moonsAge are separate ints, and neither setter updates the other.
     */
    private int age;
    /**
     * Sex is held twice, as the String sex and the int gender, and this class does not keep the
     * two in step.
     */
    private String sex;
    private int gender;
    private int moonsAge;
    /**
     * The three times are Strings, so ordering them or computing a span needs parsing; nothing
     * here links video_begin_time and finish_time to file_duration.
     */
    private String create_time;
    private String video_begin_time;
    private String finish_time;
    private String desc;
    private String file_name;
    /**
     * Kept as a String even though it holds a duration.
     */
    private String file_duration;
    private String dname;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMoonsAge() {
        return moonsAge;
    }

    public void setMoonsAge(int moonsAge) {
        this.moonsAge = moonsAge;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getVideo_begin_time() {
        return video_begin_time;
    }

    public void setVideo_begin_time(String video_begin_time) {
        this.video_begin_time = video_begin_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_duration() {
        return file_duration;
    }

    public void setFile_duration(String file_duration) {
        this.file_duration = file_duration;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
