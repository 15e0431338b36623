/*
 * Binds a list of Article records to rows that show a title, a caption line and a cover image,
 * reusing row views through a holder kept in each view's tag. Row taps are reported as a position
 * to the AcricleListener given at construction, and setrList swaps in a whole new list and
 * redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Article;

import java.util.List;

/**
 * 文章列表适配器
 */

public class Articledapter extends BaseAdapter {
    private List<Article> rList;
    private Context mContext;
    private AcricleListener listener;

    public interface AcricleListener {
        void onItemClick(int position);
    }

    public Articledapter(List<Article> rlist, Context mContext, AcricleListener listener) {
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rList.size();
    }

    /**
     * getItem and getItemId return fixed values, so the position passed to onItemClick is the only
     * way back to the tapped article.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View mView;
        RouteContentHolder rh = null;
        // A row is inflated and its child views cached in the holder only when no recycled view is
        // offered; otherwise the cached holder is reused and no lookups repeat.
        if (null == convertView) {
            rh = new RouteContentHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.artivle_item, null);
            rh.title = (TextView) mView.findViewById(R.id.title);
            rh.ar_type = (TextView) mView.findViewById(R.id.ac_type);
            rh.ar_img = (ImageView) mView.findViewById(R.id.ar_img);
            rh.mroot = (RelativeLayout) mView.findViewById(R.id.root);
            mView.setTag(rh);
        } else {
            mView = convertView;
            rh = (RouteContentHolder) mView.getTag();
        }
        Article article = rList.get(position);
        rh.title.setText(article.getTitle());
        // The caption joins a fixed source label, the read count with its reader suffix, and the
        // creation time with " · "; a read count of 15 gives label · 15 readers · time.
        StringBuffer ex = new StringBuffer();
        ex.append("药匣子").append(" · ").append(article.getReadcount()).append("人阅读").append(" · ").append(article.getCreatetime());
        rh.ar_type.setText(ex.toString());
        //缓存所有图片
        Glide.with(mContext).load(article.getUrl())
                .dontAnimate()
                .placeholder(R.drawable.detail_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.detail_default)
                .into(rh.ar_img);


        // The listener is set on every bind, so a recycled row reports its current position and
        // not the one it was first built for; with a null listener taps do nothing.
        rh.mroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemClick(position);
                }
            }
        });
        return mView;
    }

    /**
     * Replaces the list reference rather than its contents, and notifies so that every row
     * rebinds.
     */
    public void setrList(List<Article> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }


    public static class RouteContentHolder {
        TextView title;
        TextView ar_type;
        ImageView ar_img;
        RelativeLayout mroot;
    }

}
