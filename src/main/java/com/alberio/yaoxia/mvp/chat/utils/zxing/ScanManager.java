/*
 * Runs a camera-preview barcode scanner: the constructor configures a zxing reader with the
 * formats chosen by scanMode, onResume opens the camera and registers this object for preview
 * frames, and onPreviewFrame decodes each frame until one yields a result. The scanning flag is
 * shared between the frame callback and reScan(): a hit clears it so later frames are ignored, and
 * only reScan() sets it again. Each onResume must be paired with onPause or onDestroy, which
 * release the camera and reset the torch state.
 */
package com.alberio.yaoxia.mvp.chat.utils.zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫描引擎：打开相机预览，逐帧用 zxing 解码，读到码后回调 ScanListener 并暂停解码，reScan() 继续。
 * scanMode: 256 条形码，512 二维码，768 全部。
 */
public class ScanManager implements Camera.PreviewCallback {

    /**
     * Bit flags tested with &, so ALL_MODE (256 | 512 = 768) turns on both branches in the
     * constructor.
     */
    public static final int BARCODE_MODE = 256;
    public static final int QRCODE_MODE = 512;
    public static final int ALL_MODE = 768;

    private final Activity activity;
    private final View scanPreview;
    private final ScanListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private boolean lightOn;
    private boolean scanning = true;

    public ScanManager(Activity activity, View scanPreview, View scanContainer, View scanCropView,
                       View scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.scanPreview = scanPreview;
        this.listener = listener;
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((scanMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.EAN_13);
        }
        if ((scanMode & QRCODE_MODE) != 0) formats.add(BarcodeFormat.QR_CODE);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void onResume() {
        try {
            camera = Camera.open();
            // Camera.open() returns null when there is no back-facing camera; throwing here routes
            // that case through the same release-and-report path.
            if (camera == null) throw new IOException("没有可用的相机");
            if (scanPreview instanceof SurfaceView) {
                camera.setPreviewDisplay(((SurfaceView) scanPreview).getHolder());
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Releasing first leaves camera null, so switchLight and a later releaseCamera do
            // nothing.
            releaseCamera();
            listener.scanError(new Exception("相机打开失败，请检查相机权限", e));
        }
    }

    public void onPause() {
        releaseCamera();
    }

    public void onDestroy() {
        releaseCamera();
    }

    /** 开关闪光灯 */
    public void switchLight() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // lightOn flips only when torch mode is supported, so it keeps matching the real flash
        // state.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return;
        lightOn = !lightOn;
        parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /** 继续扫描 */
    public void reScan() {
        scanning = true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames after a hit are dropped until reScan() sets scanning back to true; onResume does
        // not reset it.
        if (!scanning || data == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result = null;
        try {
            // The whole preview frame is the luminance source; nothing is cropped to a scan
            // window.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // reset() runs after every frame, hit or miss, so no reader state carries into the
            // next frame.
            reader.reset();
        }
        if (result == null) return;
        // Cleared before posting to the UI thread so frames arriving meanwhile are not decoded
        // again.
        scanning = false;
        Bundle bundle = new Bundle();
        bundle.putInt("width", size.width);
        bundle.putInt("height", size.height);
        final Result found = result;
        activity.runOnUiThread(() -> listener.scanResult(found, bundle));
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is detached before release so no frame reaches onPreviewFrame
            // afterwards; lightOn resets so the next switchLight turns the torch on.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            lightOn = false;
        }
    }
}
