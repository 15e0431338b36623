/*
 * Sizes an ImageView's layout to the picture's aspect ratio, within MAX_DP on the longer side.
 */
package com.alberio.yaoxia.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Sizes a chat picture by its own proportions: at most 150 dp on its longest side.
 */
public class PictureUtil {

    private static final int MAX_DP = 150;

    public static ImageView setPictureScale(int width, int height, ImageView imageView) {
        // An unknown or zero size leaves the view as laid out and avoids a division by zero.
        if (width <= 0 || height <= 0) {
            return imageView;
        }
        int max = (int) (MAX_DP * imageView.getResources().getDisplayMetrics().density);
        // At density 2, max is 300 px, so a 600x400 picture scales by 0.5 to 300x200. Small
        // pictures are enlarged too, because scale can exceed 1.
        float scale = (float) max / Math.max(width, height);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            lp.width = Math.round(width * scale);
            lp.height = Math.round(height * scale);
            imageView.setLayoutParams(lp);
        }
        return imageView;
    }
}
