/*
 * Fetches classic prescriptions for a user through NoKeyOkhttpUtils, posting uid and tokenkey, and
 * parses the reply into a Base2Entity, whose list and result code are read separately. Success is
 * decided here from the result code, not by ApiUtils. The listener is called directly in the
 * utility's callbacks.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Base2Entity;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.NoKeyOkhttpUtils;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PrecriptionModel implements IPrecriptionModel {
    @Override
    public void getAll(int uid, AbsModel.OnLoadListener<List<PrescriptionClassicEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.PRESCRIPTIONCLASSIC;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        NoKeyOkhttpUtils.post(url, params, new NoKeyOkhttpUtils.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Base2Entity<List<PrescriptionClassicEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<Base2Entity<List<PrescriptionClassicEntity>>>() {
                });
                // Both "200" and "-1" count as success, so a reply with code "-1" still sends
                // entity.getList() to onSuccess. Any other code, such as "500", sends
                // getResultMsg() to onFailure. Codes are compared as strings.
                if (entity.getResult().getResultCode().equals("200")||entity.getResult().getResultCode().equals("-1")) {
                    listOnLoadListener.onSuccess(entity.getList());
                } else {
                    listOnLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                // A network error forwards only its message text.
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }
}
