/*
 * Feeds a ViewPager an endless loop of image pages by padding the list with a copy of the last
 * image in front and a copy of the first image behind, so n images give n + 2 pages. The page
 * listener added by updateData moves the pager from a copy to its real twin when scrolling stops.
 * It also reports real indexes, drag starts and releases to a single OnCurrentItemChangedListener.
 * Page views are recycled through a cache that destroyItem fills, and subclasses supply image
 * binding and click handling through showImage and onClickImage.
 */
package com.alberio.yaoxia.widget.banner.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewpager循环滚动实现的adapter
 * 每个item都是图片的适配器，实现了Viewpager的循环滚动
 */

public abstract class CirclePageAdapter<T> extends PagerAdapter {
    /**
     * Holds the real images without the two edge copies; updateData replaces it with the list it
     * is given.
     */
    private List<T> mImages = new ArrayList<>();
    /**
     * destroyItem puts views here and instantiateItem takes them back out, so paging reuses views
     * instead of creating one for every page.
     */
    private List<RoundCornerImageView> mImageViewCacheList = new ArrayList<>();
    protected Context mContext;

    /**
     * Receives page, drag and touch events; it is set through setOnCurrentItemChangedListener.
     */
    private OnCurrentItemChangedListener mOnCurrentItemChangedListener;     //页面滑动监听

    public CirclePageAdapter(Context context) {
        mContext = context;
    }

    /**
     * 更新数据
     *
     * @param images 图片列表
     */
    public void updateData(final ViewPager vPager, List<T> images) {
        // The list is stored as given; ImageBanner.updateImages calls notifyDataSetChanged right
        // after this so the pager sees the new count.
        mImages = images;
        // The listener reads getCount and the current item when each event fires, so it follows
        // later data changes.
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 页面滚动过程中
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // 页面被选中
            @Override
            public void onPageSelected(int i) {
                int currentItem = vPager.getCurrentItem();
                // Edge copies are skipped. With 3 images (5 pages) only positions 1 to 3 report,
                // as indexes 0 to 2; the idle jump then lands on a real page, which reports in
                // turn.
                if (currentItem < 1 || currentItem >= (getCount() - 1)) {
                    return;
                }
                if (mOnCurrentItemChangedListener != null) {
                    mOnCurrentItemChangedListener.onCurrentItemChanged(currentItem - 1);
                }
            }

            // 页面滚动状态发生改变
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 切换完成
                        int size = getCount();
                        int currentItem = vPager.getCurrentItem();
                        // When the pager stops on a copy, it jumps without animation to the real
                        // page that shows the same image. With 3 images (size 5), stopping at 0 (a
                        // copy of image 2) moves to 3, and stopping at 4 (a copy of image 0) moves
                        // to 1.
                        if (currentItem == 0) {
                            // 到第一页
                            vPager.setCurrentItem(size - 2, false);
                        } else if (currentItem == size - 1) {
                            // 到达最后一页
                            vPager.setCurrentItem(1, false);
                        }
                        break;
                    // When a drag starts, the raw pager position (still offset by one) goes to the
                    // listener; ImageBanner uses this event to stop auto scroll.
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // 用户手正在拖动
                        int webCurItem = vPager.getCurrentItem();

                        mOnCurrentItemChangedListener.onHandInTouch(webCurItem);
                        break;
                    // Settling follows the finger lifting; ImageBanner restarts auto scroll on
                    // this event.
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // 手松开
                        mOnCurrentItemChangedListener.onHandLeave();
                        break;
                }
            }
        });
    }

    /**
     * 滑动到下一个条目
     */
    public void toNextItem(ViewPager vPager) {
        // Advances one page with animation, but from an edge copy it first jumps without animation
        // to the real twin. With 3 images, position 3 scrolls smoothly to 4, and the idle handler
        // in updateData then moves 4 to 1.
        int currentItem = vPager.getCurrentItem();
        if (currentItem == 0) {
            vPager.setCurrentItem(getCount() - 2, false);
        } else if (currentItem == getCount() - 1) {
            vPager.setCurrentItem(1, false);
        } else {
            vPager.setCurrentItem(currentItem + 1, true);
        }
    }

    @Override
    public int getCount() {
        // An empty list gives no pages at all, so instantiateItem is never asked to index it;
        // otherwise two pages are added for the edge copies.
        return mImages.isEmpty() ? 0 : mImages.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the view itself, because instantiateItem returns the image view it adds.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int index;
        // Maps a page position to an image index: position 0 shows the last image, position
        // getCount() - 1 shows the first, and every other position shifts down by one. With 3
        // images, positions 0 to 4 show images 2, 0, 1, 2, 0.
        if (position == 0) {
            index = mImages.size() - 1;
        } else if (position == getCount() - 1) {
            index = 0;
        } else {
            index = position - 1;
        }
        final T t = mImages.get(index);

        // 获取缓存的 imageView
        RoundCornerImageView imageView;
        // Reuses the oldest recycled view if there is one, otherwise builds a new one; both
        // listeners are set again below, so a reused view drops the previous item's handlers.
        if (mImageViewCacheList.isEmpty()) {
            imageView = createImageView();
        } else {
            imageView = mImageViewCacheList.remove(0);
        }

        // 显示图片
        showImage(imageView, t);

        //事件监听
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mOnCurrentItemChangedListener != null) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Mlog.e("滑动test", "ACTION_DOWN");
                            mOnCurrentItemChangedListener.onItemTouchDown();
                            break;
                        case MotionEvent.ACTION_UP:
                            Mlog.e("滑动test", "ACTION_UP");
                            mOnCurrentItemChangedListener.onItemTouchUp();
                            break;
                    }
                }
                // Returning false leaves the touch unconsumed, so the click listener and the
                // pager's own dragging still receive it.
                return false;
            }
        });

        // 点击监听
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click captures this page's item, so a copy page reports the same item as its
                // real twin.
                onClickImage(t);
            }
        });

        // 添加到 container 中
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned; after removal it goes back to the
        // cache for the next instantiateItem.
        RoundCornerImageView imageView = (RoundCornerImageView) object;
        container.removeView(imageView);
        // 添加到缓存 cache
        mImageViewCacheList.add(imageView);
    }

    /**
     * 创建 ImageView
     */
    protected RoundCornerImageView createImageView() {
        RoundCornerImageView imageView = new RoundCornerImageView(mContext);
        // Full width with wrap-content height and adjusted view bounds lets the height follow the
        // image's aspect ratio.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        return imageView;
    }

    /**
     * 设置页面滑动的监听器
     */
    public void setOnCurrentItemChangedListener(OnCurrentItemChangedListener onCurrentItemChangedListener) {
        mOnCurrentItemChangedListener = onCurrentItemChangedListener;
    }

    /**
     * 显示图片
     */
    protected abstract void showImage(ImageView imageView, T t);

    /**
     * 点击图片回调
     */
    protected abstract void onClickImage(T t);


    /**
     * item中的图片滑动监听
     */
    public interface OnCurrentItemChangedListener {
        void onItemTouchDown();

        void onItemTouchUp();

        /**
         * Receives the real image index, from 0 to size - 1, and never an edge copy position.
         */
        void onCurrentItemChanged(int currentItem);

        /**
         * Receives the raw pager position when a drag begins.
         */
        void onHandInTouch(int currentItem);

        void onHandLeave();
    }
}
