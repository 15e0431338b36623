/*
 * Turns the result of an Alipay mini-program payment, which arrives as the data Uri of the
 * launching Intent, into an in-app broadcast. onCreate fills a result-code table and then calls
 * showMsg. showMsg reads the "errCode" query parameter and sends action "order_pay_callback_info"
 * with result "success" only for "0000". Any other value sends "failure", including a missing
 * parameter or one that throws while being read, and in both cases the activity finishes.
 */
package com.alberio.yaoxia.ui.ali.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class AlipayMiniProgramCallbackActivity : Activity() {

    /**
     * Keyed by the four-digit result codes and filled once in onCreate.
     */
    var payResultCode: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPayResultCode()
        showMsg()
    }

    /**
     * 初始化支付结果信息
     */
    private fun initPayResultCode() {
        payResultCode["0000"] = "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。"
        payResultCode["1000"] = "用户取消支付"
        payResultCode["1001"] = "参数错误"
        payResultCode["1002"] = "网络连接错误"
        payResultCode["1003"] = "支付客户端未安装"
        payResultCode["2001"] = "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态"
        payResultCode["2002"] = "订单号重复"
        payResultCode["2003"] = "订单支付失败"
        payResultCode["9999"] = "其他支付错误"
    }

    /**
     * 根据结果码广播支付结果
     */
    private fun showMsg() {
        val data = intent
        data?.let {
            val uriData: Uri? = data.data
            uriData?.let { it1 ->
                var errCode: String? = ""
                // Reading a query parameter throws for an opaque Uri, and that case maps to
                // "9999". An absent parameter gives null.
                errCode = try {
                    it1.getQueryParameter("errCode")
                } catch (e: Exception) {
                    e.stackTrace
                    "9999"
                }
                // The literal is on the left, so a null errCode compares false and takes the
                // failure branch.
                if ("0000" == errCode) {
                    val intent = Intent()
                    intent.putExtra("type", "1")
                    intent.putExtra("result", "success")
                    intent.action = "order_pay_callback_info"
                    // Restricting the broadcast to this package means only receivers inside the
                    // app get the payment result.
                    intent.setPackage(packageName)
                    sendBroadcast(intent)
                    finish()
                } else {
                    val intent = Intent()
                    intent.putExtra("type", "1")
                    intent.putExtra("result", "failure")
                    intent.action = "order_pay_callback_info"
                    intent.setPackage(packageName)
                    sendBroadcast(intent)
                    finish()
                }
            }
        }
    }
}
