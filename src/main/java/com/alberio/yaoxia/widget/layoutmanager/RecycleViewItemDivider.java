/*
 * Draws solid dividers between RecyclerView items for grid and linear layouts by reserving space
 * for them and then painting into that space. getItemOffsets runs first for each child. It tags
 * the view with its adapter position and, for grids, caches the span count and the group index of
 * the last item in fields. onDraw then dispatches by layout manager type, and the draw helpers
 * read those tags and fields back. Space is reserved on the left or top of every item except the
 * first in its row or column, and the painted rectangles fill those gaps from the neighbouring
 * item's bottom or left edge.
 */
package com.alberio.yaoxia.widget.layoutmanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为RecyclerView添加分割线
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {

    /**
     * Kept only so dp2px can read the display density; it is set in the constructor before dp2px
     * is called.
     */
    private Context mContext;
    /**
     * Written by getItemOffsets from the adapter's last position and read by the grid drawing
     * pass; it stays 0 until an offset pass has run on a grid.
     */
    private int maxSpanGroupIndex;//最后一组item的组索引，最后一组不绘制下边分割线
    private Paint paint; //绘制的矩形的画笔
    /**
     * Also cached in getItemOffsets; the grid drawing pass compares span sizes against this field
     * rather than re-reading the manager.
     */
    private int mSpanCount;//每行的item数
    /**
     * Replaced in the constructor by the converted pixel width. The same value sets both the
     * reserved offset and the thickness of the painted rectangle, so the two line up.
     */
    private int dividerWidth = 1; //分割线的宽度

    /**
     * @param context 上下文
     * @param borderSizeDp 分割线的宽度(dp，内部转为px尺寸)
     * @param color 分割线的颜色
     */
    public RecycleViewItemDivider(Context context ,int borderSizeDp, int color){
        this.mContext = context;
        // Must follow the mContext assignment, since dp2px reads the display density through it.
        this.dividerWidth = dp2px(borderSizeDp);
        paint = new Paint();
        // The color argument is treated as a color resource id and resolved through Resources; it
        // is not used as an ARGB value directly.
        paint.setColor(context.getResources().getColor(color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first or
        // grids would be drawn as plain lists.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        //不同的布局管理的item的局部坐标都会发生偏移量变化，因此分割线的坐标会发生偏移量，又因为recycleview是滚动容器，因此分割线会跟着recycleview滚动而偏移量发生变化
        if(layoutManager instanceof GridLayoutManager){
            drawGridLayoutManagerDivider(c,parent);
        }else if(layoutManager instanceof LinearLayoutManager){
            if(((LinearLayoutManager)layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL){
                //水平线性布局
                drawLinearLayoutManagerHorizontalDivider(c,parent);
            }else{
                //垂直线性布局
                drawLinearLayoutManagerVerticalDivider(c,parent);
            }

        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The position is stored as a boxed Integer tag and the draw helpers cast it back with
        // (int), so another kind of tag set on item views would break drawing.
        int index = parent.getChildAdapterPosition(view);
        //对子view进行标记，在绘制分割线坐标的时候可以直接找到对应的子view
        view.setTag(index);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            mSpanCount = gridLayoutManager.getSpanCount();
            //底部item组索引
            maxSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(parent.getAdapter().getItemCount() - 1,mSpanCount);
            //当前item跨越的子项
            int currentViewSpanSize = spanSizeLookup.getSpanSize(index);
            //当前item所在的组索引
            int currentViewSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(index,mSpanCount);
            //当前item在指定组中的索引
            int currentViewSpanIndex = spanSizeLookup.getSpanIndex(index,mSpanCount);

            // A full-width item (span size equal to the span count) gets no left gap, and neither
            // does an item that starts a row (span index 0). Only gaps between columns are
            // reserved.
            if(currentViewSpanSize < mSpanCount){
                //跨越一行的item不需要左分割线
                if(currentViewSpanIndex != 0){
                    //不是首个
                    outRect.left = dividerWidth; //留出左边距的分割线
                }
            }
            // The top gap of row N is where drawGridLayoutManagerDivider paints the bottom divider
            // of row N-1.
            if(currentViewSpanGroupIndex != 0){
                //不是第一行
                outRect.top = dividerWidth; //顶部分割线
            }

        }else if(layoutManager instanceof LinearLayoutManager){

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            //除了第一个item外，其他item都需要加上分割线
            if(index != 0){
                if(linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL){
                    //水平线性布局
                    //只在左边加上分割线
                    outRect.left = dividerWidth;
                }else{
                    //垂直线性布局
                    outRect.top = dividerWidth; //顶部分割线
                }
            }
        }

    }

    /**
     * 为GridLayoutManager布局的recycleview添加分割线
     * @param c
     * @param recyclerView
     */
    private void drawGridLayoutManagerDivider(Canvas c, RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
        // Only attached children are visited. Their coordinates are in the parent's space, so the
        // dividers are drawn just for the visible part and move with scrolling.
        int childCount = recyclerView.getChildCount();

        for(int j = 0; j < childCount; j++){

            View childView = recyclerView.getChildAt(j);
            // Relies on getItemOffsets having tagged this child during layout, which RecyclerView
            // does before drawing.
            int index = (int)childView.getTag();//拿到子view的标记的索引
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();

            //当前item跨越的子项
            int currentViewSpanSize = spanSizeLookup.getSpanSize(index);
            //当前item所在的组索引
            int currentViewSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(index,spanCount);
            //当前item在指定组中的索引
            int currentViewSpanIndex = spanSizeLookup.getSpanIndex(index,spanCount);

            // Every row before the last group gets a strip that starts below its bottom margin and
            // is dividerWidth tall.
            if(currentViewSpanGroupIndex < maxSpanGroupIndex){
                //不是最后一排
                //在子view底部加分割线
                int top = childView.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerWidth;
                int left = childView.getLeft() - layoutParams.leftMargin;
                // The strip is widened by dividerWidth to the right so it also covers the crossing
                // with the next column's vertical gap, leaving no unpainted corner.
                int right = childView.getRight() + layoutParams.rightMargin + dividerWidth;
                c.drawRect(left,top,right,bottom,paint);
            }


            //跨越一行时，不需要添加左分割线
            if(currentViewSpanSize != mSpanCount){
                //每组第一个item不需要添加左分割线，其他item都需要添加左分割线
                if(currentViewSpanIndex != 0){
                    //在子view左侧加分割线
                    int top = childView.getTop() - layoutParams.topMargin;
                    int bottom = childView.getBottom() + layoutParams.bottomMargin;
                    int right = childView.getLeft() - layoutParams.leftMargin;
                    int left = right - dividerWidth;
                    c.drawRect(left,top,right,bottom,paint);
                }

            }
        }
    }

    /**
     * 为水平线性布局的recycleview加分割线
     * @param c
     * @param recyclerView
     */
    private void drawLinearLayoutManagerHorizontalDivider(Canvas c, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int childCount = recyclerView.getChildCount();
        for(int j = 0; j < childCount; j++){
            View childView = recyclerView.getChildAt(j);
            int index = (int) childView.getTag();
            // Same rule as the horizontal offset: every item except position 0 has a gap on its
            // left, and the line fills exactly that gap.
            if(index != 0){
                //除了第一个item外，其他item都需要加上左分割线
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                //在子view左侧加分割线
                int top = childView.getTop() - layoutParams.topMargin;
                int bottom = childView.getBottom() + layoutParams.bottomMargin;
                int right = childView.getLeft() - layoutParams.leftMargin;
                int left = right - dividerWidth;
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }

    /**
     * 为垂直线性布局的recycleview加分割线
     * @param c
     * @param recyclerView
     */
    private void drawLinearLayoutManagerVerticalDivider(Canvas c, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int childCount = recyclerView.getChildCount();
        for(int j = 0; j < childCount; j++){
            View childView = recyclerView.getChildAt(j);
            int index = (int) childView.getTag();
            // The bottom strip of item k fills the top gap reserved for item k+1. The last adapter
            // item has no follower, so it is skipped.
            if(index != linearLayoutManager.getItemCount() - 1){
                //除了最后一个item不需要底边分割线外，其他item都需要添加底边分割线
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                int top = childView.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerWidth;
                int left = childView.getLeft() - layoutParams.leftMargin;
                // Unlike the grid case the strip is not widened, because there is no column gap to
                // meet.
                int right = childView.getRight() + layoutParams.rightMargin;
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }

    /**
     * dp转px
     * @param density
     * @return
     */
    private int dp2px(double density){
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 1 dp at
        // density 1.5 gives 2.0, so 2 px, and at density 3.0 it gives 3.5, so 3 px.
        return (int)(density * mContext.getResources().getDisplayMetrics().density + 0.5);
    }
}
