/*
 * Creates a TakePhoto instance and drives picking a photo from the camera or the gallery, with an
 * optional square crop. getTakePhoto wraps TakePhotoImpl in a proxy and applies the base options.
 * showChoosePicDialog then shows a two-item action sheet that requests runtime permissions through
 * XXPermissions before it calls one of the four pick methods. Each pick method enables Luban
 * compression, which also reapplies the base options, right before the pick starts. On devices
 * flagged for an OEM picker, a gallery pick bypasses TakePhoto and delivers the single chosen path
 * straight to the activity's result listener.
 */
package com.alberio.yaoxia.mvp.takephoto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.hjq.permissions.XXPermissions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.alberio.common.util.GalleryPickerHelper;
import com.alberio.common.util.OemPhotoPickerCompat;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.utils.PhotoBitmapUtils;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;

public class CustomTakePhotoUtils {

    public static TakePhoto getTakePhoto(Activity activity, InvokeListener permissionListeners, TakePhoto.TakeResultListener takeResultListener) {
        // bind returns a generic proxy object, hence the cast back to the TakePhoto interface;
        // calls made through it pass via the invocation handler built from permissionListeners.
        TakePhoto takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(permissionListeners).bind(new TakePhotoImpl(activity, takeResultListener));
        config(takePhoto);
        return takePhoto;
    }

    public static void showChoosePicDialog(Context context, TakePhoto takePhoto, int count) {
        showChoosePicDialog(context,takePhoto,count,false);
    }
    /**
     * isCorp selects the crop variants for both the camera and the album item.
     */
    public static void showChoosePicDialog(Context context, TakePhoto takePhoto, int count,boolean isCorp) {
        new ActionSheetDialog(context).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                                // Camera permission is requested on each tap; if any requested
                                // permission is not granted, a tip is shown and no capture starts.
                                XXPermissions.with(context).permission(Manifest.permission.CAMERA).
                                        interceptor(new MyPermissionInterceptor()).request((permissions, all) -> {
                                    if (!all) {
                                        Tip.tipshort("请打开相机权限");
                                        return;
                                    }
                                    if(isCorp)
                                    {
                                        cameraWithCrop(takePhoto);
                                    }else {
                                        camera(takePhoto);
                                    }
                                });
                            }
                        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The OEM picker needs an Activity to launch from, so a plain Context
                        // falls through to the permission-gated TakePhoto path.
                        if (context instanceof Activity && OemPhotoPickerCompat.shouldUseOemPhotoPicker(context)) {
                            openAlbumWithOemPicker((Activity) context);
                            return;
                        }
                        // Both storage permissions must be granted (all is true) before the
                        // gallery opens.
                        XXPermissions.with(context).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).permission(Manifest.permission.READ_EXTERNAL_STORAGE).
                                interceptor(new MyPermissionInterceptor()).request((permissions, all) -> {
                            if (!all) {
                                Tip.tipshort("请打开文件读写权限");
                                return;
                            }
                            if(isCorp)
                            {
                                albumWithCrop(takePhoto);
                            }else {
                                album(takePhoto);
                            }
                        });
                    }
                }).show();
    }

    private static void openAlbumWithOemPicker(Activity activity) {
        // Results go straight to the activity as a TakeResultListener, so an activity that does
        // not implement it gets a failure tip instead.
        if (!(activity instanceof TakePhoto.TakeResultListener)) {
            Tip.tipshort("图片读取失败");
            return;
        }
        TakePhoto.TakeResultListener listener = (TakePhoto.TakeResultListener) activity;
        GalleryPickerHelper.pickSingle(activity, paths -> {
            // An empty selection ends here with no callback at all.
            if (paths.isEmpty()) {
                return;
            }
            String path = paths.get(0);
            // Wraps the first path as a one-image TResult of type OTHER, the same shape
            // takeSuccess receives from TakePhoto picks; no compression is applied on this path.
            ArrayList<TImage> images = new ArrayList<>(1);
            images.add(TImage.of(path, TImage.FromType.OTHER));
            listener.takeSuccess(TResult.of(images));
        });
    }

    public static void album(TakePhoto takePhoto) {
        luBanConfig(takePhoto);
        takePhoto.onPickFromGallery();
    }

    public static void albumWithCrop(TakePhoto takePhoto) {
        //剪裁
        File file = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()), "/yaoxiazi_temp/" + System.currentTimeMillis() + ".jpg");
        // The parent folder is created on first use so the cropped output has a directory to be
        // written into.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Uses a 1:1 aspect ratio with 200 by 200 output, cropped by TakePhoto's own cropper.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(200).setOutputY(200).setWithOwnCrop(true).create();
        // Compression is set just before the pick starts so it applies to this pick.
        luBanCropConfig(takePhoto);
        takePhoto.onPickFromGalleryWithCrop(imageUri, cropOptions);

    }

    public static void camera(TakePhoto takePhoto) {
        // Capture output goes to a fresh timestamped file in the same temp folder as the crop
        // variants.
        File file = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()), "/yaoxiazi_temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        luBanConfig(takePhoto);
        takePhoto.onPickFromCapture(imageUri);

    }
    public static void cameraWithCrop(TakePhoto takePhoto) {
        File file = new File(PhotoBitmapUtils.getPhoneRootPath(App.getInstance()), "/yaoxiazi_temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Same square 200 by 200 crop as albumWithCrop.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(200).setOutputY(200).setWithOwnCrop(true).create();
        luBanCropConfig(takePhoto);
        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
    }

    public static void config(TakePhoto takePhoto) {
        configTakePhotoOption(takePhoto);
    }

    //自带裁剪或者相册选择配置
    private static void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Uses the system gallery instead of TakePhoto's built-in one, and turns on image rotation
        // correction.
        builder.setWithOwnGallery(false);
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    private static void luBanConfig(TakePhoto takePhoto) {
        // Uses default Luban options; the true flag asks TakePhoto to show its compression dialog.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().create()), true);
        // Reapplying config here means the base take-photo options are set again before every
        // pick.
        config(takePhoto);
    }

    private static void luBanCropConfig(TakePhoto takePhoto) {
        // Caps max size at 1000 * 1000 = 1,000,000 and limits width and height to 1000 pixels
        // each.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxSize(1000 * 1000).setMaxWidth(1000).setMaxHeight(1000).create()), true);
        config(takePhoto);
    }

}
