// Stand-in for ChinaUMS UnifyPay (com.chinaums.pppay.unify) UnifyPayRequest: the pay channel ("01" WeChat,
// "02" Alipay, "04" Alipay mini program) and the server-signed order data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
