// Stand-in for JCore (cn.jpush.android.service) JCommonService: JCore's long-running service (the stand-in
// keeps no connection, so it does nothing).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
