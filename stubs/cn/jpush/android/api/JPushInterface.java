// Stand-in for JPush (cn.jpush.android.api) JPushInterface. Push needs the push server, which can't be had:
// this plain stand-in gives the device a registration id (made once, kept in the app's preferences), and
// deliverCustomMessage / deliverNotificationOpened are the entry points through which a push is handed to the
// app: to every JPushMessageService subclass the app's manifest declares, and as the push broadcast to the
// app's receivers.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageService;

public class JPushInterface {
    private static final String PREFS = "stubs_sdk_jpush";

    /**
     * The flag is ignored here; JPush itself turns its debug logging on or off with it.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * Here init only makes sure a registration id exists; JPush itself starts its connection to
     * the push server.
     */
    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            // Made locally from a random UUID: its 32 hex digits without dashes, cut to 19. JPush
            // gets this id from its server.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    /** A custom (in-app) push message with its extras JSON arrives. */
    public static void deliverCustomMessage(Context context, String message, String extra) {
        CustomMessage customMessage = new CustomMessage();
        customMessage.message = message;
        customMessage.extra = extra;
        for (JPushMessageService service : services(context)) {
            service.onMessage(context, customMessage);
        }
        context.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", extra));
    }

    /** The user opens a notification with the given title, content and extras JSON. */
    public static void deliverNotificationOpened(Context context, String title, String content, String extras) {
        NotificationMessage notification = new NotificationMessage();
        notification.notificationTitle = title;
        notification.notificationContent = content;
        notification.notificationExtras = extras;
        for (JPushMessageService service : services(context)) {
            service.onNotifyMessageOpened(context, notification);
        }
        context.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.ALERT", content)
                .putExtra("cn.jpush.android.EXTRA", extras));
    }

    private static List<JPushMessageService> services(Context context) {
        List<JPushMessageService> list = new ArrayList<>();
        try {
            ServiceInfo[] infos = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (infos == null) {
                return list;
            }
            for (ServiceInfo info : infos) {
                Class<?> c = Class.forName(info.name);
                if (JPushMessageService.class.isAssignableFrom(c)) {
                    list.add((JPushMessageService) c.getConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("push service can't be reached", e);
        }
        return list;
    }
}
