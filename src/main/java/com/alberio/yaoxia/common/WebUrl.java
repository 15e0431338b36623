/*
 * Page addresses built by concatenating path suffixes onto one shared base, so changing H5_SERVER
 * moves every page at once.
 */
package com.alberio.yaoxia.common;

/**
 * The app's H5 pages. Pages that take the doctor end in "?" or "&" so callers append "uid=...".
 * The hosts are placeholders like those of ApiConstant.
 */
public class WebUrl {

    public static final String H5_SERVER = "https://wx.api.example/web/";

    public static final String DOCTOR_CARD_SHARE = H5_SERVER + "doctor-card/index.html?";
    public static final String MINI_SERVICE_CLINIC_APPT_SHARE = H5_SERVER + "clinic-appt/index.html?";
    public static final String INVITE_DETAIL = H5_SERVER + "invite-detail/index.html?";
    public static final String APPLY_FOR_CERTIFICATE = H5_SERVER + "apply-certificate/index.html?";
    public static final String CONTACT_ASSISTANT_URL = H5_SERVER + "contact-assistant/index.html?";
    /**
     * Unlike the others it has no trailing "?", so appending "uid=..." directly would not form a
     * query.
     */
    public static final String CAPTCHA_FOR_APP_URL = H5_SERVER + "captcha/index.html";
}
