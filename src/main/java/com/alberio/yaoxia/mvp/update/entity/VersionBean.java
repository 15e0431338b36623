/*
 * Holds an update descriptor: an int open, an int version, text fields for description,
 * downloadpath, filemd5 and content, and a list of release notes that each have a title, content
 * and image. Nothing here compares versions, downloads anything or checks a file; the class only
 * stores what is set and returns it. Int fields read 0 until set, so a descriptor with no version
 * reads as version 0.
 */
package com.alberio.yaoxia.mvp.update.entity;

import java.io.Serializable;
import java.util.List;

public class VersionBean implements Serializable {
    private int open;
    private int version;
    private String description;
    private String downloadpath;
    private String filemd5;
    private String content;
    /**
     * Kept by reference and null until set. Each element is a ReleaseNoteBean, which must stay
     * Serializable for a whole VersionBean to serialize.
     */
    private List<VersionBean.ReleaseNoteBean> releaseNote;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }

    public String getFilemd5() {
        return filemd5;
    }

    public void setFilemd5(String filemd5) {
        this.filemd5 = filemd5;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<VersionBean.ReleaseNoteBean> getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(List<VersionBean.ReleaseNoteBean> releaseNote) {
        this.releaseNote = releaseNote;
    }

    /**
     * Static nested, so it holds no reference to an enclosing VersionBean and can be created and
     * serialized on its own.
     */
    public static class ReleaseNoteBean implements Serializable {
        private String title;
        private String content;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
