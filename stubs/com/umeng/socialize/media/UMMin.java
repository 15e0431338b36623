// Stand-in for Umeng share (com.umeng.socialize.media) UMMin: a WeChat mini program page to share (the
// stand-in shares nothing, so the page's path and id are not kept).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    public UMMin(String webpageUrl) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
