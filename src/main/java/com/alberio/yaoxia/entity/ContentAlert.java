/*
 * Holds one entry as a mutable record of an int id and six text fields, with plain getters and
 * setters and no validation. The class does not override toString, so printing an instance shows
 * the default Object form.
 */
package com.alberio.yaoxia.entity;

public class ContentAlert {
	
	private int mid;
	/**
	 * Text fields are null until set and are stored exactly as given.
	 */
	private String title;
	private String title_resume;
	private String content_resume;
	private String py;
	private String category;
	private String name_alies;
	
	public int getMid() {
		return mid;
	}
	public void setMid(int mid) {
		this.mid = mid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle_resume() {
		return title_resume;
	}
	public void setTitle_resume(String title_resume) {
		this.title_resume = title_resume;
	}
	public String getContent_resume() {
		return content_resume;
	}
	public void setContent_resume(String content_resume) {
		this.content_resume = content_resume;
	}
	public String getPy() {
		return py;
	}
	public void setPy(String py) {
		this.py = py;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getName_alies() {
		return name_alies;
	}
	public void setName_alies(String name_alies) {
		this.name_alies = name_alies;
	}
	
	

}
