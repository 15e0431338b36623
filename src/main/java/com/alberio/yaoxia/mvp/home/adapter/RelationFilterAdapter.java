/*
 * Supplies the rows of a wheel-style RecyclerView of RelationFilter entries. The row at the
 * selected wheel position is drawn bold, fully opaque and in the entry's selected colour. Every
 * other row is half transparent in its unselected colour. Labels are parsed as HTML before
 * display. Selection changes reported by the wheel base class and taps on any row are forwarded as
 * indices to an optional OnSelectedRelationCallback, and are dropped when no callback is set.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.RelationFilter;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.recycleiew.RecyclerWheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

//规定义接口，监听滑动
public class RelationFilterAdapter extends RecyclerWheelViewAdapter {
    private List<RelationFilter> relationFilters;

    /**
     * Each row is built from a single TextView, looked up once here.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_filter;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_filter = itemView.findViewById(R.id.tv_filter);
        }
    }

    public RelationFilterAdapter(List<RelationFilter> relationFilters) {
        this.relationFilters = relationFilters;
        // A null list is replaced with an empty one, so the size and index checks below never see
        // null.
        if (relationFilters == null) {
            this.relationFilters = new ArrayList<>();
        }
    }

    @Override
    public void onSelectedItemPosition(int position) {
        // Positions outside the list, such as -1 or size(), are dropped, so the callback only
        // receives indices valid for relationFilters.
        if (relationCallback != null && position >= 0 && position < relationFilters.size()) {
            relationCallback.onSelected(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relation_filter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindSelectedViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        final RelationFilter filtratePrice = relationFilters.get(position);
        // Alpha and typeface are set on every bind because a holder can be reused between selected
        // and unselected positions. Without this, a reused row would keep the other state's look.
        holder.tv_filter.setAlpha(1.0F);
        holder.tv_filter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Spanned fromHtml = Html.fromHtml(filtratePrice.getLabel());
        holder.tv_filter.setText(fromHtml);
        // The colour is applied only when the string is non-empty. An empty value leaves the
        // view's current text colour in place.
        if (!MyStringUtils.isEmptyString(filtratePrice.getSelectedColor())) {
            holder.tv_filter.setTextColor(Color.parseColor(filtratePrice.getSelectedColor()));
        }
        // The listener captures the position of this bind, so a tap reports the index the row was
        // last bound for.
        holder.tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (relationCallback != null) {
                    relationCallback.onClickItem(position);
                }
            }
        });
    }

    @Override
    public void onBindNotSelectedViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        final RelationFilter filtratePrice = relationFilters.get(position);
        // Same steps as the selected bind, but at half opacity, normal weight and the unselected
        // colour.
        holder.tv_filter.setAlpha(0.5F);
        holder.tv_filter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Spanned fromHtml = Html.fromHtml(filtratePrice.getLabel());
        holder.tv_filter.setText(fromHtml);
        if (!MyStringUtils.isEmptyString(filtratePrice.getUnSelectedColor())) {
            holder.tv_filter.setTextColor(Color.parseColor(filtratePrice.getUnSelectedColor()));
        }
        holder.tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (relationCallback != null) {
                    relationCallback.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getWheelItemCount() {
        return relationFilters.size();
    }

    /**
     * Optional listener; while it is null, selection changes and taps are ignored.
     */
    private OnSelectedRelationCallback relationCallback;//声明接口变量
    public interface OnSelectedRelationCallback {
        void onSelected(int index);//当前选项索引
        void onClickItem(int index);//点击当前选项
    }

    public OnSelectedRelationCallback getRelationCallback() {
        return relationCallback;
    }

    public void setRelationCallback(OnSelectedRelationCallback relationCallback) {
        this.relationCallback = relationCallback;
    }

}
