/*
 * Shows product description images at full screen width, with each row's height scaled to its
 * image's aspect ratio, and reports once every row has finished loading. Each bind loads a bitmap
 * through Glide into a SimpleTarget kept in the view's tag. Any previous target is cleared first,
 * so a reused view does not receive an older image. Successful and failed loads both count into
 * reloadSize, with loadedRows keeping each position to one count. When the count equals
 * getItemCount, onChangeDesc fires; setReloadSize resets both.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsDescImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    //记录明是详情图片刷新次数
    private int reloadSize;

    //已计数的行
    private final Set<Integer> loadedRows = new HashSet<>();


    private OnDescImageListener onDescImageListener;


    public GoodsDescImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        ImageView im_goods_detail = holder.getView(R.id.im_goods_detail);
        // The callbacks count the position captured here at bind time. That is why loadedRows is
        // keyed by this value and not read from the holder later.
        final int position = holder.getLayoutPosition();
        // The tag stored under the image view's own id holds the Glide target from this view's
        // last bind.
        Object previous = im_goods_detail.getTag(R.id.im_goods_detail);
        if (previous instanceof SimpleTarget) {
            // Blanks the view so the previous image is not shown while the new one loads.
            im_goods_detail.setImageDrawable(null);
            Glide.with(getContext()).clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Bitmap> target = Glide.with(getContext())
                .asBitmap()
                .load(item)
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        setImageViewWideHigh(im_goods_detail, resource);
                        // Success and failure both count, so one failed image does not hold back
                        // the callback. The counter is never reset here, so the caller must call
                        // setReloadSize(0) before reloading. Each row counts only once.
                        if (!loadedRows.add(position)) {
                            return;
                        }
                        reloadSize++;
                        Mlog.e("reloadSize" + reloadSize);
                        // The count must equal the current item count. For example, with 4 images,
                        // the fourth distinct row to finish, whether it loaded or failed, fires
                        // onChangeDesc.
                        if (reloadSize == getItemCount()) {
                            if (onDescImageListener != null) {
                                onDescImageListener.onChangeDesc();
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load does not resize the view, so the row keeps whatever size
                        // it had. It still counts toward completion.
                        if (!loadedRows.add(position)) {
                            return;
                        }
                        reloadSize++;
                        Mlog.e("reloadSize" + reloadSize);
                        if (reloadSize == getItemCount()) {
                            if (onDescImageListener != null) {
                                onDescImageListener.onChangeDesc();
                            }
                        }
                    }
                });
        // Saving the target lets the next bind of this view cancel it.
        im_goods_detail.setTag(R.id.im_goods_detail, target);

    }


    /**
     * Sizes the view to screen width, keeping the image's ratio. getContext must be an Activity,
     * or the cast throws.
     */
    public void setImageViewWideHigh(ImageView view, Bitmap bitmap) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        float scale = (float) bitmap.getHeight() / (float) bitmap.getWidth();

        WindowManager wm = ((Activity) getContext()).getWindowManager();

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        lp.width = width;
        // For example, a 750x1500 bitmap gives a scale of 2.0, so on a 1080-pixel-wide screen the
        // view becomes 1080x2160.
        lp.height = (int) ((float) width * scale);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setAdjustViewBounds(true);
        view.setLayoutParams(lp);

        view.setImageBitmap(bitmap);
    }


    /**
     * Also forgets which rows were counted, so in the next round of loads every row counts again.
     */
    public void setReloadSize(int reloadSize) {
        this.reloadSize = reloadSize;
        loadedRows.clear();
    }


    public interface OnDescImageListener {
        /**
         * Called on every round in which the count reaches the item count.
         */
        void onChangeDesc();
    }


    public void setOnDescImageListener(OnDescImageListener onDescImageListener) {
        this.onDescImageListener = onDescImageListener;
    }
}
