/*
 * Binds the generic ImageBanner to BannerImage data by filling in its hooks:
 * CustomCirclePageAdapter for image loading and tap routing, the custom_banner layout, and the ids
 * of the pager and indicator views inside that layout.
 */
package com.alberio.yaoxia.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.widget.banner.lib.CirclePageAdapter;
import com.alberio.yaoxia.widget.banner.lib.ImageBanner;

public class CustomImageBanner extends ImageBanner<BannerImage> {

    public CustomImageBanner(Context context) {
        super(context);
    }

    public CustomImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CirclePageAdapter<BannerImage> initCirclePageAdapter() {
        // The adapter casts this context to AppCompatActivity for red-packet and yxz links, so the
        // banner must live in such an activity.
        return new CustomCirclePageAdapter(getContext());
    }

    @Override
    protected int getBannerIndicatorViewId() {
        return R.id.image_indicator;
    }

    @Override
    protected int getImagePagerViewId() {
        return R.id.image_parer;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.custom_banner;
    }


}
