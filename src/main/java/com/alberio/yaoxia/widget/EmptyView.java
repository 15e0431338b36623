/*
 * Shows a placeholder image above a message, for screens with nothing to list, and lets layout XML
 * attributes or code set the image, text, colour, size and top spacing. Construction inflates the
 * child views into this layout, reads the attributes with defaults, and pushes each value through
 * the public setters so the fields and the child views stay in step.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.DensityUtils;
import com.alberio.yaoxia.utils.MyStringUtils;

public class EmptyView extends LinearLayout {

    private ImageView imEmpty;
    private TextView tvEmpty;

    private int emptyImage;
    private String emptyText;
    private int emptyMarginTop;
    private int emptyTextColor;
    private int emptyTextSize;

    /**
     * Each constructor chains to the three-argument one, so every path runs init.
     */
    public EmptyView(Context context) {
        this(context, null);
    }


    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this makes the inflated children direct content of this view, so
        // findViewById below can locate them.
        LayoutInflater.from(context).inflate(R.layout.layout_view_empty, this);
        imEmpty = (ImageView) findViewById(R.id.im_empty);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);

        emptyText = typedArray.getString(R.styleable.EmptyView_emptyText);
        emptyImage = typedArray.getResourceId(R.styleable.EmptyView_emptyImage, R.drawable.zwsj);
        // The 14sp default becomes whole pixels, e.g. 28 px when the font scale gives 2 px per sp.
        emptyTextSize = typedArray.getDimensionPixelSize(R.styleable.EmptyView_emptyTextSize, Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics())));
        emptyTextColor = typedArray.getColor(R.styleable.EmptyView_emptyTextColor, Color.parseColor("#777777"));
        // The dimension comes back as a float and the cast truncates it, e.g. 267.9 becomes 267.
        emptyMarginTop = (int) typedArray.getDimension(R.styleable.EmptyView_emptyMarginTop, DensityUtils.dp2px(context, 134.0F));

        setEmptyImage(emptyImage);
        setEmptyText(emptyText);
        setEmptyTextColor(emptyTextColor);
        // The size is applied in pixels here because it was read as a pixel size; setEmptyTextSize
        // instead passes a bare number, which TextView treats as sp.
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTextSize);
        setEmptyMarginTop(emptyMarginTop);
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    public void setEmptyImage(int emptyImage) {
        this.emptyImage = emptyImage;
        imEmpty.setImageResource(emptyImage);
    }

    public void setEmptyText(String emptyText) {
        // Text the helper reports as empty falls back to a fixed default message.
        if (MyStringUtils.isEmptyString(emptyText)) {
            emptyText = "暂无数据";
        }
        this.emptyText = emptyText;
        tvEmpty.setText(emptyText);
    }

    public void setEmptyTextColor(int emptyTextColor) {
        this.emptyTextColor = emptyTextColor;
        tvEmpty.setTextColor(emptyTextColor);
    }

    public void setEmptyTextSize(int emptyTextSize) {
        this.emptyTextSize = emptyTextSize;
        tvEmpty.setTextSize(emptyTextSize);
    }

    public void setEmptyMarginTop(int emptyMarginTop) {
        this.emptyMarginTop = emptyMarginTop;
        // LayoutParams here means LinearLayout.LayoutParams; the cast throws if the image's params
        // are another type.
        LayoutParams layoutParams = (LayoutParams) imEmpty.getLayoutParams();
        layoutParams.topMargin = emptyMarginTop;
        // Setting the params again asks for a new layout pass, so the changed margin takes effect.
        imEmpty.setLayoutParams(layoutParams);

    }

}
