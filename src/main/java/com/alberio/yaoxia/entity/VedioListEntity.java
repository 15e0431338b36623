/*
 * Carries one video item: id and videoId, title and description text, lecturer name and title,
 * avatar, cover and share links, four counters, the storage URL, the isclickagree and iscol
 * booleans, a recommend flag and a comma-separated tag string. Most getters return the stored
 * field, but getTag builds a new list from the tag string on each call, and getStorage_url,
 * getLecturer_name and getLecturer_title return "" in place of values that
 * MyStringUtils.isEmptyString reports as empty. Setters store values unchanged, so any normalising
 * happens only on read, and toString prints the raw fields.
 */
package com.alberio.yaoxia.entity;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VedioListEntity implements Serializable{
    private int id;
    private String title;
    private String describtion;
    private String lecturer_name;
    private String lecturer_title;
    private String avatar;
    private int browse_count;//浏览量
    private int colrecord_count;//收藏量
    private int clickagree_count;//点赞量
    private int message_count;//评论量
    private String storage_url;
    private String videoview;
    private boolean isclickagree;
    private boolean iscol;
    private String tag;//类型
    private String natice;//是否原生
    private String shareUrl;//分享链接
    private String coverThumb;//封面
    private boolean recommend;//是否是推荐
    /**
     * videoId is a separate int from id; the full constructor takes it last, and toString prints
     * both.
     */
    private int videoId;


    /**
     * Leaves counters at 0, booleans false and strings null until setters run.
     */
    public VedioListEntity() {
    }

    /**
     * Takes twenty positional parameters, with several ints, booleans or Strings in a row, so
     * swapping browse_count and colrecord_count at a call site, for example, compiles and stores
     * each count in the other's field.
     */
    public VedioListEntity(int id, String title,
                           String describtion, String lecturer_name,
                           String lecturer_title, String avatar,
                           int browse_count, int colrecord_count,
                           int clickagree_count, int message_count,
                           String storage_url, String videoview,
                           boolean isclickagree, boolean iscol, String tag,
                           String natice, String shareUrl, String coverThumb,
                           boolean recommend,int videoId) {
        this.id = id;
        this.title = title;
        this.describtion = describtion;
        this.lecturer_name = lecturer_name;
        this.lecturer_title = lecturer_title;
        this.avatar = avatar;
        this.browse_count = browse_count;
        this.colrecord_count = colrecord_count;
        this.clickagree_count = clickagree_count;
        this.message_count = message_count;
        this.storage_url = storage_url;
        this.videoview = videoview;
        this.isclickagree = isclickagree;
        this.iscol = iscol;
        this.tag = tag;
        this.natice = natice;
        this.shareUrl = shareUrl;
        this.coverThumb = coverThumb;
        this.recommend = recommend;
        this.videoId = videoId;
    }

    public String getNatice() {
        return natice;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getCoverThumb() {
        return coverThumb;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }
    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }


    public void setNatice(String natice) {
        this.natice = natice;
    }

    // splits the comma-separated tag string into a list
    public List<String> getTag() {
        // A new list is built on every call, so adding to or removing from the returned list never
        // changes the stored tag string; when isEmptyString reports the tag empty, the list is
        // returned empty.
        List<String> list = new ArrayList<>();
        if(!MyStringUtils.isEmptyString(tag)) {
            if(tag.contains(",")){
                // String.split drops trailing empty pieces but keeps inner ones and does not trim
                // spaces: "a,b," gives a and b, "a,,b" gives a, an empty string and b, and "a, b"
                // gives a and " b" with a leading space.
                String[] ss = tag.split(",");
                for(String s:ss){
                    list.add(s);
                }
            }else{
                // Without a comma the whole tag becomes the single element, so "news" yields a
                // one-item list holding "news".
                list.add(tag);
            }
            // Runs only for non-empty tags and passes the element count as text to Mlog.e, for
            // example "2" for "a,b".
            Mlog.e("tag====",""+list.size());
        }

        return list;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVideoview() {
        return videoview;
    }

    public void setVideoview(String videoview) {
        this.videoview = videoview;
    }

    public boolean isclickagree() {
        return isclickagree;
    }

    public void setIsclickagree(boolean isclickagree) {
        this.isclickagree = isclickagree;
    }

    public boolean iscol() {
        return iscol;
    }

    public void setIscol(boolean iscol) {
        this.iscol = iscol;
    }

    public String getStorage_url() {
        // Returns "" whenever MyStringUtils.isEmptyString reports storage_url empty, and otherwise
        // the stored value; the field itself is left unchanged.
        return MyStringUtils.isEmptyString(storage_url) ? "" : storage_url;
    }

    public void setStorage_url(String storage_url) {
        this.storage_url = storage_url;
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

    public String getLecturer_name() {

        // Applies the same empty-to-"" rule as getStorage_url, here to lecturer_name.
        return  MyStringUtils.isEmptyString(lecturer_name) ? "" : lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLecturer_title() {
        // Applies the same rule to lecturer_title.
        return  MyStringUtils.isEmptyString(lecturer_title) ? "" : lecturer_title;
    }

    public void setLecturer_title(String lecturer_title) {
        this.lecturer_title = lecturer_title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBrowse_count() {
        return browse_count;
    }

    public void setBrowse_count(int browse_count) {
        this.browse_count = browse_count;
    }

    public int getColrecord_count() {
        return colrecord_count;
    }

    public void setColrecord_count(int colrecord_count) {
        this.colrecord_count = colrecord_count;
    }

    public int getClickagree_count() {
        return clickagree_count;
    }

    public void setClickagree_count(int clickagree_count) {
        this.clickagree_count = clickagree_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than getter results, so storage_url, lecturer_name and
        // lecturer_title may show null where their getters return "", and tag appears as the
        // original comma-separated string.
        return "VedioListEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", describtion='" + describtion + '\'' +
                ", lecturer_name='" + lecturer_name + '\'' +
                ", lecturer_title='" + lecturer_title + '\'' +
                ", avatar='" + avatar + '\'' +
                ", browse_count=" + browse_count +
                ", colrecord_count=" + colrecord_count +
                ", clickagree_count=" + clickagree_count +
                ", message_count=" + message_count +
                ", storage_url='" + storage_url + '\'' +
                ", videoview='" + videoview + '\'' +
                ", isclickagree=" + isclickagree +
                ", iscol=" + iscol +
                ", tag='" + tag + '\'' +
                ", natice='" + natice + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", coverThumb='" + coverThumb + '\'' +
                ", recommend=" + recommend +
                ", videoId=" + videoId +
                '}';
    }
}
