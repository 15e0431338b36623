/*
 * Builds an auto-scrolling, looping image carousel on top of CirclePageAdapter. Subclasses name
 * the layout, the pager id, an optional indicator id and the adapter, and init wires them together
 * during construction. A TimerController advances the pager every 5000 ms; dragging stops it and
 * releasing the pager restarts it, while page changes go to the indicator as real indexes. The
 * adapter has no pages until updateImages loads data.
 */
package com.alberio.yaoxia.widget.banner.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alberio.yaoxia.widget.banner.DemoUtil;

import java.util.List;

/**
 * 抽象的无限循环图片的轮播控件
 */

public abstract class ImageBanner<T> extends FrameLayout {

    /**
     * Interval passed to TimerController, in milliseconds.
     */
    private static final int DEFAULT_INTERVAL = 5000;           // 默认滚动时间 ms
    private CustomSwipeViewPager vImagePager;
    private BannerIndicator vBannerIndicator;       // 显示indicator
    private CirclePageAdapter<T> mCirclePageAdapter;
    /**
     * Each tick moves to the next page through the adapter, which also handles wrapping at the
     * edge copies.
     */
    private TimerController mTimerController = new TimerController(DEFAULT_INTERVAL) {
        @Override
        protected void onTick() {
            mCirclePageAdapter.toNextItem(vImagePager);
        }
    };

    /**
     * Outside listener for touch and release events; it may be null, and every call checks it
     * first.
     */
    private OnCurrentItemChangedListener onCurrentItemChangedListener;     //页面滑动监听

    public void setOnCurrentItemChangedListener(
            OnCurrentItemChangedListener onCurrentItemChangedListener) {
        this.onCurrentItemChangedListener = onCurrentItemChangedListener;
    }

    public ImageBanner(Context context) {
        this(context, null);
    }

    public ImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating attaches the subclass layout to this view, so the ids below are looked up
        // inside it.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
        vImagePager = findViewById(getImagePagerViewId());
        // The found view is cast to BannerIndicator, so the view with this id must implement it;
        // every later use checks it for null.
        vBannerIndicator = (BannerIndicator) findViewById(getBannerIndicatorViewId());

        // The pager height is fixed at 90 dp, converted through DemoUtil.dp2px, whatever the
        // layout declares.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DemoUtil.dp2px(this.getContext(), 90));
        vImagePager.setLayoutParams(layoutParams);
        mCirclePageAdapter = initCirclePageAdapter();
        vImagePager.setAdapter(mCirclePageAdapter);
        // Bridges adapter events: touch events and release go to the outside listener, page
        // changes go to the indicator, and drag start and release stop and restart the timer.
        mCirclePageAdapter.setOnCurrentItemChangedListener(new CirclePageAdapter.OnCurrentItemChangedListener() {
            @Override
            public void onItemTouchDown() {
                if (onCurrentItemChangedListener != null) {
                    onCurrentItemChangedListener.onItemTouchDown();
                }
            }

            @Override
            public void onItemTouchUp() {
                if (onCurrentItemChangedListener != null) {
                    onCurrentItemChangedListener.onItemTouchUp();
                }
            }

            @Override
            public void onCurrentItemChanged(int currentItem) {
                if (vBannerIndicator != null) {
                    vBannerIndicator.notifyIndexChanged(currentItem);
                }

            }

            @Override
            public void onHandInTouch(int currentItem) {
                // Stops auto scroll while the user drags, so the timer does not move the page
                // under the finger.
                finish();
            }

            @Override
            public void onHandLeave() {
                if (onCurrentItemChangedListener != null) {
                    onCurrentItemChangedListener.onHandLeave();
                }
                // The restart goes through start, which does nothing with zero or one image.
                start();
            }
        });
    }

    /**
     * 返回初始化layout
     *
     * @return layoutRes
     */
    protected abstract int getLayoutRes();

    /**
     * 返回图片viewpager id
     *
     * @return viewId
     */
    protected abstract int getImagePagerViewId();

    /**
     * 返回指示点id
     *
     * @return bannerIndecator viewId
     */
    protected int getBannerIndicatorViewId() {
        // Returns 0 by default when a subclass gives no indicator view id.
        return 0;
    }

    /**
     * 初始化CirclePageAdapter
     *
     * @return CirclePageAdapter
     */
    protected abstract CirclePageAdapter<T> initCirclePageAdapter();

    public void updateImages(List<T> images) {
        // Cancelling and then starting restarts the interval from zero on every data update.
        if (!mTimerController.isCancelled()) {
            mTimerController.cancel();
        }
        mTimerController.start();
        if (images.isEmpty()) {
            return;
        }
        if (vBannerIndicator != null) {
            vBannerIndicator.showInitState(images.size());
        }
        // A single image cannot be swiped, although the adapter still builds its two edge copies.
        if (images.size() == 1) {
            vImagePager.setPagingEnabled(false);
        } else {
            vImagePager.setPagingEnabled(true);
        }
        // The data is stored before notifyDataSetChanged, so the adapter reports the new count
        // when asked.
        mCirclePageAdapter.updateData(vImagePager, images);
        mCirclePageAdapter.notifyDataSetChanged();
        // Position 1 is the first real image; position 0 is the copy of the last one.
        vImagePager.setCurrentItem(1);
    }

    /**
     * 开始播放
     */
    public void start() {
        // Page counts include the two edge copies, so 0 means no images and 3 means one image.
        if (mCirclePageAdapter.getCount() == 0 || mCirclePageAdapter.getCount() == 3) { // 忽略，图片个数为0或者1
            return;
        }
        mTimerController.start();
    }

    /**
     * 结束播放
     */
    public void finish() {
        // Only cancels the timer; start or updateImages resumes it.
        mTimerController.cancel();
    }

    /**
     * item中的图片滑动监听
     */
    public interface OnCurrentItemChangedListener {
        void onItemTouchDown();

        void onItemTouchUp();

        /**
         * Fired when the pager starts settling after a drag, just before auto scroll restarts.
         */
        void onHandLeave();
    }
}
