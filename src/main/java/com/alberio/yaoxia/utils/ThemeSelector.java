/*
 * Keeps one process-wide theme choice in a static field and applies it to activities. setsTheme
 * must run before changeToTheme, and changeToTheme must run before the activity inflates its views
 * for setTheme to take effect.
 */
package com.alberio.yaoxia.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.alberio.yaoxia.R;

public class ThemeSelector {
    public final static int THEME_DEFAULT = 0;//默认（与医生模式相同）
    public final static int THEME_DOCTOR = 1;//医生模式
    public final static int THEME_NORMAL = 2;//患者模式
    /**
     * Starts at 0, so until setsTheme is called the default branch applies.
     */
    private static int sTheme;

    public static void setsTheme(int theme) {
        sTheme = theme;
    }

    public static void changeToTheme(AppCompatActivity activity) {
        switch (sTheme) {
            case THEME_DOCTOR:
                activity.setTheme(R.style.AppTheme);
                break;
            case THEME_NORMAL:
                activity.setTheme(R.style.AppTheme_nor);
                break;
            // Any other value, including THEME_DEFAULT, falls back to AppTheme.
            default:
                activity.setTheme(R.style.AppTheme);
                break;
        }
    }
}
