/*
 * Starts taking or choosing a picture through activities launched with startActivityForResult, so
 * the result arrives in the caller's onActivityResult under the caller's request code. pickImage
 * and the four-argument selectImage first show a chooser dialog, then go to the camera path or to
 * openAlbum. openAlbum either hands off to the system's own photo picker and builds a result
 * Intent by hand, or asks for storage permissions and opens the library's grid picker. Every
 * launcher stores its option in the ImagePicker singleton just before starting an activity, so the
 * option set last is the one in force.
 */
package com.alberio.yaoxia.mvp.netease.session.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImagePreviewActivity;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.alberio.common.util.GalleryPickerHelper;
import com.alberio.common.util.OemPhotoPickerCompat;
import com.alberio.common.util.xxpermissions.MyPermissionInterceptor;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.widget.dialog.TakePhotoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类负责与图片选择器进行交互。
 */
public class ImagePickerLauncher {
    private static final String TAG = ImagePickerLauncher.class.getCanonicalName();

    /**
     * Offers camera or album in a titled dialog, with no permission request before either. A null
     * activity returns without showing anything.
     */
    public static void pickImage(final Activity context, final int requestCode, int titleId) {
        if (context == null) {
            return;
        }

        CustomAlertDialog alertDialog = new CustomAlertDialog(context);
        alertDialog.setTitle(titleId);
        alertDialog.addItem(context.getString(R.string.input_panel_take), () -> takePhoto(context, requestCode));
        alertDialog.addItem(context.getString(R.string.choose_from_photo_album), () -> selectImageFromAlbum(context, requestCode));
        alertDialog.show();
    }

    /**
     * The camera choice asks for CAMERA permission and dismisses the dialog only once it is
     * granted. On a denial the dialog stays open and only a short tip is shown. The album choice
     * dismisses first and then runs openAlbum with the caller's option.
     */
    public static void selectImage(final Activity context, final int requestCode, final ImagePickerOption option, int chooseTitle) {
        if (context == null) {
            return;
        }
        TakePhotoDialog dialog = new TakePhotoDialog(context);
        dialog.setOnTakeListener(new TakePhotoDialog.OnTakeListener() {
            @Override
            public void onTakePhoto() {
                // 申请权限
                XXPermissions.with(context)
                        .permission(Manifest.permission.CAMERA)
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new MyPermissionInterceptor())
                        .request((permissions, all) -> {
                            if (all) {
                                // 选择拍照
                                takePhoto(context, requestCode);

                                dialog.dismiss();
                            } else {
                                Tip.tipshort("请打开相机权限");
                            }

                        });

            }

            @Override
            public void onSelect() {
                dialog.dismiss();
                openAlbum(context, requestCode, option);
            }
        });
        dialog.show();
    }

    private static void takePhoto(Activity context, int requestCode) {
        // Camera settings: a single image, at most one selection, and no crop. They are written in
        // place on the object DefaultImagePickerOption.getInstance() returns.
        ImagePickerOption takepohto = DefaultImagePickerOption.getInstance();
        takepohto.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false)
                .setSelectMax(1)
                .setCrop(false);
        ImagePicker.getInstance().setOption(takepohto);
        Intent intent = new Intent(context, ImageTakeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    protected static void selectImageFromAlbum(Activity context, int requestCode) {
        // Album settings differ from the camera path in turning crop on and the camera tile off,
        // still single-select with a maximum of one.
        ImagePickerOption pickerOption = DefaultImagePickerOption.getInstance().setCrop(true);

        pickerOption.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)
                .setShowCamera(false);
        openAlbum(context, requestCode, pickerOption);
    }

    private static void openAlbum(Activity context, int requestCode, ImagePickerOption option) {
        // The system-picker branch returns before the storage permission request, so no storage
        // permission is asked for on that path.
        if (OemPhotoPickerCompat.shouldUseOemPhotoPicker(context)) {
            pickFromOemAlbum(context, requestCode, option);
            return;
        }

        // The grid picker needs both read and write storage permissions. all is true only when
        // every requested permission was granted.
        XXPermissions.with(context)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new MyPermissionInterceptor())
                .request((permissions, all) -> {
                    if (all) {
                        // Resolves to the three-argument Activity overload, which sets the option
                        // on ImagePicker and opens ImageGridActivity.
                        selectImage(context, requestCode, option);
                    } else {
                        Tip.tipshort("保存需要读写存储权限,请您前往手机系统设置页面打开。");
                    }
                });
    }

    /**
     * Reads only isMultiMode and getSelectMax from the option. Other settings, such as crop, are
     * not passed to the system picker.
     */
    private static void pickFromOemAlbum(Activity activity, int requestCode, ImagePickerOption option) {
        GalleryPickerHelper.Callback callback = new GalleryPickerHelper.Callback() {
            @Override
            public void onPaths(List<String> paths) {
                deliverPickerResult(activity, requestCode, paths);
            }
        };
        if (option.isMultiMode()) {
            // Clamped so the system picker is asked for at least one image. A selectMax of 0
            // becomes 1, and 9 stays 9.
            int maxCount = Math.max(1, option.getSelectMax());
            GalleryPickerHelper.pickMulti(activity, maxCount, callback);
        } else {
            GalleryPickerHelper.pickSingle(activity, callback);
        }
    }

    /**
     * Turns picked file paths into a RESULT_OK Intent for requestCode. A null activity or a null
     * or empty path list returns early, so no result is delivered for that request.
     */
    private static void deliverPickerResult(Activity activity, int requestCode, List<String> paths) {
        if (activity == null || paths == null || paths.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        ArrayList<GLImage> images = new ArrayList<>();
        for (String path : paths) {
            images.add(new GLImage(path));
        }
        // Each path becomes a GLImage in one ArrayList under "extra_result_items". A reader of
        // this result finds the images under that key.
        data.putExtra("extra_result_items", images);
        GalleryPickerHelper.deliverActivityResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    /**
     * 选取图片（默认以Activity方式启动）
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param option      配置选项
     */
    public static void selectImage(Activity context, int requestCode, ImagePickerOption option) {
        // The option travels through the ImagePicker singleton rather than the Intent, so it must
        // be set before the activity starts.
        ImagePicker.getInstance()
                .setOption(option);

        Intent intent = new Intent(context, ImageGridActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 选取图片（默认以Fragment方式启动）
     *
     * @param fragment    当前Fragment
     * @param requestCode 请求码
     * @param option      配置选项
     */
    public static void selectImage(Fragment fragment, int requestCode, ImagePickerOption option) {
        ImagePicker.getInstance()
                .setOption(option);
        // fragment.startActivityForResult sends the result to the fragment's own onActivityResult
        // instead of the host activity's.
        Intent intent = new Intent(fragment.getActivity(), ImageGridActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 拍摄图片（默认以Activity方式启动）
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param option      配置选项
     */
    public static void takePicture(Activity context, int requestCode, ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);

        Intent intent = new Intent(context, ImageTakeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 拍摄图片（默认以Fragment方式启动）
     *
     * @param fragment    当前Fragment
     * @param requestCode 请求码
     * @param option      配置选项
     */
    public static void takePicture(Fragment fragment, int requestCode, ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);

        Intent intent = new Intent(fragment.getActivity(), ImageTakeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the preview on the first image of the list, at position 0, and returns through
     * requestCode.
     */
    public static void previewImage(Activity context, ArrayList<GLImage> images, int requestCode) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("extra_image_items", images);
        intent.putExtra("selected_image_position", 0);
        context.startActivityForResult(intent, requestCode);
    }
}
