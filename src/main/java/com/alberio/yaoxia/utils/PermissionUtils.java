/*
 * Builds and shows a dialog that names the missing permissions and offers a cancel button and a
 * button that opens this app's page in system settings. showMissingPermissionDialog ends the whole
 * process on cancel, after running the optional onCancel, whereas showMissingPermissionDialog2
 * only runs onCancel and leaves the app running. Both run the optional onPreToSetting before
 * opening settings and return the dialog that is already shown.
 */
package com.alberio.yaoxia.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {

    // 显示缺失权限提示
    public static  AlertDialog showMissingPermissionDialog(final Context context, String permissionNames) {
       // Passing no callbacks still leaves cancel exiting the app.
       return  showMissingPermissionDialog(context,permissionNames,null,null);
    }
    // 显示缺失权限提示
    public static AlertDialog showMissingPermissionDialog(final Context context, final String permissionNames, final Runnable  onCancel , final Runnable  onPreToSetting) {


        // The context has to be able to host a window, such as an Activity, for show() to work.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("缺少权限");
        builder.setMessage("当前应用缺少"  + permissionNames + "权限\n请点击“去设置”-“权限”-打开所需权限");
        // 拒绝, 退出应用
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if(onCancel!=null){
                            onCancel.run();
                        }
                        // exit follows the callback at once, so onCancel has to finish its work
                        // synchronously; anything it posts to run later never runs.
                        exit();

                    }
                });

        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if(onPreToSetting!=null){
                            onPreToSetting.run();
                        }
                        // The callback runs first, then the settings page opens.
                        startAppSettings(context);
                    }
                });

        return builder.show();
    }
    // 启动应用的设置
    private static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI picks this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(intent);
    }
    // 退出应用
    public static void exit() {

        // Ends the whole app process at once with status 0.
        System.exit(0);
    }


    // 显示缺失权限提示
    public static AlertDialog showMissingPermissionDialog2(final Context context, final String permissionNames, final Runnable  onCancel , final Runnable  onPreToSetting) {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("缺少权限");
        // The message also says some features won't work, since cancelling here keeps the app
        // running.
        builder.setMessage("当前应用缺少"  + permissionNames + "权限，部分功能无法使用\n请点击“去设置”-“权限”-打开所需权限");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    // Cancel only runs the optional callback; the app is not closed.
                    public void onClick(DialogInterface dialog, int which) {
                        if(onCancel!=null){
                            onCancel.run();
                        }

                    }
                });

        builder.setPositiveButton("去设置",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if(onPreToSetting!=null){
                            onPreToSetting.run();
                        }
                        startAppSettings(context);
                    }
                });

        return builder.show();
    }
}
