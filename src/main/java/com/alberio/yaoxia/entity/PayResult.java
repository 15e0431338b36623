/*
 * Keeps two strings that its constructor reads from a result map; with no setters, they never
 * change afterwards.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private String resultStatus;
    private String result;

    /**
     * Reads the map the pay SDK returns, under the keys resultStatus and result.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map, or a map lacking a key, leaves the matching field null instead of throwing,
        // so the getters then return null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
