/*
 * Decides whether the platform photo picker should be used, and drives it. shouldUseOemPhotoPicker
 * gates on SDK level, a per-vendor ROM version check and whether any activity resolves the pick
 * action. The launch methods start that action under one request code, parseResult turns the
 * returned intent into URIs, and copyUriToCachePath copies each URI into a cache file. The vendor
 * checks read system properties by reflection and compare a parsed major version against a fixed
 * minimum; every failure collapses to -1 or an empty string, so the check returns false.
 */
package com.alberio.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OemPhotoPickerCompat {
    /** Build.VERSION_CODES.BAKLAVA (API 36): newer than the android-all 15 the app is built against here. */
    private static final int BAKLAVA = 36;


    private static final String TAG = "OemPhotoPickerCompat";

    /**
     * Shared by both launch methods and matched by GalleryPickerHelper.handleActivityResult to
     * claim the result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 28929;

    public static final String ACTION_PICK_IMAGES = "android.provider.action.PICK_IMAGES";
    public static final String EXTRA_PICK_IMAGES_MAX = "android.provider.extra.PICK_IMAGES_MAX";
    public static final String EXTRA_PICK_IMAGES_IN_ORDER = "android.provider.extra.PICK_IMAGES_IN_ORDER";
    public static final String EXTRA_PICKER_PRE_SELECTION_URIS = "android.provider.extra.PICKER_PRE_SELECTION_URIS";

    /* ===================== 系统属性 Key ===================== */
    private static final String KEY_COLOR_OS = "ro.build.version.oplusrom";
    private static final String KEY_COLOR_OS_LEGACY = "ro.build.version.opporom";

    private static final String KEY_HYPER_OS_NAME = "ro.mi.os.version.name";
    private static final String KEY_MIUI_NAME = "ro.miui.ui.version.name";

    private static final String KEY_VIVO_OS_NAME = "ro.vivo.os.name";
    private static final String KEY_VIVO_OS_VERSION = "ro.vivo.os.version";
    private static final String KEY_VIVO_OS_DISPLAY = "ro.vivo.os.build.display.id";

    private static final String KEY_EMUI = "ro.build.version.emui";
    private static final String KEY_MAGIC_OS = "ro.build.version.magic";
    private static final String KEY_MAGIC_CONFIG = "msc.config.magic.version";
    private static final String KEY_MAGIC_SYSTEM = "ro.magic.systemversion";

    private OemPhotoPickerCompat() {
    }

    /**
     * 是否启用系统选图界面。
     * 内置判断列表 + SDK>=36：OPPO/OnePlus/realme ColorOS≥16；HyperOS≥3；OriginOS≥6；MagicOS≥10
     */
    public static boolean shouldUseOemPhotoPicker(Context context) {
        // The checks run cheapest first: the ROM check only reads properties, and the last step
        // queries the package manager.
        if (Build.VERSION.SDK_INT < BAKLAVA) {
            log("skip: sdk=" + Build.VERSION.SDK_INT);
            return false;
        }
        if (!isOemPickerRomVersionMet()) {
            log("skip: rom version not met");
            return false;
        }
        boolean resolvable = isPhotoPickerResolvable(context);
        log("resolvable=" + resolvable);
        return resolvable;
    }

    /**
     * 调用系统照片选择器
     * @param activity
     */
    public static void pickSingleImage(@NonNull Activity activity) {
        // Without the max extra, the picker allows one item.
        Intent intent = new Intent(ACTION_PICK_IMAGES);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 调用系统照片选择器
     * @param activity
     */
    public static void pickMultiImage(@NonNull Activity activity, int maxCount) {
        Intent intent = new Intent(ACTION_PICK_IMAGES);
        intent.setType("image/*");
        // Clamps the limit to 2..100: a maxCount of 1 becomes 2, 9 stays 9, and 500 becomes 100.
        intent.putExtra(EXTRA_PICK_IMAGES_MAX, Math.max(2, Math.min(maxCount, 100)));
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    public static List<Uri> parseResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        // Multi-select results arrive as ClipData, which wins over getData; a single pick may come
        // only through getData. A null intent or null URIs yield nothing, so the list may be
        // empty.
        ClipData clip = data.getClipData();
        if (clip != null && clip.getItemCount() > 0) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    result.add(uri);
                }
            }
        } else if (data.getData() != null) {
            result.add(data.getData());
        }
        return result;
    }

    /**
     * 将 content/Uri 拷贝到 cacheDir/picker/ 目录，供上传使用。
     *
     * @return 绝对路径
     */
    public static String copyUriToCachePath(@NonNull Context context, @NonNull Uri uri) throws Exception {
        File dir = new File(context.getCacheDir(), "picker");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("create picker cache dir failed");
        }
        // Named by the current millisecond clock with a .jpg suffix, whatever the source's content
        // type.
        File out = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes both streams even when copying throws. The exception goes to
        // the caller, which in GalleryPickerHelper logs it and skips that URI.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream fos = new FileOutputStream(out)) {
            // A provider may return null instead of throwing, and this turns that null into an
            // exception.
            if (in == null) {
                throw new IllegalStateException("openInputStream null");
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        }
        return out.getAbsolutePath();
    }

    /* ===================== ROM 版本规则 ===================== */

    public static boolean isOemPickerRomVersionMet() {
        // All four checks run before they are combined, not short-circuited, so the log line below
        // reports every result.
        boolean colorOs = isColorOsPickerMet();
        boolean hyperOs = isHyperOsPickerMet();
        boolean originOs = isOriginOsPickerMet();
        boolean magicOs = isMagicOsPickerMet();

        log("romCheck colorOs=" + colorOs
                + ", hyperOs=" + hyperOs
                + ", originOs=" + originOs
                + ", magicOs=" + magicOs
                + ", manufacturer=" + Build.MANUFACTURER
                + ", brand=" + Build.BRAND);

        return colorOs || hyperOs || originOs || magicOs;
    }

    // ===== ColorOS / OPPO / realme / OnePlus =====
    private static boolean isColorOsPickerMet() {
        if (!isOppoFamily()) {
            return false;
        }

        // Prefers the current property key and falls back to the legacy one. If both are empty the
        // result is null, which getMajorVersion turns into -1.
        String colorRom = firstNonEmpty(
                getProp(KEY_COLOR_OS),
                getProp(KEY_COLOR_OS_LEGACY)
        );

        // For example, 16.0.2 gives 16 and passes, while 15.0 gives 15 and fails.
        int major = getMajorVersion(colorRom);
        log("ColorOS version=" + colorRom + ", major=" + major);
        return major >= 16;
    }

    private static boolean isOppoFamily() {
        // safeLower maps null to empty and lowercases with Locale.US, so comparisons do not depend
        // on the device locale.
        String manufacturer = safeLower(Build.MANUFACTURER);
        String brand = safeLower(Build.BRAND);

        return "oppo".equals(manufacturer)
                || "oppo".equals(brand)
                || "realme".equals(manufacturer)
                || "realme".equals(brand)
                || "oneplus".equals(manufacturer)
                || "oneplus".equals(brand);
    }

    // ===== HyperOS 3+.x =====
    private static boolean isHyperOsPickerMet() {
        if (!isXiaomiFamily()) {
            return false;
        }

        String hyperName = getProp(KEY_HYPER_OS_NAME);

        // The name must start with OS in any case. Otherwise the legacy name is read only for the
        // log, and the check fails.
        if (TextUtils.isEmpty(hyperName)
                || !hyperName.toUpperCase(Locale.US).startsWith("OS")) {
            String miuiName = getProp(KEY_MIUI_NAME);
            log("not HyperOS3, miuiName=" + miuiName);
            return false;
        }

        int major = getHyperOsMajor(hyperName);
        log("HyperOS name=" + hyperName + ", major=" + major);

        return major >= 3;
    }

    private static boolean isXiaomiFamily() {
        String manufacturer = safeLower(Build.MANUFACTURER);
        String brand = safeLower(Build.BRAND);

        return "xiaomi".equals(manufacturer)
                || "xiaomi".equals(brand)
                || "redmi".equals(brand)
                || "poco".equals(brand);
    }

    private static int getHyperOsMajor(String rom) {
        if (TextUtils.isEmpty(rom)) {
            return -1;
        }

        // For example, os3.0.1 becomes OS3.0.1, then 3.0.1 once the prefix is dropped, so the
        // major is 3; substring(2) cannot fail after the prefix check.
        String upper = rom.toUpperCase(Locale.US);
        if (!upper.startsWith("OS")) {
            return -1;
        }

        String version = upper.substring(2);
        return getMajorVersion(version);
    }

    // ===== OriginOS 6+ =====
    private static boolean isOriginOsPickerMet() {
        if (!isVivoFamily()) {
            return false;
        }

        // There are three ways to qualify, tried in order: the display id, then the name and
        // version properties, then a branch that uses the display id alone.
        String displayId = getProp(KEY_VIVO_OS_DISPLAY);
        int displayMajor = parseOriginOsDisplayMajor(displayId);
        if (displayMajor >= 6) {
            log("OriginOS displayMajor=" + displayMajor + ", displayId=" + displayId);
            return true;
        }

        String osName = safeLower(getProp(KEY_VIVO_OS_NAME));
        String osVersion = getProp(KEY_VIVO_OS_VERSION);
        int major = getMajorVersion(osVersion);

        // The lowercased name must contain origin and the version's major must reach 6; for
        // example, 6.0 passes and 5.1 does not.
        if (osName.contains("origin") && major >= 6) {
            log("OriginOS name=" + osName + ", version=" + osVersion);
            return true;
        }

        /**
         * 兜底：
         * Android 16 上如果系统属性读不到，但 display id 明确包含 OriginOS，
         * 且版本数字大于等于 6，则认为满足。
         */
        if (Build.VERSION.SDK_INT >= BAKLAVA
                && !TextUtils.isEmpty(displayId)
                && displayId.toLowerCase(Locale.US).contains("originos")) {
            log("OriginOS fallback by displayId=" + displayId);
            // Once the display id names the OS, the method returns here, skipping the closing log
            // and reusing the two majors computed above.
            return displayMajor >= 6 || major >= 6;
        }

        log("OriginOS not met, displayId=" + displayId
                + ", osName=" + osName
                + ", osVersion=" + osVersion);

        return false;
    }

    private static boolean isVivoFamily() {
        String manufacturer = safeLower(Build.MANUFACTURER);
        String brand = safeLower(Build.BRAND);

        return "vivo".equals(manufacturer)
                || "vivo".equals(brand)
                || "iqoo".equals(brand);
    }

    private static int parseOriginOsDisplayMajor(String displayId) {
        if (TextUtils.isEmpty(displayId)) {
            return -1;
        }

        // Matches the name case-insensitively, then optional whitespace, then digits, so both a
        // space-separated 6 and an attached 6.1 give 6. Only the first match counts, and a digit
        // run beyond int range gives -1.
        Matcher matcher = Pattern.compile("(?i)originos\\s*([0-9]+)")
                .matcher(displayId);

        if (matcher.find()) {
            return parseIntSafe(matcher.group(1));
        }

        return -1;
    }

    private static boolean isMagicOsPickerMet() {
        if (!isHonorFamily()) {
            return false;
        }

        // A device that reports any KEY_EMUI value is rejected before the version properties are
        // read.
        String emui = getProp(KEY_EMUI);
        if (!TextUtils.isEmpty(emui)) {
            log("Honor old EMUI device, emui=" + emui);
            return false;
        }

        // Three properties are tried in order, and each needs a major of 10 or more. The first
        // that passes wins, and later ones are not read.
        String magic = getProp(KEY_MAGIC_OS);
        int magicMajor = parseMagicOsMajor(magic);
        if (magicMajor >= 10) {
            log("MagicOS major=" + magicMajor + " from " + KEY_MAGIC_OS);
            return true;
        }

        String magicConfig = getProp(KEY_MAGIC_CONFIG);
        // getMajorVersion keeps only digits and dots, so a value like v10.0 gives 10.
        int configMajor = getMajorVersion(magicConfig);
        if (configMajor >= 10) {
            log("MagicOS major=" + configMajor + " from " + KEY_MAGIC_CONFIG);
            return true;
        }

        String magicSystem = getProp(KEY_MAGIC_SYSTEM);
        int systemMajor = parseMagicOsMajor(magicSystem);
        log("MagicOS major=" + systemMajor + " from " + KEY_MAGIC_SYSTEM);
        return systemMajor >= 10;
    }

    private static boolean isHonorFamily() {
        // Calling equalsIgnoreCase on the literal handles a null Build field, so no safeLower is
        // needed here.
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    private static int parseMagicOsMajor(String rom) {
        if (TextUtils.isEmpty(rom)) {
            return -1;
        }

        // Takes the first run of digits anywhere in the string: 9.0.1 gives 9, and letters
        // followed by 10 give 10.
        Matcher matcher = Pattern.compile("([0-9]+)").matcher(rom);
        if (matcher.find()) {
            return parseIntSafe(matcher.group(1));
        }

        return -1;
    }

    /* ===================== 工具方法 ===================== */

    private static boolean isPhotoPickerResolvable(Context context) {
        // Any activity that resolves the action counts. This intent has no type, unlike the launch
        // intents.
        Intent pick = new Intent(ACTION_PICK_IMAGES);
        return pick.resolveActivity(context.getPackageManager()) != null;
    }

    private static int getMajorVersion(String version) {
        if (TextUtils.isEmpty(version)) {
            return -1;
        }

        // Strips everything but digits and dots, then takes the part before the first dot, so
        // V16.0.2 becomes 16.0.2 and then 16. A value of .5 leaves an empty first part and gives
        // -1.
        String cleaned = version.replaceAll("[^0-9.]", "");
        if (TextUtils.isEmpty(cleaned)) {
            return -1;
        }

        String major = cleaned.split("\\.")[0];
        return parseIntSafe(major);
    }

    private static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }

        try {
            // trim tolerates surrounding spaces; a non-number or a value beyond int range is
            // caught and gives -1.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    private static String firstNonEmpty(String... values) {
        // Returns null when every value is empty, and getMajorVersion treats that null as -1.
        if (values == null) {
            return null;
        }

        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }

        return null;
    }

    private static String safeLower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.US);
    }

    /**
     * 反射读取系统属性
     */
    private static String getProp(String key) {
        try {
            // SystemProperties is hidden from the public SDK, so it is reached by reflection. Its
            // get method with an empty-string default returns empty for an unset key.
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Object res = sp.getMethod("get", String.class, String.class)
                    .invoke(null, key, "");
            return res == null ? "" : String.valueOf(res);
        } catch (Exception ignore) {
            return "";
        }
    }

    private static void log(String msg) {
        Log.d(TAG, msg);
    }
}
