// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk.view) ShanYanOneKeyActivity: the SDK's login
// page (the stand-in never shows it; the app only checks for its class name).
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
