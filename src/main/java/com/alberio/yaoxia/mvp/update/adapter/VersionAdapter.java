/*
 * Renders each release-note entry as a full-size banner page with an image, a title, body text and
 * two buttons. onCreateHolder inflates a page and ViewHolder looks up its views once. onBindView
 * fills those views and routes both button taps, with the page position, to the single
 * OnVersionListener set from outside. updateData swaps the contents of the list held by the
 * BannerAdapter base class and refreshes the banner.
 */
package com.alberio.yaoxia.mvp.update.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.update.entity.VersionBean;
import com.alberio.yaoxia.widget.RoundCornerImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VersionAdapter extends BannerAdapter<VersionBean.ReleaseNoteBean, VersionAdapter.ViewHolder> {
    /**
     * May be null, in which case taps are ignored. It is read at click time, so a listener set
     * after binding still receives taps.
     */
    private VersionAdapter.OnVersionListener onVersionListener;

    public VersionAdapter(List<VersionBean.ReleaseNoteBean> datas) {
        super(datas);
    }

    /**
     * Clears the base class's mDatas and then copies in data. If data is the very list held in
     * mDatas, clearing it first leaves the banner empty. A null data throws on addAll.
     */
    public void updateData(List<VersionBean.ReleaseNoteBean> data) {
        //清楚原本数据
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public VersionAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_version, parent, false);
        // Overrides the item layout's root size so every page fills the banner in both directions.
        // Inflating with attachToRoot false leaves adding the view to the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VersionAdapter.ViewHolder(view);
    }

    //赋值
    @Override
    public void onBindView(VersionAdapter.ViewHolder holder, VersionBean.ReleaseNoteBean data, int position, int size) {
        holder.itemView.getContext();
        // Glide ties the request to the item view. The default drawable shows while loading and
        // also when the image fails or is missing.
        Glide.with(holder.itemView)
                .load(data.getImage()).placeholder(R.drawable.detail_default).error(R.drawable.detail_default).into(holder.im_pic);
        holder.tv_title.setText(data.getTitle());
        holder.tv_content.setText(data.getContent());
        // New listeners are set on every bind and replace the old ones, so a reused holder reports
        // the position of the page it currently shows.
        holder.bt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onVersionListener != null)
                    onVersionListener.onClickNow(position);
            }
        });
        holder.bt_later_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onVersionListener != null)
                    onVersionListener.onClickLaterOn(position);
            }
        });
    }

    public VersionAdapter.OnVersionListener getOnVersionListener() {
        return onVersionListener;
    }

    public void setOnVersionListener(VersionAdapter.OnVersionListener onVersionListener) {
        this.onVersionListener = onVersionListener;
    }

    /**
     * Finds the five child views once per inflated page so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView im_pic;
        private TextView tv_title;
        private TextView tv_content;
        private TextView bt_now;
        private TextView bt_later_on;

        public ViewHolder(final View itemView) {
            super(itemView);
            im_pic = (RoundCornerImageView) itemView.findViewById(R.id.im_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            bt_now = (TextView) itemView.findViewById(R.id.bt_now);
            bt_later_on = (TextView) itemView.findViewById(R.id.bt_later_on);
        }
    }

    /**
     * position is the page index that onBindView received for the tapped page.
     */
    public interface OnVersionListener {
        void onClickNow(int position);

        void onClickLaterOn(int position);
    }
}
