/*
 * Base for custom inquiry messages: it reads and writes a fixed set of flat string keys and
 * delegates the nested detail object to subclasses. parseData copies each flat key into its field,
 * then passes the detail value as text to parseNestData only when it is non-empty. packData writes
 * the flat fields and adds detail only when packNestData returns something, so subclasses own just
 * the shape of detail.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.utils.MyStringUtils;

/**
 * 自定义消息父类
 */
public abstract class InquiryAttachment extends CustomAttachment {

    //消息类型
    protected String type;
    //咨询单ID
    protected String crid;
    //分享内容
    protected String content;
    //患者ID
    protected String ptid;
    //处方ID
    protected String form_id;
    //是否语音通话
    protected String is_call;
    protected JSONObject detail;
    protected String refundId;
    protected String extras;
    protected String text;
    /**
     * 退款
     */
    private static final String KEY_REFUND_ID = "refundId";

    /**
     * 咨询单中的内容
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_CRID = "crid";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_PTID = "ptid";
    private static final String KEY_FORM_ID = "form_id";
    private static final String KEY_IS_CALL = "is_call";

    private static final String KEY_DETAIL = "detail";
    private static final String KEY_EXTRAS = "extras";
    private static final String KEY_TEXT = "text";



    /**
     * Missing keys leave their fields null, since getString returns null for absent keys. For
     * input {"type":"SEND_COUPON","detail":{"a":1}}, type becomes SEND_COUPON, and getString turns
     * the nested object into its JSON text {"a":1}, which is what parseNestData receives.
     */
    @Override
    protected void parseData(JSONObject data) {
        type = data.getString(KEY_TYPE);
        crid = data.getString(KEY_CRID);
        content = data.getString(KEY_CONTENT);
        ptid = data.getString(KEY_PTID);
        form_id = data.getString(KEY_FORM_ID);
        is_call = data.getString(KEY_IS_CALL);
        refundId = data.getString(KEY_REFUND_ID);
        extras = data.getString(KEY_EXTRAS);
        text = data.getString(KEY_TEXT);
        String detailStr = data.getString(KEY_DETAIL);

        // Empty or missing detail skips parseNestData, so a subclass's nested field keeps its
        // previous value.
        if(!MyStringUtils.isEmptyString(detailStr)){
            parseNestData(detailStr);
        }
    }

    /**
     * Every flat key is put whatever its value. Detail is put as a JSONObject only when
     * packNestData returns one; on read, the same detail comes back as text through getString.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TYPE, type);
        data.put(KEY_CRID, crid);
        data.put(KEY_CONTENT, content);
        data.put(KEY_PTID, ptid);
        data.put(KEY_FORM_ID, form_id);
        data.put(KEY_IS_CALL, is_call);
        data.put(KEY_REFUND_ID, refundId);
        data.put(KEY_EXTRAS, extras);
        data.put(KEY_TEXT, text);
        JSONObject nestData = packNestData();
        if (nestData != null) {
            data.put(KEY_DETAIL, nestData);
        }
        return data;
    }

    /**
     * Returns the detail object to store, or null to leave the detail key out.
     */
    protected abstract JSONObject packNestData();

    /**
     * Called only from parseData, after MyStringUtils.isEmptyString has rejected the text as
     * empty.
     */
    protected abstract void parseNestData(String data);

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCrid() {
        return crid;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPtid() {
        return ptid;
    }

    public void setPtid(String ptid) {
        this.ptid = ptid;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getIs_call() {
        return is_call;
    }

    public void setIs_call(String is_call) {
        this.is_call = is_call;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
