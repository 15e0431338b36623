// Stand-in for Umeng share (com.umeng.socialize.media) UMWeb: a web page to share (the stand-in shares
// nothing, so the address is not kept).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
    }
}
