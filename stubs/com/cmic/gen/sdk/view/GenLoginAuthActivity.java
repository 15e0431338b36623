// Stand-in for the CMIC carrier login SDK (com.cmic.gen.sdk.view) GenLoginAuthActivity: the carrier's login
// page (never shown by the stand-in; the app only checks for its class name).
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
