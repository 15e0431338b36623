package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads the map the pay SDK returns: the keys resultStatus, result and memo.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
