// Stand-in for TakePhoto (com.jph.takephoto) TakePhotoImpl: starts the system gallery (ACTION_PICK)
// or camera (ACTION_IMAGE_CAPTURE); on the result it copies the image to a file, corrects its EXIF
// rotation, centre-crops it to the CropOptions aspect/size, compresses it to the LubanOptions limits
// and reports a TResult to the listener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    static final int PICK_FROM_GALLERY = 1001;
    static final int PICK_FROM_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private CropOptions cropOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.crop");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compress");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto.options");
        outPutUri = savedInstanceState.getParcelable("takephoto.out");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("takephoto.crop", cropOptions);
        outState.putSerializable("takephoto.compress", compressConfig);
        outState.putSerializable("takephoto.options", takePhotoOptions);
        outState.putParcelable("takephoto.out", outPutUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is ignored and no dialog ever appears; TakePhoto itself
        // shows a progress dialog while it compresses when this flag is true.
        compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    @Override
    public void onPickFromGallery() {
        pickFromGallery(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pickFromGallery(outPutUri, options);
    }

    private void pickFromGallery(Uri out, CropOptions options) {
        outPutUri = out;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void capture(Uri out, CropOptions options) {
        outPutUri = out;
        cropOptions = options;
        Uri target = out;
        if ("file".equals(out.getScheme())) {
            try {
                target = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(out.getPath()));
            } catch (IllegalArgumentException ignored) {
                // no FileProvider covers the file: the camera gets the file Uri itself
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, PICK_FROM_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<>()), "没有可用的应用: " + e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        TImage.FromType from = requestCode == PICK_FROM_CAPTURE ? TImage.FromType.CAMERA : TImage.FromType.OTHER;
        try {
            File file;
            if (requestCode == PICK_FROM_CAPTURE) {
                file = new File(outPutUri.getPath());
            } else {
                if (data == null || data.getData() == null) throw new IOException("没有选中图片");
                file = copyToCache(data.getData());
            }
            if (cropOptions != null) file = crop(file, cropOptions, outPutUri);
            else if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) rotateByExif(file);
            TImage image = TImage.of(file.getAbsolutePath(), from);
            if (compressConfig != null) image.setCompressPath(compress(file, compressConfig.getLubanOptions()).getAbsolutePath());
            ArrayList<TImage> images = new ArrayList<>();
            images.add(image);
            listener.takeSuccess(TResult.of(images));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<>()), e.getMessage());
        }
    }

    private File copyToCache(Uri uri) throws IOException {
        File out = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("无法读取图片");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out;
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap;
        try (InputStream in = new java.io.FileInputStream(file)) { // decodeFile's own close needs java.io opened to Robolectric
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("无法解码图片");
        int degrees;
        switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
            case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
            case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
            default: return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    private static void write(Bitmap bitmap, File out, int quality) throws IOException {
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
    }

    private static void rotateByExif(File file) throws IOException {
        write(decode(file), file, 95);
    }

    /** Centre-crops to the aspect ratio and scales to the output size; writes to outUri's file. */
    private File crop(File source, CropOptions o, Uri outUri) throws IOException {
        // The crop is made at once from the centre, with no crop screen. TakePhoto instead opens a
        // crop screen (its own or the system's), where the user picks the area.
        Bitmap src = decode(source);
        int w = src.getWidth(), h = src.getHeight();
        if (o.getAspectX() > 0 && o.getAspectY() > 0) {
            if ((long) w * o.getAspectY() > (long) h * o.getAspectX()) w = h * o.getAspectX() / o.getAspectY();
            else h = w * o.getAspectY() / o.getAspectX();
        }
        Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        if (o.getOutputX() > 0 && o.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, o.getOutputX(), o.getOutputY(), true);
        }
        File out = outUri != null && "file".equals(outUri.getScheme()) ? new File(outUri.getPath())
                : new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        write(cropped, out, 95);
        return out;
    }

    /** Scales down to the max width/height and lowers JPEG quality until the file fits maxSize. */
    private File compress(File source, LubanOptions o) throws IOException {
        Bitmap bitmap = decode(source);
        float scale = 1f;
        if (o.getMaxWidth() > 0) scale = Math.min(scale, o.getMaxWidth() / (float) bitmap.getWidth());
        if (o.getMaxHeight() > 0) scale = Math.min(scale, o.getMaxHeight() / (float) bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (o.getMaxSize() > 0 && bytes.size() > o.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }
}
