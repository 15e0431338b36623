package com.alberio.yaoxia.mvp.adv;

import com.alberio.yaoxia.common.view.WebViewActivity;

/**
 * The red-packet ("red_packet") activity page that a banner opens for a logged-in doctor: a web page, with the same
 * extras as WebViewActivity (url, shareUrl, title, summary, isShare, shareBtnContent).
 */
public class GrabActivity extends WebViewActivity {
}
