// Stand-in for RxPermissions (com.tbruyelle.rxpermissions): the code only constructs it; it keeps
// the Activity it is bound to.
package com.tbruyelle.rxpermissions;

import android.app.Activity;

public class RxPermissions {
    final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }
}
