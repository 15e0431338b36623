// Stand-in for ChinaUMS UnifyPay (com.chinaums.pppay.unify) UnifyPayListener: a payment's result.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
