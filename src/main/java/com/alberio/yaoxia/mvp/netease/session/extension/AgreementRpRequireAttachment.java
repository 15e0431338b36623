/*
 * Holds a CustomAgreementRpRequire as the nested detail of an inquiry message, built by the parser
 * for the AgreemtRpRequire type. InquiryAttachment passes the detail text to parseNestData on read
 * and puts packNestData's result under detail on write.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomAgreementRpRequire;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 处方协议共管
 */
public class AgreementRpRequireAttachment extends InquiryAttachment{

    private CustomAgreementRpRequire agreementRpRequire = null;

    /**
     * A null result makes InquiryAttachment leave out the detail key.
     */
    @Override
    protected JSONObject packNestData() {
        if (agreementRpRequire != null) {
            return (JSONObject) JSONObject.toJSON(agreementRpRequire);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        agreementRpRequire = JSONUtils.fromJson(data, CustomAgreementRpRequire.class);

    }

    public CustomAgreementRpRequire getAgreementRpRequire() {
        return agreementRpRequire;
    }

    public void setAgreementRpRequire(CustomAgreementRpRequire agreementRpRequire) {
        this.agreementRpRequire = agreementRpRequire;
    }
}
