/*
 * Holds one list item as a mutable record of ids, a read count, text attributes and an int type
 * code, with plain getters and setters and a one-line toString. Unlike several of the other
 * entities here, it does not implement Serializable.
 */
package com.alberio.yaoxia.entity;

public class Collection{
	/**
	 * Int fields default to 0 and String fields to null until set; no setter validates or trims
	 * its input.
	 */
	private int id;
	private int readcount;
	private String come_from;
	private String update_date;
	private String major;
	private String func;
	private String case_of_illness;
	private String summary;
	/**
	 * iscommond is an int, not a boolean, so any integer is accepted.
	 */
	private int iscommond;
	private String name;
	private String tag;
	/**
	 * The type code is a bare int; no constants or checks in this class limit which values it can
	 * take.
	 */
	private int type;
    private String time;
	private int preId;

	public int getPreId() {
		return preId;
	}

	public void setPreId(int preId) {
		this.preId = preId;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getReadcount() {
		return readcount;
	}
	public void setReadcount(int readcount) {
		this.readcount = readcount;
	}
	public String getCome_from() {
		return come_from;
	}
	public void setCome_from(String come_from) {
		this.come_from = come_from;
	}
	public String getUpdate_date() {
		return update_date;
	}
	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}
	public String getMajor() {
		return major;
	}
	public void setMajor(String major) {
		this.major = major;
	}
	public String getFunc() {
		return func;
	}
	public void setFunc(String func) {
		this.func = func;
	}
	public String getCase_of_illness() {
		return case_of_illness;
	}
	public void setCase_of_illness(String case_of_illness) {
		this.case_of_illness = case_of_illness;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public int getIscommond() {
		return iscommond;
	}
	public void setIscommond(int iscommond) {
		this.iscommond = iscommond;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// String fields are wrapped in single quotes and ints are printed bare, so a null string
		// appears as 'null'.
		return "Collection{id=" + id + ", readcount=" + readcount
				+ ", come_from='" + come_from + "', update_date='" + update_date
				+ "', major='" + major + "', func='" + func + "', case_of_illness='"
				+ case_of_illness + "', summary='" + summary + "', iscommond="
				+ iscommond + ", name='" + name + "', tag='" + tag + "', type="
				+ type + ", time='" + time + "'}";
	}
	
}
