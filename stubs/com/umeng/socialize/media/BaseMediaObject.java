// Stand-in for Umeng share (com.umeng.socialize.media) BaseMediaObject: what a share carries (title,
// description, thumbnail).
package com.umeng.socialize.media;

public class BaseMediaObject {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The thumbnail is ignored, where Umeng's media object keeps it.
     */
    public void setThumb(UMImage thumb) {
    }
}
