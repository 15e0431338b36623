/*
 * A horizontal row of dots marking which banner page is showing. showInitState rebuilds the row
 * for a page count with the first dot lit, and notifyIndexChanged repaints every dot so only the
 * one at the given index uses the bright drawable; vImages holds the dots between these calls.
 */
package com.alberio.yaoxia.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.banner.lib.BannerIndicator;

import java.util.ArrayList;
import java.util.List;

public class CustomBannerIndicator extends LinearLayout implements BannerIndicator {

    public CustomBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomBannerIndicator(Context context) {
        this(context, null);
    }

    public CustomBannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private List<ImageView> vImages = new ArrayList<>();

    @Override
    public void showInitState(int sizeOfImage) {
        removeAllViews();
        vImages.clear();
        // One page or none gets no dots, and later index changes then do nothing because the list
        // stays empty.
        if (sizeOfImage > 1) {
            ImageView imageView;
            for (int i = 0; i < sizeOfImage; i++) {
                imageView = new ImageView(getContext());
                LayoutParams indicatorLayoutParams = new LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int widthPx = DemoUtil.dp2px(getContext(), 5);
                // 5 dp on each side, so neighbouring dots sit 10 dp apart.
                indicatorLayoutParams.setMargins(widthPx, 0, widthPx, 0);
                imageView.setLayoutParams(indicatorLayoutParams);
                vImages.add(imageView);
                imageView.setBackgroundResource(i == 0 ? R.drawable.circle_fff : R.drawable.circle_80fff);
                addView(imageView);
            }
        }
    }

    @Override
    public void notifyIndexChanged(int indexOfImage) {
        for (int i = 0; i < vImages.size(); i++) {
            // An index outside 0 to size-1 leaves every dot dim.
            vImages.get(i).setBackgroundResource(i == indexOfImage ? R.drawable.circle_fff : R.drawable.circle_80fff);
        }
    }
}
