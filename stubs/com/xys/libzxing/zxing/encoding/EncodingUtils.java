// Stand-in for the local QR helper module libzxing (com.xys.libzxing) EncodingUtils: draws a QR code
// Bitmap with the served ZXing core (com.google.zxing:core), optionally with a logo in the middle.
package com.xys.libzxing.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class EncodingUtils {

    /** A QR code of content, widthPix x heightPix, with a one-module white border; null for empty content. */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        return encode(content, widthPix, heightPix, null, 1);
    }

    /** As createQRCode, with logo drawn over the centre at a fifth of the width. */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        return encode(content, widthPix, heightPix, logo, 1);
    }

    /** margin: true keeps the standard four-module white border, false draws the code edge to edge. */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logo, boolean margin) {
        return encode(content, widthPix, heightPix, logo, margin ? 4 : 0);
    }

    public static Bitmap createQRImage(String content, int widthPix, int heightPix, boolean margin) {
        return encode(content, widthPix, heightPix, null, margin ? 4 : 0);
    }

    private static Bitmap encode(String content, int width, int height, Bitmap logo, int margin) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoW = width / 5;
            int logoH = logoW * logo.getHeight() / logo.getWidth();
            int left = (width - logoW) / 2, top = (height - logoH) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
        }
        return bitmap;
    }
}
