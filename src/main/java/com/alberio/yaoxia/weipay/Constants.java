/*
 * Holds one public string constant, APP_ID, for code in this package to read.
 */
package com.alberio.yaoxia.weipay;

public class Constants {
    // APP_ID 替换为你的应用从官方网站申请到的合法appID
	public static  final String APP_ID = "YOUR_WECHAT_APP_ID";  
}
