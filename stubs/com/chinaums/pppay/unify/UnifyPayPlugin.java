// Stand-in for ChinaUMS UnifyPay (com.chinaums.pppay.unify) UnifyPayPlugin: billing, not rebuilt. Every
// payment answers unpaid (RESULT_UNPAID); only a test's own call to setPaidForTest makes it answer paid.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    public static final String RESULT_PAID = "0000";
    public static final String RESULT_UNPAID = "1000";

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private static boolean paidForTest;
    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    /** For tests only: whether payments answer paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /**
     * The request is never read and no payment app opens, unlike the SDK; the answer comes before
     * this returns.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        if (listener == null) {
            return;
        }
        if (paidForTest) {
            listener.onResult(RESULT_PAID, "支付成功");
        } else {
            listener.onResult(RESULT_UNPAID, "未支付");
        }
    }
}
