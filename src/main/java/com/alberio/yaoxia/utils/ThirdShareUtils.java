/*
 * Each instance holds the data of one share. Every share call builds a fresh UMWeb or UMMin from
 * that data, with thumb choosing the picture, and a Umeng ShareAction delivers it. Results go to
 * defaultListener, which toasts the outcome through Tip, unless the caller passes its own
 * listener.
 */
package com.alberio.yaoxia.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alberio.yaoxia.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a page to WeChat (friend or moments) through the Umeng share SDK, or opens the share board: the title,
 * the page url, a picture (the bitmap if given, else the picture url, else the app's share logo) and the text.
 * Made with a mini-program id and path, app_share_wxnoimg shares the mini-program instead of the page.
 */
public class ThirdShareUtils {

    private final Activity activity;
    private final String title;
    private final String url;
    private final String imageUrl;
    private final String content;
    private final Bitmap bitmap;
    /**
     * Set only by the eight-argument constructor; otherwise appletId stays null, and
     * app_share_wxnoimg then shares the page.
     */
    private String appletId;
    private String appletPath;

    /**
     * The five-argument form has no bitmap and no mini-program.
     */
    public ThirdShareUtils(Activity activity, String title, String url, String imageUrl, String content) {
        this(activity, title, url, imageUrl, content, null);
    }

    public ThirdShareUtils(Activity activity, String title, String url, String imageUrl, String content, Bitmap bitmap) {
        this.activity = activity;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.content = content;
        this.bitmap = bitmap;
    }

    /**
     * In this form appletId and appletPath come between url and imageUrl, so the argument order
     * differs from the other constructors.
     */
    public ThirdShareUtils(Activity activity, String title, String url, String appletId, String appletPath, String imageUrl,
                           String content, Bitmap bitmap) {
        this(activity, title, url, imageUrl, content, bitmap);
        this.appletId = appletId;
        this.appletPath = appletPath;
    }

    /**
     * Shared by every share made with this instance; onStart does nothing.
     */
    private final UMShareListener defaultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tip.tipshort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Tip.tipshort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Tip.tipshort(activity, "分享已取消");
        }
    };

    /**
     * The picture is chosen anew for each share. An imageUrl that does not start with http, such
     * as a local path, falls through to the logo.
     */
    private UMImage thumb() {
        if (bitmap != null) {
            return new UMImage(activity, bitmap);
        }
        if (!MyStringUtils.isEmptyString(imageUrl) && imageUrl.startsWith("http")) {
            return new UMImage(activity, imageUrl);
        }
        return new UMImage(activity, R.mipmap.yxz_logo_share);
    }

    private UMWeb web(String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb());
        // Null text becomes an empty description.
        web.setDescription(description == null ? "" : description);
        return web;
    }

    private void share(SHARE_MEDIA platform, UMWeb web, UMShareListener listener) {
        // share() sends straight to the one platform, without the board.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share();
    }

    /**
     * The share board: WeChat friend or moments.
     */
    public void app_open_share() {
        // open() shows a board limited to the two WeChat targets, and the chosen target gets the
        // page with the full content.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web(content)).setCallback(defaultListener).open();
    }

    /**
     * The share board with the given picture as the thumbnail.
     */
    public void app_open_share1() {
        // Does the same as app_open_share; thumb() already prefers the bitmap when one was given.
        app_open_share();
    }

    /**
     * To a WeChat friend: the page, or the mini-program when made with one.
     */
    public void app_share_wxnoimg() {
        if (!MyStringUtils.isEmptyString(appletId)) {
            // The page url is passed to UMMin as well.
            UMMin min = new UMMin(url);
            min.setThumb(thumb());
            min.setTitle(title);
            min.setDescription(content == null ? "" : content);
            min.setPath(appletPath);
            // The mini-program id is set as the user name, and appletPath as the page inside it.
            min.setUserName(appletId);
            new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(defaultListener).share();
            return;
        }
        // Without an id, this falls back to sharing the page.
        app_share_wxnoimg2(defaultListener);
    }

    /**
     * Shares the page to a WeChat friend with the default toasts.
     */
    public void app_share_wxnoimg2() {
        app_share_wxnoimg2(defaultListener);
    }

    public void app_share_wxnoimg2(UMShareListener listener) {
        share(SHARE_MEDIA.WEIXIN, web(content), listener);
    }

    public void app_share_wx_circle() {
        app_share_wx_circle(defaultListener);
    }

    /**
     * To WeChat moments; the text is cut to the 120 characters moments shows.
     */
    public void app_share_wx_circle(UMShareListener listener) {
        // Content of 200 characters is sent as its first 120. Null stays null here and becomes an
        // empty string in web().
        String desc = content != null && content.length() > 120 ? content.substring(0, 120) : content;
        share(SHARE_MEDIA.WEIXIN_CIRCLE, web(desc), listener);
    }
}
