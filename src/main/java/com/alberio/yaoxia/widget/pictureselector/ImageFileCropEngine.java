/*
 * Opens the UCrop screen with one shared set of options, either from inside the picture selector
 * through onStartCrop or straight from an Activity for a single file path. Both routes build their
 * options with buildOptions, which fixes the starting aspect ratio, the output directory and the
 * bar colors, and both attach the Glide-backed engine from createImageEngine. Output goes to a
 * "Sandbox" folder under the app's external files directory, which getSandboxDir creates on first
 * use. The cropped result comes back later through the caller's activity-result handling for the
 * given request code.
 */
package com.alberio.yaoxia.widget.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.StyleUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;

import java.io.File;
import java.util.ArrayList;

/**
 * UCrop 裁切引擎（fragment：选择器内使用；Activity：对单张图片路径裁切）
 */
public class ImageFileCropEngine implements CropFileEngine {

    /**
     * The starting aspect ratio, width to height, passed to UCrop; the no-argument constructor
     * uses 16:9.
     */
    private float x, y;

    public ImageFileCropEngine() {
        this.x = 16;
        this.y = 9;
    }

    public ImageFileCropEngine(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = buildOptions(x, y);
        // dataSource lets UCrop crop several selected images in one session.
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(createImageEngine());
        // The fragment receives the result for requestCode, while its Activity hosts the crop
        // screen.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * 在 Activity 中对已解码路径进行裁切（与 {@link #onStartCrop} 选项一致，默认 16:9）。
     *
     * @return 裁切输出文件绝对路径；若无法启动（文件不存在等）返回 {@code null}
     */
    @Nullable
    public static String startCropForActivity(@NonNull Activity activity, @NonNull String inputPath, int requestCode) {
        return startCropForActivity(activity, inputPath, requestCode, 16f, 9f);
    }

    /**
     * 在 Activity 中对已解码路径进行裁切，可指定宽高比。
     *
     * @return 裁切输出文件绝对路径；若无法启动（文件不存在等）返回 {@code null}
     */
    @Nullable
    public static String startCropForActivity(@NonNull Activity activity, @NonNull String inputPath, int requestCode, float aspectX, float aspectY) {
        // A missing input file returns null before anything is launched.
        File inputFile = new File(inputPath);
        if (!inputFile.exists()) {
            return null;
        }
        // The millisecond timestamp gives each crop its own file name, for example
        // crop_<millis>.jpg.
        File outFile = new File(getSandboxDir(activity), "crop_" + System.currentTimeMillis() + ".jpg");
        Uri sourceUri = toShareableUri(activity, inputFile);
        Uri destinationUri = toShareableUri(activity, outFile);

        UCrop.Options options = buildOptions(aspectX, aspectY);
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        uCrop.withOptions(options);
        uCrop.setImageEngine(createImageEngine());
        uCrop.start(activity, requestCode);
        // The path is returned as soon as the crop screen starts. The file holds the cropped image
        // only after the user confirms and the result comes back with requestCode.
        return outFile.getAbsolutePath();
    }

    private static UCropImageEngine createImageEngine() {
        return new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Thumbnail loads are skipped once the hosting Activity is finishing or destroyed,
                // and are capped at 180 by 180 pixels.
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).override(180, 180).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                // The bitmap is sized to UCrop's maxWidth and maxHeight; when Glide clears the
                // target, the callback receives null.
                Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        };
    }

    private static Uri toShareableUri(@NonNull Activity activity, @NonNull File file) {
        // From API 24 a content URI is required. The authority packageName + ".fileprovider" must
        // match a FileProvider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException. Older versions use a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider",
                    file);
        }
        return Uri.fromFile(file);
    }

    private static UCrop.Options buildOptions(float x, float y) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        // With free-style cropping the user can resize the frame, so the x:y ratio set below is
        // only the frame's starting shape.
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(x, y);
        // Uses the application context so this directory is the same one startCropForActivity
        // writes its output file to.
        options.setCropOutputPathDir(getSandboxDir(App.getInstance()).getAbsolutePath() + File.separator);
        options.isCropDragSmoothToCenter(false);
        options.isForbidCropGifWebp(false);
        // Stops the user from skipping individual images when several are cropped together.
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        if (selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(App.getInstance(), R.color.ps_color_white));
        }
        return options;
    }

    private static File getSandboxDir(Context context) {
        // Used by both buildOptions and startCropForActivity; mkdirs runs only when the folder
        // does not exist yet.
        File externalFilesDir = context.getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile;
    }
}
